/*
 * Checks the launcher both ways. A pick of three photos must start CollageActivity with cs3_one
 * filled and its ten layout buttons showing c3_1 to c3_10, and a cancelled pick must start nothing
 * and finish.
 */
package com.brarotia.sweetselfiecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GallerySelectionTest
{
	@Test
	public void picked_photos_open_the_collage_screen() throws Exception
	{
		GallerySelection gallery=Robolectric.buildActivity(GallerySelection.class).setup().get();
		// peek leaves the picker intent queued, so CollageScreen.pick can still take it with
		// getNextStartedActivityForResult.
		Intent picker=shadowOf(gallery).peekNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT,picker.getAction());
		assertEquals("image/*",picker.getType());
		assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE,false));

		Intent started=CollageScreen.pick(gallery,3);
		assertEquals(CollageActivity.class.getName(),started.getComponent().getClassName());
		CollageActivity collage=Robolectric.buildActivity(CollageActivity.class,started).setup().get();

		CollageScreen.assert_photos(collage.findViewById(R.id.cs3_one),3);
		int[] buttons={R.id.btn_1,R.id.btn_2,R.id.btn_3,R.id.btn_4,R.id.btn_5,R.id.btn_6,R.id.btn_7,R.id.btn_8,R.id.btn_9,R.id.btn_10};
		int[] thumbs={R.drawable.c3_1,R.drawable.c3_2,R.drawable.c3_3,R.drawable.c3_4,R.drawable.c3_5,R.drawable.c3_6,R.drawable.c3_7,R.drawable.c3_8,R.drawable.c3_9,R.drawable.c3_10};
		for(int i=0;i<10;i++)
		{
			// Button i must show thumbnail c3_i, as the resource id Robolectric recorded for its
			// drawable.
			assertEquals(thumbs[i],shadowOf(((ImageView)collage.findViewById(buttons[i])).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void a_cancelled_pick_starts_nothing()
	{
		GallerySelection gallery=Robolectric.buildActivity(GallerySelection.class).setup().get();
		// The picker intent is taken off the queue and answered with RESULT_CANCELED and null
		// data, which fails the check in onActivityResult.
		shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivity(),Activity.RESULT_CANCELED,null);
		// Nothing is started, and finish still runs because it follows the if block.
		assertNull(shadowOf(gallery).getNextStartedActivity());
		assertTrue(gallery.isFinishing());
	}
}
