/*
 * Drives the collage screen through Robolectric with native graphics. It opens the screen through
 * CollageScreen with generated photos, clicks its buttons, and reads back view visibility, the
 * resource a drawable was made from, dialog state, written files, broadcasts and started intents.
 * Save and Share go through run_task, which takes over the AsyncTask executor so that the
 * background work and the main looper can be stepped together. Several tests read
 * CollageActivity's static ad counter, so it is reset before each one.
 */
package com.brarotia.sweetselfiecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest
{
	/**
	 * CollageActivity.int_adz_num is static, so without this reset a count left by one test would
	 * carry into the next test run in the same JVM.
	 */
	@Before
	public void reset_ad_count()
	{
		CollageActivity.int_adz_num=0;
	}

	/**
	 * Gives 0 for a null drawable, so a view with no image can still be compared with an id.
	 * Otherwise it gives the resource id Robolectric recorded when the drawable was loaded.
	 */
	private static int res_id(Drawable d)
	{
		return d==null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	private static void tap(CollageActivity collage,int id)
	{
		collage.findViewById(id).performClick();
		// Runs what the click posted to the main looper before the test looks at the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void a_layout_button_shows_its_layout_for_the_photo_count() throws Exception
	{
		// With four photos, layout button 5 must show cs4_five filled with photos 1 to 4 and must
		// hide cs4_one.
		CollageActivity collage=CollageScreen.open(4);
		tap(collage,R.id.btn_5);
		CollageScreen.assert_photos(collage.findViewById(R.id.cs4_five),4);
		assertEquals(View.GONE,collage.findViewById(R.id.cs4_one).getVisibility());

		// Seven photos use the six-slot family with the first six.
		CollageScreen.assert_photos(CollageScreen.open(7).findViewById(R.id.cs6_one),6);

		// Two photos have no layout at all.
		collage=CollageScreen.open(2);
		// With two photos, tapping button 3 must leave each of collagebox's first 40 children
		// GONE, so no layout appears.
		tap(collage,R.id.btn_3);
		ViewGroup box=collage.findViewById(R.id.collagebox);
		for(int i=0;i<40;i++)
		{
			assertEquals(View.GONE,box.getChildAt(i).getVisibility());
		}
	}

	@Test
	public void stickers_are_shown_marked_and_hidden_from_their_palette() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		// Emoticons swaps the layout strip ll_collage for the sticker palette. The palette's first
		// child shows a1s and its twentieth shows a20s, and btn_1 loses its image.
		tap(collage,R.id.btn_emoticons);
		ViewGroup palette=collage.findViewById(R.id.ll_stickers);
		assertEquals(View.VISIBLE,palette.getVisibility());
		assertEquals(View.GONE,collage.findViewById(R.id.ll_collage).getVisibility());
		assertEquals(R.drawable.a1s,res_id(((ImageView)palette.getChildAt(0)).getDrawable()));
		assertEquals(R.drawable.a20s,res_id(((ImageView)palette.getChildAt(19)).getDrawable()));
		assertNull(((ImageView)collage.findViewById(R.id.btn_1)).getDrawable());

		View sticker=collage.findViewById(R.id.img_control_3);
		View button=collage.findViewById(R.id.control_3);
		// control_3 toggles its sticker. The first tap shows img_control_3 with background a3 and
		// marks the button with selectedbg; the second tap hides the sticker and puts back btn_bg.
		tap(collage,R.id.control_3);
		assertEquals(View.VISIBLE,sticker.getVisibility());
		assertEquals(R.drawable.a3,res_id(sticker.getBackground()));
		assertEquals(R.drawable.selectedbg,res_id(button.getBackground()));
		tap(collage,R.id.control_3);
		assertEquals(View.GONE,sticker.getVisibility());
		assertEquals(R.drawable.btn_bg,res_id(button.getBackground()));

		// Back in layout mode the palette hides again and btn_1 again shows c3_1, the thumbnail
		// for three photos.
		tap(collage,R.id.btn_layout);
		assertEquals(View.GONE,palette.getVisibility());
		assertEquals(View.VISIBLE,collage.findViewById(R.id.ll_collage).getVisibility());
		assertEquals(R.drawable.c3_1,res_id(((ImageView)collage.findViewById(R.id.btn_1)).getDrawable()));
	}

	@Test
	public void the_text_dialog_styles_colours_and_renders_the_text() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		// The text dialog is the latest dialog shown; the "Hi" typed into et_field must take the
		// chosen style, size and colour.
		tap(collage,R.id.btn_text);
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		EditText field=dialog.findViewById(R.id.et_field);
		field.setText("Hi");

		// The font and size buttons switch between the ll_font and ll_font_size panels, with one
		// visible at a time.
		dialog.findViewById(R.id.btn_font).performClick();
		assertEquals(View.VISIBLE,dialog.findViewById(R.id.ll_font).getVisibility());
		assertEquals(View.GONE,dialog.findViewById(R.id.ll_font_size).getVisibility());
		dialog.findViewById(R.id.style_btn3).performClick();
		assertEquals(((Button)dialog.findViewById(R.id.style_btn3)).getTypeface(),field.getTypeface());
		dialog.findViewById(R.id.btn_size).performClick();
		assertEquals(View.GONE,dialog.findViewById(R.id.ll_font).getVisibility());
		assertEquals(View.VISIBLE,dialog.findViewById(R.id.ll_font_size).getVisibility());
		dialog.findViewById(R.id.size_btn6).performClick();
		// size_btn6 must give 55sp. getTextSize is in pixels, so 55sp is converted with the screen
		// metrics and compared within 0.01.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,55,collage.getResources().getDisplayMetrics()),field.getTextSize(),0.01f);

		// The picker opens on blue: Cancel keeps white, OK takes blue.
		dialog.findViewById(R.id.btn_color).performClick();
		// The latest alert dialog is the colour picker that btn_color just opened; the idle runs
		// what its button click posts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.WHITE,field.getCurrentTextColor());
		dialog.findViewById(R.id.btn_color).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.BLUE,field.getCurrentTextColor());

		// Done must close the dialog and put the rendered text into txt_image as a bitmap as wide
		// as the screen. At least one pixel must be exactly blue, the colour chosen.
		dialog.findViewById(R.id.btn_done).performClick();
		assertFalse(dialog.isShowing());
		ImageView overlay=collage.findViewById(R.id.txt_image);
		Bitmap bm=((BitmapDrawable)overlay.getDrawable()).getBitmap();
		assertEquals(collage.getResources().getDisplayMetrics().widthPixels,bm.getWidth());
		int[] pixels=new int[bm.getWidth()*bm.getHeight()];
		bm.getPixels(pixels,0,bm.getWidth(),0,0,bm.getWidth(),bm.getHeight());
		boolean bool_blue=false;
		for(int p:pixels)
		{
			bool_blue|=p==Color.BLUE;
		}
		assertTrue(bool_blue);

		// Text again shows the text typed before; an empty text still gives a bitmap.
		tap(collage,R.id.btn_text);
		dialog=ShadowDialog.getLatestDialog();
		field=dialog.findViewById(R.id.et_field);
		assertEquals("Hi",field.getText().toString());
		field.setText("");
		dialog.findViewById(R.id.btn_done).performClick();
		assertNotNull(((BitmapDrawable)overlay.getDrawable()).getBitmap());

		// The Back key closes the dialog.
		tap(collage,R.id.btn_text);
		dialog=ShadowDialog.getLatestDialog();
		// Only an ACTION_DOWN of Back is sent, and that alone must close the dialog.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	/**
	 * Taps Save or Share and runs the AsyncTask to its end on its own thread, while the main
	 * looper runs what the task hands to the UI thread.
	 */
	private static void run_task(CollageActivity collage,int id) throws InterruptedException
	{
		// PausedExecutorService holds queued work until runAll. With it as the AsyncTask executor,
		// the tap starts the task but its background work waits, so the dialog the task shows can
		// be checked first.
		PausedExecutorService executor=new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		tap(collage,id);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The queued work runs on its own thread. Meanwhile this loop idles the main looper about
		// every 10 ms, since join(10) waits at most that long, so whatever the worker posts to the
		// UI thread runs while it still works.
		Thread worker=new Thread(executor::runAll);
		worker.start();
		while(worker.isAlive())
		{
			shadowOf(Looper.getMainLooper()).idle();
			worker.join(10);
		}
		// A last idle runs what the worker posted just before it ended, and only after that must
		// the dialog be closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Runs Save or Share; returns the one file in Pictures/PhotoEditor. */
	private static File save(CollageActivity collage,int id) throws InterruptedException
	{
		run_task(collage,id);
		// listFiles gives null when the folder is missing, and the test then fails at
		// files.length. The name must be IMG_, eight digits, _, six digits and .jpg.
		File[] files=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"PhotoEditor").listFiles();
		assertEquals(1,files.length);
		assertTrue(files[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
		return files[0];
	}

	@Test
	public void save_writes_the_collage_as_a_jpeg_and_has_it_scanned() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		ViewGroup box=collage.findViewById(R.id.collagebox);
		// Views are drawn on the UI thread alone, the capture's drawing too.
		final List<Thread> draw_threads=new ArrayList<>();
		// The added 10x10 view records the thread of each onDraw. The idle and clear drop the
		// draws of the first layout pass, so only draws made during the save count, and each must
		// be on the main looper's thread.
		box.addView(new View(collage)
		{
			@Override
			protected void onDraw(Canvas canvas)
			{
				draw_threads.add(Thread.currentThread());
			}
		},new ViewGroup.LayoutParams(10,10));
		shadowOf(Looper.getMainLooper()).idle();
		draw_threads.clear();
		File file=save(collage,R.id.btn_save);
		assertFalse(draw_threads.isEmpty());
		for(Thread thread:draw_threads)
		{
			assertEquals(Looper.getMainLooper().getThread(),thread);
		}
		Bitmap bm;
		try(FileInputStream in=new FileInputStream(file))
		{
			bm=BitmapFactory.decodeStream(in);
		}
		// The saved JPEG must be exactly the size of collagebox.
		assertEquals(box.getWidth(),bm.getWidth());
		assertEquals(box.getHeight(),bm.getHeight());
		// Layout 1 of three is three columns: photo 1 fills the left one.
		int pixel=bm.getPixel(box.getWidth()/6,box.getHeight()/2);
		int expected=CollageScreen.color(1);
		assertEquals(Color.red(expected),Color.red(pixel),8);
		assertEquals(Color.blue(expected),Color.blue(pixel),8);

		// The first broadcast must ask the media scanner to scan the saved file by its file Uri.
		Intent scan=shadowOf(collage.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,scan.getAction());
		assertEquals(Uri.fromFile(file),scan.getData());
	}

	@Test
	public void share_offers_the_saved_file_to_other_apps() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		File file=save(collage,R.id.btn_share);
		// Share must start a chooser that wraps an ACTION_SEND of image/jpeg whose EXTRA_STREAM is
		// the saved file's Uri.
		Intent chooser=shadowOf(collage).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER,chooser.getAction());
		Intent send=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND,send.getAction());
		assertEquals("image/jpeg",send.getType());
		assertEquals(Uri.fromFile(file),send.getParcelableExtra(Intent.EXTRA_STREAM));

		// When the folder can't be made, nothing is announced or shared.
		assertTrue(file.delete()&&file.getParentFile().delete()&&file.getParentFile().createNewFile());
		// The broadcasts and started activities of the first run are cleared, so the checks below
		// see only the second run.
		shadowOf(collage.getApplication()).clearBroadcastIntents();
		shadowOf(collage).clearNextStartedActivities();
		run_task(collage,R.id.btn_share);
		assertTrue(shadowOf(collage.getApplication()).getBroadcastIntents().isEmpty());
		assertNull(shadowOf(collage).getNextStartedActivity());
	}

	@Test
	public void back_finishes_the_screen_when_no_ad_is_loaded() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		// Back is sent as a down event followed by an up event, and the screen must then be
		// finishing.
		collage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		collage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		assertTrue(collage.isFinishing());
	}

	@Test
	public void layout_taps_and_the_listed_stickers_count_towards_the_ad() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		// Layout buttons 1 and 2 each add one. Stickers 2 and 19 leave the count at 2 and sticker
		// 1 adds one. After sticker 20 the count must be 1, so that tap does not simply add one to
		// 3.
		tap(collage,R.id.btn_1);
		tap(collage,R.id.btn_2);
		assertEquals(2,CollageActivity.int_adz_num);
		tap(collage,R.id.btn_emoticons);
		tap(collage,R.id.control_2);
		tap(collage,R.id.control_19);
		assertEquals(2,CollageActivity.int_adz_num);
		tap(collage,R.id.control_1);
		assertEquals(3,CollageActivity.int_adz_num);
		tap(collage,R.id.control_20);
		assertEquals(1,CollageActivity.int_adz_num);
	}
}
