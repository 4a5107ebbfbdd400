/*
 * Stand-in for Google Mobile Ads' listener, which no registry here serves. The stand-in
 * interstitial never loads, so it never calls it.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed()
	{
	}
}
