package com.brarotia.sweetselfiecamera;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves, scales and turns the view that it listens to: one finger drags it, two fingers scale it
 * by the change in their distance and turn it by the change in their angle. Each overlay gets its
 * own instance, since the listener keeps the last place of the fingers.
 */
public class MultiTouchListener implements View.OnTouchListener
{
	private float last_x,last_y,last_span,last_angle;

	@Override
	public boolean onTouch(View view,MotionEvent event)
	{
		// In the parent's frame, which the view's own moves do not shift.
		MotionEvent ev=MotionEvent.obtain(event);
		ev.transform(view.getMatrix());
		int int_action=ev.getActionMasked();
		// The fingers that stay down after this event: a lifting finger is left out.
		int int_up=int_action==MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
		int int_first=int_up==0 ? 1 : 0;
		// For example, with fingers 0, 1 and 2 down and finger 1 lifting, first is 0 and second is
		// 2.
		int int_second=int_up==0 || int_up==1 ? 2 : 1;
		int int_count=ev.getPointerCount()-(int_up>=0 ? 1 : 0);
		float x=ev.getX(int_first);
		float y=ev.getY(int_first);
		float span=0,angle=0;
		// With fewer than two fingers, span and angle stay 0. The next two-finger move is then
		// skipped by last_span>0 and only sets the baseline.
		if(int_count>=2)
		{
			float dx=ev.getX(int_second)-x;
			float dy=ev.getY(int_second)-y;
			span=(float)Math.hypot(dx,dy);
			angle=(float)Math.toDegrees(Math.atan2(dy,dx));
		}
		if(int_action==MotionEvent.ACTION_MOVE && int_count==1)
		{
			view.setTranslationX(view.getTranslationX()+x-last_x);
			view.setTranslationY(view.getTranslationY()+y-last_y);
		}
		else if(int_action==MotionEvent.ACTION_MOVE && last_span>0)
		{
			// For example, fingers going from 40 to 80 apart double the scale.
			view.setScaleX(view.getScaleX()*span/last_span);
			view.setScaleY(view.getScaleY()*span/last_span);
			view.setRotation(view.getRotation()+angle-last_angle);
		}
		last_x=x;
		last_y=y;
		last_span=span;
		last_angle=angle;
		// Recycles the copy made by obtain. The caller's event keeps its own coordinates.
		ev.recycle();
		return true;
	}
}
