package com.brarotia.sweetselfiecamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens the collage screen as the app does: GallerySelection asks for photos, the test hands
 * back PNG files as the picker's result, and the screen it starts is built from that intent.
 */
final class CollageScreen
{
	/** The colour of test photo i (1-based); photo i is 20+10*i pixels wide and 30 high. */
	static int color(int i)
	{
		return 0xFF000000 | (i*40)<<16 | (255-i*30);
	}

	static Intent pick(GallerySelection gallery,int int_count) throws IOException
	{
		Intent picker=shadowOf(gallery).getNextStartedActivityForResult().intent;
		ClipData clip=null;
		for(int i=1;i<=int_count;i++)
		{
			Bitmap bm=Bitmap.createBitmap(20+10*i,30,Bitmap.Config.ARGB_8888);
			bm.eraseColor(color(i));
			File file=File.createTempFile("photo"+i,".png");
			file.deleteOnExit();
			try(FileOutputStream out=new FileOutputStream(file))
			{
				bm.compress(Bitmap.CompressFormat.PNG,100,out);
			}
			ClipData.Item item=new ClipData.Item(Uri.fromFile(file));
			if(clip==null)
			{
				clip=new ClipData("photos",new String[]{"image/png"},item);
			}
			else
			{
				clip.addItem(item);
			}
		}
		Intent data=new Intent();
		data.setClipData(clip);
		shadowOf(gallery).receiveResult(picker,Activity.RESULT_OK,data);
		return shadowOf(gallery).getNextStartedActivity();
	}

	static CollageActivity open(int int_count) throws IOException
	{
		GallerySelection gallery=Robolectric.buildActivity(GallerySelection.class).setup().get();
		return Robolectric.buildActivity(CollageActivity.class,pick(gallery,int_count)).setup().get();
	}
}
