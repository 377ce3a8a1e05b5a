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

public class ManStyles extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView.StickerListener {
    /**
     * These fields are static, so every instance of this screen shares them, and they outlive any
     * single activity.
     */
    public static String fontName = "f3.ttf";
    public static int out_height, out_width;
    public static float Width, height;
    public static RecyclerView fonts_recycler;
    ImageView hair_style_man;
    private boolean editMode = false;
    private String from;
    private int layout_height, layout_width;
    private int frame_position;
    String androidID;
    Application app = Application.getInstance();
    private float max;
    public TextView clrtxt;
    public ImageView fontim;
    private String storagepathbgs;
    private Toast toast;
    private TextView toasttext;
    public AutoFitEditText autoFitEditText;
    public TextView fonttxt;
    public ImageView colorim;
    DisplayMetrics displayMetrics;
    LinearLayout Crown;
    LinearLayout stickers, text, edit_icons, image_edit_save, flip, opacity;
    HorizontalScrollView sticker_items, sticker_items_snap, sticker_items_jewellery;
    LinearLayout lay_colors_control, lay_fonts_control;
    LinearLayout fontsShow, colorShow;
    RelativeLayout lay_TextMain, pick_color, effect_loading, sel_stk_opt, seekbar_opacity_radius1;
    FrameLayout relative_stcker;
    ImageButton effects_apply, effects_dont_apply, opacity_icon, no, flip_icon, color_icon;
    FloatingActionButton hide_lay_TextMain, yes, opacity_ok, colors_ok, stk_rec_done;
    ImageView sticker_icon;
    TextView sticker_txt, flip_text, color_text, opacity_text, tool_text;
    SeekBar opacity_seekbar;
    RecyclerView colors_recycler_text_1, effects_color_recycler, pick_color_rec, subcolors_recycler_text_1, type_recycler;
    LinearLayout effect_layout, bottom_relative2, hair_styles, choker_clk, lips, horn_clk, bowknot_clk, sun_glasses, earrings_clk, eye_bolls, effets_clk, longchain_clk, vanki_clk, ghost_clk, caps, eye_lases, necklace_clk,
            eye_browse, nosering_clk, eye_clk, papidibilla_clk, vaddanam_clk, caps_clk, color, sticker_rec_lyt, dog_clk, cat_clk, bindi_clk;
    CardView card1, card3, card4, card5, card6, card8, card9, card10, card_choker, card_ghost, card_vaddanam, card_longchain, card_caps, card_papidibilla, card_eye, card_dog, card_necklace, card_vanki, card_cat, card_earrings, card_horn, card_nosrring, card_bindi, card_bowknot;
    private ArrayList<Bitmap> effectbitmaps;
    private String imagetype, category;
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView rl;
    private Bitmap bitmap_stk;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private JSONObject jsonObject;
    private EffectsAdapter effects_adapter;
    private Bitmap myBitmap;
    private int bit_width, bit_height;
    private Bitmap effect_lyt_bmp;
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView imageSticker;
    private FrameAdapter adapter;
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.StickerAdapter recycropAdapter;
    private String type;
    private String stk_path;
    ArrayList<String> allnames, allpaths;
    private Bitmap final_image;
    ArrayList<FrameItem> myModels = new ArrayList<>();
    /**
     * lastpos starts at -1, below any valid adapter position. currentpos starts at 0.
     */
    private int currentpos, lastpos = -1;
    Animation animSlideUp, animSlideDown;
    private int count;
    private int click1;
    private Matrix backup;
    private int intdata;
    RelativeLayout photo_man_back, txt_stkr_rel, capture_photo_rel_layout;
    private Bitmap eff_bmp, result;
    private String pathhhhh;
    private int bg_p1, bg_po;
    private int mColorNormal, mColorPressed;
    String bgDrawable;
    int bgAlpha, bgColor, tAlpha, textColorSet, stkrColorSet, tColor;
    float rotation;
    com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo textInfo;
    DatabaseReference reference;
    public boolean tr = true;


    /**
     * Field defaults for a new text or sticker. bgAlpha 0 gives no visible background, and the
     * text, text colour set and sticker colour set all start with the same red.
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
     * path. Write errors are only printed, so the path is returned even when nothing was written.
     */
    private String SaveImageToExternal(Bitmap bitmap) {

        File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Create a new folder in SD Card
        File dir = new File(sdCardDirectory +"/Girls Photo Editor_AD/");
        // The result of mkdirs is ignored. It returns false when the folder already exists, and
        // the write below goes ahead either way.
        dir.mkdirs();

        Random number_rand = new Random();
        // The suffix ranges from 0 to 9999, so only 10000 names are possible. When a name repeats,
        // the check below deletes the earlier file and the new image replaces it.
        int number = number_rand.nextInt(10000);
        String name = "image_" + AppConstants.apptitle+"_"+number + ".png";
        File mypath = new File(dir, name);
        if (mypath.exists()) {
            mypath.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(mypath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the new file so it shows up in gallery apps. The
        // completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{mypath.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        return mypath.getAbsolutePath();
    }

    /**
     * Each call starts a fresh TextInfo and binds the text-tool views again. Exceptions are only
     * printed, so a view that fails to bind leaves the fields after it unset.
     */
    private void addnewtext() {
        try {
            textInfo = new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo();
            hide_lay_TextMain = (FloatingActionButton) findViewById(EditorViewIds.hide_lay_TextMain_1);
            // -15118700 is the packed ARGB colour used when the style does not set fab_colorNormal
            // or fab_colorPressed.
            TypedArray attributes = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
            mColorNormal = attributes.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, -15118700);
            mColorPressed = attributes.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, -15118700);

            hide_lay_TextMain.setColorNormal(mColorNormal);
            hide_lay_TextMain.setColorPressed(mColorPressed);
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
            // The font list scrolls horizontally, matching the strip layout.
            FontAdapter mAdapter = new FontAdapter(0, this, "Abc");
            fonts_recycler.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toast uses the custom photo_toast layout. toasttext is kept so that later messages can
     * change the text without inflating again.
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
     * storagepathbgs must be set before this runs. A null path makes the File constructor throw,
     * and the catch only prints it.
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
     * Resets the text panel to its fonts tab. The two tabs are styled as opposites: the selected
     * one gets a white background and blue text, the other a dark background and white text.
     * Change them together so that exactly one tab looks active.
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
     * Returns the effect strip to a settled state. When click1 is 33, effect bg_p1 is reapplied;
     * otherwise effect 0 is applied. The adapter's saved position is updated to the same index so
     * that it matches the image.
     */
    private void dontApplyEffect() {
        try {
            image_edit_save.setVisibility(View.VISIBLE);
            if (click1 == 33) {
                // With no category bitmap the image is left as it is, but the view is still
                // invalidated and the adapter position is still saved.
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
     * Loading is asynchronous. Splash.interstitial holds the loaded ad and becomes null on
     * failure, so anything that shows it must check for null first.
     */
    private void loadInterstitial() {
        // Splash.adRequest is static, so every load replaces the request that other screens see.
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

}
