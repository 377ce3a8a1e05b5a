package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {

    /**
     * One touch: down at the first point, moves through the rest, up at the last.
     */
    private static void touch(DrawView view, float... xy) {
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
        }
        view.onTouchEvent(MotionEvent.obtain(0, xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    }

    private static int alpha(Bitmap shown, int x, int y) {
        return Color.alpha(shown.getPixel(x, y));
    }

    @Test
    public void modesCutTheImageAndUndoRedoReplayTheChanges() {
        // 40 x 40: red left half, blue right half
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        int[] colours = new int[40 * 40];
        for (int i = 0; i < colours.length; i++) {
            colours[i] = i % 40 < 20 ? Color.RED : Color.BLUE;
        }
        image.setPixels(colours, 0, 40, 0, 0, 40, 40);
        DrawView view = new DrawView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(image);
        image.recycle();
        int[] counts = new int[2];
        view.setUndoRedoListener(new DrawView.UndoRedoListener() {
            public void enableRedo(boolean enable, int count) {
                counts[1] = count;
            }

            public void enableUndo(boolean enable, int count) {
                counts[0] = count;
            }
        });
        Bitmap shown = ReflectionHelpers.getField(view, "bitmap");

        view.setMODE(0);
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));

        // erase a stroke down the red half, mirrored onto the blue half
        view.setMODE(1);
        view.setRadius(4);
        DrawView.touch_clk = true;
        touch(view, 5, 5, 5, 15);
        DrawView.touch_clk = false;
        assertEquals(0, alpha(shown, 5, 10));
        assertEquals(0, alpha(shown, 34, 10));
        assertEquals(255, alpha(shown, 12, 10));

        // restore brings the original back around (5, 14) only
        view.setMODE(4);
        touch(view, 5, 14);
        assertEquals(255, alpha(shown, 5, 14));
        assertEquals(Color.RED, shown.getPixel(5, 14));
        assertEquals(0, alpha(shown, 5, 5));

        // auto clears the blue half, joined to the point and within the threshold; red stays
        view.setMODE(2);
        touch(view, 30, 30);
        assertEquals(0, alpha(shown, 39, 0));
        assertEquals(0, alpha(shown, 20, 39));
        assertEquals(255, alpha(shown, 19, 39));

        // lasso inside, then lasso outside
        view.setMODE(3);
        view.enableInsideCut(true);
        touch(view, 2, 22, 16, 22, 16, 36, 2, 36);
        assertEquals(0, alpha(shown, 9, 29));
        assertEquals(255, alpha(shown, 18, 29));
        view.enableInsideCut(false);
        touch(view, 8, 1, 19, 1, 19, 12, 8, 12);
        assertEquals(255, alpha(shown, 12, 6));
        assertEquals(0, alpha(shown, 18, 29));
        assertArrayEquals(new int[]{5, 0}, counts);

        // undo replays the rest on the original; redo applies the change again
        view.undoChange();
        view.undoChange();
        assertArrayEquals(new int[]{3, 2}, counts);
        assertEquals(255, alpha(shown, 9, 29));
        assertEquals(0, alpha(shown, 39, 0));
        assertEquals(0, alpha(shown, 5, 5));
        view.redoChange();
        assertArrayEquals(new int[]{4, 1}, counts);
        assertEquals(0, alpha(shown, 9, 29));
        assertEquals(255, alpha(shown, 18, 29));

        // a new change drops the redo; reset goes back to the image as given
        view.setMODE(1);
        touch(view, 15, 5);
        assertArrayEquals(new int[]{5, 0}, counts);
        view.reset();
        assertArrayEquals(new int[]{0, 0}, counts);
        assertEquals(Color.RED, shown.getPixel(5, 5));
        assertEquals(Color.BLUE, shown.getPixel(30, 30));
    }
}
