/*
 * Tests ManStyles, the accessory editor. Before each launch, a 300x400 blue photo is placed in
 * ImageActivity.bitmap, and the looper is then advanced one second so the first sticker appears.
 * Helpers find views by the statically imported EditorViewIds, click and idle, scroll RecyclerView
 * rows into view and send single MotionEvents. waitFor, row and touch are static, and FaceSlimTest
 * imports waitFor. Image stickers are the children of the relative_stcker FrameLayout and text
 * stickers those of txt_stkr_rel, so the tests count and inspect those children. The tests cover
 * sticker gestures, launch routes, item tabs, flip, colour, opacity, text, colour effects and
 * saving.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * The accessory editor as the crop screen opens it: ImageActivity.bitmap holds the photo and the
 * intent carries type, from, imgtype, imgpos, str_path, cate and position.
 */
@RunWith(RobolectricTestRunner.class)
public class ManStylesTest {
    /**
     * Set by open; view, click, sticker and the instance row all read it, so open must run first.
     */
    private ManStyles ms;

    private ManStyles open(Intent intent) {
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Set before buildActivity, because setup() runs onCreate at once and the photo must
        // already be in place.
        ImageActivity.bitmap = photo;
        ms = Robolectric.buildActivity(ManStyles.class, intent).setup().get();
        // the first sticker is added a second after the screen opens
        idle(1000);
        return ms;
    }

    /** The crop screen's "home" hand-over of a bundled Hair item. */
    private ManStyles openHair() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManStyles.class);
        intent.putExtra("type", "Hair");
        intent.putExtra("from", "home");
        intent.putExtra("imgtype", "staticstick");
        intent.putExtra("imgpos", DrawableRes.hair0);
        // The cast selects putExtra(String, String), so str_path is present but null. An uncast
        // null would be an ambiguous call.
        intent.putExtra("str_path", (String) null);
        intent.putExtra("cate", "editor");
        intent.putExtra("position", 0);
        return open(intent);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T view(int id) {
        return ms.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // idle(0) runs only tasks already due, such as posted UI updates, without moving the
        // clock.
        idle(0);
    }

    /** Runs the main looper until cond holds (background tasks and animations included). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 200 rounds, each advancing the looper 100 ms and sleeping 20 ms of real time so
        // background threads can progress. The final assert fails the test if the condition never
        // holds.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** The row at pos of a list, scrolled into view. */
    static View row(RecyclerView list, int pos) {
        // Scrolling first makes the row bind. A null holder below means the row is still not laid
        // out.
        list.scrollToPosition(pos);
        idle(100);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private View row(int listId, int pos) {
        return row((RecyclerView) view(listId), pos);
    }

    /** Taps the item card at pos of the item list. */
    private void tap(int pos) {
        row(type_recycler, pos).findViewById(card).performClick();
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        // The event goes straight to v, so parents get no chance to intercept it. recycle returns
        // it to the pool after dispatch.
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private StickerView sticker(int i) {
        return (StickerView) ((FrameLayout) view(relative_stcker)).getChildAt(i);
    }

    private int stickerCount() {
        return ((FrameLayout) view(relative_stcker)).getChildCount();
    }

    @Test
    public void theChosenAccessoryIsPlacedAsAStickerThatMovesScalesRotatesAndDeletes() {
        openHair();
        assertEquals(1, stickerCount());
        StickerView s = sticker(0);
        // The bitmap's shadow records which drawable it was decoded from, which identifies the
        // item shown.
        assertEquals(DrawableRes.hair0, shadowOf(s.getRootBitmap()).getCreatedFromResId());
        assertEquals("Girls Photo Editor", ((TextView) view(tool_text)).getText().toString());

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) s.getLayoutParams();
        int left = lp.leftMargin, top = lp.topMargin, size = s.getWidth();
        touch(s, MotionEvent.ACTION_DOWN, 100, 100);
        touch(s, MotionEvent.ACTION_MOVE, 120, 130);
        // A move of (20, 30) from the down point shifts the margins by exactly that much.
        assertEquals(left + 20, lp.leftMargin);
        assertEquals(top + 30, lp.topMargin);

        // a 30, 30 drag on the scale handle grows both sides by 60 about the centre
        View scale = s.findViewById(sacle);
        touch(scale, MotionEvent.ACTION_DOWN, 200, 200);
        touch(scale, MotionEvent.ACTION_MOVE, 230, 230);
        assertEquals(size + 60, lp.width);
        assertEquals(size + 60, lp.height);

        // from right of the centre to above it: a quarter turn counter-clockwise
        idle(0);
        int[] at = new int[2];
        view(relative_stcker).getLocationOnScreen(at);
        // The sticker's centre on screen is the parent's screen origin plus the margins plus half
        // the size. The rotate handle's angle is measured about this point.
        float cx = at[0] + lp.leftMargin + s.getWidth() / 2f, cy = at[1] + lp.topMargin + s.getHeight() / 2f;
        View turn = s.findViewById(rotate);
        touch(turn, MotionEvent.ACTION_DOWN, cx + 60, cy);
        touch(turn, MotionEvent.ACTION_MOVE, cx, cy - 60);
        // 270 is the same turn as -90; one degree of slack absorbs float error.
        assertEquals(270f, s.getRotation(), 1f);

        s.findViewById(del).performClick();
        assertEquals(0, stickerCount());
        // Deleting the only sticker brings the item list back.
        assertEquals(View.VISIBLE, view(sticker_items).getVisibility());
    }

    @Test
    public void theCropScreensOtherRoutesAlsoSetTheScreenUp() throws Exception {
        // an online item: the sticker comes from the saved file
        File item = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hair_online1.png");
        // The file only needs to exist; the check reads the path the sticker bitmap was created
        // from.
        Files.write(item.toPath(), new byte[]{1});
        Intent online = new Intent(RuntimeEnvironment.getApplication(), ManStyles.class);
        online.putExtra("type", "Hair");
        online.putExtra("from", "home");
        online.putExtra("imgtype", "online");
        online.putExtra("str_path", item.getPath());
        online.putExtra("cate", "editor");
        open(online);
        assertEquals(item.getPath(), shadowOf(sticker(0).getRootBitmap()).getCreatedFromPath());

        // the editor route sends only "type": the controls still work, "type" naming the category
        Intent editor = new Intent(RuntimeEnvironment.getApplication(), ManStyles.class);
        editor.putExtra("type", "editor");
        open(editor);
        // The editor route passes no item, so no sticker is placed.
        assertEquals(0, stickerCount());
        click(stickers);
        assertEquals(View.VISIBLE, view(sticker_items).getVisibility());
        click(text_sticker);
        // The text button must still open its dialog on this route.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theItemTabsListBundledAndDownloadableItemsAndATapAddsOne() throws Exception {
        // Port 0 lets the server pick a free port, and server.getLink gives the list address.
        ContentServer server = ContentServer.start(0);
        try {
            // the items list as BottomView saves it from the content server
            File list = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Jsondata.txt");
            try (InputStream in = new URL(server.getLink()).openStream()) {
                Files.write(list.toPath(), in.readAllBytes());
            }
            BottomView.textfilepath = list.getPath();
            JSONObject items = new JSONObject(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));
            // FrameDownloading saved Vanki's second item before
            JSONArray vanki = items.getJSONArray("Vanki");
            File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Girls Photo Editor_AD/.SampleStudioGirls/Vanki");
            folder.mkdirs();
            // A saved item is named after its id plus ".png" inside the category folder.
            File saved = new File(folder, vanki.getJSONObject(1).getString("id") + ".png");
            Files.write(saved.toPath(), new byte[]{1});

            openHair();
            // tabs[i] and types[i] must stay in step: each tab shows the category at the same
            // index.
            int[] tabs = {dog_clk, cat_clk, eye_clk, caps_clk,
                    horn_clk, bowknot_clk, ghost_clk, hair_styles,
                    Crown, sun_glasses, eye_browse, eye_lases,
                    eye_bolls, lips, caps, choker_clk,
                    necklace_clk, longchain_clk, earrings_clk,
                    vaddanam_clk, bindi_clk, nosering_clk,
                    papidibilla_clk, vanki_clk};
            String[] types = {"Dog", "CatFace", "AngryEyes", "Hats", "Horn", "Bowknot", "Ghost", "Hair", "Crowns", "Goggles",
                    "Eyebrowse", "EyeLases", "Eyebolls", "Lips", "Caps", "Choker", "Necklace", "Chains", "Earrings",
                    "Vaddanam", "Bindi", "NoseRing", "Papidibilla", "Vanki"};
            RecyclerView grid = view(type_recycler);
            for (int i = 0; i < tabs.length; i++) {
                click(tabs[i]);
                // A category lists its bundled drawables followed by its entries from the items
                // list. The category name is the assert message.
                assertEquals(types[i], AppConstants.frameImages(types[i]).length + items.getJSONArray(types[i]).length(),
                        grid.getAdapter().getItemCount());
                // Each tab click must be counted at least once under Beauty
                // Camera/views/<type>/totalclicks in the database.
                Object clicks = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                        .child(types[i]).child("totalclicks").getValueForTest();
                assertTrue(types[i], ((Number) clicks).longValue() >= 1);
            }
            assertEquals(View.VISIBLE, view(sticker_rec_lyt).getVisibility());

            // Bundled rows come first, so row bundled is Vanki's first list entry and row bundled
            // + 1 its second.
            int bundled = AppConstants.frameImages("Vanki").length;
            tap(0);
            // Index 0 is the Hair sticker from openHair, so each newly tapped item takes the next
            // index.
            waitFor(() -> stickerCount() == 2);
            assertEquals(AppConstants.frameImages("Vanki")[0], shadowOf(sticker(1).getRootBitmap()).getCreatedFromResId());

            // the item saved before is used as it is
            assertEquals(View.GONE, row(type_recycler, bundled + 1).findViewById(download_icon_s).getVisibility());
            tap(bundled + 1);
            waitFor(() -> stickerCount() == 3);
            assertEquals(saved.getPath(), shadowOf(sticker(2).getRootBitmap()).getCreatedFromPath());

            // the other one is downloaded from the server, saved beside it and added
            File download = new File(folder, vanki.getJSONObject(0).getString("id") + ".png");
            // The download icon shows only for entries with no file on disk yet.
            assertEquals(View.VISIBLE, row(type_recycler, bundled).findViewById(download_icon_s).getVisibility());
            tap(bundled);
            waitFor(() -> stickerCount() == 4);
            assertTrue(download.exists());
            assertEquals(download.getPath(), shadowOf(sticker(3).getRootBitmap()).getCreatedFromPath());
        } finally {
            server.stop();
        }
    }

    @Test
    public void flipColourAndOpacityChangeTheSelectedSticker() {
        openHair();
        StickerView s = sticker(0);
        Bitmap shown = s.getMainBitmap();
        click(flip);
        // Flip marks the sticker flipped and shows a new bitmap instead of changing the old one in
        // place.
        assertTrue(s.getFlip());
        assertNotSame(shown, s.getMainBitmap());

        click(color);
        assertEquals(View.VISIBLE, view(pick_color).getVisibility());
        row(pick_color_rec, 3).findViewById(color_view).performClick();
        // Colour row 3 sets the shared AppConstants.present_color; the flip must survive the
        // colour change.
        assertEquals(ContextCompat.getColor(ms, AppConstants.colors[3]), AppConstants.present_color);
        assertTrue(s.getFlip());
        click(colors_ok);
        assertEquals(View.GONE, view(pick_color).getVisibility());

        click(opacity);
        SeekBar bar = view(opacity_seekbar);
        // The bar starts at 255, fully opaque; 51 / 255 gives opacity 0.2.
        assertEquals(255, bar.getProgress());
        bar.setProgress(51);
        assertEquals(0.2f, s.getOpacity(), 0.001f);
        click(opacity_ok);
        assertEquals(View.GONE, view(seekbar_opacity_radius1).getVisibility());
    }

    /** The text the sticker draws, with its colour and font file. */
    private static String drawn(View textSticker) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        textSticker.draw(canvas);
        // Reads the first text drawn, which Robolectric's legacy canvas shadow records together
        // with its paint.
        ShadowLegacyCanvas.TextHistoryEvent e = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnTextEvent(0);
        ShadowLegacyTypeface font = Shadow.extract(e.paint.getTypeface());
        // Gives, for example, "Hello ffffffff fonts/f3.ttf": the text, the ARGB colour in hex, and
        // the font's family name, which is its asset path.
        return e.text + " " + Integer.toHexString(e.paint.getColor()) + " " + font.getFontDescription().getFamilyName();
    }

    @Test
    public void theTextDialogAddsATextStickerThatFontsAndColoursChange() {
        openHair();
        click(text_sticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // no text: the dialog stays and says so
        dialog.findViewById(btnAddTextSDialog).performClick();
        assertTrue(dialog.isShowing());
        // The toast uses a custom view, so its text is read from its toasttext view.
        assertEquals("Please enter text here.",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(toasttext)).getText().toString());

        ((EditText) dialog.findViewById(auto_fit_edit_text)).setText("Hello");
        dialog.findViewById(btnAddTextSDialog).performClick();
        assertFalse(dialog.isShowing());
        RelativeLayout texts = view(txt_stkr_rel);
        assertEquals(1, texts.getChildCount());
        View text = texts.getChildAt(0);
        assertEquals(View.VISIBLE, view(lay_TextMain_1).getVisibility());
        // A new text sticker is white in fonts/f3.ttf.
        assertEquals("Hello ffffffff fonts/f3.ttf", drawn(text));

        row(fonts_recycler_1, 1).findViewById(effect_text).performClick();
        // Font row 1 switches the sticker to fontss[1].
        assertEquals("Hello ffffffff fonts/" + AppConstants.fontss[1], drawn(text));

        click(lay_colors_control);
        assertEquals(View.VISIBLE, view(colorShow).getVisibility());
        row(colors_recycler_text_1, 2).findViewById(color_iv).performClick();
        int main = Color.parseColor(AppConstants.maincolors[2]);
        // Main colour row 2 uses maincolors[2]. Shade row 1 then picks getcolors(2)[1], a shade of
        // that main colour, and the font stays the same.
        assertEquals("Hello " + Integer.toHexString(main) + " fonts/" + AppConstants.fontss[1], drawn(text));
        row(subcolors_recycler_text_1, 1).findViewById(color_iv).performClick();
        int shade = Color.parseColor(AppConstants.getcolors(2)[1]);
        assertEquals("Hello " + Integer.toHexString(shade) + " fonts/" + AppConstants.fontss[1], drawn(text));
    }

    private boolean selected(int effect) {
        // A visible selection marker shows which effect row is the applied one.
        return row(effect_color_recycler, effect).findViewById(selection).getVisibility() == View.VISIBLE;
    }

    @Test
    public void colourEffectsShowFourteenPreviewsAndApplyOrCancel() throws Exception {
        openHair();
        ImageView photo = view(hair_style_man);
        RecyclerView previews = view(effect_color_recycler);
        click(effets_clk);
        // The previews are built in the background, so the wait lasts until all 14 exist and the
        // panel shows.
        waitFor(() -> previews.getAdapter().getItemCount() == 14 && view(effect_layout).getVisibility() == View.VISIBLE);

        Bitmap before = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        row(effect_color_recycler, 3).findViewById(iv_recycle).performClick();
        // A preview tap puts a new bitmap on the photo view.
        assertNotSame(before, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        click(effects_apply);
        assertEquals(View.GONE, view(effect_layout).getVisibility());

        // picking another one and cancelling goes back to the applied effect
        click(effets_clk);
        waitFor(() -> view(effect_layout).getVisibility() == View.VISIBLE && previews.getAdapter().getItemCount() == 14);
        row(effect_color_recycler, 5).findViewById(iv_recycle).performClick();
        assertTrue(selected(5));
        click(effects_dont_apply);
        assertEquals(View.GONE, view(effect_layout).getVisibility());
        click(effets_clk);
        waitFor(() -> view(effect_layout).getVisibility() == View.VISIBLE && previews.getAdapter().getItemCount() == 14);
        // Cancelling drops the pending pick 5, so the marker returns to the applied effect 3.
        assertTrue(selected(3));
        assertFalse(selected(5));
    }

    @Test
    public void saveWritesTheImageStoresItsPathAndOpensTheShareScreen() throws Exception {
        openHair();
        click(image_edit_save);
        // The share screen starts only after the image is written, hence the wait.
        waitFor(() -> shadowOf(ms).peekNextStartedActivity() != null);
        Intent share = shadowOf(ms).getNextStartedActivity();
        assertEquals(PhotoShare.class.getName(), share.getComponent().getClassName());
        assertEquals("girls", share.getStringExtra("from"));
        // The saved path is stored under the preference key "gtgt".
        String path = PreferenceManager.getDefaultSharedPreferences(ms).getString("gtgt", null);
        File saved = new File(path);
        assertTrue(saved.exists());
        // The image must be in the public Pictures folder "Girls Photo Editor_AD", named
        // image_<apptitle>_<digits>.jpg.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Girls Photo Editor_AD"),
                saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().matches("image_" + AppConstants.apptitle + "_\\d+\\.jpg"));
    }
}
