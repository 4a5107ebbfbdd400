/*
 * Stand-in for the Chartboost SDK, which no registry here serves. It only lets the app run: no
 * rewarded video is ever cached or shown.
 */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost
{
	public static void startWithAppId(Activity activity,String appId,String appSignature)
	{
	}

	public static void setDelegate(ChartboostDelegate delegate)
	{
	}

	public static void cacheRewardedVideo(String location)
	{
	}

	public static boolean hasRewardedVideo(String location)
	{
		// Always false here; the real SDK reports a cached video.
		return false;
	}

	public static void showRewardedVideo(String location)
	{
	}

	public static void onCreate(Activity activity)
	{
	}

	public static void onStart(Activity activity)
	{
	}

	public static void onPause(Activity activity)
	{
	}

	public static void onStop(Activity activity)
	{
	}

	public static void onDestroy(Activity activity)
	{
	}
}
