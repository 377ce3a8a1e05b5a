/*
 * Robolectric tests that walk the photo suit chain one screen at a time. Most steps start from the
 * statics the previous screen leaves behind, CamActivity's bitmaps and
 * EraserActivity.relativebitmap, instead of running the earlier screens. The chain goes costume
 * card to CamActivity, capture to EraserActivity with the cut-out, done to Traditional, and save
 * to PhotoShare. Other checks cover the photo's turn, the eraser tools, accessories returned from
 * FrameDownloading, and text stickers. The statics and the "gtgt" preference are the state the
 * screens share, so each test sets what it needs before building its screen.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.PhotoShare;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.Traditional;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.EraserActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.MyImageView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.ImageModel;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The photo suit job as the app chains it: home costume strip, camera, eraser, photo suit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSuitTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Fails the test if the condition is still false after until()'s 20 s.
        assertTrue(ShellRun.until(done));
    }

    private static Traditional openSuit(String type) {
        // Traditional shows this bitmap as the cut-out, so it must be set before the activity is
        // built.
        EraserActivity.relativebitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        AppConstants.activity_open = "false";
        return Robolectric.buildActivity(Traditional.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void costumeTapOpensTheCameraAndCaptureOpensTheEraserWithThePhotoAndFrame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare activity stands in for Home here, so the static preferences that BottomView would
        // set are filled by hand.
        BottomView.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(home);
        RecyclerView strip = new RecyclerView(home);
        strip.setLayoutManager(new LinearLayoutManager(home, RecyclerView.HORIZONTAL, false));
        // The same adapter the home costume strip uses, with the costume previews and their
        // captions.
        strip.setAdapter(new ImageModel(home, AppConstants.costume_preview, AppConstants.montages_preview_text));
        home.setContentView(strip);
        // Idling the main looper lets the RecyclerView lay out, so view holders exist for the taps
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        // The card at position 1 is tapped.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(EditorViewIds.card).performClick();
        // The camera may be started after a delay, so the test polls for it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent toCamera = shadowOf(home).getNextStartedActivity();
        assertEquals(CamActivity.class.getName(), toCamera.getComponent().getClassName());

        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Registers one back camera as camera 0 so CamActivity has a camera to open.
        ShadowCamera.addCameraInfo(0, info);
        CamActivity cam = Robolectric.buildActivity(CamActivity.class, toCamera).setup().get();
        ViewGroup area = cam.findViewById(EditorViewIds.cameralay);
        // The frame overlay is the second child of the camera area; it shows the first "tradition"
        // frame, the type the card passed on.
        ImageView frame = (ImageView) area.getChildAt(1);
        assertEquals(AppConstants.frameImages("tradition")[0], shadowOf(frame.getDrawable()).getCreatedFromResId());
        cam.findViewById(EditorViewIds.capture_layout).performClick();

        // The screenshot matches the camera area's size, the frame screenshot matches its height,
        // and the captured bitmap matches its width.
        assertEquals(area.getWidth(), CamActivity.screenshot.getWidth());
        assertEquals(area.getHeight(), CamActivity.screenshot.getHeight());
        assertEquals(area.getHeight(), CamActivity.screenshotframe.getHeight());
        assertEquals(area.getWidth(), CamActivity.captured_bitmap.getWidth());
        assertNotNull(CamActivity.photo);
        Intent toEraser = shadowOf(cam).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), toEraser.getComponent().getClassName());
        assertEquals("tradition", toEraser.getStringExtra("type"));
    }

    @Test
    public void aPhotoTakenWithTheScreenTurnedIsTurnedAsThePreviewShowedIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // The display is turned 270 degrees before the camera screen is built, so the preview is
        // set up for that turn.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        CamActivity cam = Robolectric.buildActivity(CamActivity.class, new Intent().putExtra("type", "tradition")).setup().get();
        // The value is set again after setup, because the shadow stores the preview's turn in this
        // same info.
        info.orientation = 90; // the shadow camera keeps the preview's turn in its info
        cam.findViewById(EditorViewIds.capture_layout).performClick();

        // the preview turns the sensor's picture by 90 - 270 = -180 degrees; the photo as much
        float[] right = {1, 0};
        // mapVectors ignores translation, so only the turn is measured: a -180 degree turn sends
        // (1, 0) to (-1, 0).
        shadowOf(CamActivity.photo).getCreatedFromMatrix().mapVectors(right);
        assertEquals(-1, right[0], 0.01f);
    }

    @Test
    public void eraserDoneHandsTheCutOutToThePhotoSuitScreen() throws Exception {
        // The capture statics that EraserActivity reads, set as CamActivity would leave them.
        CamActivity.screenshot = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        CamActivity.screenshotframe = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, new Intent().putExtra("type", "frock")).setup().get();
        ViewGroup mainRel = eraser.findViewById(EditorViewIds.main_rel);
        // The main area gets its second child, the drawing view, once loading has finished.
        waitFor(() -> mainRel.getChildCount() == 2);
        assertEquals(View.GONE, eraser.findViewById(EditorViewIds.erase_loading).getVisibility());

        // tools from the layout's onClick views: lasso shows its cut choices; zoom hands the
        // touches to the pan and pinch listener
        View drawView = mainRel.getChildAt(1);
        eraser.findViewById(EditorViewIds.lasso_btn_rel).performClick();
        // Lasso sets the drawing view's MODE to 3, read by reflection because the field is not
        // public.
        assertEquals(3, (int) ReflectionHelpers.getField(drawView, "MODE"));
        assertEquals(View.VISIBLE, eraser.findViewById(EditorViewIds.lay_lasso_cut).getVisibility());
        eraser.findViewById(EditorViewIds.zoom_btn_lay1).performClick();
        // Zoom sets MODE to 0, so touches go to the pan listener instead of the eraser.
        assertEquals(0, (int) ReflectionHelpers.getField(drawView, "MODE"));
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 45}}) {
            // The touch goes down at x = 10, then moves to 20 and 45 with y fixed at 10.
            mainRel.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], move[1], 10, 0));
        }
        // Only the span between the two moves, 45 - 20 = 25, shows up in the translation.
        assertEquals(25f, mainRel.getTranslationX(), 0.01f);

        // Cleared first, so the checks below prove that done made a new bitmap.
        EraserActivity.relativebitmap = null;
        eraser.findViewById(EditorViewIds.btn_done_shadow).performClick();
        waitFor(() -> shadowOf(eraser).peekNextStartedActivity() != null);
        Intent toSuit = shadowOf(eraser).getNextStartedActivity();
        assertEquals(Traditional.class.getName(), toSuit.getComponent().getClassName());
        assertEquals("frock", toSuit.getStringExtra("type"));
        View parent = eraser.findViewById(EditorViewIds.main_rel_parent);
        // The cut-out handed on has the size of main_rel_parent.
        assertEquals(parent.getWidth(), EraserActivity.relativebitmap.getWidth());
        assertEquals(parent.getHeight(), EraserActivity.relativebitmap.getHeight());
        assertTrue(eraser.isFinishing());
    }

    @Test
    public void saveWritesThePictureStoresItsPathAndOpensTheShareScreen() throws Exception {
        Traditional suit = openSuit("western");
        MyImageView cutOut = suit.findViewById(EditorViewIds.img1);
        // The cut-out view shows exactly the bitmap put in the static, not a copy of it.
        assertEquals(EraserActivity.relativebitmap, ((BitmapDrawable) cutOut.getDrawable()).getBitmap());

        suit.findViewById(EditorViewIds.savetraditional).performClick();
        waitFor(() -> shadowOf(suit).peekNextStartedActivity() != null);
        Intent share = shadowOf(suit).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        // Traditional sends from "sarees" whatever type it was opened with; here the type was
        // "western".
        assertEquals("sarees", share.getStringExtra("from"));
        String path = PreferenceManager.getDefaultSharedPreferences(suit).getString("gtgt", null);
        // The same path is stored under "gtgt" and sent as pathSave, so the share screen can find
        // the picture either way.
        assertEquals(path, share.getStringExtra("pathSave"));
        File saved = new File(path);
        assertTrue(saved.length() > 0);
        // The picture is saved in a "Girls Photo Editor_AD" folder inside "Pictures".
        assertEquals("Girls Photo Editor_AD", saved.getParentFile().getName());
        assertEquals("Pictures", saved.getParentFile().getParentFile().getName());
    }

    @Test
    public void accessoriesComeBackFromTheDownloadScreenAndTextIsAdded() throws Exception {
        Traditional suit = openSuit("saree");
        ViewGroup canvas = suit.findViewById(EditorViewIds.txt_stkr_rel);
        // Opens the accessory strip; its items are bound later, hence the wait below.
        suit.findViewById(EditorViewIds.stickers).performClick();
        RecyclerView items = suit.findViewById(EditorViewIds.stickers_recyc);
        waitFor(() -> items.findViewHolderForAdapterPosition(1) != null);
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(EditorViewIds.ivSmallThemeImage2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(suit).getNextStartedActivityForResult();
        assertEquals(FrameDownloading.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("Necklace", pick.intent.getStringExtra("type"));
        // FrameDownloading is started for a result with request code 222, which is how its answer
        // comes back here.
        assertEquals(222, pick.requestCode);

        // a bundled item, then a downloaded one, as FrameDownloading returns them
        shadowOf(suit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putExtra("imagetype", "staticstick").putExtra("int", DrawableRes.necklace1).putExtra("type", "Necklace"));
        File file = new File(suit.getFilesDir(), "necklace.png");
        // A real 20×20 PNG is written, because an "online" accessory is loaded from the file at
        // its path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(suit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putExtra("imagetype", "online").putExtra("path", file.getPath()).putExtra("type", "Necklace"));
        // Each returned accessory adds one ColorStickerView to the canvas, in the order they
        // arrived.
        assertEquals(2, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof ColorStickerView);
        assertTrue(canvas.getChildAt(1) instanceof ColorStickerView);

        // The text button opens a dialog instead of adding a sticker at once.
        suit.findViewById(EditorViewIds.text_sticker).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AutoFitEditText text = dialog.findViewById(EditorViewIds.auto_fit_edit_text);
        text.setText("Happy Diwali");
        dialog.findViewById(EditorViewIds.btnAddTextSDialog).performClick();
        assertEquals(3, canvas.getChildCount());
        // Text is added as a plain StickerView after the two accessories.
        assertTrue(canvas.getChildAt(2) instanceof StickerView);
    }
}
