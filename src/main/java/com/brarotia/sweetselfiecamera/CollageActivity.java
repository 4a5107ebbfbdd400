/*
 * Builds a photo collage from up to six bitmaps that GallerySelection holds in static fields, lets
 * the user switch among ten layouts for the current photo count, overlay twenty movable stickers
 * and one rendered text image, and then save or share a capture of the collage area as a JPEG.
 * onCreate copies the shared bitmap references and photo count, hides every layout root through
 * InitCollage, and then MenuTool fills the layout thumbnails and shows layout one. Each layout
 * button then calls ResetCollage followed by the matching Collage_* method. The save and share
 * buttons start AsyncTasks whose background step posts a drawing-cache capture to the UI thread,
 * waits for it, and calls saveBitmap, which records the file's Uri in contentUri for the share
 * step. Ad calls run through the flow: a static counter shows a rewarded or interstitial ad on
 * some taps, and the interstitial's close handler either reloads the ad or finishes the activity,
 * depending on whether Back was pressed.
 */
package com.brarotia.sweetselfiecamera;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.misc.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implementing View.OnClickListener lets a single onClick handle the ten layout thumbnails, the
 * five bottom buttons and the twenty sticker picker buttons, each of which registers this activity
 * and is told apart by reference comparison.
 */
public class CollageActivity extends Activity implements View.OnClickListener{

	/**
	 * Sub-folder created under the public Pictures directory for saved collages; saveBitmap also
	 * uses it as the log tag.
	 */
	private static final String IMAGE_DIRECTORY_NAME="PhotoEditor";
	private Button btn_layout,btn_stickers,btn_save,btn_share,btn_text;
	/**
	 * Number of selected photos, which picks the layout family: 3, 4 and 5 map to their own
	 * families, any value of 6 or more uses the six-photo family, and 1 or 2 shows no layout at
	 * all. The default 3 is replaced in onCreate.
	 */
	private int int_photo_size=3;
	
	/**
	 * The ten layout thumbnail buttons. MenuTool sets their pictures to match the photo count, and
	 * entering sticker mode blanks them with resource 0.
	 */
	private ImageView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_ten;
	private LinearLayout ll_stickers,ll_main,ll_collage;
	
	
	/**
	 * References taken from GallerySelection in onCreate and passed in order to every Collage_*
	 * call. With a count of 3 only the first three are placed, with 4 the first four, and so on.
	 */
	private	Bitmap bm_one=null;
	private	Bitmap bm_two=null;
	private	Bitmap bm_three=null;
	private	Bitmap bm_four=null;
	private	Bitmap bm_five=null;
	private	Bitmap bm_six=null;
	
	//emoticons
	private Drawable selected_d;
	/**
	 * Replaced by a new Dialog each time text_dialog runs; the Done button and the key listener
	 * dismiss whichever dialog this field holds at that moment.
	 */
	private Dialog dialog;
	/**
	 * Text field of the most recently built text dialog. The font and size buttons restyle it, and
	 * Done reads its text.
	 */
	private EditText ed_text;
	/**
	 * Font chosen in the text dialog. It stays null until a font button is tapped, keeps its value
	 * across dialog openings, and decides which typeface get_bitmap uses.
	 */
	private Typeface s_typeface=null;
	/**
	 * Text colour shared by the edit field and the rendered text bitmap. It starts as white and
	 * changes only when the colour picker's OK fires.
	 */
	private int int_txt_color=Color.WHITE;
	/**
	 * Last text confirmed with Done. It fills the edit field the next time the dialog opens, so
	 * editing continues from the previous text.
	 */
	private String str_text="";
	/**
	 * Screen width in pixels, set in onCreate. get_bitmap uses it as both the wrap width of the
	 * text layout and the width of the output bitmap.
	 */
	private int width=0;
	/**
	 * One non-cancelable progress dialog shared by the save and share tasks. Their onPreExecute
	 * shows it and their onPostExecute hides it.
	 */
	private  ProgressDialog prgDialog;
	private Typeface font;
	private Typeface font_btn;
	private TextView txt_title;
	
	/**
	 * Per-sticker visibility flags, where 0 is hidden and 1 is shown. select_emo_bg reads a flag
	 * before images_visibility flips it, so the highlight follows the state the sticker is about
	 * to enter.
	 */
	private int int_image1=0;
	private int int_image2=0;
	private int int_image3=0;
	private int int_image4=0;
	private int int_image5=0;
	private int int_image6=0;
	private int int_image7=0;
	private int int_image8=0;
	private int int_image9=0;
	private int int_image10=0;
	private int int_image11=0;
	private int int_image12=0;
	private int int_image13=0;
	private int int_image14=0;
	private int int_image15=0;
	private int int_image16=0;
	private int int_image17=0;
	private int int_image18=0;
	private int int_image19=0;
	private int int_image20=0;

	//*********** 3 TO 6 SIDE COLLAGE
	private View vs3_one,vs3_two,vs3_three,vs3_four,vs3_five,vs3_six,vs3_seven,vs3_eight,vs3_nine,vs3_ten;
	/**
	 * Forty layout roots, ten for each photo-count family from three to six. Each root contains an
	 * ll_main container and image slots with the shared ids img_one through img_six.
	 */
	private View vs4_one,vs4_two,vs4_three,vs4_four,vs4_five,vs4_six,vs4_seven,vs4_eight,vs4_nine,vs4_ten;
	private View vs5_one,vs5_two,vs5_three,vs5_four,vs5_five,vs5_six,vs5_seven,vs5_eight,vs5_nine,vs5_ten;
	private View vs6_one,vs6_two,vs6_three,vs6_four,vs6_five,vs6_six,vs6_seven,vs6_eight,vs6_nine,vs6_ten;
	
	/**
	 * Twenty sticker overlays. Each gets its own MultiTouchListener in emoticons_menu, and
	 * images_visibility shows or hides it by giving it a sticker background.
	 */
	private ImageView img_con_1,img_con_2,img_con_3,img_con_4,img_con_5,img_con_6,img_con_7,img_con_8,img_con_9,img_con_10;
	private ImageView img_con_11,img_con_12,img_con_13,img_con_14,img_con_15,img_con_16,img_con_17,img_con_18,img_con_19,img_con_20;
	/**
	 * Overlay that receives the rendered text bitmap from the text dialog's Done button. It is
	 * enabled only in text mode.
	 */
	private ImageView img_control_text;
	
	/**
	 * saveBitmap writes this on the share or save task's background thread, and
	 * shares.onPostExecute reads it afterwards on the UI thread to decide whether to open the
	 * share chooser.
	 */
	private Uri contentUri;
	/**
	 * 0 during normal use and 1 after Back is pressed. The interstitial close handler reads it to
	 * choose between loading another ad and finishing the activity.
	 */
	private int int_back_press=0;
	
	
	/**
	 * Full-screen ad. It is loaded once in adZ and loaded again after each close while Back has
	 * not been pressed. show_ads and onBackPressed show it only when it is loaded.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Unity Ads placement id. It stays null until onUnityAdsReady reports one of the three
	 * accepted zone names, and VideAdz and saves pass it to isReady and show.
	 */
	private String incentivizedPlacementId;
	/**
	 * Static counter of ad-eligible taps. Because it is static, it is shared by every instance of
	 * this activity and survives the activity being recreated within the same process.
	 */
	public static int int_adz_num=0;
	
	/**
	 * The twenty sticker picker buttons in the sticker panel. Tapping one toggles the overlay with
	 * the same number and highlights the picker button.
	 */
	private ImageView img_em_1,img_em_2,img_em_3,img_em_4,img_em_5,img_em_6,img_em_7,img_em_8,img_em_9,img_em_10;
	private ImageView img_em_11,img_em_12,img_em_13,img_em_14,img_em_15,img_em_16,img_em_17,img_em_18,img_em_19,img_em_20;
	
	/**
	 * The call order at the end matters: InitCollage must look up the layout roots before MenuTool
	 * calls Collage_One, and emoticons_menu must find the sticker views before any sticker or
	 * layout tap can reach them.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.collage_main);

		DisplayMetrics displaymetrics = CollageActivity.this.getResources().getDisplayMetrics();
		// Read once here. Rotating the device recreates the activity, which reads the new width.
		width = displaymetrics.widthPixels;
		
		int_back_press=0;
		
		// Both fields load the same asset file into two separate Typeface objects: font styles the
		// title and font_btn styles the bottom buttons.
		font = Typeface.createFromAsset(getResources().getAssets(), "fonts_res/RobotoCondensed-Bold.ttf");
		font_btn = Typeface.createFromAsset(getResources().getAssets(), "fonts_res/RobotoCondensed-Bold.ttf");
		// Each of the ten thumbnails routes its taps to onClick, which matches the view against
		// these fields to pick which Collage_* method runs.
		btn_one= (ImageView)findViewById(R.id.btn_1);
		
		btn_one.setOnClickListener(CollageActivity.this);
		btn_two= (ImageView)findViewById(R.id.btn_2);
		btn_two.setOnClickListener(CollageActivity.this);
		btn_three= (ImageView)findViewById(R.id.btn_3);
		btn_three.setOnClickListener(CollageActivity.this);
		btn_four= (ImageView)findViewById(R.id.btn_4);
		btn_four.setOnClickListener(CollageActivity.this);
		btn_five= (ImageView)findViewById(R.id.btn_5);
		btn_five.setOnClickListener(CollageActivity.this);
		btn_six= (ImageView)findViewById(R.id.btn_6);
		btn_six.setOnClickListener(CollageActivity.this);
		btn_seven= (ImageView)findViewById(R.id.btn_7);
		btn_seven.setOnClickListener(CollageActivity.this);
		btn_eight= (ImageView)findViewById(R.id.btn_8);
		btn_eight.setOnClickListener(CollageActivity.this);
		btn_nine= (ImageView)findViewById(R.id.btn_9);
		btn_nine.setOnClickListener(CollageActivity.this);
		btn_ten= (ImageView)findViewById(R.id.btn_10);
		btn_ten.setOnClickListener(CollageActivity.this);
		
		txt_title=(TextView) findViewById(R.id.txt_title);
		txt_title.setTypeface(font);
		
		
		// GallerySelection must have filled its static count and bitmaps before this activity
		// starts, because nothing here checks them.
		int_photo_size=GallerySelection.int_photo_size;
		
		// Slots past the photo count are still copied, but the Collage_* methods only use as many
		// as the count's family has image slots.
		bm_one=GallerySelection.bm_one;
		bm_two=GallerySelection.bm_two;
		bm_three=GallerySelection.bm_three;
		bm_four=GallerySelection.bm_four;
		bm_five=GallerySelection.bm_five;
		bm_six=GallerySelection.bm_six;
		
		// Built once and reused. setCancelable(false) keeps Back from closing it while a capture
		// is running.
		prgDialog =new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		

		
		// InitCollage hides all forty roots first, so the MenuTool call below leaves only layout
		// one of the current family visible.
		InitCollage();
		BottomLayout();
		adZ();
		emoticons_menu();
		// Shows the initial thumbnails and layout one. It uses the field int_photo_size, which was
		// assigned just above.
		MenuTool(int_photo_size);
	}
	
	/**
	 * Starts three ad sources. Unity Ads reports ready placements to UnityAdsListener, Chartboost
	 * is started and caches a rewarded video for the "Main Menu" location, the banner view loads,
	 * and the interstitial is requested and given a close handler.
	 */
	private void adZ()
	{
		UnityAdsListener unityAdsListener=new UnityAdsListener();
		UnityAds.initialize(this,getResources().getString(R.string.ad_unity_id),
				unityAdsListener);
		
		Chartboost.startWithAppId(this, getResources().getString(R.string.chartboost_appId), 
				getResources().getString(R.string.chartboost_appSignature));
		// Chartboost gets onCreate here, and the lifecycle overrides further down forward onStart,
		// onPause, onStop and onDestroy.
		Chartboost.onCreate(this);
		Chartboost.cacheRewardedVideo("Main Menu");
		// ChartboostAdsListener is a field initializer, so it already exists when onCreate reaches
		// this line.
		Chartboost.setDelegate(ChartboostAdsListener);
		
		adView = (AdView)findViewById(R.id.adView);
		// The banner is a view from the layout and loads one ad request here.
		adView.loadAd(new AdRequest.Builder().build());
		
		interstitial = new InterstitialAd(CollageActivity.this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_full_id));
		// The first load is requested before the listener is attached. The listener only reacts to
		// onAdClosed, so this order changes nothing.
		requestNewInterstitial();
		interstitial.setAdListener(new AdListener() {
		      @Override
		      public void onAdClosed() {
		    	  // While Back has not been pressed, a new ad is loaded so the next show_ads call
		    	  // has one ready. After Back, onBackPressed showed this ad in place of leaving,
		    	  // so closing it finishes the activity.
		    	  if(int_back_press==0)
		    	  {
		    		  requestNewInterstitial();
		    	  }
		    	  else
		    	  {
		    		  finish();  
		    	  }
		    	  
		      }
		    });
		
	}
	/**
	 * Shows the interstitial only if it has finished loading; otherwise the call does nothing.
	 * Reloading happens in onAdClosed, not here.
	 */
	private void show_ads()
	 {
		 if(interstitial.isLoaded())
		 {
			 interstitial.show();	
		 } 
	 }
	 /**
	  * A new empty request replaces the previously loaded ad. It is called from adZ and from the
	  * close handler.
	  */
	 private void requestNewInterstitial() {
		    AdRequest adRequest = new AdRequest.Builder()
		    .build();
		    interstitial.loadAd(adRequest);
	}
	
	/**
	 * Looks up both bottom panels, wires the twenty picker buttons to onClick, and gives each of
	 * the twenty sticker overlays and the text overlay its own MultiTouchListener instance, so
	 * each one's touch state is kept separately.
	 */
	private void emoticons_menu()
	{
		
		ll_stickers=(LinearLayout) findViewById(R.id.ll_stickers);
		ll_collage=(LinearLayout) findViewById(R.id.ll_collage);
		
		img_em_1=(ImageView) findViewById(R.id.control_1);
		img_em_1.setOnClickListener(CollageActivity.this);
		
		img_em_2=(ImageView) findViewById(R.id.control_2);
		img_em_2.setOnClickListener(CollageActivity.this);
		
		img_em_3=(ImageView) findViewById(R.id.control_3);
		img_em_3.setOnClickListener(CollageActivity.this);
		
		img_em_4=(ImageView) findViewById(R.id.control_4);
		img_em_4.setOnClickListener(CollageActivity.this);
		
		img_em_5=(ImageView) findViewById(R.id.control_5);
		img_em_5.setOnClickListener(CollageActivity.this);
		
		img_em_6=(ImageView) findViewById(R.id.control_6);
		img_em_6.setOnClickListener(CollageActivity.this);
		
		img_em_7=(ImageView) findViewById(R.id.control_7);
		img_em_7.setOnClickListener(CollageActivity.this);
		
		img_em_8=(ImageView) findViewById(R.id.control_8);
		img_em_8.setOnClickListener(CollageActivity.this);
		
		img_em_9=(ImageView) findViewById(R.id.control_9);
		img_em_9.setOnClickListener(CollageActivity.this);
		
		img_em_10=(ImageView) findViewById(R.id.control_10);
		img_em_10.setOnClickListener(CollageActivity.this);
		
		img_em_11=(ImageView) findViewById(R.id.control_11);
		img_em_11.setOnClickListener(CollageActivity.this);
		
		img_em_12=(ImageView) findViewById(R.id.control_12);
		img_em_12.setOnClickListener(CollageActivity.this);
		
		img_em_13=(ImageView) findViewById(R.id.control_13);
		img_em_13.setOnClickListener(CollageActivity.this);
		
		img_em_14=(ImageView) findViewById(R.id.control_14);
		img_em_14.setOnClickListener(CollageActivity.this);
		
		img_em_15=(ImageView) findViewById(R.id.control_15);
		img_em_15.setOnClickListener(CollageActivity.this);
		
		img_em_16=(ImageView) findViewById(R.id.control_16);
		img_em_16.setOnClickListener(CollageActivity.this);
		
		img_em_17=(ImageView) findViewById(R.id.control_17);
		img_em_17.setOnClickListener(CollageActivity.this);
		
		img_em_18=(ImageView) findViewById(R.id.control_18);
		img_em_18.setOnClickListener(CollageActivity.this);
		
		img_em_19=(ImageView) findViewById(R.id.control_19);
		img_em_19.setOnClickListener(CollageActivity.this);
		
		img_em_20=(ImageView) findViewById(R.id.control_20);
		img_em_20.setOnClickListener(CollageActivity.this);
		
		
		// A separate listener object per overlay, so dragging one sticker does not carry over
		// state from another.
		img_con_1=(ImageView) findViewById(R.id.img_control_1);
		img_con_1.setOnTouchListener(new MultiTouchListener());
		
		img_con_2=(ImageView) findViewById(R.id.img_control_2);
		img_con_2.setOnTouchListener(new MultiTouchListener());
		
		img_con_3=(ImageView) findViewById(R.id.img_control_3);
		img_con_3.setOnTouchListener(new MultiTouchListener());
		
		
		img_con_4=(ImageView) findViewById(R.id.img_control_4);
		img_con_4.setOnTouchListener(new MultiTouchListener());
		
		img_con_5=(ImageView) findViewById(R.id.img_control_5);
		img_con_5.setOnTouchListener(new MultiTouchListener());
		
		img_con_6=(ImageView) findViewById(R.id.img_control_6);
		img_con_6.setOnTouchListener(new MultiTouchListener());
		
		
		img_con_7=(ImageView) findViewById(R.id.img_control_7);
		img_con_7.setOnTouchListener(new MultiTouchListener());
		
		img_con_8=(ImageView) findViewById(R.id.img_control_8);
		img_con_8.setOnTouchListener(new MultiTouchListener());
		
		img_con_9=(ImageView) findViewById(R.id.img_control_9);
		img_con_9.setOnTouchListener(new MultiTouchListener());
		
		
		
	
		img_con_10=(ImageView) findViewById(R.id.img_control_10);
		img_con_10.setOnTouchListener(new MultiTouchListener());
		
		img_con_11=(ImageView) findViewById(R.id.img_control_11);
		img_con_11.setOnTouchListener(new MultiTouchListener());
		
		img_con_12=(ImageView) findViewById(R.id.img_control_12);
		img_con_12.setOnTouchListener(new MultiTouchListener());
		
		
		
		img_con_13=(ImageView) findViewById(R.id.img_control_13);
		img_con_13.setOnTouchListener(new MultiTouchListener());
		
		img_con_14=(ImageView) findViewById(R.id.img_control_14);
		img_con_14.setOnTouchListener(new MultiTouchListener());
		
		img_con_15=(ImageView) findViewById(R.id.img_control_15);
		img_con_15.setOnTouchListener(new MultiTouchListener());
		
		
		img_con_16=(ImageView) findViewById(R.id.img_control_16);
		img_con_16.setOnTouchListener(new MultiTouchListener());
		
		img_con_17=(ImageView) findViewById(R.id.img_control_17);
		img_con_17.setOnTouchListener(new MultiTouchListener());
		
		img_con_18=(ImageView) findViewById(R.id.img_control_18);
		img_con_18.setOnTouchListener(new MultiTouchListener());
		
		
		img_con_19=(ImageView) findViewById(R.id.img_control_19);
		img_con_19.setOnTouchListener(new MultiTouchListener());
		
		img_con_20=(ImageView) findViewById(R.id.img_control_20);
		img_con_20.setOnTouchListener(new MultiTouchListener());
		
		// The text overlay is movable in the same way. Its enabled state is switched only in
		// onClick, never by emoticons_disable_enable.
		img_control_text=(ImageView) findViewById(R.id.txt_image);
		img_control_text.setOnTouchListener(new MultiTouchListener());
		
		
	}
	
	/**
	 * Switches the enabled and clickable state of all twenty sticker overlays together, without
	 * changing their visibility. The text overlay is left alone, so callers set it separately.
	 */
	private void emoticons_disable_enable(boolean b)
	{
		img_con_1.setEnabled(b);img_con_1.setClickable(b);
		img_con_2.setEnabled(b);img_con_2.setClickable(b);
		img_con_3.setEnabled(b);img_con_3.setClickable(b);
		
		img_con_4.setEnabled(b);img_con_4.setClickable(b);
		img_con_5.setEnabled(b);img_con_5.setClickable(b);
		img_con_6.setEnabled(b);img_con_6.setClickable(b);
		
		img_con_7.setEnabled(b);img_con_7.setClickable(b);
		img_con_8.setEnabled(b);img_con_8.setClickable(b);
		img_con_9.setEnabled(b);img_con_9.setClickable(b);
		
		img_con_10.setEnabled(b);img_con_10.setClickable(b);
		img_con_11.setEnabled(b);img_con_11.setClickable(b);
		img_con_12.setEnabled(b);img_con_12.setClickable(b);
		
		img_con_13.setEnabled(b);img_con_13.setClickable(b);
		img_con_14.setEnabled(b);img_con_14.setClickable(b);
		img_con_15.setEnabled(b);img_con_15.setClickable(b);
		
		img_con_16.setEnabled(b);img_con_16.setClickable(b);
		img_con_17.setEnabled(b);img_con_17.setClickable(b);
		img_con_18.setEnabled(b);img_con_18.setClickable(b);
		
		img_con_19.setEnabled(b);img_con_19.setClickable(b);
		img_con_20.setEnabled(b);img_con_20.setClickable(b);
	}
	

	/**
	 * Enables the sticker overlays and loads the picker thumbnails. These are the "s" drawables;
	 * the overlays themselves get their full sticker drawables only in images_visibility.
	 */
	private void show_emoticons()
	{
		emoticons_disable_enable(true);
		img_em_1.setImageResource(R.drawable.a1s);
		img_em_2.setImageResource(R.drawable.a2s);
		img_em_3.setImageResource(R.drawable.a3s);
		img_em_4.setImageResource(R.drawable.a4s);
		img_em_5.setImageResource(R.drawable.a5s);
		img_em_6.setImageResource(R.drawable.a6s);
		img_em_7.setImageResource(R.drawable.a7s);
		img_em_8.setImageResource(R.drawable.a8s);
		img_em_9.setImageResource(R.drawable.a9s);
		img_em_10.setImageResource(R.drawable.a10s);
		img_em_11.setImageResource(R.drawable.a11s);
		img_em_12.setImageResource(R.drawable.a12s);
		img_em_13.setImageResource(R.drawable.a13s);
		img_em_14.setImageResource(R.drawable.a14s);
		img_em_15.setImageResource(R.drawable.a15s);
		img_em_16.setImageResource(R.drawable.a16s);
		img_em_17.setImageResource(R.drawable.a17s);
		img_em_18.setImageResource(R.drawable.a18s);
		img_em_19.setImageResource(R.drawable.a19s);
		img_em_20.setImageResource(R.drawable.a20s);
	}
	
	/**
	 * Toggles one sticker overlay. Its int_imageN flag is 0 for hidden and 1 for shown, and the
	 * flag and the view's visibility change together. sticker_num outside 1..20 changes nothing.
	 */
	private void images_visibility(int sticker_num)
	{
		// Runs before the toggle below, while the flag still holds the old state. For example,
		// with sticker 4 hidden (flag 0), img_em_4 is highlighted, then the flag becomes 1 and the
		// overlay appears. A second tap sees flag 1, sets the plain background, and hides it.
		select_emo_bg(sticker_num);
		
		if(sticker_num==1)
		{
			if(int_image1==0)
			{
				int_image1=1;
				// The sticker is set as the view's background, not its image, and this happens on
				// every show. Hiding does not clear it.
				img_con_1.setBackgroundResource(R.drawable.a1);
				img_con_1.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image1=0;
				// GONE rather than INVISIBLE, so a hidden sticker takes no layout space and does
				// not appear in the drawing-cache capture.
				img_con_1.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==2)
		{
			if(int_image2==0)
			{
				int_image2=1;
				img_con_2.setBackgroundResource(R.drawable.a2);
				img_con_2.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image2=0;
				img_con_2.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==3)
		{
			if(int_image3==0)
			{
				int_image3=1;
				img_con_3.setBackgroundResource(R.drawable.a3);
				img_con_3.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image3=0;
				img_con_3.setVisibility(View.GONE);
			}
		}
		
		
		else if(sticker_num==4)
		{
			if(int_image4==0)
			{
				int_image4=1;
				img_con_4.setBackgroundResource(R.drawable.a4);
				img_con_4.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image4=0;
				img_con_4.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==5)
		{
			if(int_image5==0)
			{
				int_image5=1;
				img_con_5.setBackgroundResource(R.drawable.a5);
				img_con_5.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image5=0;
				img_con_5.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==6)
		{
			if(int_image6==0)
			{
				int_image6=1;
				img_con_6.setBackgroundResource(R.drawable.a6);
				img_con_6.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image6=0;
				img_con_6.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==7)
		{
			if(int_image7==0)
			{
				int_image7=1;
				img_con_7.setBackgroundResource(R.drawable.a7);
				img_con_7.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image7=0;
				img_con_7.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==8)
		{
			if(int_image8==0)
			{
				int_image8=1;
				img_con_8.setBackgroundResource(R.drawable.a8);
				img_con_8.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image8=0;
				img_con_8.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==9)
		{
			if(int_image9==0)
			{
				int_image9=1;
				img_con_9.setBackgroundResource(R.drawable.a9);
				img_con_9.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image9=0;
				img_con_9.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==10)
		{
			if(int_image10==0)
			{
				int_image10=1;
				img_con_10.setBackgroundResource(R.drawable.a10);
				img_con_10.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image10=0;
				img_con_10.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==11)
		{
			if(int_image11==0)
			{
				int_image11=1;
				img_con_11.setBackgroundResource(R.drawable.a11);
				img_con_11.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image11=0;
				img_con_11.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==12)
		{
			if(int_image12==0)
			{
				int_image12=1;
				img_con_12.setBackgroundResource(R.drawable.a12);
				img_con_12.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image12=0;
				img_con_12.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==13)
		{
			if(int_image13==0)
			{
				int_image13=1;
				img_con_13.setBackgroundResource(R.drawable.a13);
				img_con_13.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image13=0;
				img_con_13.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==14)
		{
			if(int_image14==0)
			{
				int_image14=1;
				img_con_14.setBackgroundResource(R.drawable.a14);
				img_con_14.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image14=0;
				img_con_14.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==15)
		{
			if(int_image15==0)
			{
				int_image15=1;
				img_con_15.setBackgroundResource(R.drawable.a15);
				img_con_15.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image15=0;
				img_con_15.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==16)
		{
			if(int_image16==0)
			{
				int_image16=1;
				img_con_16.setBackgroundResource(R.drawable.a16);
				img_con_16.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image16=0;
				img_con_16.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==17)
		{
			if(int_image17==0)
			{
				int_image17=1;
				img_con_17.setBackgroundResource(R.drawable.a17);
				img_con_17.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image17=0;
				img_con_17.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==18)
		{
			if(int_image18==0)
			{
				int_image18=1;
				img_con_18.setBackgroundResource(R.drawable.a18);
				img_con_18.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image18=0;
				img_con_18.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==19)
		{
			if(int_image19==0)
			{
				int_image19=1;
				img_con_19.setBackgroundResource(R.drawable.a19);
				img_con_19.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image19=0;
				img_con_19.setVisibility(View.GONE);
			}
		}
		else if(sticker_num==20)
		{
			if(int_image20==0)
			{
				int_image20=1;
				img_con_20.setBackgroundResource(R.drawable.a20);
				img_con_20.setVisibility(View.VISIBLE);
			}
			else
			{
				int_image20=0;
				img_con_20.setVisibility(View.GONE);
			}
		}
	}
	
	
	private void select_emo_bg(int btn_num)
	{
		// Every picker button is reset to the plain background first, so at most one is
		// highlighted afterwards, even when several stickers are visible.
		img_em_1.setBackgroundResource(R.drawable.btn_bg);
		img_em_2.setBackgroundResource(R.drawable.btn_bg);
		img_em_3.setBackgroundResource(R.drawable.btn_bg);
		img_em_4.setBackgroundResource(R.drawable.btn_bg);
		img_em_5.setBackgroundResource(R.drawable.btn_bg);
		
		img_em_6.setBackgroundResource(R.drawable.btn_bg);
		img_em_7.setBackgroundResource(R.drawable.btn_bg);
		img_em_8.setBackgroundResource(R.drawable.btn_bg);
		img_em_9.setBackgroundResource(R.drawable.btn_bg);
		img_em_10.setBackgroundResource(R.drawable.btn_bg);
		
		img_em_11.setBackgroundResource(R.drawable.btn_bg);
		img_em_12.setBackgroundResource(R.drawable.btn_bg);
		img_em_13.setBackgroundResource(R.drawable.btn_bg);
		img_em_14.setBackgroundResource(R.drawable.btn_bg);
		img_em_15.setBackgroundResource(R.drawable.btn_bg);
		 
		img_em_16.setBackgroundResource(R.drawable.btn_bg);
		img_em_17.setBackgroundResource(R.drawable.btn_bg);
		img_em_18.setBackgroundResource(R.drawable.btn_bg);
		img_em_19.setBackgroundResource(R.drawable.btn_bg);
		img_em_20.setBackgroundResource(R.drawable.btn_bg);
		
		// The highlight goes on only when the tapped sticker is currently hidden, that is, when
		// this tap is about to show it. A btn_num outside 1 to 20 leaves all twenty plain.
		if(btn_num==1)
		{
			if(int_image1==0)
			{img_em_1.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_1.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==2)
		{
			if(int_image2==0)
			{img_em_2.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_2.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==3)
		{
			if(int_image3==0)
			{img_em_3.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_3.setBackgroundResource(R.drawable.btn_bg);}
		}
		
		else if(btn_num==4)
		{
			if(int_image4==0)
			{img_em_4.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_4.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==5)
		{
			if(int_image5==0)
			{img_em_5.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_5.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==6)
		{
			if(int_image6==0)
			{img_em_6.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_6.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==7)
		{
			if(int_image7==0)
			{img_em_7.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_7.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==8)
		{
			if(int_image8==0)
			{img_em_8.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_8.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==9)
		{
			if(int_image9==0)
			{img_em_9.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_9.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==10)
		{
			if(int_image10==0)
			{img_em_10.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_10.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==11)
		{
			if(int_image11==0)
			{img_em_11.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_11.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==12)
		{
			if(int_image12==0)
			{img_em_12.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_12.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==13)
		{
			if(int_image13==0)
			{img_em_13.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_13.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==14)
		{
			if(int_image14==0)
			{img_em_14.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_14.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==15)
		{
			if(int_image15==0)
			{img_em_15.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_15.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==16)
		{
			if(int_image16==0)
			{img_em_16.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_16.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==17)
		{
			if(int_image17==0)
			{img_em_17.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_17.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==18)
		{
			if(int_image18==0)
			{img_em_18.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_18.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==19)
		{
			if(int_image19==0)
			{img_em_19.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_19.setBackgroundResource(R.drawable.btn_bg);}
		}
		else if(btn_num==20)
		{
			if(int_image20==0)
			{img_em_20.setBackgroundResource(R.drawable.selectedbg);}
			else{img_em_20.setBackgroundResource(R.drawable.btn_bg);}
		}	
	}
	
	
	//*************  BOTTOM MENUS
	private void BottomLayout()
	{
		 // Layout, stickers, save, share and text: all five route their taps to onClick and use
		 // the font_btn typeface.
		 btn_layout=(Button)findViewById(R.id.btn_layout);
		 btn_stickers=(Button)findViewById(R.id.btn_emoticons);
		 btn_save=(Button)findViewById(R.id.btn_save);
		 btn_share=(Button)findViewById(R.id.btn_share);
		 btn_text=(Button)findViewById(R.id.btn_text);
		
		btn_layout.setOnClickListener(CollageActivity.this);
		btn_stickers.setOnClickListener(CollageActivity.this);
		btn_save.setOnClickListener(CollageActivity.this);
		btn_share.setOnClickListener(CollageActivity.this);
		btn_text.setOnClickListener(CollageActivity.this);
		
		
		btn_layout.setTypeface(font_btn);
		btn_stickers.setTypeface(font_btn);
		btn_save.setTypeface(font_btn);
		btn_share.setTypeface(font_btn);
		btn_text.setTypeface(font_btn);
	}
	//*********** MENU 1,2,3,4,5,6,7,8,9,10
	private void MenuTool(int int_num)
	{
		// All ten thumbnails are cleared with resource 0 first. That blank state remains when the
		// count is 1 or 2, because no branch below matches those values.
		btn_one.setImageResource(0);
		btn_two.setImageResource(0);
		btn_three.setImageResource(0);
		btn_four.setImageResource(0);
		btn_five.setImageResource(0);
		
		btn_six.setImageResource(0);
		btn_seven.setImageResource(0);
		btn_eight.setImageResource(0);
		btn_nine.setImageResource(0);
		btn_ten.setImageResource(0);
		
		// The count picks the drawable family c3, c4, c5 or c6. Any count of 6 or more shares the
		// c6 pictures.
		if(int_num==3)
		{
			btn_one.setImageResource(R.drawable.c3_1);
			btn_two.setImageResource(R.drawable.c3_2);
			btn_three.setImageResource(R.drawable.c3_3);
			btn_four.setImageResource(R.drawable.c3_4);
			btn_five.setImageResource(R.drawable.c3_5);
			btn_six.setImageResource(R.drawable.c3_6);
			btn_seven.setImageResource(R.drawable.c3_7);
			btn_eight.setImageResource(R.drawable.c3_8);
			btn_nine.setImageResource(R.drawable.c3_9);
			btn_ten.setImageResource(R.drawable.c3_10);
		}
		
		else if(int_num==4)
		{
			btn_one.setImageResource(R.drawable.c4_1);
			btn_two.setImageResource(R.drawable.c4_2);
			btn_three.setImageResource(R.drawable.c4_3);
			btn_four.setImageResource(R.drawable.c4_4);
			btn_five.setImageResource(R.drawable.c4_5);
			btn_six.setImageResource(R.drawable.c4_6);
			btn_seven.setImageResource(R.drawable.c4_7);
			btn_eight.setImageResource(R.drawable.c4_8);
			btn_nine.setImageResource(R.drawable.c4_9);
			btn_ten.setImageResource(R.drawable.c4_10);
		}
		
		else if(int_num==5)
		{
			btn_one.setImageResource(R.drawable.c5_1);
			btn_two.setImageResource(R.drawable.c5_2);
			btn_three.setImageResource(R.drawable.c5_3);
			btn_four.setImageResource(R.drawable.c5_4);
			btn_five.setImageResource(R.drawable.c5_5);
			btn_six.setImageResource(R.drawable.c5_6);
			btn_seven.setImageResource(R.drawable.c5_7);
			btn_eight.setImageResource(R.drawable.c5_8);
			btn_nine.setImageResource(R.drawable.c5_9);
			btn_ten.setImageResource(R.drawable.c5_10);
		}
		else if(int_num>=6)
		{
			// Counts above six land here as well, so seven photos show the same thumbnails as six.
			btn_one.setImageResource(R.drawable.c6_1);
			btn_two.setImageResource(R.drawable.c6_2);
			btn_three.setImageResource(R.drawable.c6_3);
			btn_four.setImageResource(R.drawable.c6_4);
			btn_five.setImageResource(R.drawable.c6_5);
			btn_six.setImageResource(R.drawable.c6_6);
			btn_seven.setImageResource(R.drawable.c6_7);
			btn_eight.setImageResource(R.drawable.c6_8);
			btn_nine.setImageResource(R.drawable.c6_9);
			btn_ten.setImageResource(R.drawable.c6_10);
		}	
		
		//*************************** COLLAGE 1
		Collage_One(int_photo_size,
					bm_one, 
					bm_two,
					bm_three,
					bm_four,
					bm_five,
					bm_six
				);
		
	}
	
	//************** INITIATE COLLAGE
	private void InitCollage()
	{
		//3 Side
		vs3_one=findViewById(R.id.cs3_one);
		// Every root must be looked up here before ResetCollage or any Collage_* method runs,
		// because those methods dereference these fields without checks.
		vs3_two=findViewById(R.id.cs3_two);
		vs3_three=findViewById(R.id.cs3_three);
		vs3_four=findViewById(R.id.cs3_four);
		vs3_five=findViewById(R.id.cs3_five);
		vs3_six=findViewById(R.id.cs3_six);
		vs3_seven=findViewById(R.id.cs3_seven);
		vs3_eight=findViewById(R.id.cs3_eight);
		vs3_nine=findViewById(R.id.cs3_nine);
		vs3_ten=findViewById(R.id.cs3_ten);
		
		// All forty start hidden, so after onCreate the only visible root is the one the first
		// Collage_One call shows.
		vs3_one.setVisibility(View.GONE);
		vs3_two.setVisibility(View.GONE);
		vs3_three.setVisibility(View.GONE);
		vs3_four.setVisibility(View.GONE);
		vs3_five.setVisibility(View.GONE);
		
		vs3_six.setVisibility(View.GONE);
		vs3_seven.setVisibility(View.GONE);
		vs3_eight.setVisibility(View.GONE);
		vs3_nine.setVisibility(View.GONE);
		vs3_ten.setVisibility(View.GONE);

		//4 Side
		vs4_one=findViewById(R.id.cs4_one);
		vs4_two=findViewById(R.id.cs4_two);
		vs4_three=findViewById(R.id.cs4_three);
		vs4_four=findViewById(R.id.cs4_four);
		vs4_five=findViewById(R.id.cs4_five);
		vs4_six=findViewById(R.id.cs4_six);
		vs4_seven=findViewById(R.id.cs4_seven);
		vs4_eight=findViewById(R.id.cs4_eight);
		vs4_nine=findViewById(R.id.cs4_nine);
		vs4_ten=findViewById(R.id.cs4_ten);
		
		vs4_one.setVisibility(View.GONE);
		vs4_two.setVisibility(View.GONE);
		vs4_three.setVisibility(View.GONE);
		vs4_four.setVisibility(View.GONE);
		vs4_five.setVisibility(View.GONE);
		
		vs4_six.setVisibility(View.GONE);
		vs4_seven.setVisibility(View.GONE);
		vs4_eight.setVisibility(View.GONE);
		vs4_nine.setVisibility(View.GONE);
		vs4_ten.setVisibility(View.GONE);
		
		//5 Side
		vs5_one=findViewById(R.id.cs5_one);
		vs5_two=findViewById(R.id.cs5_two);
		vs5_three=findViewById(R.id.cs5_three);
		vs5_four=findViewById(R.id.cs5_four);
		vs5_five=findViewById(R.id.cs5_five);
		vs5_six=findViewById(R.id.cs5_six);
		vs5_seven=findViewById(R.id.cs5_seven);
		vs5_eight=findViewById(R.id.cs5_eight);
		vs5_nine=findViewById(R.id.cs5_nine);
		vs5_ten=findViewById(R.id.cs5_ten);
		
		vs5_one.setVisibility(View.GONE);
		vs5_two.setVisibility(View.GONE);
		vs5_three.setVisibility(View.GONE);
		vs5_four.setVisibility(View.GONE);
		vs5_five.setVisibility(View.GONE);
		
		vs5_six.setVisibility(View.GONE);
		vs5_seven.setVisibility(View.GONE);
		vs5_eight.setVisibility(View.GONE);
		vs5_nine.setVisibility(View.GONE);
		vs5_ten.setVisibility(View.GONE);
		
		//6 Side
		vs6_one=findViewById(R.id.cs6_one);
		vs6_two=findViewById(R.id.cs6_two);
		vs6_three=findViewById(R.id.cs6_three);
		vs6_four=findViewById(R.id.cs6_four);
		vs6_five=findViewById(R.id.cs6_five);
		vs6_six=findViewById(R.id.cs6_six);
		vs6_seven=findViewById(R.id.cs6_seven);
		vs6_eight=findViewById(R.id.cs6_eight);
		vs6_nine=findViewById(R.id.cs6_nine);
		vs6_ten=findViewById(R.id.cs6_ten);
		
		vs6_one.setVisibility(View.GONE);
		vs6_two.setVisibility(View.GONE);
		vs6_three.setVisibility(View.GONE);
		vs6_four.setVisibility(View.GONE);
		vs6_five.setVisibility(View.GONE);
		
		vs6_six.setVisibility(View.GONE);
		vs6_seven.setVisibility(View.GONE);
		vs6_eight.setVisibility(View.GONE);
		vs6_nine.setVisibility(View.GONE);
		vs6_ten.setVisibility(View.GONE);
	}
	
	
	private void ResetCollage(int int_num)
	{
		// Counts 1 and 2 hide nothing because they have no layout family. For other counts, only
		// the ten roots of the matching family are hidden and the other three families are left as
		// they are.
		if(int_num==1 || int_num==2)
		{
			
		}
		else if(int_num==3)
		{
			vs3_one.setVisibility(View.GONE);
			vs3_two.setVisibility(View.GONE);
			vs3_three.setVisibility(View.GONE);
			vs3_four.setVisibility(View.GONE);
			vs3_five.setVisibility(View.GONE);
			
			vs3_six.setVisibility(View.GONE);
			vs3_seven.setVisibility(View.GONE);
			vs3_eight.setVisibility(View.GONE);
			vs3_nine.setVisibility(View.GONE);
			vs3_ten.setVisibility(View.GONE);
		}
		else if(int_num==4)
		{
			vs4_one.setVisibility(View.GONE);
			vs4_two.setVisibility(View.GONE);
			vs4_three.setVisibility(View.GONE);
			vs4_four.setVisibility(View.GONE);
			vs4_five.setVisibility(View.GONE);
			
			vs4_six.setVisibility(View.GONE);
			vs4_seven.setVisibility(View.GONE);
			vs4_eight.setVisibility(View.GONE);
			vs4_nine.setVisibility(View.GONE);
			vs4_ten.setVisibility(View.GONE);
		}
		else if(int_num==5)
		{
			vs5_one.setVisibility(View.GONE);
			vs5_two.setVisibility(View.GONE);
			vs5_three.setVisibility(View.GONE);
			vs5_four.setVisibility(View.GONE);
			vs5_five.setVisibility(View.GONE);
			
			vs5_six.setVisibility(View.GONE);
			vs5_seven.setVisibility(View.GONE);
			vs5_eight.setVisibility(View.GONE);
			vs5_nine.setVisibility(View.GONE);
			vs5_ten.setVisibility(View.GONE);
		}
		else if(int_num>=6)
		{
			// Counts of six or more reset the six-photo family, matching the branch choice in
			// MenuTool and the Collage_* methods.
			vs6_one.setVisibility(View.GONE);
			vs6_two.setVisibility(View.GONE);
			vs6_three.setVisibility(View.GONE);
			vs6_four.setVisibility(View.GONE);
			vs6_five.setVisibility(View.GONE);
			
			vs6_six.setVisibility(View.GONE);
			vs6_seven.setVisibility(View.GONE);
			vs6_eight.setVisibility(View.GONE);
			vs6_nine.setVisibility(View.GONE);
			vs6_ten.setVisibility(View.GONE);
		}
		
		
		
		
	}
	
	//****************** CAll Collage One
	private void Collage_One(int int_num ,
			 Bitmap bm_1,
			 Bitmap bm_2,
			 Bitmap bm_3,
			 Bitmap bm_4,
			 Bitmap bm_5,
			 Bitmap bm_6
			 )		
	{
		// Shows root one of the count's family, stores its ll_main container in the shared field,
		// paints it white, and assigns the bitmaps to its slots in order. Counts 1 and 2 do
		// nothing.
		if(int_num==1 || int_num==2)
		{
			
		}
		else if(int_num==3)
		{
				vs3_one.setVisibility(View.VISIBLE);
				// The lookup is scoped to this root because all forty roots reuse the ids ll_main
				// and img_one through img_six; an activity-wide findViewById would return the
				// first match in the hierarchy.
				ll_main=(LinearLayout) vs3_one.findViewById(R.id.ll_main);
				// ll_main is a field, so every Collage_* call overwrites it with the container of
				// the layout it has just shown.
				ll_main.setBackgroundResource(R.color.color_white);
				CollageTouchImageView img_one=(CollageTouchImageView) vs3_one.findViewById(R.id.img_one);
				CollageTouchImageView img_two=(CollageTouchImageView) vs3_one.findViewById(R.id.img_two);
				CollageTouchImageView img_three=(CollageTouchImageView) vs3_one.findViewById(R.id.img_three);
				
				// bm_1 goes to slot one, bm_2 to slot two and so on, so the order of the
				// GallerySelection bitmaps sets the placement.
				img_one.setImageBitmap(bm_1);
				img_two.setImageBitmap(bm_2);
				img_three.setImageBitmap(bm_3);
		}
		else if(int_num==4)
		{
			// Four-photo layouts have four image slots and use bm_1 through bm_4; bm_5 and bm_6
			// are ignored.
			vs4_one.setVisibility(View.VISIBLE);
			ll_main=(LinearLayout) vs4_one.findViewById(R.id.ll_main);
			ll_main.setBackgroundResource(R.color.color_white);
			CollageTouchImageView img_one=(CollageTouchImageView) vs4_one.findViewById(R.id.img_one);
			CollageTouchImageView img_two=(CollageTouchImageView) vs4_one.findViewById(R.id.img_two);
			CollageTouchImageView img_three=(CollageTouchImageView) vs4_one.findViewById(R.id.img_three);
			CollageTouchImageView img_four=(CollageTouchImageView) vs4_one.findViewById(R.id.img_four);
			
			img_one.setImageBitmap(bm_1);
			img_two.setImageBitmap(bm_2);
			img_three.setImageBitmap(bm_3);
			img_four.setImageBitmap(bm_4);
		}
		else if(int_num==5)
		{
			// Five-photo layouts fill five slots; only bm_6 is ignored.
			vs5_one.setVisibility(View.VISIBLE);
			ll_main=(LinearLayout) vs5_one.findViewById(R.id.ll_main);
			ll_main.setBackgroundResource(R.color.color_white);
			CollageTouchImageView img_one=(CollageTouchImageView) vs5_one.findViewById(R.id.img_one);
			CollageTouchImageView img_two=(CollageTouchImageView) vs5_one.findViewById(R.id.img_two);
			CollageTouchImageView img_three=(CollageTouchImageView) vs5_one.findViewById(R.id.img_three);
			CollageTouchImageView img_four=(CollageTouchImageView) vs5_one.findViewById(R.id.img_four);
			CollageTouchImageView img_five=(CollageTouchImageView) vs5_one.findViewById(R.id.img_five);
			
			img_one.setImageBitmap(bm_1);
			img_two.setImageBitmap(bm_2);
			img_three.setImageBitmap(bm_3);
			img_four.setImageBitmap(bm_4);
			img_five.setImageBitmap(bm_5);
		}
		else if(int_num>=6)
		{
			// Counts of six or more use the six-slot layout, so at most six photos appear even
			// when the count is higher.
			vs6_one.setVisibility(View.VISIBLE);
			ll_main=(LinearLayout) vs6_one.findViewById(R.id.ll_main);
			ll_main.setBackgroundResource(R.color.color_white);
			CollageTouchImageView img_one=(CollageTouchImageView) vs6_one.findViewById(R.id.img_one);
			CollageTouchImageView img_two=(CollageTouchImageView) vs6_one.findViewById(R.id.img_two);
			CollageTouchImageView img_three=(CollageTouchImageView) vs6_one.findViewById(R.id.img_three);
			CollageTouchImageView img_four=(CollageTouchImageView) vs6_one.findViewById(R.id.img_four);
			CollageTouchImageView img_five=(CollageTouchImageView) vs6_one.findViewById(R.id.img_five);
			CollageTouchImageView img_six=(CollageTouchImageView) vs6_one.findViewById(R.id.img_six);
			
			img_one.setImageBitmap(bm_1);
			img_two.setImageBitmap(bm_2);
			img_three.setImageBitmap(bm_3);
			img_four.setImageBitmap(bm_4);
			img_five.setImageBitmap(bm_5);
			img_six.setImageBitmap(bm_6);
		}
		
		
	}
	
	//****************** CAll Collage Two
		private void Collage_Two(int int_num ,
				 Bitmap bm_1,
				 Bitmap bm_2,
				 Bitmap bm_3,
				 Bitmap bm_4,
				 Bitmap bm_5,
				 Bitmap bm_6
				 )		
		{
			// Follows the same steps as Collage_One but shows root two of the count's family.
			// onClick calls ResetCollage first so the previously shown root is hidden.
			if(int_num==1 || int_num==2)
			{
				
			}
			else if(int_num==3)
			{
					vs3_two.setVisibility(View.VISIBLE);
					// Scoped to vs3_two for the same reason as in Collage_One: every root reuses
					// the same child ids.
					ll_main=(LinearLayout) vs3_two.findViewById(R.id.ll_main);
					ll_main.setBackgroundResource(R.color.color_white);
					CollageTouchImageView img_one=(CollageTouchImageView) vs3_two.findViewById(R.id.img_one);
					CollageTouchImageView img_two=(CollageTouchImageView) vs3_two.findViewById(R.id.img_two);
					CollageTouchImageView img_three=(CollageTouchImageView) vs3_two.findViewById(R.id.img_three);
					
					img_one.setImageBitmap(bm_1);
					img_two.setImageBitmap(bm_2);
					img_three.setImageBitmap(bm_3);
				
				
			}
			else if(int_num==4)
			{
				vs4_two.setVisibility(View.VISIBLE);
				ll_main=(LinearLayout) vs4_two.findViewById(R.id.ll_main);
				ll_main.setBackgroundResource(R.color.color_white);
				CollageTouchImageView img_one=(CollageTouchImageView) vs4_two.findViewById(R.id.img_one);
				CollageTouchImageView img_two=(CollageTouchImageView) vs4_two.findViewById(R.id.img_two);
				CollageTouchImageView img_three=(CollageTouchImageView) vs4_two.findViewById(R.id.img_three);
				CollageTouchImageView img_four=(CollageTouchImageView) vs4_two.findViewById(R.id.img_four);
				
				img_one.setImageBitmap(bm_1);
				img_two.setImageBitmap(bm_2);
				img_three.setImageBitmap(bm_3);
				img_four.setImageBitmap(bm_4);
			}
			else if(int_num==5)
			{
				vs5_two.setVisibility(View.VISIBLE);
				ll_main=(LinearLayout) vs5_two.findViewById(R.id.ll_main);
				ll_main.setBackgroundResource(R.color.color_white);
				CollageTouchImageView img_one=(CollageTouchImageView) vs5_two.findViewById(R.id.img_one);
				CollageTouchImageView img_two=(CollageTouchImageView) vs5_two.findViewById(R.id.img_two);
				CollageTouchImageView img_three=(CollageTouchImageView) vs5_two.findViewById(R.id.img_three);
				CollageTouchImageView img_four=(CollageTouchImageView) vs5_two.findViewById(R.id.img_four);
				CollageTouchImageView img_five=(CollageTouchImageView) vs5_two.findViewById(R.id.img_five);
				
				img_one.setImageBitmap(bm_1);
				img_two.setImageBitmap(bm_2);
				img_three.setImageBitmap(bm_3);
				img_four.setImageBitmap(bm_4);
				img_five.setImageBitmap(bm_5);
			}
			else if(int_num>=6)
			{
				// Any count of six or more uses the six-photo root two.
				vs6_two.setVisibility(View.VISIBLE);
				ll_main=(LinearLayout) vs6_two.findViewById(R.id.ll_main);
				ll_main.setBackgroundResource(R.color.color_white);
				CollageTouchImageView img_one=(CollageTouchImageView) vs6_two.findViewById(R.id.img_one);
				CollageTouchImageView img_two=(CollageTouchImageView) vs6_two.findViewById(R.id.img_two);
				CollageTouchImageView img_three=(CollageTouchImageView) vs6_two.findViewById(R.id.img_three);
				CollageTouchImageView img_four=(CollageTouchImageView) vs6_two.findViewById(R.id.img_four);
				CollageTouchImageView img_five=(CollageTouchImageView) vs6_two.findViewById(R.id.img_five);
				CollageTouchImageView img_six=(CollageTouchImageView) vs6_two.findViewById(R.id.img_six);
				
				img_one.setImageBitmap(bm_1);
				img_two.setImageBitmap(bm_2);
				img_three.setImageBitmap(bm_3);
				img_four.setImageBitmap(bm_4);
				img_five.setImageBitmap(bm_5);
				img_six.setImageBitmap(bm_6);
			}
			
			
		}
		//****************** CAll Collage Three
				private void Collage_Three(int int_num ,
						 Bitmap bm_1,
						 Bitmap bm_2,
						 Bitmap bm_3,
						 Bitmap bm_4,
						 Bitmap bm_5,
						 Bitmap bm_6
						 )		
				{
					// Same pattern for layout root three: show it, whiten its ll_main, and fill as
					// many slots as the count's family has.
					if(int_num==1 || int_num==2)
					{
						
					}
					else if(int_num==3)
					{
							vs3_three.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs3_three.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs3_three.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs3_three.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs3_three.findViewById(R.id.img_three);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
						
						
					}
					else if(int_num==4)
					{
						vs4_three.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs4_three.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs4_three.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs4_three.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs4_three.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs4_three.findViewById(R.id.img_four);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
					}
					else if(int_num==5)
					{
						vs5_three.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs5_three.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs5_three.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs5_three.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs5_three.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs5_three.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs5_three.findViewById(R.id.img_five);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
					}
					else if(int_num>=6)
					{
						// Counts of six and above fall into the six-photo root three.
						vs6_three.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs6_three.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs6_three.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs6_three.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs6_three.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs6_three.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs6_three.findViewById(R.id.img_five);
						CollageTouchImageView img_six=(CollageTouchImageView) vs6_three.findViewById(R.id.img_six);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
						img_six.setImageBitmap(bm_6);
					}
					
					
				}
				//****************** CAll Collage Four
			private void Collage_Four(int int_num ,
									 Bitmap bm_1,
									 Bitmap bm_2,
									 Bitmap bm_3,
									 Bitmap bm_4,
									 Bitmap bm_5,
									 Bitmap bm_6
									 )		
				{
					// Same pattern for layout root four. The caller must hide the previous layout
					// first, because nothing here hides other roots.
					if(int_num==1 || int_num==2)
					{
						
					}
					else if(int_num==3)
					{
							vs3_four.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs3_four.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs3_four.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs3_four.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs3_four.findViewById(R.id.img_three);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
						
						
					}
					else if(int_num==4)
					{
						vs4_four.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs4_four.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs4_four.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs4_four.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs4_four.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs4_four.findViewById(R.id.img_four);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
					}
					else if(int_num==5)
					{
						vs5_four.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs5_four.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs5_four.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs5_four.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs5_four.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs5_four.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs5_four.findViewById(R.id.img_five);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
					}
					else if(int_num>=6)
					{
						// Counts of six and above fall into the six-photo root four.
						vs6_four.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs6_four.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs6_four.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs6_four.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs6_four.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs6_four.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs6_four.findViewById(R.id.img_five);
						CollageTouchImageView img_six=(CollageTouchImageView) vs6_four.findViewById(R.id.img_six);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
						img_six.setImageBitmap(bm_6);
					}
					
					
				}
				//****************** CAll Collage Five
				private void Collage_Five(int int_num ,
						 Bitmap bm_1,
						 Bitmap bm_2,
						 Bitmap bm_3,
						 Bitmap bm_4,
						 Bitmap bm_5,
						 Bitmap bm_6
						 )		
				{
					// Same pattern for layout root five, with bitmaps assigned to slots in order.
					if(int_num==1 || int_num==2)
					{
						
					}
					else if(int_num==3)
					{
							vs3_five.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs3_five.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs3_five.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs3_five.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs3_five.findViewById(R.id.img_three);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
						
						
					}
					else if(int_num==4)
					{
						vs4_five.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs4_five.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs4_five.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs4_five.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs4_five.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs4_five.findViewById(R.id.img_four);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
					}
					else if(int_num==5)
					{
						vs5_five.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs5_five.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs5_five.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs5_five.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs5_five.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs5_five.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs5_five.findViewById(R.id.img_five);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
					}
					else if(int_num>=6)
					{
						// Counts of six and above fall into the six-photo root five.
						vs6_five.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs6_five.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs6_five.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs6_five.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs6_five.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs6_five.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs6_five.findViewById(R.id.img_five);
						CollageTouchImageView img_six=(CollageTouchImageView) vs6_five.findViewById(R.id.img_six);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
						img_six.setImageBitmap(bm_6);
					}
					
					
				}
				//****************** CAll Collage Six
					private void Collage_Six(int int_num ,
							 Bitmap bm_1,
							 Bitmap bm_2,
							 Bitmap bm_3,
							 Bitmap bm_4,
							 Bitmap bm_5,
							 Bitmap bm_6
							 )		
					{
						// Same pattern for layout root six of the current family.
						if(int_num==1 || int_num==2)
						{
							
						}
						else if(int_num==3)
						{
								vs3_six.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs3_six.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs3_six.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs3_six.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs3_six.findViewById(R.id.img_three);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
							
							
						}
						else if(int_num==4)
						{
							vs4_six.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs4_six.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs4_six.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs4_six.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs4_six.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs4_six.findViewById(R.id.img_four);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
						}
						else if(int_num==5)
						{
							vs5_six.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs5_six.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs5_six.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs5_six.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs5_six.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs5_six.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs5_six.findViewById(R.id.img_five);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
						}
						else if(int_num>=6)
						{
							// Counts of six and above fall into the six-photo root six.
							vs6_six.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs6_six.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs6_six.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs6_six.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs6_six.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs6_six.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs6_six.findViewById(R.id.img_five);
							CollageTouchImageView img_six=(CollageTouchImageView) vs6_six.findViewById(R.id.img_six);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
							img_six.setImageBitmap(bm_6);
						}
						
						
					}
					//****************** CAll Collage Seven
					private void Collage_Seven(int int_num ,
							 Bitmap bm_1,
							 Bitmap bm_2,
							 Bitmap bm_3,
							 Bitmap bm_4,
							 Bitmap bm_5,
							 Bitmap bm_6
							 )		
					{
						// Same pattern for layout root seven of the current family.
						if(int_num==1 || int_num==2)
						{
							
						}
						else if(int_num==3)
						{
								vs3_seven.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs3_seven.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs3_seven.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs3_seven.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs3_seven.findViewById(R.id.img_three);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
							
							
						}
						else if(int_num==4)
						{
							vs4_seven.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs4_seven.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs4_seven.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs4_seven.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs4_seven.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs4_seven.findViewById(R.id.img_four);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
						}
						else if(int_num==5)
						{
							vs5_seven.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs5_seven.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs5_seven.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs5_seven.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs5_seven.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs5_seven.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs5_seven.findViewById(R.id.img_five);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
						}
						else if(int_num>=6)
						{
							// Counts of six and above fall into the six-photo root seven.
							vs6_seven.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs6_seven.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_five);
							CollageTouchImageView img_six=(CollageTouchImageView) vs6_seven.findViewById(R.id.img_six);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
							img_six.setImageBitmap(bm_6);
						}
						
						
					}
					
					//****************** CAll Collage Eight
				private void Collage_Eight(int int_num ,
										 Bitmap bm_1,
										 Bitmap bm_2,
										 Bitmap bm_3,
										 Bitmap bm_4,
										 Bitmap bm_5,
										 Bitmap bm_6
										 )		
						{
							// Same pattern for layout root eight of the current family.
							if(int_num==1 || int_num==2)
							{
								
							}
							else if(int_num==3)
							{
									vs3_eight.setVisibility(View.VISIBLE);
									ll_main=(LinearLayout) vs3_eight.findViewById(R.id.ll_main);
									ll_main.setBackgroundResource(R.color.color_white);
									CollageTouchImageView img_one=(CollageTouchImageView) vs3_eight.findViewById(R.id.img_one);
									CollageTouchImageView img_two=(CollageTouchImageView) vs3_eight.findViewById(R.id.img_two);
									CollageTouchImageView img_three=(CollageTouchImageView) vs3_eight.findViewById(R.id.img_three);
									
									img_one.setImageBitmap(bm_1);
									img_two.setImageBitmap(bm_2);
									img_three.setImageBitmap(bm_3);
								
								
							}
							else if(int_num==4)
							{
								vs4_eight.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs4_eight.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs4_eight.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs4_eight.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs4_eight.findViewById(R.id.img_three);
								CollageTouchImageView img_four=(CollageTouchImageView) vs4_eight.findViewById(R.id.img_four);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
								img_four.setImageBitmap(bm_4);
							}
							else if(int_num==5)
							{
								vs5_eight.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs5_eight.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs5_eight.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs5_eight.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs5_eight.findViewById(R.id.img_three);
								CollageTouchImageView img_four=(CollageTouchImageView) vs5_eight.findViewById(R.id.img_four);
								CollageTouchImageView img_five=(CollageTouchImageView) vs5_eight.findViewById(R.id.img_five);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
								img_four.setImageBitmap(bm_4);
								img_five.setImageBitmap(bm_5);
							}
							else if(int_num>=6)
							{
								// Counts of six and above fall into the six-photo root eight.
								vs6_eight.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs6_eight.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_three);
								CollageTouchImageView img_four=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_four);
								CollageTouchImageView img_five=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_five);
								CollageTouchImageView img_six=(CollageTouchImageView) vs6_eight.findViewById(R.id.img_six);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
								img_four.setImageBitmap(bm_4);
								img_five.setImageBitmap(bm_5);
								img_six.setImageBitmap(bm_6);
							}
							
							
						}
				//****************** CAll Collage Nine
				private void Collage_Nine(int int_num ,
										   Bitmap bm_1,
										   Bitmap bm_2,
										   Bitmap bm_3,
										   Bitmap bm_4,
										   Bitmap bm_5,
										   Bitmap bm_6
										   )		
				{
					// Same pattern for layout root nine of the current family.
					if(int_num==1 || int_num==2)
					{
						
					}
					else if(int_num==3)
					{
							vs3_nine.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs3_nine.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs3_nine.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs3_nine.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs3_nine.findViewById(R.id.img_three);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
						
						
					}
					else if(int_num==4)
					{
						vs4_nine.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs4_nine.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs4_nine.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs4_nine.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs4_nine.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs4_nine.findViewById(R.id.img_four);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
					}
					else if(int_num==5)
					{
						vs5_nine.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs5_nine.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs5_nine.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs5_nine.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs5_nine.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs5_nine.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs5_nine.findViewById(R.id.img_five);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
					}
					else if(int_num>=6)
					{
						// Counts of six and above fall into the six-photo root nine.
						vs6_nine.setVisibility(View.VISIBLE);
						ll_main=(LinearLayout) vs6_nine.findViewById(R.id.ll_main);
						ll_main.setBackgroundResource(R.color.color_white);
						CollageTouchImageView img_one=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_one);
						CollageTouchImageView img_two=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_two);
						CollageTouchImageView img_three=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_three);
						CollageTouchImageView img_four=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_four);
						CollageTouchImageView img_five=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_five);
						CollageTouchImageView img_six=(CollageTouchImageView) vs6_nine.findViewById(R.id.img_six);
						
						img_one.setImageBitmap(bm_1);
						img_two.setImageBitmap(bm_2);
						img_three.setImageBitmap(bm_3);
						img_four.setImageBitmap(bm_4);
						img_five.setImageBitmap(bm_5);
						img_six.setImageBitmap(bm_6);
					}
					
					
				}
				
				//****************** CAll Collage Ten
				private void Collage_Ten(int int_num ,
									     Bitmap bm_1,
										 Bitmap bm_2,
										 Bitmap bm_3,
										 Bitmap bm_4,
										 Bitmap bm_5,
										 Bitmap bm_6
										 )		
					{
						// Same pattern for layout root ten, the last thumbnail's layout.
						if(int_num==1 || int_num==2)
						{
							
						}
						else if(int_num==3)
						{
								vs3_ten.setVisibility(View.VISIBLE);
								ll_main=(LinearLayout) vs3_ten.findViewById(R.id.ll_main);
								ll_main.setBackgroundResource(R.color.color_white);
								CollageTouchImageView img_one=(CollageTouchImageView) vs3_ten.findViewById(R.id.img_one);
								CollageTouchImageView img_two=(CollageTouchImageView) vs3_ten.findViewById(R.id.img_two);
								CollageTouchImageView img_three=(CollageTouchImageView) vs3_ten.findViewById(R.id.img_three);
								
								img_one.setImageBitmap(bm_1);
								img_two.setImageBitmap(bm_2);
								img_three.setImageBitmap(bm_3);
							
							
						}
						else if(int_num==4)
						{
							vs4_ten.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs4_ten.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs4_ten.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs4_ten.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs4_ten.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs4_ten.findViewById(R.id.img_four);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
						}
						else if(int_num==5)
						{
							vs5_ten.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs5_ten.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs5_ten.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs5_ten.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs5_ten.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs5_ten.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs5_ten.findViewById(R.id.img_five);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
						}
						else if(int_num>=6)
						{
							// Counts of six and above fall into the six-photo root ten.
							vs6_ten.setVisibility(View.VISIBLE);
							ll_main=(LinearLayout) vs6_ten.findViewById(R.id.ll_main);
							ll_main.setBackgroundResource(R.color.color_white);
							CollageTouchImageView img_one=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_one);
							CollageTouchImageView img_two=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_two);
							CollageTouchImageView img_three=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_three);
							CollageTouchImageView img_four=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_four);
							CollageTouchImageView img_five=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_five);
							CollageTouchImageView img_six=(CollageTouchImageView) vs6_ten.findViewById(R.id.img_six);
							
							img_one.setImageBitmap(bm_1);
							img_two.setImageBitmap(bm_2);
							img_three.setImageBitmap(bm_3);
							img_four.setImageBitmap(bm_4);
							img_five.setImageBitmap(bm_5);
							img_six.setImageBitmap(bm_6);
						}
						
						
					}
		
	/**
	 * Captures the collage area through its drawing cache on the UI thread and writes it to a
	 * file. It is called from the AsyncTasks' doInBackground. The two half-second sleeps add about
	 * a second per capture.
	 */
	void getScreenSnapShot()
	{
		// The capture covers the collagebox view and whatever it draws. Hidden (GONE) stickers are
		// not drawn, so they do not appear.
		final View content = findViewById(R.id.collagebox);
		// A FutureTask carries a result across threads: the UI thread runs call() and builds the
		// drawing cache, and this background thread collects the bitmap with get().
		FutureTask<Bitmap> task_capture = new FutureTask<Bitmap>(new Callable<Bitmap>()
		{
			@Override
			public Bitmap call()
			{
			    content.setDrawingCacheEnabled(true);
			    // Passing true asks for an autoscaled cache. The copy below is made from that
			    // cache.
			    content.buildDrawingCache(true);
			    // A copy, so that the cache is switched off and destroyed before the write.
			    Bitmap bm_capture = Bitmap.createBitmap(content.getDrawingCache());
			    // The cache is switched off and destroyed at once, so later redraws of the view do
			    // not keep using it.
			    content.setDrawingCacheEnabled(false);
				content.destroyDrawingCache();
				return bm_capture;
			}
		});
		// The method runs on a task's worker thread, so the capture is posted to the UI thread
		// rather than called directly.
		runOnUiThread(task_capture);
	    try {
	    	// Waits before collecting the result. The get() below blocks until the UI thread has
	    	// run the task, whatever this sleep lasts.
	    	Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	    
		Bitmap myBitmap;
		try {
			// If the capture throws, get() raises an exception that is rethrown as a
			// RuntimeException. It then leaves doInBackground, so onPostExecute never runs to hide
			// the progress dialog or share.
			myBitmap = task_capture.get();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The JPEG is written from the worker thread, so compressing and writing to disk do not
		// block the UI thread.
		saveBitmap(myBitmap);

	}
	
	/**
	 * Writes a JPEG into Pictures/PhotoEditor, then asks the media scanner to index it. When the
	 * write fails, contentUri is cleared and nothing is indexed.
	 */
	public void saveBitmap(Bitmap bitmap) 
	{
	    // Files go to a PhotoEditor sub-folder of the public Pictures directory, where other apps
	    // and the gallery can see them.
	    File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

	     // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists()){
            // A failure to create the folder is only logged. The write below then fails.
            if (! mediaStorageDir.mkdirs()){
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                
            }
        }
        
        //create a file to write bitmap data
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
	    // The name is IMG_ followed by the timestamp in yyyyMMdd_HHmmss form and .jpg, so two
	    // saves within the same second produce the same path and the later one replaces the
	    // earlier one.
	    String filepath=mediaStorageDir.getPath() + File.separator+ "IMG_" + timeStamp + ".jpg";
	    
        File imagePath = new File(filepath);
        FileOutputStream fos;
        
        try {
            fos = new FileOutputStream(imagePath);
            // JPEG at quality 100, the highest setting for Bitmap.compress. Any transparency in
            // the capture is not kept, since JPEG has no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } 
        catch (FileNotFoundException e) {contentUri = null; return;}
        catch (IOException e) {contentUri = null; return;}
        
        // The scan broadcast asks the media scanner to index the new file, so it shows up in
        // gallery apps without waiting for a full rescan.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	    // The last saved file's Uri. The share task reads it after saving; it stays null until the
	    // first save, and after a failed one.
	    contentUri = Uri.fromFile(imagePath);
	    mediaScanIntent.setData(contentUri);
	    CollageActivity.this.sendBroadcast(mediaScanIntent);
	}
	
	 /**
	  * Builds a new full-screen translucent dialog on each call, with twelve font buttons, twelve
	  * size buttons, panel switches, a colour picker and Done. Font and colour choices are written
	  * to fields as soon as they are made, so they persist even if the dialog is closed with Back.
	  */
	 private void text_dialog(Context context)
	 {
		 // The dialog is created with the translucent no-title fullscreen theme, and the window
		 // background below tints it with a semi-transparent colour resource.
		 dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_smi_trans)));
		 dialog.setContentView(R.layout.text_layout);
		
		 ed_text = (EditText)dialog.findViewById(R.id.et_field);
		 // The previous text and colour are restored; the typeface is not reapplied here, although
		 // s_typeface still holds the earlier choice for rendering.
		 ed_text.setText(str_text);
		 ed_text.setTextColor(int_txt_color);
		 
		 final LinearLayout ll_font=(LinearLayout)dialog.findViewById(R.id.ll_font);
		 final LinearLayout ll_font_size=(LinearLayout)dialog.findViewById(R.id.ll_font_size);
	
		 // Both option panels start hidden, and the font and size icons below each show one panel
		 // and hide the other.
		 ll_font.setVisibility(View.GONE);
		 ll_font_size.setVisibility(View.GONE);
		 
		 Button btn_1 = (Button)dialog.findViewById(R.id.style_btn1);
		 Button btn_2 = (Button)dialog.findViewById(R.id.style_btn2);
		 Button btn_3 = (Button)dialog.findViewById(R.id.style_btn3);
		 Button btn_4 = (Button)dialog.findViewById(R.id.style_btn4);
		 Button btn_5 = (Button)dialog.findViewById(R.id.style_btn5);
		 Button btn_6 = (Button)dialog.findViewById(R.id.style_btn6);
		 Button btn_7 = (Button)dialog.findViewById(R.id.style_btn7);
		 Button btn_8 = (Button)dialog.findViewById(R.id.style_btn8);
		 Button btn_9 = (Button)dialog.findViewById(R.id.style_btn9);
		 Button btn_10 = (Button)dialog.findViewById(R.id.style_btn10);
		 Button btn_11 = (Button)dialog.findViewById(R.id.style_btn11);
		 Button btn_12 = (Button)dialog.findViewById(R.id.style_btn12);
		 
		 
		 Button btn_f1 = (Button)dialog.findViewById(R.id.size_btn1);
		 Button btn_f2 = (Button)dialog.findViewById(R.id.size_btn2);
		 Button btn_f3 = (Button)dialog.findViewById(R.id.size_btn3);
		 Button btn_f4 = (Button)dialog.findViewById(R.id.size_btn4);
		 Button btn_f5 = (Button)dialog.findViewById(R.id.size_btn5);
		 Button btn_f6 = (Button)dialog.findViewById(R.id.size_btn6);
		 Button btn_f7 = (Button)dialog.findViewById(R.id.size_btn7);
		 Button btn_f8 = (Button)dialog.findViewById(R.id.size_btn8);
		 Button btn_f9 = (Button)dialog.findViewById(R.id.size_btn9);
		 Button btn_f10 = (Button)dialog.findViewById(R.id.size_btn10);
		 Button btn_f11 = (Button)dialog.findViewById(R.id.size_btn11);
		 Button btn_f12 = (Button)dialog.findViewById(R.id.size_btn12);
		 
	   // The twelve typefaces are loaded from assets every time the dialog opens. Each font button
	   // shows its own face so the user can preview it.
	   final  Typeface font1 = Typeface.createFromAsset(getAssets(), "fonts_res/f1.ttf");
	   final  Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts_res/f2.ttf");
	   final  Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts_res/f3.otf");
	   final  Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts_res/f4.otf");
	   final  Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts_res/f5.ttf");
	   final  Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts_res/f6.otf");
	   final  Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts_res/f7.ttf");
	   final  Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts_res/f8.otf");
	   final  Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts_res/f9.ttf");
	   final  Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts_res/f10.otf");
	   final  Typeface font11 = Typeface.createFromAsset(getAssets(), "fonts_res/f11.ttf");
	   final  Typeface font12 = Typeface.createFromAsset(getAssets(), "fonts_res/f12.otf");
	  
		 btn_1.setTypeface(font1);
		 btn_2.setTypeface(font2);
		 btn_3.setTypeface(font3);
		 btn_4.setTypeface(font4);
		 btn_5.setTypeface(font5);
		 btn_6.setTypeface(font6);
		 btn_7.setTypeface(font7);
		 btn_8.setTypeface(font8);
		 btn_9.setTypeface(font9);
		 btn_10.setTypeface(font10);
		 btn_11.setTypeface(font11);
		 btn_12.setTypeface(font12);
		 
		 // Every size button is drawn in font1, so the size panel has a uniform look whatever font
		 // is selected.
		 btn_f1.setTypeface(font1);
		 btn_f2.setTypeface(font1);
		 btn_f3.setTypeface(font1);
		 btn_f4.setTypeface(font1);
		 btn_f5.setTypeface(font1);
		 btn_f6.setTypeface(font1);
		 btn_f7.setTypeface(font1);
		 btn_f8.setTypeface(font1);
		 btn_f9.setTypeface(font1);
		 btn_f10.setTypeface(font1);
		 btn_f11.setTypeface(font1);
		 btn_f12.setTypeface(font1);
		 
		 btn_1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The choice goes into the field at once, so get_bitmap and later dialog
					// openings use it even if Done is never pressed.
					s_typeface = font1;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font2;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font3;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font4;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font5;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font6;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_7.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font7;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_8.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font8;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_9.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font9;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_10.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font10;
					ed_text.setTypeface(s_typeface);
				}
			});
				
			btn_11.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font11;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_12.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					s_typeface = font12;
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Sizes run from 30 to 85 in steps of 5, in scaled pixels because
					// setTextSize(float) uses sp. The size only changes the edit field: it is not
					// stored, and get_bitmap always renders at 100.
					ed_text.setTextSize(30);
					// Reapplying s_typeface keeps the chosen font on the field after the size
					// change. It passes null when no font was chosen.
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(35);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(40);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(45);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(50);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f6.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(55);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f7.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(60);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f8.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(65);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f9.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(70);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f10.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(75);
					ed_text.setTypeface(s_typeface);
				}
			});
			btn_f11.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(80);
					ed_text.setTypeface(s_typeface);
				}
			});
			
			btn_f12.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ed_text.setTextSize(85);
					ed_text.setTypeface(s_typeface);
				}
			});
		 
			  ImageView btn_done=(ImageView)dialog.findViewById(R.id.btn_done);
			  ImageView btn_font=(ImageView)dialog.findViewById(R.id.btn_font);
			  ImageView btn_size=(ImageView)dialog.findViewById(R.id.btn_size);
			  ImageView btn_color =(ImageView)dialog.findViewById(R.id.btn_color);
			 
			  btn_done.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Done commits the text, renders it through get_bitmap with the current
						// font and colour, puts it on the text overlay, and then shows the
						// interstitial if one is loaded.
						dialog.dismiss();
						str_text = ed_text.getText().toString();
						// A bitmap rendered from empty text still has the full screen width, with
						// a height of the layout height plus 100.
						selected_d = new BitmapDrawable(get_bitmap(str_text));
						
						img_control_text.setImageDrawable(selected_d);
						
						show_ads();
					
						

					}
				});
			  
			  btn_font.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						ll_font.setVisibility(View.VISIBLE);
						ll_font_size.setVisibility(View.GONE);

					}
				});
			  
			  btn_size.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						ll_font.setVisibility(View.GONE);
						ll_font_size.setVisibility(View.VISIBLE);

					}
				});
			  
			  btn_color.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Passes the current edit field so the picker can recolour the live
						// preview as well as setting int_txt_color.
						colorpicker(ed_text);
						

					}
				});
			    
			  // Only Back is consumed; other keys reach the text field.
			  dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,KeyEvent event) {
					
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						
							// Back closes the dialog without updating str_text or the overlay, but
							// a font or colour already chosen stays in the fields.
							dialog.dismiss();				
					}
					return keyCode == KeyEvent.KEYCODE_BACK;
				}
			});
			  
			 
		 dialog.show();
	 }
	   /**
	    * Renders text into a new bitmap exactly as wide as the screen, using the current colour
	    * and font at a text size of 100 pixels, and wraps and centres it with a StaticLayout.
	    */
	   public Bitmap get_bitmap(String text){
		    
		   TextPaint myTextPaint = new TextPaint();
		   // The paint colour comes from the shared field, so the rendered text matches the colour
		   // last chosen with OK in the colour picker.
		   myTextPaint.setColor(int_txt_color);
		   if(s_typeface!=null)
		   {
			   // The chosen font in its normal style. With no font picked, the
			   // default family is used.
			   myTextPaint.setTypeface(Typeface.create(s_typeface, Typeface.NORMAL));
		   }
		   else
		   {
			   myTextPaint.setTypeface(Typeface.create("", Typeface.NORMAL));
		   }
		   myTextPaint.setAntiAlias(true);
		   // TextPaint.setTextSize takes pixels, so the rendered text keeps the same pixel size on
		   // every screen density, unlike the sp sizes in the edit field.
		   myTextPaint.setTextSize(100);
		    // The layout wraps at the screen width, centres each line, uses spacing multiplier 1.0
		    // with no extra spacing, and turns off font padding, so getHeight() is the sum of the
		    // line heights.
		    StaticLayout sl = new StaticLayout(text, myTextPaint, width, Layout.Alignment.ALIGN_CENTER  ,1.0f, 0.0f, false); 
		    // The height adds 100 pixels to the layout height. For example, a layout 300 pixels
		    // tall on a 1080-pixel-wide screen gives a 1080 by 400 bitmap, whose pixels start
		    // fully transparent.
		    Bitmap b = Bitmap.createBitmap(width, sl.getHeight() +100 , Bitmap.Config.ARGB_8888);
		    Canvas c = new Canvas(b);
		    c.drawBitmap(b, 0, 0, null); 
		    // The text is drawn 6 pixels right and 40 pixels down, which leaves 60 of the extra
		    // 100 pixels below the last line; the layout's rightmost 6 pixels fall past the
		    // bitmap's right edge.
		    c.translate(6, 40);
		    sl.draw(c); 
		    
		    return b;
		}
	
		/**
		 * Opens the colour picker starting at blue, whatever the current colour is. OK stores the
		 * colour in int_txt_color and applies it to the given field, while Cancel leaves both
		 * unchanged.
		 */
		public void colorpicker(final EditText ed)
		{
			 AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageActivity.this, Color.BLUE,new AmbilWarnaDialog.OnAmbilWarnaListener() {
					public void onOk(AmbilWarnaDialog dialog, int color) {
							int_txt_color=color;
							ed.setTextColor(int_txt_color);
					}
			               
					public void onCancel(AmbilWarnaDialog dialog) {
			                  //cancel was selected by the user
			               }
			  });
			 	dialog.show();
		}
		

		@Override
		public void onClick(View v) {
			
			// A layout thumbnail tap first counts toward the ad counter in VideAdz, then hides the
			// current family's roots and shows the chosen layout with the same bitmaps.
			if(v==btn_one)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_One(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			else if(v==btn_two)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Two(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_three)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Three(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_four)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Four(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_five)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Five(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_six)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Six(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_seven)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Seven(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_eight)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Eight(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_nine)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Nine(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
			
			else if(v==btn_ten)
			{
				VideAdz();
				ResetCollage(int_photo_size);
				Collage_Ten(int_photo_size,
						bm_one, 
						bm_two,
						bm_three,
						bm_four,
						bm_five,
						bm_six
						);
			}
		
			else if(v==btn_share)
			{
				// A new task is created for each tap because an AsyncTask instance can be executed
				// only once.
				shares share=new shares();
				share.execute("");
				
			}
			else if(v==btn_layout)
			{
				// Layout mode shows the collage panel, turns off interaction on the text and
				// sticker overlays, and re-runs MenuTool, which refills the thumbnails and shows
				// layout one again.
				ll_stickers.setVisibility(View.GONE);
				ll_collage.setVisibility(View.VISIBLE);
				img_control_text.setEnabled(false);
				img_control_text.setClickable(false);
				emoticons_disable_enable(false);
				MenuTool(int_photo_size);
				
			}
			else if(v==btn_stickers)
			{
				// Sticker mode blanks the ten layout thumbnails with resource 0 and enables the
				// sticker overlays. show_emoticons then loads the picker images and enables the
				// overlays again.
				img_control_text.setEnabled(false);
				img_control_text.setClickable(false);
				
				ll_stickers.setVisibility(View.VISIBLE);
				ll_collage.setVisibility(View.GONE);
				
				btn_one.setImageResource(0);
				btn_two.setImageResource(0);
				btn_three.setImageResource(0);
				btn_four.setImageResource(0);
				btn_five.setImageResource(0);
				btn_six.setImageResource(0);
				btn_seven.setImageResource(0);
				btn_eight.setImageResource(0);
				btn_nine.setImageResource(0);
				btn_ten.setImageResource(0);
				
				emoticons_disable_enable(true);
				
				show_emoticons();
				
			}
			else if(v==btn_save)
			{
				
				// A new save task each time. It shows the progress dialog, captures and writes the
				// file, and then tries a rewarded ad.
				saves ws=new saves();
				ws.execute("");
			}
			else if(v==btn_text)
			{
				// Text mode makes only the text overlay interactive and disables the sticker
				// overlays before the editing dialog opens.
				img_control_text.setEnabled(true);
				img_control_text.setClickable(true);
				emoticons_disable_enable(false);
				text_dialog(CollageActivity.this);
			}
			else if(v==img_em_1)
			{
				// Sticker taps that count toward ads are the odd numbers 1 to 17 plus 20. Taps on
				// 2, 4 and the other even numbers up to 18, and on 19, only toggle the sticker.
				VideAdz();
				images_visibility(1);
			}
			else if(v==img_em_2){images_visibility(2);}
			else if(v==img_em_3){VideAdz();images_visibility(3);}
			else if(v==img_em_4){images_visibility(4);}
			else if(v==img_em_5){VideAdz();images_visibility(5);}
			else if(v==img_em_6){images_visibility(6);}
			else if(v==img_em_7){VideAdz();images_visibility(7);}
			else if(v==img_em_8){images_visibility(8);}
			else if(v==img_em_9){VideAdz();images_visibility(9);}
			else if(v==img_em_10){images_visibility(10);}
			else if(v==img_em_11){VideAdz();images_visibility(11);}
			else if(v==img_em_12){images_visibility(12);}
			else if(v==img_em_13){VideAdz();images_visibility(13);}
			else if(v==img_em_14){images_visibility(14);}
			else if(v==img_em_15){VideAdz();images_visibility(15);}
			else if(v==img_em_16){images_visibility(16);}
			else if(v==img_em_17){VideAdz();images_visibility(17);}
			else if(v==img_em_18){images_visibility(18);}
			else if(v==img_em_19){images_visibility(19);}
			else if(v==img_em_20){VideAdz();images_visibility(20);}
		
		}
		/**
		 * Share flow: show the progress dialog, capture and save on a worker thread, then on the
		 * UI thread hide the dialog and offer the saved file to other apps. doInBackground always
		 * returns true, and the result is not read.
		 */
		private class shares extends AsyncTask<String,Void,Boolean>
		{
			@Override
			protected void onPreExecute() {
				// The check avoids calling show on a dialog that is already visible, for example
				// when a save and a share run at the same time.
				if(!prgDialog.isShowing())
				{
					// Show Progress Dialog
					displayLoading();
				}
			}
			@Override
			protected Boolean doInBackground(String... params) {
				
				getScreenSnapShot();
			return true;
			}
			
			@Override
			protected void onPostExecute(Boolean result) {
				// Hide Progress Dialog
				hideLoading();
				
				// No share sheet is shown if the last save failed or no file has ever been saved.
				if (contentUri != null)
				{
		        	// ACTION_SEND with an image/jpeg type and the file Uri in EXTRA_STREAM;
		        	// wrapping it in createChooser shows the system picker even if a default app
		        	// is set.
		        	Intent intent = new Intent(Intent.ACTION_SEND);
		        	intent.setType("image/jpeg");
		        	intent.putExtra(Intent.EXTRA_STREAM, contentUri);
		        	startActivity(Intent.createChooser(intent, "Share"));
				}
				
			}
		}

		 /**
		  * These four overrides, together with Chartboost.onCreate in adZ, pass every activity
		  * lifecycle step to Chartboost after the platform's own handling.
		  */
		 public void onStart() {
		        super.onStart();

		        // Notify Chartboost of the start
		        Chartboost.onStart( this );

		        
		    }

		    public void onPause() {
		        super.onPause();

		        // Notify Chartboost of the pause
		        Chartboost.onPause( this );
		    }

		    public void onStop() {
		        super.onStop();

		        // Notify Chartboost of the stop
		        Chartboost.onStop( this );
		    }

		    public void onDestroy() {
		        super.onDestroy();

		        // Notify Chartboost of the destroy
		        Chartboost.onDestroy( this );

		       
		    }
		    
		    
		    
		    /**
		     * A field initializer, so it is created with the activity and is ready before adZ
		     * registers it. The completion callback only calls the base method, so finishing a
		     * rewarded video grants nothing here.
		     */
		    private ChartboostDelegate ChartboostAdsListener = new ChartboostDelegate(){
		       
		        public void didCompleteRewardedVideo(String location, int reward) {
		            super.didCompleteRewardedVideo(location, reward);
		         
		        }
		    };
		    
		    private void displayLoading()
			{
				// Called only from onPreExecute, after the isShowing check.
				prgDialog.show();
			}
			private void VideAdz()
			{
				// Ads are shown when the counter reaches 3, and the check happens before the
				// increment. Starting from 0, calls one to three raise it to 3, the fourth call
				// shows an ad and leaves it at 1, and the seventh call shows the next one.
				if(int_adz_num==3)
				{
					int_adz_num=0;
					
					
					
					// The fallback order is a cached Chartboost rewarded video, then a ready Unity
					// placement, then caching another Chartboost video and trying the
					// interstitial, which appears only if it has loaded.
					if ( Chartboost.hasRewardedVideo( "Main Menu" ) )
					{
				    	Chartboost.showRewardedVideo("Main Menu");
					}
					else if (UnityAds.isReady(incentivizedPlacementId))
					{
						UnityAds.show(this,incentivizedPlacementId );
					}
					else
					{
						Chartboost.cacheRewardedVideo("Main Menu");
						show_ads();
					}
				
					
				}
				
				// Incremented on every call, including the call that showed an ad, which is why
				// ads come every third call after the first.
				int_adz_num=int_adz_num+1;
			}
			
			  
			  @Override
			    public void onBackPressed() {
				  // The flag is set before the ad shows, so when the user closes the ad,
				  // onAdClosed finishes the activity rather than loading another ad.
				  int_back_press=1;
				  if(interstitial.isLoaded())
				  {
					  interstitial.show();	
				  } 
				  else
				  {
					  // With no loaded interstitial, Back finishes immediately and skips the ad.
					  finish();
				  }
				  
			  }
			  
			  private void hideLoading()
				{
					// Any exception from dismiss is caught and ignored, so hiding never stops
					// onPostExecute from continuing to the share or ad step.
					try{prgDialog.dismiss();}catch(Exception e){}
					
				}
			  
			  /**
			   * Receives Unity Ads callbacks. Only the ready callback changes state, by recording
			   * the placement id on the UI thread; the start, finish and error callbacks take no
			   * action.
			   */
			  private class UnityAdsListener implements IUnityAdsListener {
				    @Override
				    public void onUnityAdsReady(final String zoneId) {

				        Utilities.runOnUiThread(new Runnable() {
				            @Override
				            public void run() {

				                // Only the three listed zone names are stored, and a later ready
				                // event for any of them replaces the stored id. Other zone names
				                // are ignored.
				                switch (zoneId) {
				                	case "rewardedVideo":
				                	case "rewardedVideoZone":
				                	case "incentivizedZone":
				                        incentivizedPlacementId = zoneId;
				                                break;
				                            }
				                
				            }
				        });
				    }

				    @Override
				    public void onUnityAdsStart(String zoneId) {

				    }

				    @Override
				    public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result)
				    {
				        // Each finish state has its own branch, but none of them does anything, so
				        // completing, skipping or failing a Unity ad has no effect here.
				        Utilities.runOnUiThread(new Runnable() {
				            @Override
				            public void run() {
				                    if (UnityAds.FinishState.COMPLETED == result)
				                    {
				                          
				                    }
				                    else if (UnityAds.FinishState.SKIPPED == result)
				                    {
				                        
				                    }
				                    else if (result == UnityAds.FinishState.ERROR)
				                    {
				                        
				                    }

				                
				            }
				        });
				    }

				    @Override
				    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

				    }
				}
			  /**
			   * Save flow: the same capture and write as the share task, followed by an ad attempt
			   * rather than a share chooser. contentUri is not checked, so the ad attempt runs
			   * even when the write failed.
			   */
			  private class saves extends AsyncTask<String,Void,Boolean>
				{
					@Override
					protected void onPreExecute() {
						if(!prgDialog.isShowing())
						{
							// Show Progress Dialog
							displayLoading();
						}
					}
					@Override
					protected Boolean doInBackground(String... params) {
						
						getScreenSnapShot();
					return true;
					}
					
					@Override
					protected void onPostExecute(Boolean result) {
						// Hide Progress Dialog
						hideLoading();
						
						// Same fallback chain as VideAdz, but without the counter, so every
						// completed save tries a rewarded ad first and falls back to the
						// interstitial.
						if ( Chartboost.hasRewardedVideo( "Main Menu" ) )
						{
					    	Chartboost.showRewardedVideo("Main Menu");
						}
						else if (UnityAds.isReady(incentivizedPlacementId))
						{
							UnityAds.show(CollageActivity.this,incentivizedPlacementId );
						}
						else
						{
							Chartboost.cacheRewardedVideo("Main Menu");
							show_ads();
						}
						
						
						
					}
				}
}
