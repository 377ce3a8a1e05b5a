/*
 * Robolectric tests that drive a StickerView inside a RelativeLayout with synthetic touches, then
 * check its position, layout size, removal and the order of listener callbacks. Before each test,
 * a 300x150 sticker is placed at 10,20 with its border shown, and the parent is laid out at
 * 1000x1000. touch() sends each event through the parent, and a proxy listener records callback
 * names in calls, so each test asserts the exact sequence.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    /**
     * Names of listener methods in the order they were called; JUnit makes a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private RelativeLayout parent;
    private StickerView sticker;

    /**
     * A 300x150 text sticker at 10, 20, added and selected the way the editors' text dialog does.
     */
    @Before
    public void addSticker() {
        parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        sticker = new StickerView(RuntimeEnvironment.getApplication());
        parent.addView(sticker);
        TextInfo info = new TextInfo();
        info.setPOS_X(10);
        info.setPOS_Y(20);
        info.setWIDTH(300);
        info.setHEIGHT(150);
        info.setTEXT("Hello");
        sticker.setTextInfo(info, false);
        // A dynamic proxy answers every StickerListener method by recording its name only; the
        // arguments are ignored.
        sticker.setOnTouchCallbackListener((StickerView.StickerListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StickerView.StickerListener.class},
                (proxy, method, args) -> calls.add(method.getName())));
        sticker.setBorderVisibility(true);
        // Measure and layout give the sticker real bounds, which the parent needs in order to
        // route touches to it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
    }

    /**
     * Sends a touch at x, y of the parent, so the sticker gets it in its own coordinates.
     */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same; recycle then returns the event to the pool
        // after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheBodyMovesTheStickerAndReportsTheTouches() {
        // Parent 160,95 is sticker-local 150,75, the box's centre; moving by +40,+30 should put
        // the sticker at 10+40, 20+30.
        touch(MotionEvent.ACTION_DOWN, 160, 95);
        touch(MotionEvent.ACTION_MOVE, 200, 125);
        touch(MotionEvent.ACTION_UP, 200, 125);
        assertEquals(50f, sticker.getX(), 0.5f);
        assertEquals(50f, sticker.getY(), 0.5f);
        assertEquals(Arrays.asList("onTouchDown", "onTouchMove", "onTouchUp"), calls);
        assertTrue(sticker.getBorderVisibility());
    }

    @Test
    public void theDeleteHandleRemovesTheStickerAndReportsIt() {
        int corner = StickerUtils.dpToPx(RuntimeEnvironment.getApplication(), 12);
        // This is local point (corner, corner), inside the top-left corner, which the test treats
        // as the delete handle.
        touch(MotionEvent.ACTION_DOWN, 10 + corner, 20 + corner);
        touch(MotionEvent.ACTION_UP, 10 + corner, 20 + corner);
        assertEquals(0, parent.getChildCount());
        assertEquals(Arrays.asList("onDelete"), calls);
    }

    @Test
    public void theScaleHandleGrowsTheStickerAboutItsCentre() {
        int corner = StickerUtils.dpToPx(RuntimeEnvironment.getApplication(), 12);
        // The handle sits at the box's bottom-right corner; dragging it twice as far from the
        // centre doubles the sticker.
        float x = 300 - corner;
        float y = 150 - corner;
        // For example, with corner 12 the touch lands at local 288,138, which is 138,63 from the
        // centre; the move goes to parent 10+150+276, 20+75+126.
        touch(MotionEvent.ACTION_DOWN, 10 + x, 20 + y);
        touch(MotionEvent.ACTION_MOVE, 10 + 150 + 2 * (x - 150), 20 + 75 + 2 * (y - 75));
        touch(MotionEvent.ACTION_UP, 10 + 150 + 2 * (x - 150), 20 + 75 + 2 * (y - 75));
        assertEquals(600, sticker.getLayoutParams().width);
        assertEquals(300, sticker.getLayoutParams().height);
        // Doubling the width from 300 to 600 about the centre moves the left edge by 150, from 10
        // to -140.
        assertEquals(10 - 150, sticker.getX(), 0.5f);
        assertEquals(Arrays.asList("onScaleDown", "onScaleMove", "onScaleUp"), calls);
    }
}
