/*
 * Runs a photo editing screen: the photo from the previous screen is fitted into a capture area,
 * image and text stickers are layered over it, color effects can be previewed and applied, and the
 * composed area is saved as a JPEG and passed to a share screen. State lives in activity fields
 * shared by onClick, onBackPressed, touch listeners and the inner adapters. Panel visibility is
 * the control state that the click, back and touch handlers read before hiding or showing other
 * panels. onCreate must run first: it finds the views, derives the storage folder from the sticker
 * type and reads that type's JSON entries.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AutoFitEditText;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorEffects;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DatabaseReference;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.StickerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONException;
import android.graphics.Typeface;
import android.os.AsyncTask;
import com.bumptech.glide.Glide;
import java.io.InputStream;
import java.net.URL;

public class ManStyles extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView.StickerListener {
    /**
     * Font file name given to new text stickers, and to selected ones when a font is picked. Being
     * static, it is shared by every instance of this screen. The add-text dialog resets it to this
     * same default, and the font list overwrites it on each pick.
     */
    public static String fontName = "f3.ttf";
    /**
     * Fitted size of the capture area in pixels. tree() computes it once the layout is measured
     * and copies it to AppConstants.original_width and original_height.
     */
    public static int out_height, out_width;
    /**
     * Display size divided by 1.2, set in onCreate; on a 1080 by 2400 pixel screen they become
     * 900.0 and 2000.0.
     */
    public static float Width, height;
    /**
     * Static, so the font list can be reached without an instance; onDestroy clears it when it
     * still belongs to the instance being destroyed.
     */
    public static RecyclerView fonts_recycler;
    /**
     * Shows the photo. Each effect preview and each applied effect set here is computed from
     * AppConstants.bitmap_category, not from the image currently shown.
     */
    ImageView hair_style_man;
    /**
     * When true, the add-text dialog rewrites the last child of txt_stkr_rel instead of adding a
     * new text sticker, and then sets this back to false.
     */
    private boolean editMode = false;
    private String from;
    /**
     * Size of the capture area at its first measured layout, stored by tree() and used as the
     * bound when the photo is fitted.
     */
    private int layout_height, layout_width;
    /**
     * Index of the swatch last tapped in the sticker color list, handed to setColors to recolor
     * the current image sticker.
     */
    private int frame_position;
    String androidID;
    /**
     * Consent status from this object gates both the banner loaded in onCreate and the
     * interstitial shown before sharing.
     */
    Application app = Application.getInstance();
    /**
     * Ratio of fitted width to photo width, set in tree(); a 3000 pixel wide photo fitted to 1080
     * pixels gives 0.36.
     */
    private float max;
    public TextView clrtxt;
    public ImageView fontim;
    /**
     * Folder under the app's private files directory that holds downloaded stickers for the
     * current type. It is rebuilt whenever type changes, and getnamesandpaths lists it.
     */
    private String storagepathbgs;
    private Toast toast;
    private TextView toasttext;
    public AutoFitEditText autoFitEditText;
    public TextView fonttxt;
    public ImageView colorim;
    DisplayMetrics displayMetrics;
    LinearLayout Crown;
    /**
     * Bottom bar tabs and sticker tools; flip, color and opacity are the three sticker tools whose
     * highlight colors are swapped as one of them is chosen.
     */
    LinearLayout stickers, text, edit_icons, image_edit_save, flip, opacity;
    /**
     * Three scrolling strips of category buttons, one for each category value (editor, jewellery,
     * snap); the handlers show or hide only the strip that matches category.
     */
    HorizontalScrollView sticker_items, sticker_items_snap, sticker_items_jewellery;
    LinearLayout lay_colors_control, lay_fonts_control;
    LinearLayout fontsShow, colorShow;
    /**
     * pick_color holds the sticker color list, seekbar_opacity_radius1 the opacity slider,
     * sel_stk_opt the sticker tool bar, effect_loading the indicator shown while the effects
     * button animates, and lay_TextMain the text styling panel.
     */
    RelativeLayout lay_TextMain, pick_color, effect_loading, sel_stk_opt, seekbar_opacity_radius1;
    /**
     * Holds the image stickers; disableall walks its children, and each new sticker gets its id
     * from count.
     */
    FrameLayout relative_stcker;
    ImageButton effects_apply, effects_dont_apply, opacity_icon, no, flip_icon, color_icon;
    FloatingActionButton hide_lay_TextMain, yes, opacity_ok, colors_ok, stk_rec_done;
    ImageView sticker_icon;
    TextView sticker_txt, flip_text, color_text, opacity_text, tool_text;
    SeekBar opacity_seekbar;
    /**
     * type_recycler lists the stickers of the current type; the two text color lists hold the main
     * palette and the shades of the chosen main color.
     */
    RecyclerView colors_recycler_text_1, effects_color_recycler, pick_color_rec, subcolors_recycler_text_1, type_recycler;
    LinearLayout effect_layout, bottom_relative2, hair_styles, choker_clk, lips, horn_clk, bowknot_clk, sun_glasses, earrings_clk, eye_bolls, effets_clk, longchain_clk, vanki_clk, ghost_clk, caps, eye_lases, necklace_clk,
            eye_browse, nosering_clk, eye_clk, papidibilla_clk, vaddanam_clk, caps_clk, color, sticker_rec_lyt, dog_clk, cat_clk, bindi_clk;
    CardView card1, card3, card4, card5, card6, card8, card9, card10, card_choker, card_ghost, card_vaddanam, card_longchain, card_caps, card_papidibilla, card_eye, card_dog, card_necklace, card_vanki, card_cat, card_earrings, card_horn, card_nosrring, card_bindi, card_bowknot;
    /**
     * Preview bitmaps for the effects list. ColorEffectTask clears and refills this list and
     * notifies effects_adapter after each addition.
     */
    private ArrayList<Bitmap> effectbitmaps;
    private String imagetype, category;
    /**
     * Most recently added text sticker, set by the add-text dialog and used by onTouchDown.
     */
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView rl;
    private Bitmap bitmap_stk;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private JSONObject jsonObject;
    private EffectsAdapter effects_adapter;
    private int bit_width, bit_height;
    private Bitmap effect_lyt_bmp;
    /**
     * Image sticker that flip, color and opacity act on; it is replaced whenever a sticker is
     * added or tapped.
     */
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView imageSticker;
    private FrameAdapter adapter;
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.StickerAdapter recycropAdapter;
    private String type;
    private String stk_path;
    /**
     * Stems and absolute paths of the files in storagepathbgs, filled by getnamesandpaths.
     * FrameAdapter hides an entry's download icon when its id is among the stems.
     */
    ArrayList<String> allnames, allpaths;
    private Bitmap finalImage;
    /**
     * Downloadable entries for the current type, read by readFromFile; FrameAdapter lists them
     * after the bundled images.
     */
    ArrayList<FrameItem> myModels = new ArrayList<>();
    /**
     * Rows redrawn by notifyPositionsOffline; lastpos starts at -1 before any row is chosen.
     */
    private int currentpos, lastpos = -1;
    Animation animSlideUp, animSlideDown;
    /**
     * Running counter for image sticker ids: the first sticker gets id 1, the next 2, and so on.
     * Only addSticker1 changes it, and only by adding one.
     */
    private int count;
    /**
     * Set to 33 by applyEffect; dontApplyEffect reads it to tell whether an applied effect exists
     * that a cancel should restore.
     */
    private int click1;
    /**
     * Scale matrix built in tree() from max.
     */
    private Matrix backup;
    private int intdata;
    RelativeLayout photo_man_back, txt_stkr_rel, capture_photo_rel_layout;
    /**
     * eff_bmp keeps the last applied effect image; result keeps the last recolored sticker bitmap
     * made by setColors.
     */
    private Bitmap eff_bmp, result;
    private String imagePath;
    /**
     * bg_po is the effect index last previewed from the list, and bg_p1 the index last applied;
     * applyEffect copies the first into the second.
     */
    private int bg_p1, bg_po;
    private int mColorNormal, mColorPressed;
    String bgDrawable;
    /**
     * Text style values written into each new TextInfo. textColorSet and stkrColorSet record the
     * latest colors that updateColor gave to text and color stickers.
     */
    int bgAlpha, bgColor, tAlpha, textColorSet, stkrColorSet, tColor;
    float rotation;
    com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo textInfo;
    DatabaseReference reference;
    /**
     * Lets tree() record the capture area's size only on its first layout pass.
     */
    public boolean tr = true;


    /**
     * Sets the starting rotation, text background and colors. The add-text dialog later sets
     * tColor to white and restores the other style values before it builds each TextInfo.
     * textColorSet and stkrColorSet keep this shade until updateColor changes them.
     */
    public ManStyles() {
        rotation = 0.0f;
        bgDrawable = "0";
        bgColor = Color.BLACK;
        bgAlpha = 0;
        tAlpha = 100;
        tColor = Color.parseColor("#B71C1C");
        textColorSet = Color.parseColor("#B71C1C");
        stkrColorSet = Color.parseColor("#B71C1C");

    }

    /**
     * Writes the bitmap into a folder under the public Pictures directory and returns its absolute
     * path. Write errors are printed and null is returned, so no path is given for a missing file.
     */
    private String SaveImageToExternal(Bitmap bitmap) {

        File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Create a new folder in SD Card
        File dir = new File(sdCardDirectory +"/Girls Photo Editor_AD/");
        // mkdirs does nothing when the folder already exists. If the folder cannot be created,
        // opening the output stream below throws, and the method returns null.
        dir.mkdirs();

        Random number_rand = new Random();
        // The suffix ranges from 0 to 9999, so only 10000 names are possible. When a name repeats,
        // another suffix is drawn so the earlier file is kept.
        int number = number_rand.nextInt(10000);
        // The name joins AppConstants.apptitle and the suffix; with suffix 42 it is
        // image_TITLE_42.jpg, where TITLE is that constant.
        String name = "image_" + AppConstants.apptitle+"_"+number + ".jpg";
        File mypath = new File(dir, name);
        while (mypath.exists()) {
            number = number_rand.nextInt(10000);
            name = "image_" + AppConstants.apptitle+"_"+number + ".jpg";
            mypath = new File(dir, name);
        }
        try {
            FileOutputStream out = new FileOutputStream(mypath);
            // JPEG at quality 90 has no alpha channel, so transparent areas of the capture come
            // out opaque. flush and close run only when compress did not throw.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Tells the media scanner about the new file so gallery apps can find it. The completion
        // callback is empty, so the path is returned without waiting for the scan.
        MediaScannerConnection.scanFile(this, new String[]{mypath.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        // A path is returned only after a successful write; the save flow treats null as a failed
        // save and shows a toast.
        return mypath.getAbsolutePath();
    }

    /**
     * Prepares the text tools. It creates the TextInfo that the add-text dialog fills, colors the
     * panel's close button from the FloatingActionButton style attributes, finds the font and
     * color tab views, loads both slide animations and fills the font list. On any exception it
     * prints the error and skips the remaining steps.
     */
    private void addnewtext() {
        try {
            textInfo = new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo();
            hide_lay_TextMain = (FloatingActionButton) findViewById(EditorViewIds.hide_lay_TextMain_1);
            // Styled attributes must be recycled once read; -15118700 is the color used when an
            // attribute is absent.
            TypedArray attributes = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
            mColorNormal = attributes.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, -15118700);
            mColorPressed = attributes.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, -15118700);
            attributes.recycle();

            hide_lay_TextMain.setColorNormal(mColorNormal);
            hide_lay_TextMain.setColorPressed(mColorPressed);
            // A tap on this button goes through onClick, which calls onBackPressed, so the button
            // behaves exactly like the back key.
            hide_lay_TextMain.setOnClickListener(this);
            fontsShow = (LinearLayout) findViewById(EditorViewIds.fontsShow);

            colorShow = (LinearLayout) findViewById(EditorViewIds.colorShow);
            animSlideUp = AppConstants.getAnimUp(this);
            animSlideDown = AppConstants.getAnimDown(this);
            fontim = (ImageView) findViewById(EditorViewIds.imgFontControl);
            colorim = (ImageView) findViewById(EditorViewIds.imgColorControl);
            fonttxt = (TextView) findViewById(EditorViewIds.txt_fonts_control);
            clrtxt = (TextView) findViewById(EditorViewIds.txt_colors_control);
            lay_fonts_control = (LinearLayout) findViewById(EditorViewIds.lay_fonts_control);
            lay_colors_control = (LinearLayout) findViewById(EditorViewIds.lay_colors_control);
            fonts_recycler = (RecyclerView) findViewById(EditorViewIds.fonts_recycler_1);
            fonts_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // The list starts with the first font highlighted, and each row shows the sample text
            // Abc.
            FontAdapter mAdapter = new FontAdapter(0, this, "Abc");
            fonts_recycler.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one reusable toast with a custom layout. getToast and getToastMessage give the
     * add-text dialog access to it for its empty-text warning.
     */
    private void addtoast() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(LayoutIds.photo_toast, (ViewGroup) findViewById(EditorViewIds.custom_toast_layout));
            toasttext = (TextView) layout.findViewById(EditorViewIds.toasttext);
            toast = new Toast(getApplicationContext());
            toast.setView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes sure the per-type folder exists before it is listed or written to. Any exception, such
     * as one from a null path, is printed and ignored.
     */
    private void createFolder() {
        try {
            File f = new File(storagepathbgs);
            if (f.exists()) {

            } else {
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the text panel back on its fonts tab: the font list is shown, the color lists are
     * hidden and the two tab highlights are swapped. This is the same look the fonts tab click
     * sets, but without its title change or disableall.
     */
    private void defaultdisplay() {
        try {
            colorShow.setVisibility(View.GONE);
            fontsShow.setVisibility(View.VISIBLE);

            fontim.setImageResource(DrawableIds.text_font_normal);
            colorim.setImageResource(DrawableIds.text_color_normal);
            fonttxt.setTextColor(getResources().getColor(ColorResources.blue_txt));
            clrtxt.setTextColor(getResources().getColor(ColorResources.white));

            lay_fonts_control.setBackgroundColor(Color.parseColor("#ffffff"));
            lay_colors_control.setBackgroundColor(Color.parseColor("#024174"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards an effect preview. With click1 at 33, the last applied effect bg_p1 is redrawn from
     * the original photo; otherwise effect 0 is shown. saveChanges passes the same index to the
     * effects adapter. For example, after applying effect 5 and then previewing 8, a cancel shows
     * effect 5 again.
     */
    private void dontApplyEffect() {
        try {
            image_edit_save.setVisibility(View.VISIBLE);
            if (click1 == 33) {
                if (AppConstants.bitmap_category != null) {
                    hair_style_man.setImageBitmap(ColorEffects.coloreffects(bg_p1, AppConstants.bitmap_category));
                }
                hair_style_man.invalidate();
                effects_adapter.saveChanges(bg_p1);

            } else {
                if (AppConstants.bitmap_category != null) {
                    hair_style_man.setImageBitmap(ColorEffects.coloreffects(0, AppConstants.bitmap_category));
                }
                hair_style_man.invalidate();
                effects_adapter.saveChanges(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the next interstitial into Splash.interstitial and replaces Splash.adRequest with a
     * fresh request. A failed load leaves the field null, which makes the save flow open the share
     * screen directly.
     */
    private void loadInterstitial() {
        Splash.adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(StringIds.interstitial), Splash.adRequest,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Splash.interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Splash.interstitial = null;
                    }
                });
    }


    /**
     * Redraws the rows at lastpos and currentpos, so their download icons reflect files saved
     * since the last bind.
     */
    private void notifyPositionsOffline() {
        adapter.notifyItemChanged(this.lastpos);
        adapter.notifyItemChanged(this.currentpos);
    }

    /**
     * Saves a downloaded sticker as NAME.png in the current type's folder, deletes any earlier
     * file with that name first, and asks the media scanner to index it. When NAME is the entry
     * id, getnamesandpaths then lists that id as a stem, and FrameAdapter stops showing the
     * download icon for that entry.
     */
    private String saveDownloadedImage(Bitmap bitmap, String name) {
        File dir = new File(this.storagepathbgs);
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG keeps transparency, which the stickers need; the quality argument has no effect
            // for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        return file.getAbsolutePath();
    }

    private void setCurrentEdit(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView i) {
        this.imageSticker = i;
    }

    /**
     * Applies a color to every selected sticker in txt_stkr_rel, where a visible border marks a
     * selection. Text stickers get a new text color, recorded in tColor and textColorSet. Color
     * stickers are recolored, recorded in stkrColorSet. With nothing selected, the call changes
     * nothing.
     */
    private void updateColor(int color) {
        try {
            for (int i = 0; i < this.txt_stkr_rel.getChildCount(); i++) {

                View child = txt_stkr_rel.getChildAt(i);

                if (child instanceof com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView) {
                    if (((com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView) child).getBorderVisibility()) {
                        ((com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView) child).setTextColor(color);
                        tColor = color;
                        textColorSet = color;
                    }

                }

                if (child instanceof ColorStickerView) {
                    if (((ColorStickerView) child).getBorderVisbilty()) {
                        ((ColorStickerView) child).setColor(color);
                        stkrColorSet = color;
                    }

                }
            }

        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }



    /**
     * Renders a layout into a new bitmap through its drawing cache. disableall runs first, so
     * every image sticker leaves its active state before the cache is built. The cached bitmap is
     * copied before caching is switched off again, and callers keep the copy.
     */
    public Bitmap ConvertLayoutToBitmap(RelativeLayout rl) {
        disableall();
        rl.setDrawingCacheEnabled(true);
        rl.buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(rl.getDrawingCache());
        rl.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * Adds a bitmap as a new, active image sticker on relative_stcker and makes it the current
     * one. The effects panel and the save bar go away, the sticker list and tool bar appear, and
     * the category strip is hidden. It also wires the sticker's delete, edit and click listeners,
     * which restore or swap panels when the user acts on it.
     */
    @SuppressLint({"ResourceType"})
    public void addSticker1(Bitmap bitmap) {
        try {
            disableall();
            final com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView i = new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView(getApplicationContext(), bitmap, this.type);
            i.setForegroundGravity(Gravity.CENTER);
            this.relative_stcker.addView(i);
            // Ids count up from 1, so they stay unique among the stickers this screen adds.
            this.count++;
            i.setId(this.count);
            setCurrentEdit(i);
            this.relative_stcker.invalidate();
            this.relative_stcker.requestLayout();
            this.relative_stcker.postInvalidate();
            this.imageSticker = i;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, the Android constants these
            // comparisons use.
            if (this.effect_layout.getVisibility() == 0) {
                this.effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                this.effect_layout.setVisibility(View.GONE);
            }

            if (this.image_edit_save.getVisibility() == 0) {
                this.image_edit_save.setVisibility(View.INVISIBLE);
            }

            if (this.sticker_rec_lyt.getVisibility() == 8) {
                this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                this.sticker_rec_lyt.setVisibility(View.VISIBLE);
            }
            // Only the strip for the current category is hidden; other category values leave all
            // strips as they are.
            switch (this.category) {
                case "editor":

                    if (this.sticker_items.getVisibility() == 0) {
                        this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items.setVisibility(View.GONE);
                        break;
                    }

                    break;
                case "jewellery":

                    if (this.sticker_items_jewellery.getVisibility() == 0) {
                        this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_jewellery.setVisibility(View.GONE);
                        break;
                    }

                    break;
                case "snap":

                    if (this.sticker_items_snap.getVisibility() == 0) {
                        this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_snap.setVisibility(View.GONE);
                        break;
                    }

                    break;

            }


            if (this.sel_stk_opt.getVisibility() == 8) {

                this.sel_stk_opt.setVisibility(View.VISIBLE);

            }

            // After a delete, every image sticker is deactivated. The color, opacity, tool bar and
            // sticker list panels close, and the category strip reopens with the stickers tab
            // highlighted. The save bar returns and the effects panel closes.
            i.setOperationListener(new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView.OnDeleteListener() {
                @Override
                public void onDeleteClick() {
                    disableall();

                       if(pick_color.getVisibility()==View.VISIBLE)
                    {
                        pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        pick_color.setVisibility(View.GONE);
                    }
                    if(seekbar_opacity_radius1.getVisibility()==View.VISIBLE)
                    {
                        seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        seekbar_opacity_radius1.setVisibility(View.GONE);
                    }

                    if (bottom_relative2.getVisibility() == View.VISIBLE) {
                        bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        bottom_relative2.setVisibility(View.GONE);
                    }


                    if (sticker_rec_lyt.getVisibility() == View.VISIBLE) {
                        sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        sticker_rec_lyt.setVisibility(View.GONE);
                    }

                    switch (ManStyles.getCategory(ManStyles.this)) {
                        case "editor":
                            if (sticker_items.getVisibility() == View.GONE) {
                                sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                sticker_items.setVisibility(View.VISIBLE);
                                stickers.setBackgroundResource(ColorResources.white);
                                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                            }
                            break;
                        case "jewellery":
                            if (sticker_items_jewellery.getVisibility() == View.GONE) {
                                sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                sticker_items_jewellery.setVisibility(View.VISIBLE);
                                stickers.setBackgroundResource(ColorResources.white);
                                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                            }
                            break;
                        case "snap":
                            if (sticker_items_snap.getVisibility() == View.GONE) {
                                sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                sticker_items_snap.setVisibility(View.VISIBLE);
                                stickers.setBackgroundResource(ColorResources.white);
                                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                            }
                            break;

                    }


                    if (image_edit_save.getVisibility() == View.INVISIBLE) {
                        image_edit_save.setVisibility(View.VISIBLE);
                    }

                    if (effect_layout.getVisibility() == View.VISIBLE) {
                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        effect_layout.setVisibility(View.GONE);
                    }
                }
            });
            // Editing opens the sticker tool bar with a scale animation and closes the sticker
            // list.
            i.setOperationListeneredit(new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView.OnEditListener() {
                @Override
                public void onEditClick() {
                    if (bottom_relative2.getVisibility() == View.GONE) {
                        bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.scale_up));
                        bottom_relative2.setVisibility(View.VISIBLE);
                    }


                    if (sticker_rec_lyt.getVisibility() == View.VISIBLE) {
                        sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        sticker_rec_lyt.setVisibility(View.GONE);
                    }
                }
            });
            // The new sticker starts active, while the disableall call at the start deactivated
            // all earlier ones.
            i.setisIntouch(true);
            i.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the text panel is open, a tap only deactivates stickers. Otherwise
                    // text selections are cleared, and the sticker tool bar replaces the sticker
                    // list and save bar.
                    if (lay_TextMain.getVisibility() == View.VISIBLE) {
                        disableall();
                        i.setisIntouch(false);
                    } else {
                        removeImageViewControll();

                        if (bottom_relative2.getVisibility() == View.GONE) {
                            bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            bottom_relative2.setVisibility(View.VISIBLE);
                        }
                        if (sticker_rec_lyt.getVisibility() == View.VISIBLE) {
                            sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            sticker_rec_lyt.setVisibility(View.GONE);
                        }
                        if(sel_stk_opt.getVisibility()==View.GONE)
                        {
                            sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (image_edit_save.getVisibility() == View.VISIBLE)
                        {
                            image_edit_save.setVisibility(View.INVISIBLE);
                        }
                    }

                    // In both cases above, the strip for the current category and the effects
                    // panel are then closed.
                    if (ManStyles.getCategory(ManStyles.this).equals("editor")) {
                        if (sticker_items.getVisibility() == View.VISIBLE) {
                            sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            sticker_items.setVisibility(View.GONE);
                        }
                    } else if (ManStyles.getCategory(ManStyles.this).equals("jewellery")) {
                        if (sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                            sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            sticker_items_jewellery.setVisibility(View.GONE);
                        }
                    } else if (ManStyles.getCategory(ManStyles.this).equals("snap")) {
                        if (sticker_items_snap.getVisibility() == View.VISIBLE) {
                            sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            sticker_items_snap.setVisibility(View.GONE);
                        }
                    }

                    if (effect_layout.getVisibility() == View.VISIBLE) {
                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        effect_layout.setVisibility(View.GONE);
                    }
                    // When the tapped sticker is inactive, all image stickers are deactivated and
                    // this one is activated again, unless the text panel is open.
                    if (!i.getIsInTouch()) {
                        disableall();
                        if (lay_TextMain.getVisibility() == View.VISIBLE) {
                            disableall();
                        } else {
                            i.setisIntouch(true);
                        }
                    }
                    // The tapped sticker becomes current for flip, color and opacity, and the
                    // slider is synced to it: opacity 0.5 becomes progress 127.
                    ManStyles.setImageSticker(ManStyles.this, i);
                    if (i != null) {
                        float op = i.getOpacity();
                        opacity_seekbar.setProgress((int) (op * 255));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a full-screen, non-cancellable dialog for typing text; cancel hides the keyboard and
     * closes it. Add requires non-blank text. It then resets the text style fields and fills
     * textInfo with a centred box. In edit mode it updates the last text sticker; otherwise it
     * adds a new, selected text sticker. Finally it opens the text panel.
     */
    public void addTextDialog(String text) {
        try {
            final Dialog dialog = new Dialog(ManStyles.this);
            // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
            // setContentView, so this step comes first.
            dialog.getWindow().requestFeature(1);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            dialog.getWindow().getAttributes().windowAnimations = StyleIds.DialogAnimation;
            // A dimAmount of 0 keeps the screen behind the dialog undimmed.
            dialog.getWindow().getAttributes().dimAmount = 0;
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setContentView(LayoutIds.newtext_custom_dialog_text);

            autoFitEditText = dialog.findViewById(EditorViewIds.auto_fit_edit_text);
            CardView btnCancelDialog = dialog.findViewById(EditorViewIds.btnCancelDialog);
            CardView btnAddTextSDialog = dialog.findViewById(EditorViewIds.btnAddTextSDialog);
            // The passed text fills the field; the text button passes an empty string.
            autoFitEditText.setText(text);
            autoFitEditText.requestFocus();
            btnCancelDialog.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {

                    hideSoftKeyboard();
                    dialog.dismiss();


                }

            });

            btnAddTextSDialog.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {
                    try {
                        // Blank or spaces-only input keeps the dialog open and shows the custom
                        // toast instead.
                        if (autoFitEditText.getText().toString().trim().length() > 0) {
                            removeImageViewControll();
                            hideSoftKeyboard();
                            dialog.dismiss();

                            // The style values are reset, so each new text starts as white text in
                            // f3.ttf with a black background at alpha 0, whatever the previous
                            // text used.
                            callDefaultdisplay(ManStyles.this);
                            bgColor = Color.BLACK;
                            fontName = "f3.ttf";
                            tColor = Color.parseColor("#ffffff");
                            tAlpha = 100;
                            bgDrawable = "0";
                            bgAlpha = 0;

                            // Line breaks become spaces, so the sticker holds a single line: Hi,
                            // newline, there becomes Hi there.
                            String ss = autoFitEditText.getText().toString().replace("\n", " ");
                            // The box is 200 by 100 dp, placed 100 dp left of and above the
                            // centre. Take dpToPx at 3 pixels per dp and a txt_stkr_rel of 1080 by
                            // 1200: x is 240, so the box spans 240 to 840, centred. y is 300, so
                            // it spans 300 to 600, just above the middle.
                            textInfo.setPOS_X((txt_stkr_rel.getWidth() / 2) - (StickerUtils.dpToPx(ManStyles.this, 100)));
                            textInfo.setPOS_Y((txt_stkr_rel.getHeight() / 2) - (StickerUtils.dpToPx(ManStyles.this, 100)));

                            textInfo.setWIDTH(StickerUtils.dpToPx(ManStyles.this, 200));
                            textInfo.setHEIGHT(StickerUtils.dpToPx(ManStyles.this, 100));
                            textInfo.setTEXT(ss);
                            textInfo.setFONT_NAME(fontName);
                            textInfo.setTEXT_COLOR(tColor);
                            textInfo.setTEXT_ALPHA(tAlpha);
                            textInfo.setBG_COLOR(bgColor);
                            textInfo.setBG_DRAWABLE(bgDrawable);
                            textInfo.setBG_ALPHA(bgAlpha);
                            textInfo.setROTATION(rotation);
                            textInfo.setFIELD_TWO("");

                            // Edit mode assumes the sticker being edited is the last child of
                            // txt_stkr_rel.
                            if (isEditMode(ManStyles.this)) {
                                ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setTextInfo(textInfo, false);
                                ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setBorderVisibility(true);
                                setEditMode(ManStyles.this, false);
                            } else {
                                // A new text sticker gets a generated id and reports its touches
                                // to this activity. It starts selected, with its border shown, and
                                // gets shadow values of 16.
                                setStickerView(ManStyles.this, new StickerView(ManStyles.this));
                                txt_stkr_rel.addView(getStickerView(ManStyles.this));
                                getStickerView(ManStyles.this).setTextInfo(textInfo, false);
                                getStickerView(ManStyles.this).setId(View.generateViewId());
                                getStickerView(ManStyles.this).setOnTouchCallbackListener(ManStyles.this);
                                getStickerView(ManStyles.this).setBorderVisibility(true);
                                getStickerView(ManStyles.this).setTopBottomShadow(16);
                                getStickerView(ManStyles.this).setLeftRightShadow(16);
                                // The font and color lists are rebuilt, so their highlights return
                                // to the first font, the first main color and the fourth entry of
                                // AppConstants.whitecolor.
                                fonts_recycler.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                fonts_recycler.setAdapter(new FontAdapter(0, ManStyles.this, "Abc"));

                                colors_recycler_text_1 = findViewById(EditorViewIds.colors_recycler_text_1);
                                colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                colors_recycler_text_1.setAdapter(new MainColorAdapter(AppConstants.maincolors));
                                subcolors_recycler_text_1 = findViewById(EditorViewIds.subcolors_recycler_text_1);
                                subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                subcolors_recycler_text_1.setAdapter(new SubColorAdapter(AppConstants.whitecolor));

                            }


                            // The text panel opens only when it is hidden; its close button slides
                            // in and the save bar is hidden meanwhile.
                            if (lay_TextMain.getVisibility() == View.GONE) {
                                lay_TextMain.setVisibility(View.VISIBLE);
                                hide_lay_TextMain.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_left_in));
                                hide_lay_TextMain.setVisibility(View.VISIBLE);
                                image_edit_save.setVisibility(View.INVISIBLE);
                                tool_text.setText("Choose Fonts");
                            }

                        } else {
                            getToast(ManStyles.this).setDuration(Toast.LENGTH_SHORT);
                            getToast(ManStyles.this).setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            getToastMessage(ManStyles.this).setText("Please enter text here.");
                            getToast(ManStyles.this).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Commits the previewed effect. Effect bg_po is computed from the original photo, not from the
     * image shown, so applying twice does not stack effects. bg_p1 and click1 then let
     * dontApplyEffect restore this choice.
     */
    public void applyEffect() {
        try {
            image_edit_save.setVisibility(View.VISIBLE);
            click1 = 33;
            if (AppConstants.bitmap_category != null) {
                eff_bmp = ColorEffects.coloreffects(bg_po, AppConstants.bitmap_category);
                hair_style_man.setImageBitmap(eff_bmp);
                hair_style_man.invalidate();
            }

            bg_p1 = bg_po;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Deactivates every image sticker in relative_stcker; text stickers in txt_stkr_rel are left
     * to removeImageViewControll.
     */
    public void disableall() {
        try {
            for (int i = 0; i < relative_stcker.getChildCount(); i++) {

                if (relative_stcker.getChildAt(i) instanceof com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView) {

                    com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView sticker = (com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView) relative_stcker.getChildAt(i);
                    sticker.disableAll();
                    sticker.setisIntouch(false);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds allnames and allpaths from the files in storagepathbgs. Each name is cut at its
     * first dot, so 12.png gives 12 and a.b.png gives a. Both lists are replaced at the start, so
     * a missing or empty folder leaves them empty rather than holding an earlier scan.
     */
    public void getnamesandpaths() {
        try {
            allnames = new ArrayList<>();
            allpaths = new ArrayList<>();
            File f = new File(storagepathbgs);

            if (f.isDirectory()) {
                File files[] = f.listFiles();
                if (files != null) {
                    for (File value : files) {

                        String temp = value.getName();
                        temp = temp.substring(0, temp.indexOf("."));
                        allnames.add(temp);

                        String path = value.getAbsolutePath();
                        allpaths.add(path);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the dialog's text field for the window token, so it must run after addTextDialog has
     * created that field.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoFitEditText.getWindowToken(), 0);
    }

    /**
     * With no active network the info is null and the result is false; a connection still being
     * set up counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Adds a banner to ad_view_container and loads it at the anchored adaptive size for the
     * current screen width.
     */
    public void loadbanner() {
        try {
            FrameLayout layout = (FrameLayout) findViewById(EditorViewIds.ad_view_container);

            // Create a new ad view.
            BaseAdView adView = new AdView(this);
            adView.setAdUnitId(getString(StringIds.banner));
            layout.addView(adView);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Adaptive banner width in dp, taken from the screen width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Width in pixels divided by density gives the width in dp; 1080 pixels at density 3.0
            // gives 360.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));

            // Start loading the ad.
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Handles a sticker picked on another screen under request code 200. Like a category button,
     * it switches the type, storage folder, JSON entries and sticker list. It then adds the chosen
     * sticker from a drawable resource when imagetype is staticstick, and from a file path
     * otherwise. Cancelled results, other codes and null data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {

            switch (requestCode) {


                case 200:
                    if (data != null) {
                        try {
                            type = data.getStringExtra("type");
                            // Same folder layout as the category buttons: the files directory,
                            // then the app folder, the hidden samples folder and finally the type.
                            storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + type;
                            try {
                                createFolder();
                                getnamesandpaths();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                readFromFile(type);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            type_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                            adapter = new FrameAdapter(AppConstants.frameImages(type), 0);
                            type_recycler.setAdapter(adapter);

                            imagetype = data.getStringExtra("imagetype");
                            // staticstick means the int extra is a drawable resource id; any other
                            // value means the path extra names an image file.
                            if (imagetype.equals("staticstick")) {

                                intdata = data.getIntExtra("int", 0);
                                bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);

                                try {
                                    addSticker1(bitmap_stk);

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            } else {

                                stk_path = data.getStringExtra("path");
                                bitmap_stk = BitmapFactory.decodeFile(stk_path);

                                try {
                                    addSticker1(bitmap_stk);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Closes one layer per press, checked in this order: sticker list, color panel, opacity panel,
     * a hidden sticker tool bar (which is shown again), text panel, bottom_relative2, effects
     * panel. Only when none of these applies does the screen finish, with a custom transition.
     * Closing the sticker list or bottom_relative2 also reopens the category strip and resets the
     * title.
     */
    @Override
    public void onBackPressed() {
        if(sticker_rec_lyt.getVisibility() == View.VISIBLE){
            try {
                sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                sticker_rec_lyt.setVisibility(View.GONE);
                // Image stickers are deactivated, so none stays active once the list closes.
                disableall();
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                    sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items.setVisibility(View.VISIBLE);
                } else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                    sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items_jewellery.setVisibility(View.VISIBLE);
                } else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                    sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items_snap.setVisibility(View.VISIBLE);
                }
                stickers.setBackgroundResource(ColorResources.white);
                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(pick_color.getVisibility() == View.VISIBLE){
            // Closing the color panel restores the color button's normal look and brings back the
            // sticker tool bar.
            pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
            pick_color.setVisibility(View.GONE);
            color.setBackgroundColor(getResources().getColor(ColorResources.white));
            color_icon.setImageResource(DrawableRes.color_icon);
            color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

            if (sel_stk_opt.getVisibility() == View.GONE) {
                sel_stk_opt.setVisibility(View.VISIBLE);
            }
            tool_text.setText("Sticker Changes");
        }
        else if(seekbar_opacity_radius1.getVisibility() == View.VISIBLE){
            // Closing the opacity panel restores the opacity button's normal look and brings back
            // the sticker tool bar.
            seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
            seekbar_opacity_radius1.setVisibility(View.GONE);
            opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
            opacity_icon.setImageResource(DrawableRes.opacity_icon);
            opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

            if (sel_stk_opt.getVisibility() == View.GONE) {
                sel_stk_opt.setVisibility(View.VISIBLE);
            }
            tool_text.setText("Sticker Changes");
        }
        else if (sel_stk_opt.getVisibility() == View.GONE) {
            // Reached when the tool bar is hidden and none of the panels above is open, as after
            // the color or opacity button toggles its panel shut. The press shows the tool bar
            // again instead of leaving.
            sel_stk_opt.setVisibility(View.VISIBLE);
            tool_text.setText("Sticker Changes");
        } else if (lay_TextMain.getVisibility() == View.VISIBLE) {
            try {
                // Closing the text panel also clears text sticker selection and sets the title for
                // the category.
                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                } else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                } else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                }
                removeImageViewControll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bottom_relative2.getVisibility() == View.VISIBLE) {
            try {
                // Closing the sticker tool bar deactivates the image stickers and brings back the
                // category strip with the stickers tab selected.
                disableall();
                bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                bottom_relative2.setVisibility(View.GONE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                    sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items.setVisibility(View.VISIBLE);
                } else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                    sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items_jewellery.setVisibility(View.VISIBLE);
                } else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                    sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    sticker_items_snap.setVisibility(View.VISIBLE);
                }
                stickers.setBackgroundResource(ColorResources.white);
                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (effect_layout.getVisibility() == View.VISIBLE) {
            try {
                // Leaving the effects panel with back discards the preview, as the cancel button
                // does.
                dontApplyEffect();
                effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                effect_layout.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                } else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                } else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No panel is left to close, so the screen finishes; fadein plays for the screen that
            // appears and close_book for this one.
            super.onBackPressed();
            overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
        }
    }


    /**
     * Dispatches taps by view id. The stickers tab is handled in the final else branch. Every
     * other id walks the else-if chain, where the capture area and bottom_relative2 are passed
     * over and unmatched ids return without effect.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != EditorViewIds.stickers) {
            // Text button: hides the category strip, shows the stickers tab as unselected, forces
            // the keyboard up and opens an empty add-text dialog.
            if (id == EditorViewIds.text_sticker) {
                try {
                    if (this.category.equals("editor")) {
                        if (this.sticker_items.getVisibility() == View.VISIBLE) {
                            this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items.setVisibility(View.GONE);
                        }
                    } else if (this.category.equals("jewellery")) {
                        if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                            this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_jewellery.setVisibility(View.GONE);
                        }
                    } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                        this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_snap.setVisibility(View.GONE);
                    }
                    this.stickers.setBackgroundResource(ColorResources.app_theme_color);
                    this.sticker_icon.setImageResource(DrawableIds.stickers_icon);
                    this.sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                    showKeyboard();
                    addTextDialog("");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else if (id != EditorViewIds.capture_photo_rel_layout && id != EditorViewIds.bottom_relative2) {
                if (id == EditorViewIds.hide_lay_TextMain_1) {
                    try {
                        // The text panel's close button shares the back key's logic.
                        onBackPressed();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.lay_fonts_control) {
                    // Fonts tab: shows the font list, hides the color lists and swaps the two
                    // tabs' highlight colors.
                    try {
                        disableall();
                        colorShow.setVisibility(View.GONE);
                        fontsShow.setVisibility(View.VISIBLE);
                        image_edit_save.setVisibility(View.INVISIBLE);
                        tool_text.setText("Choose Fonts");
                        fontim.setImageResource(DrawableIds.text_font_normal);
                        colorim.setImageResource(DrawableIds.text_color_normal);
                        fonttxt.setTextColor(getResources().getColor(ColorResources.blue_txt));
                        clrtxt.setTextColor(getResources().getColor(ColorResources.white));

                        lay_fonts_control.setBackgroundColor(Color.parseColor("#ffffff"));
                        lay_colors_control.setBackgroundColor(Color.parseColor("#024174"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.lay_colors_control) {
                    // Colors tab: the mirror image of the fonts tab, with the title Choose Color
                    // and the color lists shown.
                    try {
                        disableall();
                        image_edit_save.setVisibility(View.INVISIBLE);
                        tool_text.setText("Choose Color");
                        fontsShow.setVisibility(View.GONE);
                        colorShow.setVisibility(View.VISIBLE);
                        fontim.setImageResource(DrawableIds.text_font_normal1);
                        colorim.setImageResource(DrawableIds.text_color_normal1);
                        fonttxt.setTextColor(getResources().getColor(ColorResources.white));
                        clrtxt.setTextColor(getResources().getColor(ColorResources.blue_txt));
                        lay_fonts_control.setBackgroundColor(Color.parseColor("#024174"));
                        lay_colors_control.setBackgroundColor(Color.parseColor("#ffffff"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.photo_man_back) {
                    try {
                        // The toolbar back button behaves exactly like the back key.
                        onBackPressed();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.dog_clk) {
                    try {
                        // The category buttons from here on share one sequence, spelled out in
                        // this dog branch. Each counts the tap in the database and switches type
                        // and folder. It then rescans the downloaded files, reads the type's JSON
                        // entries and builds a fresh sticker list. Finally the sticker list and
                        // tool bar replace the save bar and the category strip.
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Dog").child("totalclicks");

                        // ServerValue.increment adds 1 on the server, so taps from many devices
                        // add up instead of overwriting each other; the node is Beauty
                        // Camera/views/Dog/totalclicks.
                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // type drives the folder and the JSON key read below,
                        // AppConstants.frameImages, and later which downloads DownloadTask adds to
                        // the photo.
                        this.type = "Dog";
                        // For this type the folder is Girls Photo Editor_AD/.SampleStudioGirls/Dog
                        // inside the app's private files directory.
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        this.tool_text.setText("Choose Dog Face");
                        // Folder creation with scanning, and JSON reading, are guarded separately,
                        // so a failure in either still lets the sticker list be built.
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        // A new adapter replaces the old one, so the list shows this type's
                        // bundled images followed by its JSON entries; the adapter field is also
                        // what notifyPositionsOffline refreshes.
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        // The sticker list and tool bar open, and the save bar stays hidden while
                        // a sticker is being chosen.
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        // Only the strip for the current category is closed; the snap test is
                        // folded into one condition, with the same effect.
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.cat_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("CatFace").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Cat face button: the same steps as the dog branch with type CatFace.
                        // Taps count under views/CatFace/totalclicks, downloads go to the CatFace
                        // folder, and the list shows AppConstants.frameImages of CatFace followed
                        // by the CatFace JSON entries. The title reads Choose Cat Face.
                        this.type = "CatFace";
                        this.tool_text.setText("Choose Cat Face");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.eye_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("AngryEyes").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Angry eyes button: the same steps as the dog branch with type AngryEyes.
                        // Taps count under views/AngryEyes/totalclicks, and the list is built from
                        // the AngryEyes images and JSON key. The title reads Choose Angry Eyes.
                        this.type = "AngryEyes";
                        this.tool_text.setText("Choose Angry Eyes");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.caps_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Hats").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // caps_clk sets type Hats, counted under views/Hats, with the title Choose
                        // Hats. This is separate from the caps button further down, which uses
                        // type Caps with its own folder and JSON key.
                        this.type = "Hats";
                        this.tool_text.setText("Choose Hats");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.horn_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Horn").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Horn button: type Horn, counted under views/Horn, with the title Choose
                        // Horns. Folder, scan, JSON reading and list follow the dog branch.
                        this.type = "Horn";
                        this.tool_text.setText("Choose Horns");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.bowknot_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Bowknot").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Bowknot button: type Bowknot, counted under views/Bowknot, with the
                        // title Choose Bowknots. Panels change as in the dog branch.
                        this.type = "Bowknot";
                        this.tool_text.setText("Choose Bowknots");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.ghost_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Ghost").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Ghost button: type Ghost, counted under views/Ghost, with the title
                        // Choose Ghost Faces. Downloads for Ghost are added to the photo by
                        // DownloadTask, since Ghost is on its list of sticker types.
                        this.type = "Ghost";
                        this.tool_text.setText("Choose Ghost Faces");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.hair_styles) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Hair").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // hair_styles sets type Hair, counted under views/Hair. FrameAdapter and
                        // DownloadTask both treat Hair as a sticker type, which gives square cards
                        // and adds downloads straight onto the photo.
                        this.type = "Hair";
                        this.tool_text.setText("Choose Hair Styles");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.Crown) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Crowns").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Crown button: type Crowns, counted under views/Crowns, with the title
                        // Choose Crowns; its folder is .SampleStudioGirls/Crowns.
                        this.type = "Crowns";
                        this.tool_text.setText("Choose Crowns");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.sun_glasses) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Goggles").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // sun_glasses sets type Goggles, with the title Choose Spects. The type
                        // string, not the title, selects the folder, JSON key and counter node,
                        // all named Goggles.
                        this.type = "Goggles";
                        this.tool_text.setText("Choose Spects");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.eye_browse) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Eyebrowse").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // eye_browse sets type Eyebrowse, counted under views/Eyebrowse, with the
                        // title Choose Eyebrows; the JSON key read is Eyebrowse.
                        this.type = "Eyebrowse";
                        this.tool_text.setText("Choose Eyebrows");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.eye_lases) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("EyeLases").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // eye_lases sets type EyeLases, counted under views/EyeLases, with the
                        // title Choose EyeLashes.
                        this.type = "EyeLases";
                        this.tool_text.setText("Choose EyeLashes");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e12) {
                        e12.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.eye_bolls) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Eyebolls").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // eye_bolls sets type Eyebolls, counted under views/Eyebolls, with the
                        // title Choose Eyebolls; the panel changes match the dog branch.
                        this.type = "Eyebolls";
                        this.tool_text.setText("Choose Eyebolls");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e13) {
                        e13.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.lips) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Lips").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Lips button: type Lips, counted under views/Lips, with the title Choose
                        // Lips.
                        this.type = "Lips";
                        this.tool_text.setText("Choose Lips");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e14) {
                        e14.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.caps) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Caps").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // caps sets type Caps, counted under views/Caps, with the title Choose
                        // Caps; its folder and JSON key differ from the Hats ones used by
                        // caps_clk.
                        this.type = "Caps";
                        this.tool_text.setText("Choose Caps");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e16) {
                        e16.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.choker_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Choker").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Choker button: type Choker, counted under views/Choker, with the title
                        // Choose Choker; it is one of the buttons in the jewellery strip's set of
                        // handlers.
                        this.type = "Choker";
                        this.tool_text.setText("Choose Choker");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e17) {
                        e17.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.necklace_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Necklace").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Necklace button: type Necklace, counted under views/Necklace, with the
                        // title Choose Necklace.
                        this.type = "Necklace";
                        this.tool_text.setText("Choose Necklace");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e18) {
                        e18.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.longchain_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Chains").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // longchain_clk sets type Chains, counted under views/Chains, with the
                        // title Choose Chains.
                        this.type = "Chains";
                        this.tool_text.setText("Choose Chains");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e19) {
                        e19.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.earrings_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Earrings").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Earrings button: type Earrings, counted under views/Earrings, with the
                        // title Choose Earrings.
                        this.type = "Earrings";
                        this.tool_text.setText("Choose Earrings");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e20) {
                        e20.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.vaddanam_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Vaddanam").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // vaddanam_clk sets type Vaddanam, counted under views/Vaddanam, with the
                        // title Choose Waist Belt; folder and JSON key use the type string.
                        this.type = "Vaddanam";
                        this.tool_text.setText("Choose Waist Belt");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e21) {
                        e21.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.bindi_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Bindi").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // Bindi button: type Bindi, counted under views/Bindi, with the title
                        // Choose Bindi.
                        this.type = "Bindi";
                        this.tool_text.setText("Choose Bindi");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e22) {
                        e22.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.nosering_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("NoseRing").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // nosering_clk sets type NoseRing, counted under views/NoseRing, with the
                        // title Choose Nose Ring.
                        this.type = "NoseRing";
                        this.tool_text.setText("Choose Nose Ring");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e23) {
                        e23.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.papidibilla_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Papidibilla").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // papidibilla_clk sets type Papidibilla, counted under views/Papidibilla,
                        // with the title Choose Maang Tikka.
                        this.type = "Papidibilla";
                        this.tool_text.setText("Choose Maang Tikka");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e24) {
                        e24.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.vanki_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Vanki").child("totalclicks");

                        BeautyStickers.setValue(ServerValue.increment(1L));

                        // vanki_clk sets type Vanki, counted under views/Vanki, with the title
                        // Choose Armlets; it is the last of the category branches.
                        this.type = "Vanki";
                        this.tool_text.setText("Choose Armlets");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + this.type;
                        try {
                            createFolder();
                            getnamesandpaths();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        try {
                            readFromFile(this.type);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        if (this.sticker_rec_lyt.getVisibility() == View.GONE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.sticker_rec_lyt.setVisibility(View.VISIBLE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        if (this.image_edit_save.getVisibility() == View.VISIBLE) {
                            this.image_edit_save.setVisibility(View.INVISIBLE);
                        }
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception e25) {
                        e25.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.image_edit_save) {
                    try {
                        // Text sticker selection is cleared before the capture below.
                        removeImageViewControll();
                        // A new single-thread executor is created for every tap on save, and shut down
                        // once its task is queued.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // Results come back through this handler, because views and activity
                        // navigation must be touched on the main thread.
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Render the edited photo on the main thread, save it off the main thread, then continue to sharing on the main thread.
                        finalImage = ConvertLayoutToBitmap(capture_photo_rel_layout);
                        executor.execute(new Runnable() {

                            public void run() {
                                // imagePath is reset, so a failure in this run cannot leave an
                                // earlier path behind for the check posted below.
                                imagePath = null;
                                try {
                                    // The JPEG write runs on the executor thread;
                                    // SaveImageToExternal returns null when writing fails.
                                    imagePath = callSaveImageToExternal(finalImage);
                                    // The saved file is decoded back into
                                    // AppConstants.setwallpaper for use elsewhere in the app.
                                    AppConstants.setwallpaper = BitmapFactory.decodeFile(imagePath);
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                                // Posted whether or not the block above threw. If it threw or the
                                // write failed, imagePath is null and the user is told the save
                                // did not complete.
                                handler.post(new Runnable() {

                                    // Runs on the main thread after the save attempt, whether it
                                    // succeeded or not.
                                    public void run() {
                                        if (imagePath == null) {
                                            Toast.makeText(ManStyles.this, "Unable to save image", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // The last saved path is stored under the key gtgt in the
                                        // default shared preferences; apply writes it in the
                                        // background.
                                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ManStyles.this);
                                        editor = sharedPreferences.edit();
                                        editor.putString("gtgt", imagePath).apply();
                                        Intent i;
                                        // Ads are considered only when an Application instance
                                        // exists and consent is given; otherwise the share screen
                                        // opens at once.
                                        if (app != null && app.getConsentStatus()) {
                                            if (Splash.interstitial != null) {
                                                // The callback is attached before the show decision
                                                // below. Whichever way the ad ends, dismissed or
                                                // failed, the share screen opens from the callback
                                                // with the same extras as the direct path.
                                                Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                                                    // Runs after the user closes the ad.
                                                    public void onAdDismissedFullScreenContent() {
                                                        // Both endings clear the showing flag, count the
                                                        // shown ad, restart the countdown and load a
                                                        // replacement before navigating.
                                                        Openads.isShowingAd = false;
                                                        Splash.adCount++;
                                                        Splash.mCountDownTimer.start();
                                                        callLoadInterstitial();
                                                        Intent intent = new Intent(ManStyles.this, PhotoShare.class);
                                                        intent.putExtra("from", "girls");
                                                        intent.putExtra("pathSave", imagePath);
                                                        startActivity(intent);
                                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                                    }

                                                    // Runs when a loaded ad cannot be shown; sharing
                                                    // still goes ahead.
                                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                        Openads.isShowingAd = false;
                                                        Splash.adCount++;
                                                        Splash.mCountDownTimer.start();
                                                        callLoadInterstitial();
                                                        Intent intent = new Intent(ManStyles.this, PhotoShare.class);
                                                        intent.putExtra("from", "girls");
                                                        intent.putExtra("pathSave", imagePath);
                                                        startActivity(intent);
                                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                                    }

                                                    // An interstitial object shows only once, so the
                                                    // reference is dropped as soon as it appears.
                                                    public void onAdShowedFullScreenContent() {
                                                        Splash.interstitial = null;
                                                    }
                                                });
                                            }
                                            // Shows an ad either before the countdown has finished
                                            // with no ad counted yet, or after it has finished
                                            // with at least one counted. For example, the first
                                            // save with adCount 0 shows an ad, and its dismissal
                                            // sets adCount to 1 and restarts the countdown. A save
                                            // while timeCompleted is false then goes straight to
                                            // sharing; one after it turns true shows the next ad.
                                            if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                                                InterstitialAd interstitialAd = Splash.interstitial;
                                                if (interstitialAd != null) {
                                                    interstitialAd.show(ManStyles.this);
                                                    // Navigation waits for the callback above, so this
                                                    // path returns without starting the share screen.
                                                    Openads.isShowingAd = true;
                                                    return;
                                                } else {
                                                    // No ad is ready: one is requested for the next
                                                    // save, and sharing continues now.
                                                    callLoadInterstitial();
                                                    i = new Intent(ManStyles.this, PhotoShare.class);
                                                }
                                            } else {
                                                i = new Intent(ManStyles.this, PhotoShare.class);
                                            }
                                        } else {
                                            i = new Intent(ManStyles.this, PhotoShare.class);
                                        }
                                        // Every direct path reaches here with the same two extras
                                        // the ad callbacks send: from set to girls and the saved
                                        // path.
                                        i.putExtra("from", "girls");
                                        i.putExtra("pathSave", imagePath);
                                        startActivity(i);
                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                    }
                                });
                            }
                        });
                        // shutdown lets the queued task run to completion and then ends the
                        // thread; it does not cancel the save.
                        executor.shutdown();
                        return;
                    } catch (Exception e26) {
                        e26.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.yes) {
                    // The tick button on the sticker tool bar ends sticker editing. Image stickers
                    // are deactivated and the title and category strip return. The color, opacity
                    // and tool bar panels close before the save bar reappears.
                    try {
                        disableall();
                        if (this.category.equals("editor")) {
                            this.tool_text.setText("Girls Photo Editor");
                            if (this.sticker_items.getVisibility() == View.GONE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("jewellery")) {
                            this.tool_text.setText("Jewellery Photo Editor");
                            if (this.sticker_items_jewellery.getVisibility() == View.GONE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_jewellery.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("snap")) {
                            this.tool_text.setText("Snap Filters Photo Editor");
                            if (this.sticker_items_snap.getVisibility() == View.GONE) {
                                this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_snap.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        }
                        if (this.pick_color.getVisibility() == View.VISIBLE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.bottom_relative2.getVisibility() == View.VISIBLE) {
                            this.bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.bottom_relative2.setVisibility(View.GONE);
                        }
                        if (this.image_edit_save.getVisibility() == View.INVISIBLE) {
                            this.image_edit_save.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception e27) {
                        e27.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.stk_rec_done) {
                    // The done button on the sticker list ends choosing. Stickers are deactivated,
                    // the category strip returns with the stickers tab selected, the sticker list
                    // closes and the save bar reappears.
                    try {
                        disableall();
                        if (this.category.equals("editor")) {
                            this.tool_text.setText("Girls Photo Editor");
                            if (this.sticker_items.getVisibility() == View.GONE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("jewellery")) {
                            this.tool_text.setText("Jewellery Photo Editor");
                            if (this.sticker_items_jewellery.getVisibility() == View.GONE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_jewellery.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("snap")) {
                            this.tool_text.setText("Snap Filters Photo Editor");
                            if (this.sticker_items_snap.getVisibility() == View.GONE) {
                                this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_snap.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        }
                        if (this.sticker_rec_lyt.getVisibility() == View.VISIBLE) {
                            this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_rec_lyt.setVisibility(View.GONE);
                        }
                        if (this.image_edit_save.getVisibility() == View.INVISIBLE) {
                            this.image_edit_save.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception e28) {
                        e28.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.colors_ok) {
                    // Confirms the sticker color. It works like the tool bar's tick button, and
                    // also resets the color button to its normal look.
                    try {
                        disableall();
                        if (this.category.equals("editor")) {
                            this.tool_text.setText("Girls Photo Editor");
                            if (this.sticker_items.getVisibility() == View.GONE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("jewellery")) {
                            this.tool_text.setText("Jewellery Photo Editor");
                            if (this.sticker_items_jewellery.getVisibility() == View.GONE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_jewellery.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("snap")) {
                            this.tool_text.setText("Snap Filters Photo Editor");
                            if (this.sticker_items_snap.getVisibility() == View.GONE) {
                                this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_snap.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        }
                        this.color.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.color_icon.setImageResource(DrawableRes.color_icon);
                        this.color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        if (this.pick_color.getVisibility() == View.VISIBLE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.bottom_relative2.getVisibility() == View.VISIBLE) {
                            this.bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.bottom_relative2.setVisibility(View.GONE);
                        }
                        if (this.image_edit_save.getVisibility() == View.INVISIBLE) {
                            this.image_edit_save.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception e29) {
                        e29.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.opacity_ok) {
                    // Confirms the opacity. It works like the tool bar's tick button, and also
                    // resets the opacity button to its normal look.
                    try {
                        disableall();
                        if (this.category.equals("editor")) {
                            this.tool_text.setText("Girls Photo Editor");
                            if (this.sticker_items.getVisibility() == View.GONE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("jewellery")) {
                            this.tool_text.setText("Jewellery Photo Editor");
                            if (this.sticker_items_jewellery.getVisibility() == View.GONE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_jewellery.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        } else if (this.category.equals("snap")) {
                            this.tool_text.setText("Snap Filters Photo Editor");
                            if (this.sticker_items_snap.getVisibility() == View.GONE) {
                                this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                this.sticker_items_snap.setVisibility(View.VISIBLE);
                                this.stickers.setBackgroundResource(ColorResources.white);
                                this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                        }
                        this.opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.opacity_icon.setImageResource(DrawableRes.opacity_icon);
                        this.opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        if (this.pick_color.getVisibility() == View.VISIBLE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.bottom_relative2.getVisibility() == View.VISIBLE) {
                            this.bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.bottom_relative2.setVisibility(View.GONE);
                        }
                        if (this.image_edit_save.getVisibility() == View.INVISIBLE) {
                            this.image_edit_save.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    } catch (Exception e30) {
                        e30.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.flip) {
                    // Flips the current image sticker and keeps its tool bar open; with no current
                    // sticker, only the panels and highlights change. The flip button has no
                    // selected look, so all three tool buttons end in their normal colors.
                    this.tool_text.setText("Choose Sticker Flip");
                    try {
                        removeImageViewControll();
                        com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView currentSticker = this.imageSticker;
                        if (currentSticker != null) {
                            currentSticker.flipHorizontally();
                            if (this.bottom_relative2.getVisibility() == View.GONE) {
                                this.bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            }
                            this.bottom_relative2.setVisibility(View.VISIBLE);
                        }
                        if (this.pick_color.getVisibility() == View.VISIBLE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.GONE) {
                            this.sel_stk_opt.setVisibility(View.VISIBLE);
                        }
                        this.flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.flip_icon.setImageResource(DrawableRes.flip_image);
                        this.flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        this.color.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.color_icon.setImageResource(DrawableRes.color_icon);
                        this.color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        this.opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.opacity_icon.setImageResource(DrawableRes.opacity_icon);
                        this.opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        return;
                    } catch (Exception e31) {
                        e31.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.color) {
                    try {
                        this.tool_text.setText("Choose Sticker Colors");
                        removeImageViewControll();
                        // The color panel toggles on repeated taps, and the tool bar is hidden
                        // while it shows; back or the color tick brings the tool bar back.
                        if (this.pick_color.getVisibility() == View.GONE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.pick_color.setVisibility(View.VISIBLE);
                        } else {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.VISIBLE) {
                            this.sel_stk_opt.setVisibility(View.GONE);
                        }
                        this.flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.flip_icon.setImageResource(DrawableRes.flip_image);
                        this.flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        this.color.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
                        this.color_icon.setImageResource(DrawableRes.color_icon_white);
                        this.color_text.setTextColor(getResources().getColor(ColorResources.white));
                        this.opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.opacity_icon.setImageResource(DrawableRes.opacity_icon);
                        this.opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        return;
                    } catch (Exception e32) {
                        e32.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.opacity) {
                    try {
                        this.tool_text.setText("Choose Sticker Opacity");
                        removeImageViewControll();
                        // The opacity panel toggles. When it opens, the slider jumps to the
                        // current sticker's opacity, so 0.8 becomes 204.
                        if (this.seekbar_opacity_radius1.getVisibility() == View.GONE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.seekbar_opacity_radius1.setVisibility(View.VISIBLE);
                            com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView currentSticker2 = this.imageSticker;
                            if (currentSticker2 != null) {
                                this.opacity_seekbar.setProgress((int) (currentSticker2.getOpacity() * 255.0F));
                            }
                        } else {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.seekbar_opacity_radius1.setVisibility(View.GONE);
                        }
                        if (this.pick_color.getVisibility() == View.VISIBLE) {
                            this.pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.pick_color.setVisibility(View.GONE);
                        }
                        if (this.sel_stk_opt.getVisibility() == View.VISIBLE) {
                            this.sel_stk_opt.setVisibility(View.GONE);
                        }
                        this.flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.flip_icon.setImageResource(DrawableRes.flip_image);
                        this.flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        this.color.setBackgroundColor(getResources().getColor(ColorResources.white));
                        this.color_icon.setImageResource(DrawableRes.color_icon);
                        this.color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                        this.opacity.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
                        this.opacity_icon.setImageResource(DrawableRes.opacity_icon_white);
                        this.opacity_text.setTextColor(getResources().getColor(ColorResources.white));
                        return;
                    } catch (Exception e33) {
                        e33.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.effets_clk) {
                    // Effects button: closes the category strip, shows the stickers tab as
                    // unselected, deactivates the current sticker and closes the tool bar. The
                    // effects panel itself is toggled after the button animation.
                    try {
                        removeImageViewControll();
                        if (this.category.equals("editor")) {
                            if (this.sticker_items.getVisibility() == View.VISIBLE) {
                                this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("jewellery")) {
                            if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                                this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                this.sticker_items_jewellery.setVisibility(View.GONE);
                            }
                        } else if (this.category.equals("snap") && this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                            this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.sticker_items_snap.setVisibility(View.GONE);
                        }
                        this.stickers.setBackgroundResource(ColorResources.app_theme_color);
                        this.sticker_icon.setImageResource(DrawableIds.stickers_icon);
                        this.sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                        com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView currentSticker3 = this.imageSticker;
                        if (currentSticker3 != null) {
                            currentSticker3.setisIntouch(false);
                        }
                        if (this.bottom_relative2.getVisibility() == View.VISIBLE) {
                            this.bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            this.bottom_relative2.setVisibility(View.GONE);
                        }
                    } catch (Exception e342) {
                        e342.printStackTrace();
                    }
                    // The effects panel is toggled once the button animation has finished.
                    Animation animation = AnimationUtils.loadAnimation(this, AnimResources.button_anim);
                    this.effets_clk.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The loading indicator stays visible while the button animates;
                            // onAnimationEnd hides it on every path, including after an exception.
                            effect_loading.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                // Without a photo the panel is not opened, and a toast asks for
                                // one.
                                if (AppConstants.bitmap_category == null) {
                                    Toast.makeText(ManStyles.this, "Please Pic Image First", Toast.LENGTH_SHORT).show();
                                } else if (effect_layout.getVisibility() == View.GONE) {
                                    try {
                                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                        effect_layout.setVisibility(View.VISIBLE);
                                        BitmapFactory.decodeResource(getResources(), DrawableRes.color_effect_new);
                                        // Previews are computed from a 600 by 600 scaled copy of
                                        // the rendered capture area, stickers included, not from
                                        // the full photo. Applying a preview later uses the full
                                        // photo instead.
                                        effect_lyt_bmp = ConvertLayoutToBitmap(capture_photo_rel_layout);
                                        new ColorEffectTask(Bitmap.createScaledBitmap(effect_lyt_bmp, 600, 600, true)).execute(new Void[0]);
                                        image_edit_save.setVisibility(View.INVISIBLE);
                                        tool_text.setText("Choose Effects");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (effect_layout.getVisibility() == View.VISIBLE) {
                                    effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                    effect_layout.setVisibility(View.GONE);
                                }
                                effect_loading.setVisibility(View.GONE);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                effect_loading.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    return;
                } else if (id == EditorViewIds.effects_apply) {
                    try {
                        // Apply commits the previewed effect, closes the panel and sets the title
                        // for the category.
                        applyEffect();
                        if (effect_layout.getVisibility() == View.VISIBLE) {
                            effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            effect_layout.setVisibility(View.GONE);
                            if (this.category.equals("editor")) {
                                this.tool_text.setText("Girls Photo Editor");
                            } else if (this.category.equals("jewellery")) {
                                this.tool_text.setText("Jewellery Photo Editor");
                            } else if (this.category.equals("snap")) {
                                this.tool_text.setText("Snap Filters Photo Editor");
                            }
                        }
                        this.effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.effect_layout.setVisibility(View.GONE);
                        return;
                    } catch (Exception e34) {
                        e34.printStackTrace();
                        return;
                    }
                } else if (id != EditorViewIds.effects_dont_apply) {
                    return;
                } else {
                    try {
                        // Cancel reverts to the last applied effect, or to effect 0, and closes
                        // the panel.
                        dontApplyEffect();
                        if (effect_layout.getVisibility() == View.VISIBLE) {
                            effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                            effect_layout.setVisibility(View.GONE);
                            if (category.equals("editor")) {
                                tool_text.setText("Girls Photo Editor");
                                return;
                            } else if (category.equals("jewellery")) {
                                tool_text.setText("Jewellery Photo Editor");
                                return;
                            } else if (category.equals("snap")) {
                                tool_text.setText("Snap Filters Photo Editor");
                                return;
                            } else {
                                return;
                            }
                        }
                    } catch (Exception e35) {
                        e35.printStackTrace();
                        return;
                    }
                }
            }
        } else {
            try {
                // Stickers tab: toggles the strip for the current category, after clearing text
                // selections. When the strip opens, the tab gets a white background and the
                // selected icon; when it closes, the tab gets the theme color and the plain icon.
                removeImageViewControll();
                if (this.category.equals("editor")) {
                    if (this.sticker_items.getVisibility() == View.VISIBLE) {
                        this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items.setVisibility(View.GONE);
                        this.stickers.setBackgroundResource(ColorResources.app_theme_color);
                        this.sticker_icon.setImageResource(DrawableIds.stickers_icon);
                        this.sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                        return;
                    }
                    this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    this.sticker_items.setVisibility(View.VISIBLE);
                    this.stickers.setBackgroundResource(ColorResources.white);
                    this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                    this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                } else if (this.category.equals("jewellery")) {
                    if (this.sticker_items_jewellery.getVisibility() == View.VISIBLE) {
                        this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_jewellery.setVisibility(View.GONE);
                        this.stickers.setBackgroundResource(ColorResources.app_theme_color);
                        this.sticker_icon.setImageResource(DrawableIds.stickers_icon);
                        this.sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                        return;
                    }
                    this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    this.sticker_items_jewellery.setVisibility(View.VISIBLE);
                    this.stickers.setBackgroundResource(ColorResources.white);
                    this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                    this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                } else if (this.category.equals("snap")) {
                    if (this.sticker_items_snap.getVisibility() == View.VISIBLE) {
                        this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_snap.setVisibility(View.GONE);
                        this.stickers.setBackgroundResource(ColorResources.app_theme_color);
                        this.sticker_icon.setImageResource(DrawableIds.stickers_icon);
                        this.sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                        return;
                    }
                    this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    this.sticker_items_snap.setVisibility(View.VISIBLE);
                    this.stickers.setBackgroundResource(ColorResources.white);
                    this.sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                    this.sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the screen from the intent. It reads view ids and extras, sizes the category cards,
     * fits the photo, fills the lists and registers listeners. Everything runs inside one try, so
     * an exception is printed and the remaining steps are skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.activity_man_styles);
            // The device's ANDROID_ID is read into androidID.
            androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // reference points at the Beauty Camera/views node, under which the category buttons
            // also count taps.
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");

            displayMetrics = getResources().getDisplayMetrics();
            // Width and height are the display size divided by 1.2; 1080 pixels wide gives 900.0.
            Width = displayMetrics.widthPixels / 1.2f;

            height = displayMetrics.heightPixels / 1.2f;
            // getExtras() must not be null and must carry "type". Without "from" (the crop
            // screen's editor, jewellery and snap routes send only "type") the non-home branch
            // below runs, with "type" standing in for a missing "cate".
            type = getIntent().getExtras().getString("type");
            from = getIntent().getExtras().getString("from");
            RelativeLayout ad_lay = (RelativeLayout) findViewById(EditorViewIds.ad_lay);
            // The banner loads only when the device is online and consent is given; otherwise its
            // container is hidden.
            if (isOnline() && app != null && app.getConsentStatus()) {
                loadbanner();
                ad_lay.setVisibility(View.VISIBLE);
            } else {
                ad_lay.setVisibility(View.GONE);
            }

            sticker_items_snap = (HorizontalScrollView) findViewById(EditorViewIds.sticker_items_snap);
            sticker_items_jewellery = (HorizontalScrollView) findViewById(EditorViewIds.sticker_items_jewellery);
            photo_man_back = (RelativeLayout) findViewById(EditorViewIds.photo_man_back);
            hair_style_man = (ImageView) findViewById(EditorViewIds.hair_style_man);
            stickers = (LinearLayout) findViewById(EditorViewIds.stickers);
            text = (LinearLayout) findViewById(EditorViewIds.text_sticker);
            sticker_items = (HorizontalScrollView) findViewById(EditorViewIds.sticker_items);
            effects_apply = (ImageButton) findViewById(EditorViewIds.effects_apply);
            effects_dont_apply = (ImageButton) findViewById(EditorViewIds.effects_dont_apply);
            txt_stkr_rel = (RelativeLayout) findViewById(EditorViewIds.txt_stkr_rel);
            lay_TextMain = (RelativeLayout) findViewById(EditorViewIds.lay_TextMain_1);
            sticker_rec_lyt = (LinearLayout) findViewById(EditorViewIds.sticker_rec_lyt);
            edit_icons = (LinearLayout) findViewById(EditorViewIds.edit_icons);
            type_recycler = (RecyclerView) findViewById(EditorViewIds.type_recycler);
            sticker_icon = (ImageView) findViewById(EditorViewIds.sticker_icon);
            sticker_txt = (TextView) findViewById(EditorViewIds.sticker_txt);
            tool_text = (TextView) findViewById(EditorViewIds.tool_text);
            relative_stcker = (FrameLayout) findViewById(EditorViewIds.relative_stcker);
            capture_photo_rel_layout = (RelativeLayout) findViewById(EditorViewIds.capture_photo_rel_layout);
            pick_color = (RelativeLayout) findViewById(EditorViewIds.pick_color);
            pick_color_rec = (RecyclerView) findViewById(EditorViewIds.pick_color_rec);
            image_edit_save = (LinearLayout) findViewById(EditorViewIds.image_edit_save);
            stk_rec_done = (FloatingActionButton) findViewById(EditorViewIds.stk_rec_done);

            hair_styles = (LinearLayout) findViewById(EditorViewIds.hair_styles);
            Crown = (LinearLayout) findViewById(EditorViewIds.Crown);
            sun_glasses = (LinearLayout) findViewById(EditorViewIds.sun_glasses);
            caps = (LinearLayout) findViewById(EditorViewIds.caps);
            eye_browse = (LinearLayout) findViewById(EditorViewIds.eye_browse);
            eye_lases = (LinearLayout) findViewById(EditorViewIds.eye_lases);
            eye_bolls = (LinearLayout) findViewById(EditorViewIds.eye_bolls);
            lips = (LinearLayout) findViewById(EditorViewIds.lips);


            card1 = (CardView) findViewById(EditorViewIds.card1);
            card3 = (CardView) findViewById(EditorViewIds.card3);
            card4 = (CardView) findViewById(EditorViewIds.card4);
            card5 = (CardView) findViewById(EditorViewIds.card5);
            card6 = (CardView) findViewById(EditorViewIds.card6);
            card8 = (CardView) findViewById(EditorViewIds.card8);
            card9 = (CardView) findViewById(EditorViewIds.card9);
            card10 = (CardView) findViewById(EditorViewIds.card10);


            dog_clk = (LinearLayout) findViewById(EditorViewIds.dog_clk);
            cat_clk = (LinearLayout) findViewById(EditorViewIds.cat_clk);
            eye_clk = (LinearLayout) findViewById(EditorViewIds.eye_clk);
            caps_clk = (LinearLayout) findViewById(EditorViewIds.caps_clk);
            horn_clk = (LinearLayout) findViewById(EditorViewIds.horn_clk);
            bowknot_clk = (LinearLayout) findViewById(EditorViewIds.bowknot_clk);
            ghost_clk = (LinearLayout) findViewById(EditorViewIds.ghost_clk);

            card_dog = (CardView) findViewById(EditorViewIds.card_dog);
            card_cat = (CardView) findViewById(EditorViewIds.card_cat);
            card_eye = (CardView) findViewById(EditorViewIds.card_eye);
            card_caps = (CardView) findViewById(EditorViewIds.card_caps);
            card_horn = (CardView) findViewById(EditorViewIds.card_horn);
            card_bowknot = (CardView) findViewById(EditorViewIds.card_bowknot);
            card_ghost = (CardView) findViewById(EditorViewIds.card_ghost);


            dog_clk = (LinearLayout) findViewById(EditorViewIds.dog_clk);
            cat_clk = (LinearLayout) findViewById(EditorViewIds.cat_clk);
            eye_clk = (LinearLayout) findViewById(EditorViewIds.eye_clk);
            caps_clk = (LinearLayout) findViewById(EditorViewIds.caps_clk);
            horn_clk = (LinearLayout) findViewById(EditorViewIds.horn_clk);
            bowknot_clk = (LinearLayout) findViewById(EditorViewIds.bowknot_clk);
            ghost_clk = (LinearLayout) findViewById(EditorViewIds.ghost_clk);
            choker_clk = (LinearLayout) findViewById(EditorViewIds.choker_clk);
            necklace_clk = (LinearLayout) findViewById(EditorViewIds.necklace_clk);
            longchain_clk = (LinearLayout) findViewById(EditorViewIds.longchain_clk);
            earrings_clk = (LinearLayout) findViewById(EditorViewIds.earrings_clk);
            vaddanam_clk = (LinearLayout) findViewById(EditorViewIds.vaddanam_clk);
            bindi_clk = (LinearLayout) findViewById(EditorViewIds.bindi_clk);
            nosering_clk = (LinearLayout) findViewById(EditorViewIds.nosering_clk);
            bindi_clk = (LinearLayout) findViewById(EditorViewIds.bindi_clk);
            papidibilla_clk = (LinearLayout) findViewById(EditorViewIds.papidibilla_clk);
            vanki_clk = (LinearLayout) findViewById(EditorViewIds.vanki_clk);

            card_choker = (CardView) findViewById(EditorViewIds.card_choker);
            card_necklace = (CardView) findViewById(EditorViewIds.card_necklace);
            card_longchain = (CardView) findViewById(EditorViewIds.card_longchain);
            card_vaddanam = (CardView) findViewById(EditorViewIds.card_vaddanam);
            card_earrings = (CardView) findViewById(EditorViewIds.card_earrings);
            card_bindi = (CardView) findViewById(EditorViewIds.card_bindi);
            card_nosrring = (CardView) findViewById(EditorViewIds.card_nosrring);
            card_papidibilla = (CardView) findViewById(EditorViewIds.card_papidibilla);
            card_vanki = (CardView) findViewById(EditorViewIds.card_vanki);
            effect_layout = (LinearLayout) findViewById(EditorViewIds.effect_layout);

            // Optional extras: the image kind, a resource id, a list position, a file path and the
            // category. cate falls back to type when it is absent.
            try {
                imagetype = getIntent().getExtras().getString("imgtype");
                intdata = getIntent().getIntExtra("imgpos", 0);
                currentpos = getIntent().getIntExtra("position", 0);
                stk_path = getIntent().getStringExtra("str_path");
                // category decides which strip, titles and branches apply; when only type arrives,
                // for example editor, category becomes editor too.
                category = getIntent().getExtras().getString("cate", type);

                // addnewtext and addtoast run here because the text dialog and text panel use the
                // objects they create.
                addnewtext();

                addtoast();


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Each category card is a fifth of the screen width, 216 pixels on a 1080 pixel
            // screen, so five fit across.
            card1.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card3.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card4.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card5.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card6.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card8.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card9.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card10.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_dog.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_cat.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_eye.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_caps.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_horn.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_bowknot.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_ghost.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_choker.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_necklace.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_longchain.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_earrings.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_vaddanam.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_nosrring.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_papidibilla.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_bindi.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);
            card_vanki.getLayoutParams().width = (int) (displayMetrics.widthPixels / 5.0f);


            // Sticker tool bar, its confirm buttons, the three tools and their panels.
            bottom_relative2 = (LinearLayout) findViewById(EditorViewIds.bottom_relative2);
            yes = (FloatingActionButton) findViewById(EditorViewIds.yes);
            opacity_ok = (FloatingActionButton) findViewById(EditorViewIds.opacity_ok);
            colors_ok = (FloatingActionButton) findViewById(EditorViewIds.colors_ok);
            flip = (LinearLayout) findViewById(EditorViewIds.flip);
            color = (LinearLayout) findViewById(EditorViewIds.color);
            opacity = (LinearLayout) findViewById(EditorViewIds.opacity);
            seekbar_opacity_radius1 = (RelativeLayout) findViewById(EditorViewIds.seekbar_opacity_radius1);
            opacity_seekbar = (SeekBar) findViewById(EditorViewIds.opacity_seekbar);
            flip_icon = (ImageButton) findViewById(EditorViewIds.flip_icon);
            color_icon = (ImageButton) findViewById(EditorViewIds.color_icon);
            opacity_icon = (ImageButton) findViewById(EditorViewIds.opacity_icon);
            flip_text = (TextView) findViewById(EditorViewIds.flip_text);
            color_text = (TextView) findViewById(EditorViewIds.color_text);
            opacity_text = (TextView) findViewById(EditorViewIds.opacity_text);
            sel_stk_opt = (RelativeLayout) findViewById(EditorViewIds.sel_stk_opt);
            effets_clk = (LinearLayout) findViewById(EditorViewIds.effets_clk);
            effect_loading = (RelativeLayout) findViewById(EditorViewIds.effect_loading);

            // The first folder and JSON entries follow the type from the intent, for example
            // .SampleStudioGirls/editor when type is editor.
            storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + type;
            try {
                createFolder();
                getnamesandpaths();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                readFromFile(type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The photo comes from ImageActivity.bitmap and is kept in
                // AppConstants.bitmap_category as the source for every effect. tree fits the
                // capture area to it once the layout is measured.
                AppConstants.bitmap_category = ImageActivity.bitmap;
                hair_style_man.setImageBitmap(AppConstants.bitmap_category);
                tree(AppConstants.bitmap_category, capture_photo_rel_layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // From the home route all strips start hidden, and the chosen sticker is added after a
            // 1000 ms delay, posted on the main thread so it runs after onCreate has returned.
            if ("home".equals(from)) {
                tool_text.setText("Girls Photo Editor");
                sticker_items.setVisibility(View.GONE);
                sticker_items_snap.setVisibility(View.GONE);
                sticker_items_jewellery.setVisibility(View.GONE);

                // staticstick means intdata is a drawable resource id; otherwise stk_path names an
                // image file.
                if (imagetype.equals("staticstick")) {
                    bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addSticker1(getBitmapStk(ManStyles.this));
                        }
                    }, 1000);
                } else {
                    bitmap_stk = BitmapFactory.decodeFile(stk_path);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addSticker1(getBitmapStk(ManStyles.this));
                        }
                    }, 1000);
                }
            } else {
                // The jewellery and snap routes repeat the home steps with their own titles. Any
                // other category, such as editor, adds no sticker here and leaves the strips as
                // laid out.
                if (category.equals("jewellery")) {
                    try {
                        tool_text.setText("Jewellery Photo Editor");
                        sticker_items.setVisibility(View.GONE);
                        sticker_items_snap.setVisibility(View.GONE);
                        sticker_items_jewellery.setVisibility(View.GONE);

                        if (imagetype.equals("staticstick")) {
                            bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addSticker1(getBitmapStk(ManStyles.this));
                                }
                            }, 1000);
                        } else {
                            bitmap_stk = BitmapFactory.decodeFile(stk_path);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addSticker1(getBitmapStk(ManStyles.this));
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (category.equals("snap")) {
                    try {
                        tool_text.setText("Snap Filters Photo Editor");
                        sticker_items.setVisibility(View.GONE);
                        sticker_items_snap.setVisibility(View.GONE);
                        sticker_items_jewellery.setVisibility(View.GONE);

                        if (imagetype.equals("staticstick")) {
                            bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addSticker1(getBitmapStk(ManStyles.this));
                                }
                            }, 1000);
                        } else {
                            bitmap_stk = BitmapFactory.decodeFile(stk_path);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addSticker1(getBitmapStk(ManStyles.this));
                                }
                            }, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            effects_color_recycler = (RecyclerView) findViewById(EditorViewIds.effect_color_recycler);
            // ColorEffectTask fills this list later; until then the effects list is empty.
            effectbitmaps = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            effects_color_recycler.setLayoutManager(layoutManager);
            effects_adapter = new EffectsAdapter(this, effectbitmaps);
            effects_color_recycler.setAdapter(effects_adapter);
            effects_adapter.setClickListener(this);

            // The text color lists start on the main palette and the white shades.
            colors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.colors_recycler_text_1);
            colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            MainColorAdapter mainColorAdapter = new MainColorAdapter(AppConstants.maincolors);
            colors_recycler_text_1.setAdapter(mainColorAdapter);

            subcolors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.subcolors_recycler_text_1);
            subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            SubColorAdapter mainColorAdapter1 = new SubColorAdapter(AppConstants.whitecolor);
            subcolors_recycler_text_1.setAdapter(mainColorAdapter1);

            pick_color_rec.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            // The sticker color list: a tap stores the index, recolors the current sticker through
            // setColors and redraws the list.
            recycropAdapter = new StickerAdapter(ManStyles.this);
            pick_color_rec.setAdapter(recycropAdapter);

            type_recycler.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            // The first sticker list, for the type from the intent.
            adapter = new FrameAdapter(AppConstants.frameImages(type), 0);
            type_recycler.setAdapter(adapter);

            recycropAdapter.setPositionClicked3(new StickerAdapter.StickerClickListener() {
                @Override
                public void EffectsClick1(View view, int frame_position) {
                    setFramePosition(ManStyles.this, frame_position);
                    setColors(getFramePosition(ManStyles.this));
                    getRecycropAdapter(ManStyles.this).notifyDataSetChanged();
                }
            });

            // Progress is divided by 255 to give the opacity, so 204 gives 0.8. With no current
            // sticker the call throws, and the error is printed.
            opacity_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float num = (float) progress;
                    float result = num / 255.0f;
                    try {
                        getImageSticker(ManStyles.this).setOpacity(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // A touch on the capture area outside the text panel clears all sticker selection and
            // steps back one layer. The sticker tool bar closes, or failing that the sticker list,
            // and the category strip returns. Then the save bar reappears.
            capture_photo_rel_layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        if (lay_TextMain.getVisibility() != View.VISIBLE) {
                            removeImageViewControll();
                            disableall();
                            if (bottom_relative2.getVisibility() == View.VISIBLE) {
                                bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                bottom_relative2.setVisibility(View.GONE);
                                if (getCategory(ManStyles.this).equals("editor")) {
                                    tool_text.setText("Girls Photo Editor");
                                    sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                } else if (getCategory(ManStyles.this).equals("jewellery")) {
                                    tool_text.setText("Jewellery Photo Editor");
                                    sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items_jewellery.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                } else if (getCategory(ManStyles.this).equals("snap")) {
                                    tool_text.setText("Snap Filters Photo Editor");
                                    sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items_snap.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                }
                                // The stickers tab gets its selected look again after the branch,
                                // whatever the category.
                                stickers.setBackgroundResource(ColorResources.white);
                                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            } else if (sticker_rec_lyt.getVisibility() == View.VISIBLE) {
                                sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                                sticker_rec_lyt.setVisibility(View.GONE);
                                if (getCategory(ManStyles.this).equals("editor")) {
                                    tool_text.setText("Girls Photo Editor");
                                    sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                } else if (getCategory(ManStyles.this).equals("jewellery")) {
                                    tool_text.setText("Jewellery Photo Editor");
                                    sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items_jewellery.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                } else if (getCategory(ManStyles.this).equals("snap")) {
                                    tool_text.setText("Snap Filters Photo Editor");
                                    sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                    sticker_items_snap.setVisibility(View.VISIBLE);
                                    stickers.setBackgroundResource(ColorResources.white);
                                    sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                    sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                                }
                                stickers.setBackgroundResource(ColorResources.white);
                                sticker_icon.setImageResource(DrawableIds.stickers_icon_sel);
                                sticker_txt.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                            }
                            if (image_edit_save.getVisibility() == View.INVISIBLE) {
                                image_edit_save.setVisibility(View.VISIBLE);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returning false leaves the event unconsumed.
                    return false;
                }
            });


            // One onClick handles all of these views, dispatching on their ids.
            photo_man_back.setOnClickListener(this);
            hair_styles.setOnClickListener(this);
            Crown.setOnClickListener(this);
            sun_glasses.setOnClickListener(this);
            caps.setOnClickListener(this);
            eye_browse.setOnClickListener(this);
            eye_lases.setOnClickListener(this);
            eye_bolls.setOnClickListener(this);
            lips.setOnClickListener(this);

            capture_photo_rel_layout.setOnClickListener(this);
            image_edit_save.setOnClickListener(this);
            yes.setOnClickListener(this);
            colors_ok.setOnClickListener(this);
            opacity_ok.setOnClickListener(this);
            flip.setOnClickListener(this);
            color.setOnClickListener(this);
            opacity.setOnClickListener(this);
            bottom_relative2.setOnClickListener(this);
            stickers.setOnClickListener(this);
            text.setOnClickListener(this);
            effets_clk.setOnClickListener(this);
            effects_dont_apply.setOnClickListener(this);
            effects_apply.setOnClickListener(this);
            stk_rec_done.setOnClickListener(this);


            dog_clk.setOnClickListener(this);
            cat_clk.setOnClickListener(this);
            eye_clk.setOnClickListener(this);
            caps_clk.setOnClickListener(this);
            horn_clk.setOnClickListener(this);
            bowknot_clk.setOnClickListener(this);
            ghost_clk.setOnClickListener(this);
            choker_clk.setOnClickListener(this);
            necklace_clk.setOnClickListener(this);
            longchain_clk.setOnClickListener(this);
            earrings_clk.setOnClickListener(this);
            bindi_clk.setOnClickListener(this);
            vaddanam_clk.setOnClickListener(this);
            papidibilla_clk.setOnClickListener(this);
            nosering_clk.setOnClickListener(this);
            vanki_clk.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fonts_recycler is static, and its context is this activity. Clearing it on destroy keeps it
     * from holding this instance, and the context check leaves a newer instance's list intact.
     */
    @Override
    protected void onDestroy() {
        if (fonts_recycler != null && fonts_recycler.getContext() == this) {
            fonts_recycler = null;
        }
        super.onDestroy();
    }

    /**
     * Delete callback from a text sticker. If the text panel is open, it closes, the save bar
     * returns, the title resets and text selection is cleared.
     */
    @Override
    public void onDelete() {
        try {
            if (lay_TextMain.getVisibility() == View.VISIBLE) {

                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                }
                else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                }
                else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                }
                removeImageViewControll();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleTap() {

    }

    @Override
    public void onEdit(View view, Uri uri) {

    }

    /**
     * Previews effect position on the full photo and records it in bg_po; nothing is committed
     * until applyEffect runs.
     */
    @Override
    public void onItemClick(View view, int position, int drawable_id) {
        try {
            Bitmap bitmap_sample = AppConstants.bitmap_category;
            if (bitmap_sample != null) {

                hair_style_man.setImageBitmap(ColorEffects.coloreffects(position, bitmap_sample));
            }
            hair_style_man.invalidate();

            bg_po = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRotateDown(View view) {

    }

    @Override
    public void onRotateMove(View view) {

    }

    @Override
    public void onRotateUp(View view) {

    }

    @Override
    public void onScaleDown(View view) {

    }

    @Override
    public void onScaleMove(View view) {

    }

    @Override
    public void onScaleUp(View view) {

    }

    /**
     * A touched text sticker clears text selection. If the sticker tool bar is open, rl is made
     * non-focusable in touch mode; otherwise image stickers are deactivated.
     */
    @Override
    public void onTouchDown(View view) {
        try {

            removeImageViewControll();
           if(bottom_relative2.getVisibility() == View.VISIBLE) {
               removeImageViewControll();
               rl.setFocusableInTouchMode(false);
           }else {
               disableall();

           }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchMove(View view) {

    }

    @Override
    public void onTouchUp(View view) {

    }


    /**
     * Main palette list built from hex strings. A tap marks the swatch, stores its color in
     * AppConstants.colors_pos and applies it to the selected stickers. It then replaces the shade
     * list with AppConstants.getcolors for that index.
     */
    class MainColorAdapter extends RecyclerView.Adapter<MainColorAdapter.ColorViewHolder> {

        String[] colors;
        String label;
        private LayoutInflater infalter;
        /**
         * The first swatch starts marked.
         */
        private int lastclicked = 0;

        public MainColorAdapter(String[] str_texture) {
            infalter = LayoutInflater.from(getApplicationContext());
            this.colors = str_texture;
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = infalter.inflate(LayoutIds.recycle_layout_color2, null);
            ColorViewHolder ivh = new ColorViewHolder(v);
            return ivh;
        }

        @Override
        public void onBindViewHolder(final ColorViewHolder ivHolder, @SuppressLint("RecyclerView") final int pos) {
            try {
                ivHolder.color_iv.setContentDescription("color" + pos);
                // Each swatch is a square a tenth of the screen width, 108 pixels on a 1080 pixel
                // screen.
                ivHolder.color_iv.getLayoutParams().width = (displayMetrics.widthPixels / 10);
                ivHolder.color_iv.getLayoutParams().height = (displayMetrics.widthPixels / 10);

                ivHolder.round_iv.getLayoutParams().width = (displayMetrics.widthPixels / 10);
                ivHolder.round_iv.getLayoutParams().height = (displayMetrics.widthPixels / 10);


                // SRC_ATOP paints the color over the image's opaque pixels, keeping its shape.
                ivHolder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);

                ivHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        notifyDataSetChanged();
                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        ManStyles.callUpdateColor(ManStyles.this, Color.parseColor(colors[pos]));
                        // The new shade list starts with its fourth entry marked, since
                        // SubColorAdapter starts at index 3.
                        subcolors_recycler_text_1.setAdapter(new SubColorAdapter(AppConstants.getcolors(pos)));
                    }
                });
                // Only the marked swatch shows the selection and ring views; the others hide them
                // and drop the ring background.
                if (lastclicked == pos) {
                    ivHolder.selection_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white2);
                } else {
                    ivHolder.selection_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }


        class ColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView color_iv;
            private final ImageView selection_iv;
            private final ImageView round_iv;

            ColorViewHolder(View view) {
                super(view);
                selection_iv = (ImageView) view.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) view.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) view.findViewById(EditorViewIds.round_iv);
            }
        }
    }

    /**
     * Shade list: a tap marks the swatch and applies its color to the selected stickers, without
     * changing AppConstants.colors_pos.
     */
    class SubColorAdapter extends RecyclerView.Adapter<SubColorAdapter.SubColorViewHolder> {

        String[] colors;
        private LayoutInflater infalter;
        /**
         * Index 3, the fourth shade, is marked first.
         */
        private int lastclicked = 3;

        public SubColorAdapter(String[] str_texture) {
            infalter = LayoutInflater.from(getApplicationContext());
            this.colors = str_texture;
        }

        public SubColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = infalter.inflate(LayoutIds.recycle_layout_color, null);
            SubColorViewHolder ivh = new SubColorViewHolder(v);
            return ivh;
        }

        @Override
        public void onBindViewHolder(final SubColorViewHolder ivHolder, @SuppressLint("RecyclerView") final int pos) {
            try {


                ivHolder.color_iv.setContentDescription("Sub Color" + pos);
                ivHolder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);
                ivHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        notifyDataSetChanged();
                        ManStyles.callUpdateColor(ManStyles.this, Color.parseColor(colors[pos]));

                    }
                });
                if (lastclicked == pos) {
                    ivHolder.round_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white);
                } else {
                    ivHolder.round_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        class SubColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView color_iv;
            private final ImageView selection_iv;
            private final ImageView round_iv;

            SubColorViewHolder(View view) {
                super(view);
                selection_iv = (ImageView) view.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) view.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) view.findViewById(EditorViewIds.round_iv);
            }
        }
    }


    /**
     * Replaces myModels with the entries under key column in the JSON file at
     * BottomView.textfilepath. The file must hold an object whose arrays contain entries with id
     * and url strings, such as {"Dog":[{"id":"5","url":"..."}]}. A missing file, bad JSON or a
     * missing key is printed, leaving the list empty, or holding the entries read before a bad
     * one.
     */
    public void readFromFile(String column) {
        try {
            myModels = new ArrayList<FrameItem>();
            File f = new File(BottomView.textfilepath);
            StringBuilder sb = new StringBuilder();
            BufferedReader in = new BufferedReader(new FileReader(f));
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line).append('\n');
            }
            in.close();
            String jsonText = sb.toString();
            jsonObject = new JSONObject(jsonText);
            JSONArray m_jArry = jsonObject.getJSONArray(column);
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String Frameid = jo_inside.getString("id");
                String Frameurl = jo_inside.getString("url");
                FrameItem sdModel = new FrameItem();
                sdModel.setId(Frameid);
                sdModel.setUrl(Frameurl);
                myModels.add(sdModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the border of every text and color sticker in txt_stkr_rel. updateColor and
     * setTextFonts treat border visibility as selection, so after this call color and font picks
     * change nothing until a sticker is selected again.
     */
    public void removeImageViewControll() {
        try {
            if (txt_stkr_rel != null) {
                int childCount = txt_stkr_rel.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = txt_stkr_rel.getChildAt(i);
                    if (childAt instanceof StickerView) {
                        ((StickerView) childAt).setBorderVisibility(false);
                    }
                    if (childAt instanceof ColorStickerView) {
                        ((ColorStickerView) childAt).setBorderVisibility(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recolors the current image sticker with the swatch at index s. A copy of the sticker's root
     * bitmap is drawn through a MULTIPLY filter, so each channel is scaled by the color. White
     * (255,255,255) with color (200,50,50) gives (200,50,50), and grey 128 gives about
     * (100,25,25).
     */
    public void setColors(int s) {
        try {
            Bitmap source = imageSticker.getRootBitmap();
            if (source != null) {
                // AppConstants.colors holds color resource ids; the resolved color is also stored
                // in AppConstants.present_color.
                AppConstants.present_color = ContextCompat.getColor(getApplicationContext(), AppConstants.colors[s]);
                result = source.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                Canvas canvas = new Canvas(result);
                paint.setColorFilter(new PorterDuffColorFilter(AppConstants.present_color, PorterDuff.Mode.MULTIPLY));
                canvas.drawBitmap(source, 0, 0, paint);
                imageSticker.changeBitmap(result);
                // A flipped sticker has its flip flag set again after the bitmap swap.
                if (imageSticker.getFlip()) {
                    imageSticker.setFlip(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SHOW_FORCED toggles the keyboard open for the text dialog that follows.
     */
    public void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fits the capture area to the photo once the layout is measured. A one-shot global layout
     * listener records the area's size and computes a size that keeps the photo's aspect ratio
     * inside it. It then centres the area at that size and stores the scale factor and a scale
     * matrix. Example: an area of 1080 by 1500 and a photo of 3000 by 4000 give 1125 by 1500
     * first. That is too wide, so the result becomes 1080 by 1440, with scale 0.36.
     */
    public void tree(final Bitmap b, final RelativeLayout relativeLayout) {
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {


                    if (tr) {
                        setLayoutWidth(ManStyles.this, relativeLayout.getWidth());
                        setLayoutHeight(ManStyles.this, relativeLayout.getHeight());
                    }
                    tr = false;
                    setBitWidth(ManStyles.this, b.getWidth());
                    setBitHeight(ManStyles.this, b.getHeight());


                    // The listener removes itself, so the layout change it makes below does not
                    // run it again.
                    relativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // Fit the layout to the bitmap's aspect ratio inside the available area
                    if (getBitWidth(ManStyles.this) > getBitHeight(ManStyles.this)) {
                        // Landscape: full width, with the height following the ratio; 4000 by 3000
                        // in a 1080 wide area gives 1080 by 810. Multiplying before dividing keeps
                        // the integer result precise.
                        out_width = getLayoutWidth(ManStyles.this);
                        out_height = getLayoutWidth(ManStyles.this) * getBitHeight(ManStyles.this) / getBitWidth(ManStyles.this);
                    } else if (getBitWidth(ManStyles.this) < getBitHeight(ManStyles.this)) {
                        // Portrait: full height first, then the width is clamped to the area if it
                        // overflows.
                        out_width = getLayoutHeight(ManStyles.this) * getBitWidth(ManStyles.this) / getBitHeight(ManStyles.this);
                        out_height = getLayoutHeight(ManStyles.this);
                        if (out_width > getLayoutWidth(ManStyles.this)) {
                            out_width = getLayoutWidth(ManStyles.this);
                            out_height = getLayoutWidth(ManStyles.this) * getBitHeight(ManStyles.this) / getBitWidth(ManStyles.this);
                        }
                    } else if (getBitWidth(ManStyles.this) == getBitHeight(ManStyles.this)) {
                        // A square photo takes the area's width for both sides.
                        out_width = getLayoutWidth(ManStyles.this);
                        out_height = getLayoutWidth(ManStyles.this);
                    }
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(out_width, out_height);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.setLayoutParams(lp);
                    // max is the fitted width over the photo width, the factor from photo pixels
                    // to screen pixels.
                    setMax(ManStyles.this, (float) out_width / getBitWidth(ManStyles.this));
                    setBackup(ManStyles.this, new Matrix());
                    getBackup(ManStyles.this).setScale(getMax(ManStyles.this), getMax(ManStyles.this));
                    float vals[] = new float[9];
                    getBackup(ManStyles.this).getValues(vals);
                    // After setScale the translation is zero, so this leaves the matrix a pure
                    // scale.
                    getBackup(ManStyles.this).postTranslate(-vals[Matrix.MTRANS_X], -vals[Matrix.MTRANS_Y]);
                    relativeLayout.invalidate();

                    AppConstants.original_width = out_width;
                    AppConstants.original_height = out_height;

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }


    /**
     * Downloads a sticker image from a URL in the background, behind a progress dialog. On success
     * it saves the bitmap as NAME.png in the type folder, rescans the folder and redraws the
     * changed rows. For the listed sticker types it also adds the image to the photo. A failed
     * download shows a try-later toast.
     */
    class DownloadTask extends AsyncTask<Void, Bitmap, Bitmap> {

        String url;
        String name;
        int pos;
        private ProgressDialogHelper progressDialog;

        /**
         * name becomes the saved file's stem; pos is kept with the task.
         */
        public DownloadTask(String url, String name, int pos) {
            this.url = url;
            this.name = name;
            this.pos = pos;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new ProgressDialogHelper(ManStyles.this);
                progressDialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                URL iurl = new URL(url);
                InputStream inputStream = iurl.openStream();
                try {
                    // decodeStream returns null for data it cannot decode, which onPostExecute
                    // treats like a failed download.
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute receives null when the download threw.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                // The dialog is dismissed first, whether or not the download worked.
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (result != null) {

                    String b = callSaveDownloadedImage(ManStyles.this,result,name);
                    getnamesandpaths();
                    callNotifyPositionsOffline(ManStyles.this);
                    // Covers all 24 types the category buttons set, plus policecaps; other types,
                    // such as editor, only save the file.
                    if (getType(ManStyles.this).equals("Hair") ||getType(ManStyles.this).equals("Crowns") ||getType(ManStyles.this).equals("Goggles") ||
                            getType(ManStyles.this).equals("Caps") ||getType(ManStyles.this).equals("Eyebrowse") ||getType(ManStyles.this).equals("EyeLases") ||
                            getType(ManStyles.this).equals("Eyebolls") ||getType(ManStyles.this).equals("Lips") ||getType(ManStyles.this).equals("Choker") ||
                            getType(ManStyles.this).equals("Necklace") ||getType(ManStyles.this).equals("Chains") ||getType(ManStyles.this).equals("Earrings") ||
                            getType(ManStyles.this).equals("Vaddanam") ||getType(ManStyles.this).equals("Bindi") ||getType(ManStyles.this).equals("NoseRing")||
                            getType(ManStyles.this).equals("Papidibilla") ||getType(ManStyles.this).equals("Vanki") ||getType(ManStyles.this).equals("Dog") ||
                            getType(ManStyles.this).equals("CatFace") ||getType(ManStyles.this).equals("AngryEyes") ||getType(ManStyles.this).equals("Hats") ||getType(ManStyles.this).equals("Horn") ||
                            getType(ManStyles.this).equals("Bowknot") ||getType(ManStyles.this).equals("Ghost") ||getType(ManStyles.this).equals("policecaps")) {

                        // The bitmap is reloaded from the saved file, so the sticker uses the
                        // stored copy.
                        setBitmapStk(ManStyles.this,BitmapFactory.decodeFile(b));


                        try {
                            addSticker1(getBitmapStk(ManStyles.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {

                    Toast.makeText(ManStyles.this, "Try After Sometime", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Lists every font in AppConstants.fontss, each row drawing the sample string in that font
     * from the assets fonts folder. A tap deactivates image stickers, marks the row and applies
     * the font to the selected text stickers.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {


        class FontViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;

            FontViewHolder(View view) {
                super(view);
                textView = view.findViewById(EditorViewIds.effect_text);
            }
        }

        Context activity;
        String string;
        private int lastclicked;
        private LayoutInflater infalter;

        public FontAdapter(int lastclicked, Context a, String ss) {
            this.lastclicked = lastclicked;
            infalter = LayoutInflater.from(a);
            string = ss;
            activity = a;
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = infalter.inflate(LayoutIds.new_font_layout, null);
            return new FontViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, @SuppressLint("RecyclerView") final int pos) {

            try {
                holder.textView.setContentDescription("Font" + pos);
                // The typeface is created from assets on each bind.
                holder.textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + AppConstants.fontss[pos]));
                holder.textView.setText(string);
                holder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disableall();
                        lastclicked = pos;
                        notifyDataSetChanged();
                        setTextFonts(AppConstants.fontss[pos]);

                    }
                });

                // Selected and unselected rows differ only in background; both use white 25 sp
                // text.
                if (lastclicked == pos) {
                    holder.textView.setBackgroundResource(DrawableRes.saree_bg_font);
                    holder.textView.setTextColor(Color.WHITE);
                    holder.textView.setTextSize(25);
                } else {
                    holder.textView.setBackgroundResource(DrawableRes.custombg_text2);
                    holder.textView.setTextColor(Color.WHITE);
                    holder.textView.setTextSize(25);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return AppConstants.fontss.length;
        }

        /**
         * Stores the font in the static fontName and applies it to each text sticker whose border
         * is visible.
         */
        private void setTextFonts(String s) {
            try {
                fontName = s;
                for (int i = 0; i < txt_stkr_rel.getChildCount(); i++) {
                    View v = txt_stkr_rel.getChildAt(i);
                    if (v instanceof StickerView) {
                        if (((StickerView) v).getBorderVisibility() == true) {
                            ((StickerView) v).setTextFont(fontName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sticker list for the current type. Positions below images.length show bundled drawables; the
     * rest show myModels entries loaded by URL. Each entry keeps a download icon until a file with
     * its id exists locally. Taps go to StickerClickListener, which receives the adapter, holder
     * and position.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

        private int[] images;
        private int tabPos;
        private Animation bounce;
        DisplayMetrics displayMetrics_rec;
        final ManStyles manStyles = ManStyles.this;

        // Accessors for the card click listener
        static Animation getBounce(FrameAdapter adapter) {
            return adapter.bounce;
        }

        static int[] getImages(FrameAdapter adapter) {
            return adapter.images;
        }

        /**
         * The bounce animation is loaded once per adapter and handed to the click listener through
         * getBounce.
         */
        public FrameAdapter(int[] images, int tabPos) {
            this.images = images;
            this.tabPos = tabPos;
            bounce = AnimationUtils.loadAnimation(ManStyles.this, AnimResources.bounce);
            displayMetrics_rec = getResources().getDisplayMetrics();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView frames;
            CardView card;
            RelativeLayout download_icon_s;

            public FrameViewHolder(View itemView) {
                super(itemView);
                frames = (ImageView) itemView.findViewById(EditorViewIds.frame);
                card = itemView.findViewById(EditorViewIds.card);
                download_icon_s = itemView.findViewById(EditorViewIds.download_icon_s);

            }
        }

        @Override
        public int getItemCount() {
            return images.length + myModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type, so a row's
            // view is only reused for the same position.
            return position;
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ManStyles.this).inflate(LayoutIds.frames_item, parent, false);

            FrameViewHolder holder = new FrameViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(FrameViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Sticker types get square cards 1/3.5 of the screen width, 308 pixels on 1080. Other
            // types, such as editor, get 900 by 540 cards.
            if (getType(ManStyles.this).equals("Hair") ||getType(ManStyles.this).equals("Crowns") ||getType(ManStyles.this).equals("Goggles") ||
                    getType(ManStyles.this).equals("Caps") ||getType(ManStyles.this).equals("Eyebrowse") ||getType(ManStyles.this).equals("EyeLases") ||
                    getType(ManStyles.this).equals("Eyebolls") ||getType(ManStyles.this).equals("Lips") ||getType(ManStyles.this).equals("Choker") ||
                    getType(ManStyles.this).equals("Necklace") ||getType(ManStyles.this).equals("Chains") ||getType(ManStyles.this).equals("Earrings") ||
                    getType(ManStyles.this).equals("Vaddanam") ||getType(ManStyles.this).equals("Bindi") ||getType(ManStyles.this).equals("NoseRing")||
                    getType(ManStyles.this).equals("Papidibilla") ||getType(ManStyles.this).equals("Vanki") ||getType(ManStyles.this).equals("Dog") ||
                    getType(ManStyles.this).equals("CatFace") ||getType(ManStyles.this).equals("AngryEyes") ||getType(ManStyles.this).equals("Hats") ||getType(ManStyles.this).equals("Horn") ||
                    getType(ManStyles.this).equals("Bowknot") ||getType(ManStyles.this).equals("Ghost") ||getType(ManStyles.this).equals("policecaps")) {
                holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 3.5f);
                holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 3.5f);
            } else {
                holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);
            }

            if (position < images.length) {
                holder.download_icon_s.setVisibility(View.GONE);
                Glide.with(ManStyles.this).load(images[position]).placeholder(DrawableRes.loading).into(holder.frames);
            } else {
                // Positions past the bundled images index into myModels; with 5 images, position 7
                // reads entry 2.
                FrameItem model = myModels.get(position - images.length);
                Glide.with(ManStyles.this).load(model.getUrl()).placeholder(DrawableRes.loading).into(holder.frames);
                // allnames comes from getnamesandpaths, so this check reflects the last folder
                // scan.
                if (allnames.size() > 0 && allnames.contains(model.getId())) {
                    holder.download_icon_s.setVisibility(View.GONE);
                } else {
                    holder.download_icon_s.setVisibility(View.VISIBLE);
                }
            }


            // A new listener is made on each bind and carries this position.
            holder.card.setOnClickListener(new StickerClickListener(this, holder, position));
        }

    }

    /**
     * Builds effect previews 0 to 13 for a bitmap off the main thread, handing each one to the UI
     * thread as soon as it is ready.
     */
    public class ColorEffectTask extends AsyncTask<Void, Void, Void> {
        Bitmap layout;

        @Override
        protected void onPreExecute() {
            // Clearing first keeps previews from an earlier bitmap from mixing with the new
            // set. The adapter's list is only changed on the UI thread.
            getEffectBitmaps(ManStyles.this).clear();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Fourteen previews, added in order, so row i holds effect i, the same index
                // onItemClick later applies to the full photo.
                for (int i = 0; i <= 13; i++) {
                    final Bitmap effect = ColorEffects.coloreffects(i, layout);

                    // Each effect is added and the adapter notified on the UI thread, so previews
                    // appear one by one rather than all at the end.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getEffectBitmaps(ManStyles.this).add(effect);
                            getEffectsAdapter(ManStyles.this).notifyDataSetChanged();

                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A final refresh after all previews have been posted.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            getEffectsAdapter(ManStyles.this).notifyDataSetChanged();

        }


        /**
         * The bitmap passed in is the 600 by 600 copy made by the effects button.
         */
        ColorEffectTask(Bitmap effect_layout) {
            this.layout = effect_layout;
        }

    }

    // Accessors in the form the callers use (the inner classes, the listeners and the item adapter).
    static Matrix getBackup(ManStyles ms) { return ms.backup; }
    static void setBackup(ManStyles ms, Matrix m) { ms.backup = m; }
    static int getBitWidth(ManStyles ms) { return ms.bit_width; }
    static void setBitWidth(ManStyles ms, int w) { ms.bit_width = w; }
    static int getBitHeight(ManStyles ms) { return ms.bit_height; }
    static void setBitHeight(ManStyles ms, int h) { ms.bit_height = h; }
    static int getLayoutWidth(ManStyles ms) { return ms.layout_width; }
    static void setLayoutWidth(ManStyles ms, int w) { ms.layout_width = w; }
    static int getLayoutHeight(ManStyles ms) { return ms.layout_height; }
    static void setLayoutHeight(ManStyles ms, int h) { ms.layout_height = h; }
    static float getMax(ManStyles ms) { return ms.max; }
    static void setMax(ManStyles ms, float m) { ms.max = m; }
    static Bitmap getBitmapStk(ManStyles ms) { return ms.bitmap_stk; }
    static void setBitmapStk(ManStyles ms, Bitmap b) { ms.bitmap_stk = b; }
    static String getCategory(ManStyles ms) { return ms.category; }
    static String getType(ManStyles ms) { return ms.type; }
    static int getCurrentpos(ManStyles ms) { return ms.currentpos; }
    static void setCurrentpos(ManStyles ms, int p) { ms.currentpos = p; }
    static void setLastpos(ManStyles ms, int p) { ms.lastpos = p; }
    static int getFramePosition(ManStyles ms) { return ms.frame_position; }
    static void setFramePosition(ManStyles ms, int p) { ms.frame_position = p; }
    static ArrayList<Bitmap> getEffectBitmaps(ManStyles ms) { return ms.effectbitmaps; }
    static EffectsAdapter getEffectsAdapter(ManStyles ms) { return ms.effects_adapter; }
    static StickerAdapter getRecycropAdapter(ManStyles ms) { return ms.recycropAdapter; }
    static com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView getImageSticker(ManStyles ms) { return ms.imageSticker; }
    static void setImageSticker(ManStyles ms, com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView s) { ms.imageSticker = s; }
    static StickerView getStickerView(ManStyles ms) { return ms.rl; }
    static void setStickerView(ManStyles ms, StickerView s) { ms.rl = s; }
    static boolean isEditMode(ManStyles ms) { return ms.editMode; }
    static void setEditMode(ManStyles ms, boolean b) { ms.editMode = b; }
    static Toast getToast(ManStyles ms) { return ms.toast; }
    static TextView getToastMessage(ManStyles ms) { return ms.toasttext; }
    /**
     * The call helpers forward to private methods, so listeners and inner classes holding only a
     * ManStyles reference can reach them.
     */
    static void callDefaultdisplay(ManStyles ms) { ms.defaultdisplay(); }
    static void callNotifyPositionsOffline(ManStyles ms) { ms.notifyPositionsOffline(); }
    static String callSaveDownloadedImage(ManStyles ms, Bitmap b, String name) { return ms.saveDownloadedImage(b, name); }
    static void callUpdateColor(ManStyles ms, int color) { ms.updateColor(color); }
    /**
     * Private wrappers used by the save flow's anonymous classes.
     */
    private void callLoadInterstitial() { loadInterstitial(); }
    private String callSaveImageToExternal(Bitmap b) { return SaveImageToExternal(b); }
}
