package com.brarotia.sweetselfiecamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A photo slot of the collage layouts. One finger pans the photo and two fingers pinch-zoom it
 * about their focus, so that the person frames it inside the slot.
 */
public class CollageTouchImageView extends ImageView
{
	/**
	 * One matrix for the view's whole life: fill_slot resets it with setScale, and pans and
	 * pinches add to it with post calls, so each gesture applies in view pixels on top of the
	 * last.
	 */
	private final Matrix matrix=new Matrix();
	private ScaleGestureDetector scale_detector;
	private float last_x,last_y;

	public CollageTouchImageView(Context context)
	{
		super(context);
		init(context);
	}

	public CollageTouchImageView(Context context,AttributeSet attrs)
	{
		super(context,attrs);
		init(context);
	}

	public CollageTouchImageView(Context context,AttributeSet attrs,int defStyle)
	{
		super(context,attrs,defStyle);
		init(context);
	}

	private void init(Context context)
	{
		// Without the MATRIX scale type the ImageView ignores setImageMatrix.
		setScaleType(ScaleType.MATRIX);
		scale_detector=new ScaleGestureDetector(context,new ScaleGestureDetector.SimpleOnScaleGestureListener()
		{
			@Override
			public boolean onScale(ScaleGestureDetector detector)
			{
				matrix.postScale(detector.getScaleFactor(),detector.getScaleFactor(),detector.getFocusX(),detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public void setImageBitmap(Bitmap bm)
	{
		super.setImageBitmap(bm);
		fill_slot();
	}

	@Override
	protected void onSizeChanged(int w,int h,int oldw,int oldh)
	{
		super.onSizeChanged(w,h,oldw,oldh);
		fill_slot();
	}

	/**
	 * Scales the image to fill the slot and centres it. A slot that is not laid out yet waits for
	 * onSizeChanged.
	 */
	private void fill_slot()
	{
		Drawable d=getDrawable();
		if(d==null || getWidth()==0 || getHeight()==0 || d.getIntrinsicWidth()<=0 || d.getIntrinsicHeight()<=0)
		{
			return;
		}
		// The larger ratio covers the slot and crops the overflow. For example, a 30x30 photo in a
		// 300x150 slot gets max(10,5)=10, so it becomes 300x300 and is shifted up by 75.
		float scale=Math.max((float)getWidth()/d.getIntrinsicWidth(),(float)getHeight()/d.getIntrinsicHeight());
		matrix.setScale(scale,scale);
		matrix.postTranslate((getWidth()-d.getIntrinsicWidth()*scale)/2,(getHeight()-d.getIntrinsicHeight()*scale)/2);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		scale_detector.onTouchEvent(event);
		int int_action=event.getActionMasked();
		// The finger that stays down after this event leads the drag.
		int int_index=int_action==MotionEvent.ACTION_POINTER_UP && event.getActionIndex()==0 ? 1 : 0;
		// Only a one-finger move pans. It does not pan while the detector still counts a pinch.
		if(int_action==MotionEvent.ACTION_MOVE && event.getPointerCount()==1 && !scale_detector.isInProgress())
		{
			matrix.postTranslate(event.getX()-last_x,event.getY()-last_y);
			setImageMatrix(matrix);
		}
		// Recorded on every event, DOWN and UP included, so the next move measures from the
		// finger's latest place and not from an earlier drag.
		last_x=event.getX(int_index);
		last_y=event.getY(int_index);
		return true;
	}
}
