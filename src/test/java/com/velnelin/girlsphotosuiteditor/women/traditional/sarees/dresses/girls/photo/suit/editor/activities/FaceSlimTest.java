/*
 * Exercises the FaceSlim reshaping screen on a generated 120x90 PNG, opened with the extras the
 * gallery sends. Each interaction waits until mLoading is set. useTool picks a tool in the
 * mMenuHome strip, sets the seek bar, drags across the photo in bitmap coordinates mapped through
 * the image matrix, then taps done. The tests compare mCurrentBitmap, mIdCurrent and the
 * main_N.png state files to check local edits, undo and redo, recreation and saving. controller is
 * kept so the rotation test can recreate the same activity.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ManStylesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FaceSlimTest {

    /**
     * Holds the controller from the last open so a test can call recreate on that same activity.
     */
    private ActivityController<FaceSlim> controller;

    /** Opens FaceSlim on a 120x90 patterned photo the way the gallery does. */
    private FaceSlim open() throws Exception {
        // The pattern makes neighbouring pixels differ, so any warp shows as a changed pixel; for
        // example, (62, 50) is rgb(124, 100, 1084 % 256 = 60).
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 90; y++)
            for (int x = 0; x < 120; x++)
                photo.setPixel(x, y, Color.rgb(x * 2, y * 2, (x * 7 + y * 13) % 256));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceSlim.class)
                .putExtra("type", "faceslim").putExtra("from", "faceslim").putExtra("path", file.getPath());
        controller = Robolectric.buildActivity(FaceSlim.class, intent).setup();
        FaceSlim activity = controller.get();
        // waitFor comes from ManStylesTest and idles the main looper until the condition holds.
        // Here it waits for mLoading to be set, the sign that the photo has loaded.
        waitFor(() -> activity.mLoading != null);
        return activity;
    }

    /** A finger drawn on the photo from one bitmap point to another. */
    private static void drag(FaceSlim activity, float x0, float y0, float x1, float y1) {
        View view = activity.findViewById(EditorViewIds.mScaleImage);
        Matrix matrix = activity.mScaleImage.getImageMatrix();
        // Start, midpoint and end are given in bitmap pixels; mapPoints turns them into view
        // coordinates, so the touch hits the same photo pixels at any display scale.
        float[] p = {x0, y0, (x0 + x1) / 2, (y0 + y1) / 2, x1, y1};
        matrix.mapPoints(p);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // k picks pair 0 for DOWN, pair 2 for the first MOVE, and pair 4 for both the second
            // MOVE and UP (i = 3 gives min(3, 2) * 2 = 4), so the finger lifts where it last
            // moved.
            int k = Math.min(i, 2) * 2;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], p[k], p[k + 1], 0));
        }
    }

    /** Picks tool i in the strip, uses it around (60, 45) and taps done; returns the photo before. */
    private static Bitmap useTool(FaceSlim activity, int tool) throws Exception {
        // The copy keeps a separate "before" image that can be compared with whatever
        // mCurrentBitmap holds after done.
        Bitmap before = activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Idling lets the RecyclerView lay out its rows; without this,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mMenuHome.findViewHolderForAdapterPosition(tool).itemView.performClick();
        assertTrue(activity.isBlocked);
        // Tools 0 to 2 get level 20 and a 6-pixel horizontal drag from (60, 45) to (66, 45). Tool
        // 3 is first dragged vertically from (60, 40) to (60, 60), then its level is set to 100.
        if (tool < 3) {
            ((SeekBar) activity.findViewById(EditorViewIds.seekbarWithTwoIcon)).setProgress(20);
            drag(activity, 60, 45, 66, 45);
        } else {
            drag(activity, 60, 40, 60, 60);
            ((SeekBar) activity.findViewById(EditorViewIds.seekbarWithTwoIcon)).setProgress(100);
        }
        activity.findViewById(EditorViewIds.mDoneButton).performClick();
        // Done must clear the block and show undo, the sign that a new state was recorded.
        assertFalse(activity.isBlocked);
        assertEquals(View.VISIBLE, activity.mUndoButton.getVisibility());
        return before;
    }

    @Test
    public void eachToolReshapesWherePulledAndNowhereElse() throws Exception {
        FaceSlim activity = open();
        for (int tool = 0; tool < 4; tool++) {
            Bitmap before = useTool(activity, tool);
            Bitmap after = activity.mCurrentBitmap;
            // Each use adds one state, so after tool t the index is t + 1.
            assertEquals(tool + 1, activity.mIdCurrent);
            // (62, 50) lies beside both drags and must change. (10, 10) and (110, 30) lie far from
            // them and must be untouched.
            assertNotEquals("tool " + tool, before.getPixel(62, 50), after.getPixel(62, 50));
            assertEquals("tool " + tool, before.getPixel(10, 10), after.getPixel(10, 10));
            assertEquals("tool " + tool, before.getPixel(110, 30), after.getPixel(110, 30));
        }
    }

    @Test
    public void undoAndRedoWalkTheSavedStates() throws Exception {
        FaceSlim activity = open();
        Bitmap original = useTool(activity, 0);
        Bitmap first = useTool(activity, 3);
        Bitmap second = activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        File files = activity.getFilesDir();
        // Undo and redo read these state files, so both must decode fully before any button is
        // pressed.
        for (String name : new String[]{"main_1.png", "main_2.png"})
            waitFor(() -> {
                try { // the states are written on threads; a half-written file throws here
                    return BitmapFactory.decodeFile(new File(files, name).getPath()) != null;
                } catch (RuntimeException e) {
                    return false;
                }
            });

        // Each step is {button, expected mIdCurrent}: two undos go from 2 to 1 to 0, then two
        // redos go back to 2. states[i] is the bitmap expected at index i.
        int[][] steps = {{EditorViewIds.mUndoButton, 1}, {EditorViewIds.mUndoButton, 0},
                {EditorViewIds.mRedoButton, 1}, {EditorViewIds.mRedoButton, 2}};
        Bitmap[] states = {original, first, second};
        for (int[] step : steps) {
            activity.findViewById(step[0]).performClick();
            waitFor(() -> activity.mIdCurrent == step[1]);
            assertTrue(states[step[1]].sameAs(activity.mCurrentBitmap));
        }
        // A third redo has no state ahead of it, and mIdRequisite must still read 2.
        activity.findViewById(EditorViewIds.mRedoButton).performClick();
        assertEquals(2, activity.mIdRequisite);
    }

    @Test
    public void aRotatedScreenKeepsThePhotoAndItsEdits() throws Exception {
        FaceSlim activity = open();
        useTool(activity, 0);
        Bitmap edited = activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        String state = new File(activity.getFilesDir(), "main_1.png").getPath();
        waitFor(() -> {
            try { // the state is written on a thread; a half-written file throws here
                return BitmapFactory.decodeFile(state) != null;
            } catch (RuntimeException e) {
                return false;
            }
        });

        // recreate tears the activity down and rebuilds it as a configuration change does. The new
        // instance must load the original photo again and come back at state 1, matching the edit.
        FaceSlim rotated = controller.recreate().get();
        waitFor(() -> rotated.mLoading != null);
        assertNotNull(rotated.mOriginalBitmap);
        assertEquals(1, rotated.mIdCurrent);
        assertTrue(edited.sameAs(rotated.mCurrentBitmap));
    }

    @Test
    public void saveWritesThePhotoAndOpensPhotoShare() throws Exception {
        PhotoShareTest.clearFileProviderRoots();
        FaceSlim activity = open();
        // The cardview click saves the photo. The share screen is started only after the file is
        // written, hence the wait.
        activity.findViewById(EditorViewIds.cardview).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        assertEquals("faceslim", share.getStringExtra("from"));
        // The saved path is stored under the preference key "gtgt" and must equal the "pathSave"
        // extra. The file must decode as an image.
        String saved = PreferenceManager.getDefaultSharedPreferences(activity).getString("gtgt", null);
        assertEquals(saved, share.getStringExtra("pathSave"));
        assertTrue(saved.contains("/Pictures/Girls Photo Editor_AD/image_"));
        assertNotNull(BitmapFactory.decodeFile(saved));
        // The "uripath" extra must be a content URI under the app's own fileprovider authority.
        assertTrue(share.getStringExtra("uripath").startsWith("content://" + activity.getPackageName() + ".fileprovider/"));
    }
}
