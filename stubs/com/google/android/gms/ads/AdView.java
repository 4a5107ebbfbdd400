/*
 * Stand-in for Google Mobile Ads' banner, which no registry here serves. A plain grey bar where
 * the banner would be; it never loads an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context,AttributeSet attrs)
	{
		super(context,attrs);
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * Ignored here; the real banner loads.
	 */
	public void loadAd(AdRequest request)
	{
	}
}
