/*
 * Drives the Mehandi activity through Robolectric with the same extras its caller passes, and
 * checks what it shows, how far a pinch zooms it and what its save button does. open builds and
 * lays out the activity and drains the main looper. After that, shown and scale read the bitmap
 * and the horizontal scale of the touch_image view, and pinch feeds that view a two-finger
 * gesture. Each test builds its own bundle, since open writes type and position into the bundle it
 * is given.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Mehandi as FrameDownloading opens it: a bundle with imagetype static (drawable id under "int")
 * or online (the downloaded file under "path").
 */
@RunWith(RobolectricTestRunner.class)
public class MehandiTest {

    /**
     * The caller's bundle is changed in place. setup runs create, start and resume, and visible
     * attaches the window so views get the measured sizes that pinch uses.
     */
    static Mehandi open(Bundle design) {
        design.putString("type", "mehandi");
        design.putInt("position", 0);
        Mehandi mehandi = Robolectric.buildActivity(Mehandi.class, new Intent().putExtras(design)).setup().visible().get();
        // Runs whatever the activity posted to the main looper within its first second, before the
        // tests read the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return mehandi;
    }

    /**
     * Throws ClassCastException if the view holds anything other than a BitmapDrawable, so a wrong
     * drawable fails the test instead of being compared.
     */
    static Bitmap shown(Mehandi mehandi) {
        return ((BitmapDrawable) ((TouchImageView) mehandi.findViewById(EditorViewIds.touch_image)).getDrawable()).getBitmap();
    }

    /**
     * The X scale of the image matrix stands for the zoom on both axes only while scaling is
     * uniform.
     */
    static float scale(Mehandi mehandi) {
        float[] values = new float[9];
        ((TouchImageView) mehandi.findViewById(EditorViewIds.touch_image)).getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers on a horizontal line through the middle, from span to span + grow apart. */
    static void pinch(TouchImageView view, float span, float grow) {
        // Both fingers stay on the horizontal centre line; only their distance apart changes.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        // The first finger goes down alone at cx - span/2, which is where at[0] sits on step 0, so
        // the two-pointer events that follow continue from it.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, cx - span / 2, cy, 0));
        for (int step = 0; step <= 10; step++) {
            // Half the finger distance grows linearly over 11 samples. With span 180 and grow 120,
            // step 0 gives 90 (fingers 180 apart), step 5 gives 120 and step 10 gives 150 (300
            // apart), a ratio of 300/180 ≈ 1.67.
            float half = (span + grow * step / 10) / 2;
            at[0].x = cx - half;
            at[1].x = cx + half;
            at[0].y = at[1].y = cy;
            // Step 0 reports pointer index 1 going down, with the index shifted into the action
            // bits; the later steps are moves, 20 ms apart.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Lifts pointer index 1 at its final position, then lifts the last finger at at[0].x,
        // closing the gesture 240 ms after it began.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 240, MotionEvent.ACTION_UP, at[0].x, cy, 0));
    }

    @Test
    public void theDesignIsShownFromItsDrawableOrItsDownloadedFile() throws Exception {
        Bundle bundled = new Bundle();
        bundled.putString("imagetype", "static");
        bundled.putInt("int", DrawableRes.mehandi1);
        // Decoding the same resource through the app's resources gives the width expected of the
        // shown bitmap, under whatever density scaling applies to both.
        Bitmap drawable = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), DrawableRes.mehandi1);
        assertEquals(drawable.getWidth(), shown(open(bundled)).getWidth());

        // The online design is read from this path under the app's files folder, and the 30x40 PNG
        // written here must come back at exactly that size.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Girls Photo Editor_AD/.SampleStudioGirls/mehandi/mehandi_online1.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle online = new Bundle();
        online.putString("imagetype", "online");
        online.putString("path", file.getAbsolutePath());
        Bitmap fromFile = shown(open(online));
        assertEquals(30, fromFile.getWidth());
        assertEquals(40, fromFile.getHeight());
    }

    @Test
    public void pinchingZoomsTheDesignUpToFourTimesAndSaveOpensPhotoShare() {
        Bundle bundled = new Bundle();
        bundled.putString("imagetype", "static");
        bundled.putInt("int", DrawableRes.mehandi1);
        Mehandi mehandi = open(bundled);
        TouchImageView image = mehandi.findViewById(EditorViewIds.touch_image);
        // The scale right after opening is the baseline for both zoom checks.
        float fitted = scale(mehandi);
        pinch(image, 180, 120);
        // One pinch widens the fingers by about 1.67 times, so the zoom must grow past 1.3 times
        // the fitted scale.
        assertTrue(scale(mehandi) > 1.3f * fitted);
        // Without a limit, four more pinches would reach about 1.67^5 ≈ 12.9 times, so the exact
        // 4x check below shows that the zoom stops there.
        for (int i = 0; i < 4; i++) {
            pinch(image, 180, 120);
        }
        assertEquals(4 * fitted, scale(mehandi), 0.001f);

        // Nothing is idled before the checks, so the file write, the "gtgt" entry and the
        // PhotoShare start must all happen within the click itself.
        mehandi.findViewById(EditorViewIds.show_layout_1).performClick();
        String saved = PreferenceManager.getDefaultSharedPreferences(mehandi).getString("gtgt", null);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD"), new File(saved).getParentFile());
        assertTrue(new File(saved).length() > 0);
        Intent share = shadowOf(mehandi).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        assertEquals("girls", share.getStringExtra("from"));
        assertEquals(saved, share.getStringExtra("pathSave"));
    }
}
