/*
 * Tests the crop screen, ImageActivity. photo writes a blank PNG of a given size to the cache, and
 * open starts the screen with a 200x100 photo, a 30x30 frame and the gallery's extras. press
 * clicks a button, then advances the main looper one second. Each test reads the static
 * ImageActivity.bitmap after done to check the crop size. The tests also check which screen is
 * started, or which result is returned.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    private static String photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file's path, which the callers pass on as an intent extra.
        return file.getPath();
    }

    /** Starts the crop screen with the extras the gallery sends. */
    private static ImageActivity open(String type, String from) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("type", type).putExtra("from", from).putExtra("imgtype", "online")
                .putExtra("imgpos", 0).putExtra("str_path", photo("frame.png", 30, 30))
                .putExtra("cate", "editor").putExtra("position", 2)
                .putExtra("img_path", photo("photo.png", 200, 100));
        return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    private static void press(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // One second of looper time lets work posted by the click finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void freeCropForAnItemHandsTheWholePhotoAndTheFrameToTheEditor() throws Exception {
        // bitmap_frame is static and may still hold an earlier test's value, so it is cleared to
        // show that this open sets it.
        ImageActivity.bitmap_frame = null;
        ImageActivity activity = open("Hair", "home");
        assertNotNull(ImageActivity.bitmap_frame);
        press(activity, EditorViewIds.buttonDone);
        // Free crop for an item keeps the whole 200x100 photo.
        assertEquals(200, ImageActivity.bitmap.getWidth());
        assertEquals(100, ImageActivity.bitmap.getHeight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManStyles.class.getName(), next.getComponent().getClassName());
        assertEquals("online", next.getStringExtra("imgtype"));
        assertEquals(2, next.getIntExtra("position", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tattooAndImageChangeCropSquare() throws Exception {
        ImageActivity tattoo = open("tattoo", "tattoo");
        press(tattoo, EditorViewIds.buttonDone);
        // Tattoo crops a square, here 100x100 from the 200x100 photo.
        assertEquals(100, ImageActivity.bitmap.getWidth());
        assertEquals(100, ImageActivity.bitmap.getHeight());
        assertEquals(Tattoos.class.getName(), shadowOf(tattoo).getNextStartedActivity().getComponent().getClassName());

        ImageActivity change = open("imagechange", "imagechange");
        press(change, EditorViewIds.buttonDone);
        assertEquals(100, ImageActivity.bitmap.getWidth());
        assertEquals(100, ImageActivity.bitmap.getHeight());
        // The imagechange route returns RESULT_OK instead of starting a screen. Its "path" is the
        // original photo.png.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(shadowOf(change).getResultIntent().getStringExtra("path").endsWith("photo.png"));
    }

    @Test
    public void rotateTurnsThePhotoAQuarterAndCancelLeaves() throws Exception {
        ImageActivity activity = open("Hair", "home");
        press(activity, EditorViewIds.buttonRotateRight);
        press(activity, EditorViewIds.buttonDone);
        // A quarter turn swaps the sides, so 200x100 becomes 100x200.
        assertEquals(100, ImageActivity.bitmap.getWidth());
        assertEquals(200, ImageActivity.bitmap.getHeight());
        // Drains the queued launch, which this test does not check.
        shadowOf(activity).getNextStartedActivity();

        ImageActivity cancelled = open("Hair", "home");
        press(cancelled, EditorViewIds.buttonCancle);
        assertTrue(cancelled.isFinishing());
        // Cancel finishes the screen without starting anything.
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void draggingTheFrameCornerCropsLess() throws Exception {
        ImageActivity activity = open("Hair", "home");
        View crop = activity.findViewById(EditorViewIds.cropImageView);
        // scale is the factor that fits 200x100 inside the padded view area. The photo's
        // bottom-right corner then sits at the centre plus (100, 50) * scale, which is where the
        // drag starts.
        float scale = Math.min((crop.getWidth() - crop.getPaddingLeft() - crop.getPaddingRight()) / 200f,
                (crop.getHeight() - crop.getPaddingTop() - crop.getPaddingBottom()) / 100f);
        float right = crop.getPaddingLeft() + (crop.getWidth() - crop.getPaddingLeft() - crop.getPaddingRight()) / 2f + 100 * scale;
        float bottom = crop.getPaddingTop() + (crop.getHeight() - crop.getPaddingTop() - crop.getPaddingBottom()) / 2f + 50 * scale;
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, bottom, 0));
        // The corner moves inward by (50, 25) photo pixels, so the crop becomes 200 - 50 = 150 by
        // 100 - 25 = 75.
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, right - 50 * scale, bottom - 25 * scale, 0));
        crop.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, right - 50 * scale, bottom - 25 * scale, 0));
        press(activity, EditorViewIds.buttonDone);
        assertEquals(150, ImageActivity.bitmap.getWidth());
        assertEquals(75, ImageActivity.bitmap.getHeight());
    }
}
