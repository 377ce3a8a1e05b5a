/*
 * Robolectric tests of the beauty editor hub. Each test opens the hub on a generated, textured PNG
 * with type "beautyeditor" and polls the main looper until the static faceLandmarks list holds 68
 * points, then drives one path. The tool tests tap a tool and check which editor starts and with
 * which request code, then run that editor to its Done button. They diff the photo before and
 * after pixel by pixel, require the box of changed pixels to lie inside a landmark box or the
 * hub's static rect, and then feed the result back so the hub's imagePath moves to the edited
 * file. The last two tests check the offline layout and the save-and-share path.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.PhotoShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FaceEditorMainActTest {

    /** Opens the hub as the gallery does, on a textured photo, and waits for the face. */
    private FaceEditorMainAct openHub() throws Exception {
        int w = 400, h = 600;
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            // i % w is the column x and i / w the row y, so v = 70 + (7x + 13y) mod 100 lies in
            // 70..169 and every channel stays in 30..169; at x = 3, y = 2 the sum is 47, giving
            // rgb(117, 97, 77).
            int v = 70 + (i % w * 7 + i / w * 13) % 100;
            pixels[i] = Color.rgb(v, v - 20, v - 40);
        }
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.setPixels(pixels, 0, w, 0, 0, w, h);
        // The photo goes through a real file because the hub is started with a path in the
        // imagePath extra, as the gallery starts it.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceEditorMainAct.class)
                .putExtra("type", "beautyeditor").putExtra("imagePath", file.getPath());
        FaceEditorMainAct hub = Robolectric.buildActivity(FaceEditorMainAct.class, intent).setup().get();
        // The landmarks arrive after setup returns; each round runs what is queued on the main
        // looper and sleeps 10 ms, for at most 500 rounds (about five seconds), before the
        // assertion below fails.
        for (int i = 0; i < 500 && FaceEditorMainAct.faceLandmarks.size() < 68; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs any callbacks queued just as the list reached 68.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(68, FaceEditorMainAct.faceLandmarks.size());
        return hub;
    }

    /**
     * Taps the tool, runs the editor it starts and taps its Done, checks the code it returns and
     * hands the result back; returns the box of the pixels the editor changed (inclusive).
     */
    private Rect runJob(int tool, Class<? extends Activity> editor, int done, int code) throws Exception {
        FaceEditorMainAct hub = openHub();
        hub.findViewById(tool).performClick();
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(editor.getName(), started.intent.getComponent().getClassName());
        // The request code doubles as the expected result code below, so each editor must answer
        // with the code it was started with.
        assertEquals(code, started.requestCode);
        // The editor is built from the very intent the hub started, so it receives the same
        // extras.
        Activity edit = Robolectric.buildActivity(editor, started.intent).setup().get();
        edit.findViewById(done).performClick();
        assertEquals(code, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();

        // hub.imagePath still names the photo before this edit, because the result has not been
        // delivered yet; the comparison assumes both images have the same size.
        Bitmap before = BitmapFactory.decodeFile(hub.imagePath);
        Bitmap after = BitmapFactory.decodeFile(result.getData().getPath());
        // Stays null when no pixel differs, which assertChangedOnlyIn reports as nothing changed.
        Rect changed = null;
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                if (before.getPixel(x, y) != after.getPixel(x, y)) {
                    if (changed == null) {
                        // The first differing pixel seeds a zero-size box; union then stretches it
                        // so that right and bottom are the last changed column and row, inclusive.
                        changed = new Rect(x, y, x, y);
                    }
                    changed.union(x, y);
                }
            }
        }
        // The hub takes the edited photo: the next tool opens it.
        shadowOf(hub).receiveResult(started.intent, code, result);
        assertEquals(result.getData().getPath(), hub.imagePath);
        return changed;
    }

    /**
     * Bounds of the landmark points from index from to index to, both inclusive, with coordinates
     * truncated to int; returns null if from is greater than to.
     */
    private static Rect landmarkBox(int from, int to) {
        Rect box = null;
        for (int i = from; i <= to; i++) {
            PointF p = FaceEditorMainAct.faceLandmarks.get(i).getPoint();
            if (box == null) {
                box = new Rect((int) p.x, (int) p.y, (int) p.x, (int) p.y);
            }
            box.union((int) p.x, (int) p.y);
        }
        return box;
    }

    /**
     * Rect.contains(Rect) is false when region is empty, as well as when changed reaches past any
     * side of it.
     */
    private static void assertChangedOnlyIn(Rect region, Rect changed) {
        assertNotNull("nothing changed", changed);
        assertTrue(changed + " outside " + region, region.contains(changed));
    }

    @Test
    public void lipColourColoursTheLips() throws Exception {
        // Lips, blush and foundation all open LipEditAct with request code 200; only the tool
        // tapped tells them apart.
        Rect changed = runJob(R.id.layoutLips, LipEditAct.class, R.id.lipColorDone, 200);
        // Points 48 to 59 are the outer lip contour in the 68-point face layout.
        assertChangedOnlyIn(landmarkBox(48, 59), changed);
    }

    @Test
    public void eyesBrightenTheEyes() throws Exception {
        Rect changed = runJob(R.id.layoutEyes, EyeEditAct.class, R.id.doneFinal, 100);
        // Points 36 to 47 cover both eyes, six points per eye.
        assertChangedOnlyIn(landmarkBox(36, 47), changed);
    }

    @Test
    public void blushColoursTheCheeks() throws Exception {
        Rect changed = runJob(R.id.layoutBlush, LipEditAct.class, R.id.lipColorDone, 200);
        // The hub's static rect is the bound for the blush, whitening, smoothing and foundation
        // checks.
        assertChangedOnlyIn(FaceEditorMainAct.rect, changed);
        // the cheeks lie between the eyes and the mouth corners, not at the chin
        assertTrue(changed.bottom < landmarkBox(48, 59).bottom);
    }

    @Test
    public void whiteningLightensTheFace() throws Exception {
        Rect changed = runJob(R.id.layoutWhitten, WhittenFaceEditAct.class, R.id.whittenteeth_done_btn, 500);
        assertChangedOnlyIn(FaceEditorMainAct.rect, changed);
    }

    @Test
    public void smoothingBlursTheFace() throws Exception {
        Rect changed = runJob(R.id.layoutBlur, FaceBlurEditAct.class, R.id.doneBlurFinal, 400);
        assertChangedOnlyIn(FaceEditorMainAct.rect, changed);
    }

    @Test
    public void foundationTintsTheFace() throws Exception {
        Rect changed = runJob(R.id.layoutFoundation, LipEditAct.class, R.id.lipColorDone, 200);
        assertChangedOnlyIn(FaceEditorMainAct.rect, changed);
    }

    @Test
    public void offlineTheToolsSitAtTheBottomUnderThePhoto() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the hub is expected to hide the ad area and give its room to the
        // photo.
        shadowOf(cm).setActiveNetworkInfo(null);
        FaceEditorMainAct hub = openHub();
        assertEquals(View.GONE, hub.findViewById(R.id.ad_lay).getVisibility());
        View tools = hub.findViewById(R.id.horizontalScrollView);
        // The tool strip's bottom equals its parent's height, so it touches the bottom edge, and
        // the next line requires the photo layout to end exactly where the strip begins.
        assertEquals(((View) tools.getParent()).getHeight(), tools.getBottom());
        assertEquals(tools.getTop(), hub.findViewById(R.id.capture_photo_rel_layout).getBottom());
        assertTrue(hub.findViewById(R.id.capture_photo_rel_layout).getHeight() > 0);
    }

    @Test
    public void doneSavesThePhotoAndOpensTheShareScreen() throws Exception {
        FaceEditorMainAct hub = openHub();
        hub.findViewById(R.id.facetuneditor_done_btn).performClick();
        Intent share = null;
        // Saving finishes after the click returns, so this polls like openHub, up to 500 rounds of
        // 10 ms, until an activity start is recorded.
        for (int i = 0; i < 500 && share == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(hub).getNextStartedActivity();
        }
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        assertEquals("beautyEdit", share.getStringExtra("from"));
        File saved = new File(share.getStringExtra("pathSave"));
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Girls Photo Editor_AD"), saved.getParentFile());
        // The saved file must match the width of hub.originalBmp.
        assertEquals(hub.originalBmp.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        // The default preferences keep the saved path under the key gtgt.
        assertEquals(saved.getPath(), PreferenceManager.getDefaultSharedPreferences(hub).getString("gtgt", null));
    }
}
