/*
 * Runs the Tattoos editor through Robolectric with a 200x200 photo in the static
 * ImageActivity.bitmap and a bundled design in the extras, then checks how designs and text become
 * stickers and what gets saved. open builds, shows and idles the activity and keeps it in the
 * tattoos field, which view, stickers and pick read; every test calls open before touching any
 * view. The design list mixes bundled entries with online ones taken from the items file at
 * BottomView.textfilepath. One test fills that file from a local ContentServer and checks
 * downloads with the network off and on. Others cover the text dialog, a background change through
 * the gallery result, and a save that cannot be written.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * Tattoos as ImageActivity opens it after FrameDownloading (tattoo) and the gallery: the cropped
 * photo in ImageActivity.bitmap, the picked design in the extras.
 */
@RunWith(RobolectricTestRunner.class)
public class TattoosTest {
    /**
     * Set by open, and null until a test calls it.
     */
    Tattoos tattoos;

    /**
     * Both values are static, so they are set afresh here before each test instead of being left
     * over from an earlier one.
     */
    @Before
    public void setUp() {
        // where BottomView keeps the items list it fetched at the start
        BottomView.textfilepath = RuntimeEnvironment.getApplication().getFilesDir() + "/Sample_BeautyApp/Jsondata.txt";
        // A fresh 200x200 photo for each test; the background test replaces it partway through.
        ImageActivity.bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    }

    void open() {
        // imgtype static, with imgpos holding a drawable id, selects a bundled design, which the
        // editor places as the first sticker when it opens.
        Intent intent = new Intent().putExtra("type", "tattoo").putExtra("from", "tattoo")
                .putExtra("imgtype", "static").putExtra("imgpos", DrawableRes.tattoo1)
                .putExtra("cate", "tattoo").putExtra("position", 0);
        // visible attaches the window, so stickers are laid out with real sizes and margins that
        // the drag check reads.
        tattoos = Robolectric.buildActivity(Tattoos.class, intent).setup().visible().get();
        idle(1);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    <T extends View> T view(int id) {
        // The result is cast to whatever view type the caller assigns it to; a wrong type fails
        // with ClassCastException at the call.
        return tattoos.findViewById(id);
    }

    FrameLayout stickers() {
        return view(EditorViewIds.relative_stcker);
    }

    /** The view with the given id in the item at position of a shown list. */
    static View item(RecyclerView list, int position, int id) {
        return ManStylesTest.row(list, position).findViewById(id);
    }

    /** Opens the "add tattoo" list when it is closed and taps the design at position. */
    void pick(int position) {
        // add_tattoo is pressed only while the list is hidden, since a pick is expected to hide
        // the list again, as the check after pick(1) shows.
        if (view(EditorViewIds.tattoos_rec_lyt).getVisibility() != View.VISIBLE) {
            view(EditorViewIds.add_tattoo).performClick();
        }
        item(view(EditorViewIds.recyclerView_tattoo), position, EditorViewIds.card2).performClick();
    }

    @Test
    public void theDesignBecomesASticker_flipColourOpacityMoveSaveDelete() {
        open();
        // Opening with a design already gives one sticker and shows the sticker toolbar
        // bottom_relative2.
        assertEquals(1, stickers().getChildCount());
        StickerView sticker = (StickerView) stickers().getChildAt(0);
        assertEquals(View.VISIBLE, view(EditorViewIds.bottom_relative2).getVisibility());

        view(EditorViewIds.flip).performClick();
        assertTrue(sticker.getFlip());

        view(EditorViewIds.color).performClick();
        assertEquals(View.VISIBLE, view(EditorViewIds.pick_color).getVisibility());
        Bitmap before = sticker.getMainBitmap();
        // Picking the fourth colour must replace the sticker's bitmap with a new instance, not
        // change the old one in place.
        item(view(EditorViewIds.pick_color_rec), 3, EditorViewIds.color_view).performClick();
        assertNotSame(before, sticker.getMainBitmap());

        ((SeekBar) view(EditorViewIds.opacity_seekbar)).setProgress(51);
        // Progress 51 giving an opacity of 0.2 matches 51/255.
        assertEquals(0.2f, sticker.getOpacity(), 0.001f);

        // Dragging from (50,50) to (70,50) must move the left margin by exactly 20, so the sticker
        // follows the finger one to one.
        int left = ((FrameLayout.LayoutParams) sticker.getLayoutParams()).leftMargin;
        ManStylesTest.touch(sticker, MotionEvent.ACTION_DOWN, 50, 50);
        ManStylesTest.touch(sticker, MotionEvent.ACTION_MOVE, 70, 50);
        ManStylesTest.touch(sticker, MotionEvent.ACTION_UP, 70, 50);
        assertEquals(left + 20, ((FrameLayout.LayoutParams) sticker.getLayoutParams()).leftMargin);

        // Within the click, the save writes image_GirlsPhotoEditor_ plus digits and .jpg into
        // Girls Photo Editor_AD under Pictures, records the path under "gtgt" and opens PhotoShare
        // on it.
        view(EditorViewIds.image_edit_save).performClick();
        String saved = PreferenceManager.getDefaultSharedPreferences(tattoos).getString("gtgt", null);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD");
        assertEquals(dir, new File(saved).getParentFile());
        assertTrue(new File(saved).getName().matches("image_GirlsPhotoEditor_\\d+\\.jpg") && new File(saved).length() > 0);
        Intent share = shadowOf(tattoos).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        assertEquals("girls", share.getStringExtra("from"));
        assertEquals(saved, share.getStringExtra("pathSave"));

        // The delete button sits inside the sticker view. Removing the last sticker hides the
        // sticker toolbar and brings back the save button.
        sticker.findViewById(EditorViewIds.del).performClick();
        assertEquals(0, stickers().getChildCount());
        assertEquals(View.GONE, view(EditorViewIds.bottom_relative2).getVisibility());
        assertEquals(View.VISIBLE, view(EditorViewIds.image_edit_save).getVisibility());
    }

    @Test
    public void addTattooListsBundledAndDownloadableDesignsAndAddsTheTappedOne() throws Exception {
        // The items list is copied from the local ContentServer's link into textfilepath, where
        // the editor reads its online designs.
        ContentServer server = ContentServer.start(0);
        try {
            try (InputStream in = new URL(server.getLink()).openStream()) {
                new File(BottomView.textfilepath).getParentFile().mkdirs();
                Files.copy(in, new File(BottomView.textfilepath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // the second online design was downloaded before, by FrameDownloading
            File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Girls Photo Editor_AD/.SampleStudioGirls/tattoo");
            folder.mkdirs();
            // With tattoo_online2.png already on disk, the second online design counts as
            // downloaded, while tattoo_online1.png does not exist yet.
            try (FileOutputStream out = new FileOutputStream(new File(folder, "tattoo_online2.png"))) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            open();
            view(EditorViewIds.add_tattoo).performClick();
            assertEquals(View.VISIBLE, view(EditorViewIds.tattoos_rec_lyt).getVisibility());
            RecyclerView list = view(EditorViewIds.recyclerView_tattoo);
            // The list holds two bundled designs followed by two online ones, and only index 2,
            // the online design with no file yet, shows the download icon.
            assertEquals(2 + 2, list.getAdapter().getItemCount());
            assertEquals(View.GONE, item(list, 0, EditorViewIds.download_icon_s).getVisibility());
            assertEquals(View.VISIBLE, item(list, 2, EditorViewIds.download_icon_s).getVisibility());
            assertEquals(View.GONE, item(list, 3, EditorViewIds.download_icon_s).getVisibility());

            // pick(1) adds a bundled design and closes the list; pick(3) adds the online design
            // already on disk, without any download.
            pick(1);
            assertEquals(2, stickers().getChildCount());
            assertEquals(View.GONE, view(EditorViewIds.tattoos_rec_lyt).getVisibility());
            pick(3);
            assertEquals(3, stickers().getChildCount());

            ConnectivityManager network = (ConnectivityManager) tattoos.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo online = network.getActiveNetworkInfo();
            // With no active network, picking the design that is not yet downloaded shows the
            // offline toast and adds no sticker.
            shadowOf(network).setActiveNetworkInfo(null);
            pick(2);
            assertEquals("No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", ShadowToast.getTextOfLatestToast());
            assertEquals(3, stickers().getChildCount());

            shadowOf(network).setActiveNetworkInfo(online);
            pick(2);
            // The download completes later, so the test waits for the fourth sticker before
            // checking that the file exists under the design's name.
            ManStylesTest.waitFor(() -> stickers().getChildCount() == 4);
            assertTrue(new File(folder, "tattoo_online1.png").length() > 0);
            // After the list is reopened, the design just downloaded must no longer show the
            // download icon.
            view(EditorViewIds.add_tattoo).performClick();
            assertEquals(View.GONE, item(list, 2, EditorViewIds.download_icon_s).getVisibility());
        } finally {
            // Stopped in finally, so a failed assertion still shuts the server down.
            server.stop();
        }
    }

    @Test
    public void theTextDialogAddsATextStickerThatTakesFontsAndColours() {
        open();
        view(EditorViewIds.text_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(EditorViewIds.auto_fit_edit_text);
        // Text made only of spaces must leave the dialog open and add nothing.
        text.setText("  ");
        dialog.findViewById(EditorViewIds.btnAddTextSDialog).performClick();
        assertTrue(dialog.isShowing());
        text.setText("Hello");
        dialog.findViewById(EditorViewIds.btnAddTextSDialog).performClick();
        assertFalse(dialog.isShowing());
        ViewGroup textLayer = view(EditorViewIds.txt_stkr_rel);
        assertEquals(1, textLayer.getChildCount());
        // Text stickers are the stickerviewnew kind, not the views.StickerView used for designs,
        // and they live in txt_stkr_rel; the new one starts with its border shown.
        assertTrue(((com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView) textLayer.getChildAt(0)).getBorderVisibility());
        assertEquals(View.VISIBLE, view(EditorViewIds.lay_TextMain_1).getVisibility());

        view(EditorViewIds.lay_colors_control).performClick();
        assertEquals(View.VISIBLE, view(EditorViewIds.colorShow).getVisibility());
        item(view(EditorViewIds.colors_recycler_text_1), 2, EditorViewIds.color_iv).performClick();
        // The third swatch (index 2) must set tColor to maincolors[2] after parsing.
        assertEquals(Color.parseColor(AppConstants.maincolors[2]), tattoos.tColor);

        view(EditorViewIds.lay_fonts_control).performClick();
        assertEquals(View.VISIBLE, view(EditorViewIds.fontsShow).getVisibility());
        item(view(EditorViewIds.fonts_recycler_1), 1, EditorViewIds.effect_text).performClick();
        // fontName is static on Tattoos, so the font chosen here outlives the activity.
        assertEquals(AppConstants.fontss[1], Tattoos.fontName);

        view(EditorViewIds.hide_lay_TextMain_1).performClick();
        assertEquals(View.GONE, view(EditorViewIds.lay_TextMain_1).getVisibility());
        assertEquals(View.VISIBLE, view(EditorViewIds.image_edit_save).getVisibility());
    }

    @Test
    public void changeBackgroundPutsTheGalleryPickUnderTheDesign() {
        open();
        view(EditorViewIds.change_bg).performClick();
        idle(1);
        // Change background opens GalleryActivity for a result with request code 300, with both
        // type and from set to imagechange.
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(tattoos).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals("imagechange", gallery.intent.getStringExtra("type"));
        assertEquals("imagechange", gallery.intent.getStringExtra("from"));
        assertEquals(300, gallery.requestCode);

        // the gallery's crop screen leaves the new photo in ImageActivity.bitmap
        ImageActivity.bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // The result intent carries no data, because the photo travels through
        // ImageActivity.bitmap. assertSame checks that this very instance is shown in
        // hair_style_man, and the design sticker stays in place.
        shadowOf(tattoos).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent());
        assertSame(ImageActivity.bitmap, ((BitmapDrawable) ((ImageView) view(EditorViewIds.hair_style_man)).getDrawable()).getBitmap());
        assertEquals(1, stickers().getChildCount());
    }

    @Test
    public void aSaveThatCannotBeWrittenStaysOnTheEditor() throws Exception {
        // a file where the pictures folder should be, so the image cannot be written
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD");
        // Creates Pictures and then an empty file named like the app's folder, so the folder
        // cannot be made and the save fails.
        dir.getParentFile().mkdirs();
        new FileOutputStream(dir).close();
        open();
        view(EditorViewIds.image_edit_save).performClick();
        // A failed save starts no activity and leaves "gtgt" unset.
        assertNull(shadowOf(tattoos).getNextStartedActivity());
        assertNull(PreferenceManager.getDefaultSharedPreferences(tattoos).getString("gtgt", null));
    }
}
