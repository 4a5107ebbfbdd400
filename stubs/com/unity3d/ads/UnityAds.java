/*
 * Stand-in for the Unity Ads SDK, which no registry here serves. It only lets the app run: no
 * placement is ever ready, so none is shown.
 */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds
{
	public enum FinishState
	{
		ERROR,SKIPPED,COMPLETED
	}

	public enum UnityAdsError
	{
	}

	public static void initialize(Activity activity,String gameId,IUnityAdsListener listener)
	{
	}

	public static boolean isReady(String placementId)
	{
		// Always false, unlike the real SDK.
		return false;
	}

	public static void show(Activity activity,String placementId)
	{
	}
}
