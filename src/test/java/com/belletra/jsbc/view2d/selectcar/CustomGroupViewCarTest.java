/*
 * Checks the carousel's paging with real touch input. A CustomGroupViewCar holding three plain
 * views is laid out inside an activity, then dragged by synthetic touch sequences. Every page that
 * its change listener reports is collected in a list. At the end, that list shows which drags and
 * which direct snapToScreen call actually moved the page.
 */
package com.belletra.jsbc.view2d.selectcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The carousel's paging: how far a swipe must go, and its ends. */
@RunWith(RobolectricTestRunner.class)
public class CustomGroupViewCarTest {

    /**
     * Sends a down event, a move to the midpoint and an up event, all at y = 10 and spread over
     * 100 ms, so the view sees one drag of toX minus fromX pixels; a negative difference drags the
     * content left.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void aSwipeLongerThanTheSnapDistanceMovesOnePageWithinTheEnds() {
        Activity host = Robolectric.setupActivity(Activity.class);
        CustomGroupViewCar carousel = new CustomGroupViewCar(host, null, 80, 1);
        for (int i = 0; i < 3; i++) {
            carousel.addView(new View(host));
        }
        List<Integer> pages = new ArrayList<>();
        carousel.SetOnViewChangeListener(pages::add);
        host.setContentView(carousel);
        shadowOf(Looper.getMainLooper()).idle();
        // The layout that idle() runs leaves the scroll one view width in, so the carousel starts
        // on page 1 of pages 0 to 2 and can move either way.
        assertEquals(carousel.getWidth(), carousel.getScrollX());

        // A 50-pixel drag is too short to change the page, so it adds nothing to pages.
        swipe(carousel, 200, 150);
        swipe(carousel, 200, 50);
        // The second 150-pixel left drag starts on the last page, and the expected list shows no
        // callback for it.
        swipe(carousel, 200, 50);
        swipe(carousel, 50, 250);
        carousel.snapToScreen(5);
        // Traced: the short drag adds nothing, the first long left drag reports 2, the drag at the
        // end adds nothing, the right drag reports 1, and snapToScreen(5) reports 2, the last
        // page, although it asks for a higher one.
        assertEquals(Arrays.asList(2, 1, 2), pages);
    }
}
