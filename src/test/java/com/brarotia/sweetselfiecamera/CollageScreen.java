package com.brarotia.sweetselfiecamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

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
	private static final int[] SLOTS={R.id.img_one,R.id.img_two,R.id.img_three,R.id.img_four,R.id.img_five,R.id.img_six};

	/** The colour of test photo i (1-based); photo i is 20+10*i pixels wide and 30 high. */
	static int color(int i)
	{
		// Red grows by 40 and blue falls by 30 per photo. For example, photo 1 is 0xFF2800E1. Red
		// fits a byte only up to photo 6 (240); photo 7's red spills into alpha bits that are
		// already set.
		return 0xFF000000 | (i*40)<<16 | (255-i*30);
	}

	static Intent pick(GallerySelection gallery,int int_count) throws IOException
	{
		Intent picker=shadowOf(gallery).getNextStartedActivityForResult().intent;
		ClipData clip=null;
		for(int i=1;i<=int_count;i++)
		{
			// Each photo has a different width and colour, so assert_photos can tell which photo
			// sits in which slot.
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
				// ClipData is used even for one photo, which is the path GallerySelection takes
				// for several.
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
		// The photos reach CollageActivity through GallerySelection's static fields, not through
		// this intent.
		return shadowOf(gallery).getNextStartedActivity();
	}

	static CollageActivity open(int int_count) throws IOException
	{
		GallerySelection gallery=Robolectric.buildActivity(GallerySelection.class).setup().get();
		return Robolectric.buildActivity(CollageActivity.class,pick(gallery,int_count)).setup().get();
	}

	/** The layout shows, and its slots hold the first photos in order, each at its own size. */
	static void assert_photos(View layout,int int_count)
	{
		assertEquals(View.VISIBLE,layout.getVisibility());
		for(int i=1;i<=int_count;i++)
		{
			Bitmap bm=((BitmapDrawable)((ImageView)layout.findViewById(SLOTS[i-1])).getDrawable()).getBitmap();
			assertEquals(20+10*i,bm.getWidth());
			// A lossless PNG keeps the colour exact, so no tolerance is needed.
			assertEquals(color(i),bm.getPixel(0,0));
		}
	}
}
