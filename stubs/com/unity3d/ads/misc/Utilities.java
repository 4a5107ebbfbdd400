/*
 * Stand-in for the Unity Ads helper, which no registry here serves. It runs the Runnable on the
 * main thread: at once when called there, else posted to it.
 */
package com.unity3d.ads.misc;

import android.os.Handler;
import android.os.Looper;

public class Utilities
{
	public static void runOnUiThread(Runnable runnable)
	{
		if(Looper.myLooper()==Looper.getMainLooper())
		{
			runnable.run();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}
}
