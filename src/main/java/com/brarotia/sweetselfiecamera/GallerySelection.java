package com.brarotia.sweetselfiecamera;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

/**
 * The launcher. Asks the system for the photos, then hands them to CollageActivity through the
 * public static fields that its onCreate reads.
 */
public class GallerySelection extends Activity
{
	private static final int PICK_IMAGES=1;
	/**
	 * How many photos were chosen. Only the first six are decoded into bm_one..bm_six.
	 */
	public static int int_photo_size=0;
	public static Bitmap bm_one=null;
	public static Bitmap bm_two=null;
	public static Bitmap bm_three=null;
	public static Bitmap bm_four=null;
	public static Bitmap bm_five=null;
	public static Bitmap bm_six=null;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
		startActivityForResult(intent,PICK_IMAGES);
	}

	protected void onActivityResult(int requestCode,int resultCode,Intent data)
	{
		if(requestCode==PICK_IMAGES && resultCode==RESULT_OK && data!=null)
		{
			// Several images come as ClipData, a single one only as the data Uri.
			ClipData clip=data.getClipData();
			// Counts every chosen photo, even beyond six. With neither a clip nor a data Uri it is
			// 0, and all six fields end up null.
			int_photo_size=clip!=null ? clip.getItemCount() : (data.getData()!=null ? 1 : 0);
			// Slots past the chosen count stay null, so a smaller pick also clears bitmaps left
			// from an earlier one.
			Bitmap[] bm_all=new Bitmap[6];
			for(int i=0;i<int_photo_size && i<6;i++)
			{
				bm_all[i]=decode(clip!=null ? clip.getItemAt(i).getUri() : data.getData());
			}
			bm_one=bm_all[0];
			bm_two=bm_all[1];
			bm_three=bm_all[2];
			bm_four=bm_all[3];
			bm_five=bm_all[4];
			bm_six=bm_all[5];
			startActivity(new Intent(GallerySelection.this,CollageActivity.class));
		}
		// Runs on a cancel too, so a cancelled pick starts nothing and only finishes this screen.
		finish();
	}

	/**
	 * An image that cannot be opened leaves its slot null, and CollageActivity leaves it empty.
	 */
	private Bitmap decode(Uri uri)
	{
		try
		{
			// Data that does not decode as an image also gives null, from decodeStream.
			return BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
		}
		catch(FileNotFoundException e)
		{
			return null;
		}
	}
}
