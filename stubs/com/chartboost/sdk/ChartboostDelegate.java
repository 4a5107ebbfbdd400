/*
 * Stand-in for the Chartboost SDK's callback class, which no registry here serves. The stand-in
 * SDK never calls it.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate
{
	public void didCompleteRewardedVideo(String location,int reward)
	{
	}
}
