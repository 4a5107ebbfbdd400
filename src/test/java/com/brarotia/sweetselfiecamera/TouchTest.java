/*
 * Sends synthetic finger gestures to the collage screen and checks their effect. A photo slot must
 * start filled and centred, shift exactly by a drag and grow under a pinch. A sticker must move,
 * scale and turn under gestures sent to collagebox, and stay put once layout mode is back. touch
 * builds each event, and drag and pinch string events into whole gestures that share one down
 * time.
 */
package com.brarotia.sweetselfiecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchTest
{
	/**
	 * The time of the latest ACTION_DOWN, which every later event of the same gesture reuses.
	 */
	private long down_time;

	/** One event with a finger at each x,y pair; pointer_index says which finger goes down or up. */
	private MotionEvent touch(int action,int pointer_index,float... xy)
	{
		// Pointer i gets id i and coordinates xy[2i], xy[2i+1]; for example, four floats give two
		// fingers.
		int int_count=xy.length/2;
		MotionEvent.PointerProperties[] props=new MotionEvent.PointerProperties[int_count];
		MotionEvent.PointerCoords[] coords=new MotionEvent.PointerCoords[int_count];
		for(int i=0;i<int_count;i++)
		{
			props[i]=new MotionEvent.PointerProperties();
			props[i].id=i;
			props[i].toolType=MotionEvent.TOOL_TYPE_FINGER;
			coords[i]=new MotionEvent.PointerCoords();
			coords[i].x=xy[2*i];
			coords[i].y=xy[2*i+1];
			coords[i].pressure=1;
			coords[i].size=1;
		}
		down_time=action==MotionEvent.ACTION_DOWN ? SystemClock.uptimeMillis() : down_time;
		// The 10 ms sleep gives each event a later event time than the one before.
		SystemClock.sleep(10);
		// pointer_index is shifted into the action, so ACTION_POINTER_DOWN with 1 means the second
		// finger goes down or up.
		return MotionEvent.obtain(down_time,SystemClock.uptimeMillis(),action|pointer_index<<MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				int_count,props,coords,0,0,1,1,0,0,0,0);
	}

	/** One finger from (x,y) to (x+dx,y+dy) in three steps. */
	private void drag(View target,float x,float y,float dx,float dy)
	{
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN,0,x,y));
		// Each move covers a third of the way: a dx of 30 puts the finger at x+10, x+20 and then
		// x+30.
		for(int i=1;i<=3;i++)
		{
			target.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE,0,x+dx*i/3,y+dy*i/3));
		}
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_UP,0,x+dx,y+dy));
	}

	/** Two fingers about (x,y), from half_span apart at angle 0 to half_span*grow apart at angle turn. */
	private void pinch(View target,float x,float y,float half_span,float grow,double turn)
	{
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN,0,x-half_span,y));
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN,1,x-half_span,y,x+half_span,y));
		float[] last=null;
		for(int i=1;i<=5;i++)
		{
			// Over five moves, r grows linearly from half_span to half_span*grow and the angle
			// grows from 0 to turn, with the fingers opposite each other about (x,y). With
			// half_span 20, grow 1 and turn 90, the last move puts them at (x,y-20) and (x,y+20).
			double r=half_span*(1+(grow-1)*i/5);
			double a=Math.toRadians(turn*i/5);
			float ox=(float)(r*Math.cos(a));
			float oy=(float)(r*Math.sin(a));
			last=new float[]{x-ox,y-oy,x+ox,y+oy};
			target.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE,0,last));
		}
		// The second finger lifts at its last place, then the first.
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP,1,last));
		target.dispatchTouchEvent(touch(MotionEvent.ACTION_UP,0,last[0],last[1]));
	}

	@Test
	public void a_photo_is_panned_and_zoomed_in_its_slot() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		shadowOf(Looper.getMainLooper()).idle();
		ImageView slot=(ImageView)collage.findViewById(R.id.cs3_one).findViewById(R.id.img_one);
		float[] before=new float[9];
		slot.getImageMatrix().getValues(before);
		// Photo 1 is 30x30: it starts scaled to fill the slot and centred.
		assertEquals(Math.max(slot.getWidth(),slot.getHeight())/30f,before[Matrix.MSCALE_X],0.01f);

		// A drag of 30 right and 15 up must change the translation by exactly +30 and -15.
		drag(slot,20,20,30,-15);
		float[] after=new float[9];
		slot.getImageMatrix().getValues(after);
		assertEquals(before[Matrix.MTRANS_X]+30,after[Matrix.MTRANS_X],0.01f);
		assertEquals(before[Matrix.MTRANS_Y]-15,after[Matrix.MTRANS_Y],0.01f);

		// Pinch about the slot's centre from 240 to 480 apart. Only more than 1.5 times the
		// starting scale is required, not an exact factor.
		pinch(slot,slot.getWidth()/2f,slot.getHeight()/2f,120,2,0);
		slot.getImageMatrix().getValues(after);
		assertTrue(after[Matrix.MSCALE_X]>before[Matrix.MSCALE_X]*1.5f);
	}

	@Test
	public void a_sticker_is_moved_scaled_and_turned_until_layout_mode() throws Exception
	{
		CollageActivity collage=CollageScreen.open(3);
		collage.findViewById(R.id.btn_emoticons).performClick();
		collage.findViewById(R.id.control_3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Gestures go to collagebox at the sticker's centre, computed from its layout bounds.
		View box=collage.findViewById(R.id.collagebox);
		View sticker=collage.findViewById(R.id.img_control_3);
		float x=sticker.getLeft()+sticker.getWidth()/2f;
		float y=sticker.getTop()+sticker.getHeight()/2f;

		drag(box,x,y,40,25);
		assertEquals(40,sticker.getTranslationX(),0.01f);
		assertEquals(25,sticker.getTranslationY(),0.01f);

		// After the drag the centre is at x+40, y+25. A span going from 40 to 80 must give exactly
		// scale 2.
		pinch(box,x+40,y+25,20,2,0);
		assertEquals(2,sticker.getScaleX(),0.01f);
		assertEquals(2,sticker.getScaleY(),0.01f);
		// The same span turned by 90 degrees must rotate the sticker by 90 and leave its
		// translation unchanged.
		pinch(box,x+40,y+25,20,1,90);
		assertEquals(90,sticker.getRotation(),0.01f);
		assertEquals(40,sticker.getTranslationX(),0.01f);

		// In layout mode the same drag must leave the translation at 40, 25.
		collage.findViewById(R.id.btn_layout).performClick();
		drag(box,x+40,y+25,40,25);
		assertEquals(40,sticker.getTranslationX(),0.01f);
		assertEquals(25,sticker.getTranslationY(),0.01f);
	}
}
