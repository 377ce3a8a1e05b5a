/*
 * Composes tattoo images and text as movable stickers over a photo and saves the result as a JPEG.
 * onCreate reads the tattoo and category from the intent extras and places the base photo from
 * ImageActivity.bitmap. It sizes the capture area with tree(), fills a grid with bundled tattoos
 * followed by remote ones listed in a JSON file, and adds the intent's tattoo as the first sticker
 * one second later. Image stickers live in relative_stcker, and imageSticker names the one that
 * flip, color and opacity act on. Text stickers live in txt_stkr_rel, where a visible border marks
 * the selected sticker. Saving captures capture_photo_rel_layout, writes it to Pictures, may show
 * an interstitial ad and then opens PhotoShare.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AutoFitEditText;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorEffects;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.StickerAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, the effect-list listener and the text-sticker callback
 * target, so onClick, onItemClick and the onTouch/onRotate/onScale/onDelete methods below are all
 * driven by views created here.
 */
public class Tattoos extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerView.StickerListener {

    /**
     * Tattoo decoded in onCreate from either a drawable resource id or a file path; the delayed
     * runnable in onCreate adds it as the first sticker.
     */
    public static Bitmap bitmap_frame_tattoo;
    /**
     * Static so the font list can be reached without an instance; onDestroy clears it only while
     * it still belongs to the activity being destroyed.
     */
    public static RecyclerView fonts_recycler;
    /**
     * Displayed size of the photo area, computed in tree() from the photo's aspect ratio and the
     * first measured size of the layout.
     */
    public static int out_width;
    public static int out_height;
    /**
     * Directory under the app's internal files dir that holds downloaded tattoos, each saved as
     * "<id>.png"; getnamesandpaths() scans it to decide which remote items are already local.
     */
    public static String storagepathbgs;
    /**
     * Font used for new text stickers; the add-text dialog resets it to "f3.ttf" and the font list
     * overwrites it when a font is tapped.
     */
    public static String fontName = "f3.ttf";
    public AutoFitEditText autoFitEditText;
    public ImageView fontim;
    public TextView fonttxt;
    public TextView clrtxt;
    public ImageView colorim;
    LinearLayout add_tattoo;
    Animation animSlideUp, animSlideDown;
    private Matrix backup;
    /**
     * Effect index last committed by applyEffect(); dontApplyEffect() reverts the photo to it.
     */
    private int appliedEffect;
    /**
     * Effect index last previewed by onItemClick(); it becomes appliedEffect only when the apply
     * button is pressed.
     */
    private int selectedEffect;

    private int bit_height;
    private int bit_width;
    private Bitmap bitmap;
    private Bitmap bitmap1;
    private Bitmap bitmap_stk;
    LinearLayout bottom_relative2;
    LinearLayout change_bg;
    /**
     * Set to 33 by applyEffect(); dontApplyEffect() checks for 33 to tell whether any effect was
     * ever applied, and reverts to effect 0 when none was.
     */
    private int click1;
    LinearLayout color;
    LinearLayout colorShow;
    ImageButton color_icon;
    TextView color_text;
    FloatingActionButton colors_ok;
    RecyclerView colors_recycler_text_1;
    /**
     * Counter behind image sticker view ids: addSticker1 pre-increments it, so the first sticker
     * gets id 1, the next 2, and so on.
     */
    private int count;
    private boolean curr_flip;
    private float curr_opacity;
    private Bitmap current_bitmap;
    /**
     * Adapter position of the selected catalog tile; it starts from the "position" intent extra
     * and is updated on every tile click.
     */
    int currentpos;
    DisplayMetrics displayMetrics;
    private SharedPreferences.Editor editor;
    private Bitmap eff_bmp;
    private boolean effected_clicked = false;
    LinearLayout effect_layout;
    private Bitmap effect_lyt_bmp;
    private ArrayList<Bitmap> effectbitmaps;
    private int effectposition;
    RecyclerView effects_color_recycler;
    private EffectsAdapter effects_adapter;
    ImageButton effects_apply;
    private Bundle bunble1;
    ImageButton effects_dont_apply;
    LinearLayout flip;
    ImageButton flip_icon;
    TextView flip_text;
    String imagetype;
    private Bitmap final_image;

    private JSONObject jsonObject;
    LinearLayout lay_colors_control;
    LinearLayout lay_fonts_control;
    private int layout_height;
    private int layout_width;
    private float max;
    private Bundle bundle;
    /**
     * True until tree() has measured the layout once; later calls keep the first width and height,
     * because by then the layout has been resized to fit the previous photo and measuring it again
     * would return that reduced size.
     */
    public boolean tr = true;
    String path;
    String title;
    RelativeLayout photo_man_back;
    RelativeLayout pick_color;
    RecyclerView pick_color_rec;
    ImageButton no;
    private int frame_position;
    private StickerAdapter recycropAdapter;
    ImageView hair_style_man;
    private Bitmap result;
    LinearLayout text;
    /**
     * When true, the add-text dialog rewrites the last child of txt_stkr_rel instead of creating a
     * new sticker, and then sets the flag back to false.
     */
    private boolean editMode = false;
    private int mColorNormal;
    /**
     * Default red used for sticker and text colors until the user picks one; updateColor()
     * overwrites textColorSet, tColor and stkrColorSet.
     */
    int stkrColorSet = Color.parseColor("#B71C1C");
    private int mColorPressed;
    int tAlpha = 100;
    int tColor = Color.parseColor("#B71C1C");
    int textColorSet = Color.parseColor("#B71C1C");
    int bgAlpha = 0;
    int bgColor = Color.parseColor("#FF000000");
    String bgDrawable = "0";
    float rotation = 0;
    TextInfo textInfo = null;
    int latpos = -1;
    FloatingActionButton hide_lay_TextMain;
    /**
     * Remote tattoo entries parsed from the JSON file; in the grid they follow the bundled
     * drawables, so grid position p maps to myModels[p - images.length].
     */
    ArrayList<FrameItem> myModels = new ArrayList<>();
    int intdata;
    private String stk_path;
    ImageView sticker_icon;
    TextView sticker_txt;
    /**
     * Base names (text before the first dot) of files in storagepathbgs; index i matches index i
     * of allpaths, and both lists are rebuilt together by getnamesandpaths().
     */
    ArrayList<String> allnames;
    ArrayList<String> allpaths;
    Application app = Application.getInstance();
    TextView tool_text;

    FrameLayout relative_stcker;
    /**
     * Text sticker created most recently by the add-text dialog.
     */
    private StickerView textSticker;
    /**
     * Image sticker that flip, color tint and the opacity seekbar act on; it is set on creation in
     * addSticker1 and again whenever a sticker is tapped.
     */
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView imageSticker;
    RelativeLayout tattoo_rec_back, sel_stk_opt, txt_stkr_rel;
    LinearLayout image_edit_save;
    TextView opacity_text;
    RelativeLayout seekbar_opacity_radius1;
    ImageButton opacity_icon;
    private SharedPreferences sharedPreferences;
    SeekBar opacity_seekbar;
    LinearLayout opacity_ll;
    private RecyclerView tattoo_rv;
    private TattooFrameAdapter adapter;
    RelativeLayout capture_photo_rel_layout, tattoos_rec_lyt;
    LinearLayout opacity;
    FloatingActionButton opacity_ok, yes;
    RelativeLayout lay_TextMain;
    LinearLayout fontsShow;

    RecyclerView subcolors_recycler_text_1;

    /**
     * Fits the photo inside the layout while keeping its aspect ratio, then centers the layout at
     * that size. A landscape 2000x1000 photo in a 1080x1500 layout gives 1080x540. A portrait
     * 1000x2000 photo in the same layout gives width 1500*1000/2000 = 750 and height 1500. The
     * work waits for a global layout pass because width and height are zero before the view is
     * measured.
     */
    public void tree(final Bitmap bitmap, final RelativeLayout relativeLayout) {
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Only the first call records the layout size; see the note on the tr field.
                    if (tr) {
                        layout_width = relativeLayout.getWidth();
                        layout_height = relativeLayout.getHeight();
                    }
                    tr = false;

                    bit_width = bitmap.getWidth();
                    bit_height = bitmap.getHeight();

                    // Removed on the first callback so the body runs once per tree() call; setting
                    // new layout params below causes another layout pass that would otherwise run
                    // it again.
                    relativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // Integer division truncates, so the computed side can be up to one pixel
                    // short of the exact ratio.
                    if (bit_width > bit_height) {
                        out_width = layout_width;
                        out_height = (layout_width * bit_height) / bit_width;
                    } else if (bit_width < bit_height) {
                        out_width = (layout_height * bit_width) / bit_height;
                        out_height = layout_height;
                        // A portrait photo scaled to full height can still be wider than the
                        // layout when the layout is wider than tall relative to the photo.
                        // Example: a 1000x1100 photo in an 800x1000 layout gives width 909, which
                        // is clamped to 800 with height 800*1100/1000 = 880.
                        if (out_width > layout_width) {
                            out_width = layout_width;
                            out_height = (layout_width * bit_height) / bit_width;
                        }
                    } else {
                        // A square photo takes the full layout width for both sides.
                        out_width = layout_width;
                        out_height = out_width;
                    }
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(out_width, out_height);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.setLayoutParams(params);
                    // Ratio of display width to bitmap width, e.g. 1080 / 2000 = 0.54, used as a
                    // uniform scale in backup.
                    max = (float) out_width / bit_width;
                    backup = new Matrix();
                    backup.setScale(max, max);
                    float[] nine = new float[9];
                    backup.getValues(nine);
                    // setScale leaves the translation at zero, so subtracting it keeps backup a
                    // pure scale matrix.
                    backup.postTranslate(-nine[Matrix.MTRANS_X], -nine[Matrix.MTRANS_Y]);
                    relativeLayout.invalidate();
                    // Publishes the displayed photo size to AppConstants for code outside this
                    // activity.
                    AppConstants.original_width = out_width;
                    AppConstants.original_height = out_height;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /////////////////////////////////////////////////////TATOO FRAME ADAPTER///////////////////////////////////////////////////
    public class TattooFrameAdapter extends RecyclerView.Adapter<TattooFrameAdapter.FrameHolder> {

        private int[] images;
        private Context context;
        int lastpos;
        private Animation bounce;


        public TattooFrameAdapter(int[] images, Context context) {
            this.images = images;
            this.context = context;
            // lastpos starts at the activity's current selection so the first tap has a previous
            // position to refer to.
            lastpos = currentpos;
            bounce = AnimationUtils.loadAnimation(context, AnimResources.bounce);
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every position its own type, so
            // RecyclerView never recycles a holder from one position into another.
            return position;
        }

        @Override
        public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(LayoutIds.frames_item2, parent, false);
            FrameHolder holder = new FrameHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(FrameHolder holder, @SuppressLint("RecyclerView") int position) {
            // Any failure while binding, such as a missing view in the item layout, is printed and
            // leaves the tile partly bound instead of crashing the list.
            try {
                ViewGroup.LayoutParams layoutParams = holder.card.getLayoutParams();

                // Tiles are 40% of the screen width tall, e.g. 1080 px wide gives 432 px.
                layoutParams.height = (int) (displayMetrics.widthPixels / 2.5f);

                // Bundled tattoos are always local, so their badge is hidden; Glide shows the
                // loading drawable until each image is ready.
                if (position < images.length) {
                    Glide.with(context).load(images[position]).placeholder(DrawableRes.loading).into(holder.frames);
                    holder.download_icon_s.setVisibility(View.GONE);
                } else {
                    // With 10 bundled images, position 12 maps to myModels[2].
                    FrameItem frameItem = myModels.get(position - images.length);
                    Glide.with(context).load(frameItem.getUrl()).placeholder(DrawableRes.loading).into(holder.frames);
                    // allnames holds file names without their extension, so a match on the item id
                    // means the tattoo was already downloaded.
                    if (allnames.size() > 0) {
                        if (allnames.contains(frameItem.getId())) {
                            holder.download_icon_s.setVisibility(View.GONE);
                        } else {
                            holder.download_icon_s.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.download_icon_s.setVisibility(View.VISIBLE);
                    }
                }

                holder.frames.setContentDescription("Image Selection " + position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Remembers the old selection before currentpos moves to the tapped tile,
                        // so both tiles can be rebound.
                        lastpos = getOuter().currentpos;
                        currentpos = holder.getAdapterPosition();
                        // Rescans the download folder on each tap so a file saved since the last
                        // scan is found.
                        getnamesandpaths();
                        // position here is the bound position captured when the listener was set,
                        // while currentpos uses the holder's current adapter position.
                        if (position < images.length) {
                            // A bundled tattoo is decoded synchronously on the main thread, added
                            // as a sticker, and the picker panel is closed.
                            bitmap = BitmapFactory.decodeResource(getResources(), images[position]);
                            notifyPositionsOffline();
                            if (bitmap != null) {
                                addSticker1(bitmap);
                            }
                            if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
                                tattoos_rec_lyt.setVisibility(View.GONE);
                            }
                        } else {
                            FrameItem frameItem = getOuter().myModels.get(position - images.length);

                            if (allnames.size() > 0) {
                                if (allnames.contains(frameItem.getId())) {
                                    // Finds the saved file whose name matches the id; since
                                    // allnames and allpaths share indexes, allpaths[i] is its
                                    // path.
                                    for (int i = 0; i < allnames.size(); i++) {
                                        if (allnames.get(i).equals(frameItem.getId())) {
                                            String savedPath = allpaths.get(i);
                                            bitmap = BitmapFactory.decodeFile(savedPath);
                                            notifyPositionsOffline();
                                            if (bitmap != null) {

                                                addSticker1(bitmap);
                                            }
                                            if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
                                                tattoos_rec_lyt.setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // A tattoo that is not yet local needs a download; without a
                                    // network only a toast is shown and nothing is added.
                                    if (AppConstants.isNetworkAvailable(getApplicationContext())) {
                                        new TattooImageDownloader(frameItem.getUrl(), frameItem.getId(), position).execute();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                if (AppConstants.isNetworkAvailable(getApplicationContext())) {
                                    new TattooImageDownloader(frameItem.getUrl(), frameItem.getId(), position).execute();
                                } else {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection, Please Check Your Mobile data or Wifi.Try again...", Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                        // Rebinds every tile so badges and selection reflect the latest scan.
                        notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


        }


        @Override
        public int getItemCount() {
            // Bundled images first, then remote entries; an empty or unreadable JSON file leaves
            // only the bundled ones.
            return images.length + myModels.size();
        }

        /**
         * Gives the anonymous click listener a way to read the outer activity's fields explicitly.
         */
        final Tattoos getOuter() {
            return Tattoos.this;
        }

        public class FrameHolder extends RecyclerView.ViewHolder {
            ImageView frames;
            CardView card;
            RelativeLayout download_icon_s;

            public FrameHolder(View itemView) {
                super(itemView);
                frames = (ImageView) itemView.findViewById(EditorViewIds.frame2);
                card = (CardView) itemView.findViewById(EditorViewIds.card2);
                download_icon_s = (RelativeLayout) itemView.findViewById(EditorViewIds.download_icon_s);
            }
        }
    }
//////////////////////////////////////////OnCreate///////////////////////////////////////////////////


    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The entire setup shares one try block, so an exception in any step, such as missing
        // intent extras, skips every step after it and leaves the remaining views without
        // listeners.
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.tattoos_lyt);

            displayMetrics = getResources().getDisplayMetrics();

            RelativeLayout ad_lay = findViewById(EditorViewIds.ad_lay);
            // The banner is requested only when a network is up and the app's consent check
            // passes; otherwise its container is hidden.
            if (isOnline() && app != null && app.getConsentStatus()) {
                loadbanner();
                ad_lay.setVisibility(View.VISIBLE);
            } else {
                ad_lay.setVisibility(View.GONE);
            }

            photo_man_back = (RelativeLayout) findViewById(EditorViewIds.photo_man_back);
            hair_style_man = (ImageView) findViewById(EditorViewIds.hair_style_man);
            add_tattoo = (LinearLayout) findViewById(EditorViewIds.add_tattoo);
            text = (LinearLayout) findViewById(EditorViewIds.text_sticker);
            effects_apply = (ImageButton) findViewById(EditorViewIds.effects_apply);
            effects_dont_apply = (ImageButton) findViewById(EditorViewIds.effects_dont_apply);
            txt_stkr_rel = (RelativeLayout) findViewById(EditorViewIds.txt_stkr_rel);
            lay_TextMain = (RelativeLayout) findViewById(EditorViewIds.lay_TextMain_1);
            opacity_ll = (LinearLayout) findViewById(EditorViewIds.opacity_ll);
            tattoo_rv = (RecyclerView) findViewById(EditorViewIds.recyclerView_tattoo);

            sticker_icon = (ImageView) findViewById(EditorViewIds.sticker_icon);
            sticker_txt = (TextView) findViewById(EditorViewIds.sticker_txt);


            tool_text = (TextView) findViewById(EditorViewIds.tool_text);

            relative_stcker = (FrameLayout) findViewById(EditorViewIds.relative_stcker);
            capture_photo_rel_layout = (RelativeLayout) findViewById(EditorViewIds.capture_photo_rel_layout);
            pick_color = (RelativeLayout) findViewById(EditorViewIds.pick_color);
            pick_color_rec = (RecyclerView) findViewById(EditorViewIds.pick_color_rec);
            image_edit_save = (LinearLayout) findViewById(EditorViewIds.image_edit_save);
            tattoos_rec_lyt = (RelativeLayout) findViewById(EditorViewIds.tattoos_rec_lyt);
            tattoo_rec_back = (RelativeLayout) findViewById(EditorViewIds.tattoo_rec_back);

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
            change_bg = (LinearLayout) findViewById(EditorViewIds.change_bg);

            // Builds the text-sticker panel and the reusable custom toast before any handler can
            // need them.
            addnewtext();
            addtoast();

            bundle = getIntent().getExtras();
            // getExtras() returns null when no extras were sent, and imagetype.equals throws if
            // "imgtype" is missing; either case ends setup through the catch below.
            imagetype = getIntent().getExtras().getString("imgtype");
            title = getIntent().getExtras().getString("type");
            Bitmap frameBitmap;
            // "static" means "imgpos" is a drawable resource id; any other value means "str_path"
            // is a file path on disk.
            if (imagetype.equals("static")) {
                intdata = getIntent().getIntExtra("imgpos", 0);
                frameBitmap = BitmapFactory.decodeResource(getResources(), intdata);
            } else {
                path = getIntent().getStringExtra("str_path");
                frameBitmap = BitmapFactory.decodeFile(path);
            }
            bitmap_frame_tattoo = frameBitmap;
            currentpos = getIntent().getIntExtra("position", 0);

            // Downloaded tattoos are kept in app-private storage, so no storage permission is
            // needed to read or write them.
            storagepathbgs = getFilesDir().getAbsolutePath()
                    + File.separator + "Girls Photo Editor_AD" +
                    File.separator + ".SampleStudioGirls" + File.separator +
                    "tattoo";
            // Scans the download folder before the adapter exists so the first binding already
            // knows which remote tattoos are local.
            getnamesandpaths();
            try {
                // The base photo is taken from the static bitmap on ImageActivity, shown in
                // hair_style_man, and the capture layout is fitted to it.
                AppConstants.bitmap_category = ImageActivity.bitmap;
                hair_style_man.setImageBitmap(AppConstants.bitmap_category);
                tree(AppConstants.bitmap_category, capture_photo_rel_layout);

            } catch (Exception e) {
                e.printStackTrace();
            }


            tattoo_rv.setLayoutManager(new GridLayoutManager(Tattoos.this, 2));
            try {
                // Fills myModels for this category before the adapter is attached, so remote tiles
                // appear on the first layout.
                readFromFile(title);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // AppConstants.frameImages(title) supplies the bundled drawable ids for the category
            // named by the "type" extra.
            adapter = new TattooFrameAdapter(AppConstants.frameImages(title), getApplicationContext());
            tattoo_rv.setAdapter(adapter);

            effect_layout = findViewById(EditorViewIds.effect_layout);
            effects_color_recycler = findViewById(EditorViewIds.effect_color_recycler);
            // The effects adapter starts with an empty bitmap list; taps on its items reach
            // onItemClick.
            effectbitmaps = new ArrayList<>();
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            effects_color_recycler.setLayoutManager(layoutmanager);
            effects_adapter = new EffectsAdapter(this, effectbitmaps);
            effects_color_recycler.setAdapter(effects_adapter);
            effects_adapter.setClickListener(this);

            colors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.colors_recycler_text_1);
            colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
            // Main palette for text color; tapping a swatch also loads its shades into the
            // sub-color list below.
            colors_recycler_text_1.setAdapter(new TattooColorAdapter(AppConstants.maincolors));

            subcolors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.subcolors_recycler_text_1);
            subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
            // Shades start from the white palette until a main color is picked.
            subcolors_recycler_text_1.setAdapter(new TattooSubColorAdapter(AppConstants.whitecolor));

            pick_color_rec.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
            recycropAdapter = new StickerAdapter(Tattoos.this);
            pick_color_rec.setAdapter(recycropAdapter);
            // Tapping a swatch in the sticker palette tints the current image sticker through
            // setColors and rebinds the palette to move the highlight.
            recycropAdapter.setPositionClicked3(new StickerAdapter.StickerClickListener() {
                @Override
                public void EffectsClick1(View view, int position) {
                    frame_position = position;
                    setColors(frame_position);
                    recycropAdapter.notifyDataSetChanged();
                }
            });
            opacity_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Progress 0..255 maps to opacity 0..1, e.g. 128 gives about 0.502; the value
                    // stays local and is not written to the curr_opacity field.
                    float curr_opacity = (i) / 255f;

                    try {
                        // Throws if no image sticker exists yet; the catch only prints it.
                        imageSticker.setOpacity(curr_opacity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            capture_photo_rel_layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the photo area deselects every image sticker, closes the
                    // sticker tool bar and brings back the save button.
                    disableall();
                    if (bottom_relative2.getVisibility() == View.VISIBLE) {
                        bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        bottom_relative2.setVisibility(View.GONE);
                    }

                    if (image_edit_save.getVisibility() == View.INVISIBLE) {
                        image_edit_save.setVisibility(View.VISIBLE);
                    }
                    // Returning false leaves the event unconsumed, so sticker views and the click
                    // listener still receive it.
                    return false;
                }
            });
            final Handler handler = new Handler();
            // One second after setup, the tattoo passed in the intent is added as the first
            // sticker.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    bitmap = bitmap_frame_tattoo;
                    if (bitmap != null) {
                        try {
                            addSticker1(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 1000);


            // Every button below is routed to onClick, which dispatches by view id.
            photo_man_back.setOnClickListener(this);
            capture_photo_rel_layout.setOnClickListener(this);
            image_edit_save.setOnClickListener(this);
            yes.setOnClickListener(this);
            colors_ok.setOnClickListener(this);
            opacity_ok.setOnClickListener(this);
            flip.setOnClickListener(this);
            color.setOnClickListener(this);
            opacity.setOnClickListener(this);
            bottom_relative2.setOnClickListener(this);
            add_tattoo.setOnClickListener(this);
            text.setOnClickListener(this);
            change_bg.setOnClickListener(this);
            effects_dont_apply.setOnClickListener(this);
            effects_apply.setOnClickListener(this);
            tattoo_rec_back.setOnClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////ADD TOAST///////////////////////////////////////////////////
    private Toast toast;
    private TextView toasttext;

    /**
     * Inflates the custom toast layout once; the add-text dialog reuses this toast and only
     * changes its text.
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

/////////////////////////////////////////////////////ADD TEXT///////////////////////////////////////////////////

    @SuppressLint("RestrictedApi")
    private void addnewtext() {
        // Prepares the text panel: a fresh TextInfo shared by later stickers, the close button's
        // colors, the font and color tabs, and a font list that renders "Abc" in each font with
        // the first one highlighted.
        try {
            textInfo = new TextInfo();

            hide_lay_TextMain = (FloatingActionButton) findViewById(EditorViewIds.hide_lay_TextMain_1);
            @SuppressLint("RestrictedApi") TypedArray a = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
            // Falls back to 0xff194e94 when the style does not define the normal or pressed color.
            mColorNormal = a.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xff194e94);
            mColorPressed = a.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xff194e94);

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

            fonts_recycler.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
            fonts_recycler.setAdapter(new TattooFontAdapter(0, Tattoos.this, "Abc"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /////////////////////////////////////////////////////OnBackPressed///////////////////////////////////////////////////

    @Override
    public void onBackPressed() {
        // The color palette is closed first and the chain below still runs, so one back press can
        // close the palette and also the next open panel.
        if (pick_color.getVisibility() == View.VISIBLE) {
            try {
                pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                pick_color.setVisibility(View.GONE);

                color.setBackgroundColor(getResources().getColor(ColorResources.white));
                color_icon.setImageResource(DrawableRes.color_icon);
                color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                tool_text.setText("Sticker Changes");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Panels close in priority order: tattoo picker, text panel, sticker tool bar, effects
        // panel; only when none is open does the activity finish with a custom transition.
        if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
            tattoos_rec_lyt.setVisibility(View.GONE);
        } else if (lay_TextMain.getVisibility() == View.VISIBLE) {
            try {
                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                tool_text.setText("Tattoos Photo Editor");
                removeImageViewControll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bottom_relative2.getVisibility() == View.VISIBLE) {

            try {
                disableall();
                bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                bottom_relative2.setVisibility(View.GONE);
                add_tattoo.setBackgroundResource(ColorResources.app_theme_color);

                sticker_icon.setImageResource(DrawableIds.stickers_icon);
                sticker_txt.setTextColor(getResources().getColor(ColorResources.white));

                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
                tool_text.setText("Tattoos Photo Editor");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (effect_layout.getVisibility() == View.VISIBLE) {

            try {
                // Closing the effects panel with back discards the preview and restores the last
                // applied effect.
                dontApplyEffect();
                effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                effect_layout.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                tool_text.setText("Tattoos Photo Editor");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
            overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
        }


    }

    /////////////////////////////////////////////////////OnClick//////////////////////////////////////////
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each branch has its own try so a failure in one
        // branch only prints the error.
        int i = v.getId();
        if (i == EditorViewIds.tattoo_rec_back) {
            if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
                tattoos_rec_lyt.setVisibility(View.GONE);
            }
        } else if (i == EditorViewIds.add_tattoo) {
            try {
                // Opening the picker deselects text stickers first and toggles the panel on each
                // tap.
                removeImageViewControll();
                if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
                    tattoos_rec_lyt.setVisibility(View.GONE);
                } else {
                    tattoos_rec_lyt.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.text_sticker) {
            try {
                add_tattoo.setBackgroundResource(ColorResources.app_theme_color);

                sticker_icon.setImageResource(DrawableIds.stickers_icon);
                sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                // Forces the keyboard up before the dialog shows so the empty text field can be
                // typed into at once.
                showKeyboard();
                addTextDialog("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.capture_photo_rel_layout) {
        } else if (i == EditorViewIds.bottom_relative2) {
        } else if (i == EditorViewIds.hide_lay_TextMain_1) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.lay_fonts_control) {
            try {
                disableall();
                colorShow.setVisibility(View.GONE);

                fontsShow.setVisibility(View.VISIBLE);
                image_edit_save.setVisibility(View.GONE);
                tool_text.setText("Choose Fonts");


                fontim.setImageResource(DrawableIds.text_font_normal);
                colorim.setImageResource(DrawableIds.text_color_normal);

                fonttxt.setTextColor(getResources().getColor(ColorResources.blue_txt));
                clrtxt.setTextColor(getResources().getColor(ColorResources.white));

                lay_fonts_control.setBackgroundColor(Color.parseColor("#ffffff"));
                lay_colors_control.setBackgroundColor(Color.parseColor("#024174"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.lay_colors_control) {
            try {
                disableall();
                image_edit_save.setVisibility(View.GONE);
                tool_text.setText("Choose Color");

                fontsShow.setVisibility(View.GONE);
                colorShow.setVisibility(View.VISIBLE);

                fontim.setImageResource(DrawableIds.text_font_normal1);
                colorim.setImageResource(DrawableIds.text_color_normal1);

                fonttxt.setTextColor(getResources().getColor(ColorResources.white));
                clrtxt.setTextColor(getResources().getColor(ColorResources.blue_txt));

                lay_fonts_control.setBackgroundColor(Color.parseColor("#024174"));
                lay_colors_control.setBackgroundColor(Color.parseColor("#ffffff"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.photo_man_back) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.image_edit_save) {

            try {
                // Text sticker borders and image sticker controls are hidden first
                // (ConvertLayoutToBitmap also calls disableall) so they are not captured in the
                // saved image.
                removeImageViewControll();
                final_image = ConvertLayoutToBitmap(capture_photo_rel_layout);
                String tempimage = SaveImageToExternal(final_image);
                // A null path means writing the JPEG failed; the user gets a toast and stays on
                // this screen.
                if (tempimage == null) {
                    Toast.makeText(getApplicationContext(), "Try After Sometime", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The saved file is decoded again for AppConstants.setwallpaper, and its path is
                // stored under "gtgt" in the default shared preferences for later screens.
                AppConstants.setwallpaper = BitmapFactory.decodeFile(tempimage);
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Tattoos.this);
                editor = sharedPreferences.edit();
                editor.putString("gtgt", tempimage);
                editor.apply();
                // Leads to PhotoShare either right away or after an interstitial ad closes.
                displayInterstitial(tempimage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.yes) {
            // The confirm button closes every sticker panel and returns to the main editor state.
            try {
                tool_text.setText("Tattoos Photo Editor");
                disableall();
                if (pick_color.getVisibility() == View.VISIBLE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                seekbar_opacity_radius1.setVisibility(View.GONE);
                if (bottom_relative2.getVisibility() == View.VISIBLE) {
                    bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    bottom_relative2.setVisibility(View.GONE);
                }
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.colors_ok) {
            try {
                tool_text.setText("Tattoos Photo Editor");
                disableall();
                color.setBackgroundColor(getResources().getColor(ColorResources.white));
                color_icon.setImageResource(DrawableRes.color_icon);
                color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                if (pick_color.getVisibility() == View.VISIBLE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                seekbar_opacity_radius1.setVisibility(View.GONE);
                if (bottom_relative2.getVisibility() == View.VISIBLE) {
                    bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    bottom_relative2.setVisibility(View.GONE);
                }
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.opacity_ok) {
            try {
                tool_text.setText("Tattoos Photo Editor");
                disableall();
                opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                opacity_icon.setImageResource(DrawableRes.opacity_icon);
                opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));
                if (pick_color.getVisibility() == View.VISIBLE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                if (bottom_relative2.getVisibility() == View.VISIBLE) {
                    bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    bottom_relative2.setVisibility(View.GONE);
                }
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.flip) {
            tool_text.setText("Choose Sticker Flip");
            try {
                removeImageViewControll();
                // Each tap flips the current sticker horizontally again, so two taps restore it;
                // without an image sticker only the panels change.
                if (imageSticker != null) {
                    imageSticker.flipHorizontally();
                    if (bottom_relative2.getVisibility() == View.GONE) {
                        bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    }
                    bottom_relative2.setVisibility(View.VISIBLE);
                }
                if (pick_color.getVisibility() == View.VISIBLE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                if (seekbar_opacity_radius1.getVisibility() == View.VISIBLE) {
                    seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    seekbar_opacity_radius1.setVisibility(View.GONE);
                }
                if (sel_stk_opt.getVisibility() == View.GONE) {
                    sel_stk_opt.setVisibility(View.VISIBLE);
                }


                // All three tabs are set to the unselected white look after a flip.
                flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                flip_icon.setImageResource(DrawableRes.flip_image);
                flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                color.setBackgroundColor(getResources().getColor(ColorResources.white));
                color_icon.setImageResource(DrawableRes.color_icon);
                color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                opacity_icon.setImageResource(DrawableRes.opacity_icon);
                opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.color) {
            try {
                tool_text.setText("Choose Sticker Colors");
                removeImageViewControll();
                // Toggles the sticker palette; the opacity seekbar is always hidden because both
                // panels share the same space.
                if (pick_color.getVisibility() == View.GONE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    pick_color.setVisibility(View.VISIBLE);
                } else {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                seekbar_opacity_radius1.setVisibility(View.GONE);

                flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                flip_icon.setImageResource(DrawableRes.flip_image);
                flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

                color.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
                color_icon.setImageResource(DrawableRes.color_icon_white);
                color_text.setTextColor(getResources().getColor(ColorResources.white));

                opacity.setBackgroundColor(getResources().getColor(ColorResources.white));
                opacity_icon.setImageResource(DrawableRes.opacity_icon);
                opacity_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.opacity) {
            try {
                tool_text.setText("Choose Sticker Opacity");
                removeImageViewControll();
                seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                seekbar_opacity_radius1.setVisibility(View.VISIBLE);
                if (imageSticker != null) {
                    // Syncs the seekbar with the sticker's current opacity; 0.5 becomes 127
                    // because the cast truncates.
                    float current_opactity = imageSticker.getOpacity();
                    opacity_seekbar.setProgress((int) (current_opactity * 255));
                }
                if (pick_color.getVisibility() == View.VISIBLE) {
                    pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    pick_color.setVisibility(View.GONE);
                }
                if (sel_stk_opt.getVisibility() == View.VISIBLE) {
                    sel_stk_opt.setVisibility(View.GONE);
                }

                flip.setBackgroundColor(getResources().getColor(ColorResources.white));
                flip_icon.setImageResource(DrawableRes.flip_image);
                flip_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));


                opacity.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
                opacity_icon.setImageResource(DrawableRes.opacity_icon_white);
                opacity_text.setTextColor(getResources().getColor(ColorResources.white));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.change_bg) {


            try {
                removeImageViewControll();
                add_tattoo.setBackgroundResource(ColorResources.app_theme_color);

                sticker_icon.setImageResource(DrawableIds.stickers_icon);
                sticker_txt.setTextColor(getResources().getColor(ColorResources.white));
                if (imageSticker != null) {
                    // Clears the touch state of the current sticker so it does not stay selected
                    // while the gallery is open.
                    imageSticker.setisIntouch(false);
                }
                if (bottom_relative2.getVisibility() == View.VISIBLE) {
                    bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    bottom_relative2.setVisibility(View.GONE);

                }

                final Animation animation = AnimationUtils.loadAnimation(this, AnimResources.button_anim);
                change_bg.startAnimation(animation);
                // The gallery opens only after the button animation ends; its result comes back to
                // onActivityResult with request code 300.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        Intent gallery_photo = new Intent(Tattoos.this, GalleryActivity.class);
                        gallery_photo.putExtra("type", "imagechange");
                        gallery_photo.putExtra("from", "imagechange");
                        startActivityForResult(gallery_photo, 300);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == EditorViewIds.effects_apply) {
            try {
                // Commits the previewed effect, then hides the effects panel.
                applyEffect();
                if (effect_layout.getVisibility() == View.VISIBLE) {
                    effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    effect_layout.setVisibility(View.GONE);
                }
                effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                effect_layout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (i == EditorViewIds.effects_dont_apply) {
            try {
                // Discards the preview, restoring the last applied effect or the original photo.
                dontApplyEffect();
                if (effect_layout.getVisibility() == View.VISIBLE) {
                    effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    effect_layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Captures the layout as it is drawn, stickers included, through the drawing cache; the cached
     * bitmap is copied before the cache is turned off, so the caller keeps a separate bitmap.
     */
    public Bitmap ConvertLayoutToBitmap(RelativeLayout fl) {
        disableall();
        fl.setDrawingCacheEnabled(true);
        fl.buildDrawingCache();
        Bitmap bm = fl.getDrawingCache();
        Bitmap overlayBitmap = Bitmap.createBitmap(bm);
        fl.setDrawingCacheEnabled(false);
        return overlayBitmap;
    }

    /**
     * Saves into the public Pictures folder under "Girls Photo Editor_AD". Null is returned
     * when writing failed.
     */
    private String SaveImageToExternal(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/Girls Photo Editor_AD/");
        // mkdirs() is also called when the folder already exists; its result is not checked, and a
        // failed write is caught below.
        myDir.mkdirs();
        Random generator = new Random();
        // A random number below 10000 names the file, and another number is drawn while a file
        // with that name already exists.
        int n1 = 10000;
        n1 = generator.nextInt(n1);
        // For n1 = 4821 the name is "image_<apptitle>_4821.jpg", with AppConstants.apptitle in the
        // middle.
        String fname = "image_" + AppConstants.apptitle + "_" + n1 + ".jpg";

        File file = new File(myDir, fname);
        while (file.exists()) {
            n1 = generator.nextInt(10000);
            file = new File(myDir, "image_" + AppConstants.apptitle + "_" + n1 + ".jpg");
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Written as JPEG at quality 90, which drops any transparency in the capture.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Registers the new file with the media scanner so gallery apps can list it; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(Tattoos.this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        return file.getAbsolutePath();
    }

    /////////////////////////////////////////////////////TATOO FONT ADAPTER
    public class TattooFontAdapter extends RecyclerView.Adapter<TattooFontAdapter.FontHolder> {
        Context activity;
        private LayoutInflater infalter;
        String string;
        /**
         * Position of the highlighted font, set by the constructor and then by taps.
         */
        private int lastclicked = 0;

        public TattooFontAdapter(int item_pos, Context context, String abc) {
            lastclicked = item_pos;
            infalter = LayoutInflater.from(context);
            this.string = abc;
            this.activity = context;
        }

        @Override
        public int getItemCount() {
            return AppConstants.fontss.length;
        }

        @Override
        public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = infalter.inflate(LayoutIds.new_font_layout, null);
            FontHolder autoFitHolder = new FontHolder(view);
            return autoFitHolder;
        }

        @Override
        public void onBindViewHolder(final FontHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.textView.setContentDescription("Font" + position);
            // A Typeface is created from the asset on every bind, so scrolling reloads fonts each
            // time a row appears.
            holder.textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + AppConstants.fontss[position]));
            holder.textView.setText(string);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        disableall();
                        // Records the tap and rebinds all rows so only the tapped font keeps the
                        // highlighted background.
                        lastclicked = position;
                        notifyDataSetChanged();
                        setTextFonts(AppConstants.fontss[position]);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            try {
                if (lastclicked == position) {
                    holder.textView.setBackgroundResource(DrawableRes.saree_bg_font);
                    holder.textView.setTextColor(Color.WHITE);
                } else {
                    holder.textView.setBackgroundResource(DrawableRes.custombg_text2);
                    holder.textView.setTextColor(Color.WHITE);
                }
                // Text size 25 is in scaled pixels, TextView's default unit.
                holder.textView.setTextSize(25);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the font for later text stickers, then applies it only to text stickers in
         * txt_stkr_rel whose border is visible, the marker of a selected sticker.
         */
        private void setTextFonts(String fontName) {
            try {
                Tattoos.fontName = fontName;

                int count = txt_stkr_rel.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = txt_stkr_rel.getChildAt(i);
                    if (child instanceof StickerView) {
                        if (((StickerView) child).getBorderVisibility()) {
                            ((StickerView) child).setTextFont(fontName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        class FontHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public FontHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(EditorViewIds.effect_text);
            }
        }
    }

    /////////////////////////////////////////////////////TATOO COLOR ADAPTER
    class TattooColorAdapter extends RecyclerView.Adapter<TattooColorAdapter.ColorHolder> {
        String string;
        String[] colors;
        private LayoutInflater infalter;
        /**
         * Index of the highlighted swatch; position 0 is highlighted until a tap.
         */
        private int lastclicked = 0;

        public TattooColorAdapter(String[] maincolors) {
            infalter = LayoutInflater.from(getApplicationContext());
            colors = maincolors;
        }

        @Override
        public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = infalter.inflate(LayoutIds.recycle_layout_color2, null);
            ColorHolder autoFitHolder = new ColorHolder(view);
            return autoFitHolder;
        }

        @Override
        public void onBindViewHolder(final ColorHolder holder, @SuppressLint("RecyclerView") final int pos) {
            try {
                holder.color_iv.setContentDescription("color" + pos);
                // Swatches are square at a tenth of the screen width, e.g. 108 px on a 1080 px
                // screen.
                holder.color_iv.getLayoutParams().width = (displayMetrics.widthPixels) / 10;
                holder.color_iv.getLayoutParams().height = (displayMetrics.widthPixels) / 10;
                holder.round_iv.getLayoutParams().width = (displayMetrics.widthPixels) / 10;
                holder.round_iv.getLayoutParams().height = (displayMetrics.widthPixels) / 10;


                // SRC_ATOP paints the parsed color only over the swatch image's opaque pixels,
                // keeping its shape.
                holder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);

                holder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        notifyDataSetChanged();

                        // Records the color in AppConstants.colors_pos, applies it to the selected
                        // stickers, then installs a new shade adapter from
                        // AppConstants.getcolors(pos).
                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        updateColor(Color.parseColor(colors[pos]));
                        subcolors_recycler_text_1.setAdapter(new TattooSubColorAdapter(AppConstants.getcolors(pos)));
                    }
                });

                if (lastclicked == pos) {
                    holder.selection_iv.setVisibility(View.VISIBLE);
                    holder.round_iv.setVisibility(View.VISIBLE);
                    holder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white2);

                } else {


                    holder.selection_iv.setVisibility(View.GONE);
                    holder.round_iv.setVisibility(View.GONE);
                    holder.round_iv.setBackgroundResource(0);


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        class ColorHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            public ColorHolder(View itemView) {
                super(itemView);
                selection_iv = (ImageView) itemView.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) itemView.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) itemView.findViewById(EditorViewIds.round_iv);
            }
        }
    }

    /////////////////////////////////////////////////////SUB COLOR ADAPTER///////////////////////////////////////////////////
    class TattooSubColorAdapter extends RecyclerView.Adapter<TattooSubColorAdapter.SubColorHolder> {
        String string;
        String[] colors;
        private LayoutInflater infalter;

        /**
         * Highlight starts on the fourth shade, and each new adapter starts there again; a list
         * shorter than four shows no highlight until tapped.
         */
        private int lastclicked = 3;

        public TattooSubColorAdapter(String[] maincolors) {
            infalter = LayoutInflater.from(getApplicationContext());
            colors = maincolors;
        }

        @Override
        public SubColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = infalter.inflate(LayoutIds.recycle_layout_color, null);
            SubColorHolder autoFitHolder = new SubColorHolder(view);
            return autoFitHolder;
        }

        @Override
        public void onBindViewHolder(final SubColorHolder holder, @SuppressLint("RecyclerView") final int pos) {
            try {


                holder.color_iv.setContentDescription("Sub Color" + pos);
                holder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);

                holder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        notifyDataSetChanged();

                        updateColor(Color.parseColor(colors[pos]));
                    }
                });

                if (lastclicked == pos) {
                    holder.round_iv.setVisibility(View.VISIBLE);
                    holder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white);

                } else {

                    holder.round_iv.setVisibility(View.GONE);
                    holder.round_iv.setBackgroundResource(0);


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        class SubColorHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            public SubColorHolder(View itemView) {
                super(itemView);
                selection_iv = (ImageView) itemView.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) itemView.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) itemView.findViewById(EditorViewIds.round_iv);
            }
        }
    }

    /**
     * Shows a full-screen, transparent, non-cancelable dialog for entering text; only the close
     * and add buttons dismiss it. Text that is empty after trimming shows the custom toast and
     * keeps the dialog open.
     */
    public void addTextDialog(String text) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().getAttributes().windowAnimations = StyleIds.DialogAnimation;
        dialog.getWindow().getAttributes().dimAmount = 0.0f;
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setContentView(LayoutIds.newtext_custom_dialog_text);
        autoFitEditText = (AutoFitEditText) dialog.findViewById(EditorViewIds.auto_fit_edit_text);

        CardView btnCloseDialog = (CardView) dialog.findViewById(EditorViewIds.btnCancelDialog);
        CardView btnAddTextDialog = (CardView) dialog.findViewById(EditorViewIds.btnAddTextSDialog);

        autoFitEditText.setText(text);
        autoFitEditText.requestFocus();

        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                dialog.dismiss();
            }
        });
        btnAddTextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (autoFitEditText.getText().toString().trim().length() > 0) {
                        removeImageViewControll();
                        hideSoftKeyboard();
                        dialog.dismiss();

                        // Resets the text panel to the font tab and resets style values, so every
                        // new sticker starts white on a transparent background in "f3.ttf".
                        defaultdisplay();

                        bgColor = Color.parseColor("#000000");
                        fontName = "f3.ttf";
                        tColor = Color.parseColor("#ffffff");
                        tAlpha = 100;
                        bgDrawable = "0";
                        bgAlpha = 0;


                        // Line breaks become spaces, so the sticker text is always a single line.
                        String txt = autoFitEditText.getText().toString().replace("\n", " ") + "";

                        // Places the sticker's top-left 100 dp left of and above the panel's
                        // center. At density 3 on a 1080 px wide panel, x = 540 - 300 = 240, and
                        // the sticker is 600 x 300 px.
                        textInfo.setPOS_X(txt_stkr_rel.getWidth() / 2 - StickerUtils.dpToPx(Tattoos.this, 100));
                        textInfo.setPOS_Y(txt_stkr_rel.getHeight() / 2 - StickerUtils.dpToPx(Tattoos.this, 100));
                        textInfo.setWIDTH(StickerUtils.dpToPx(Tattoos.this, 200));
                        textInfo.setHEIGHT(StickerUtils.dpToPx(Tattoos.this, 100));

                        textInfo.setTEXT(txt);
                        textInfo.setFONT_NAME(fontName);
                        textInfo.setTEXT_COLOR(tColor);
                        textInfo.setTEXT_ALPHA(tAlpha);
                        textInfo.setBG_COLOR(bgColor);
                        textInfo.setBG_DRAWABLE(bgDrawable);
                        textInfo.setBG_ALPHA(bgAlpha);
                        textInfo.setROTATION(rotation);
                        textInfo.setFIELD_TWO("");
                        // In edit mode the last child of txt_stkr_rel is assumed to be the sticker
                        // being edited, and it is updated in place and reselected.
                        if (editMode) {
                            ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setTextInfo(textInfo, false);
                            ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setBorderVisibility(true);
                            editMode = false;
                        } else {
                            textSticker = new StickerView(Tattoos.this);
                            txt_stkr_rel.addView(textSticker);
                            textSticker.setTextInfo(textInfo, false);
                            // A generated id keeps the new sticker's id from clashing with other
                            // ids in the view tree.
                            textSticker.setId(View.generateViewId());
                            textSticker.setOnTouchCallbackListener(Tattoos.this);
                            textSticker.setBorderVisibility(true);
                            textSticker.setTopBottomShadow(16);
                            textSticker.setLeftRightShadow(16);


                            // Fresh adapters reset the font and color highlights to their defaults
                            // so they match the new sticker.
                            fonts_recycler.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
                            fonts_recycler.setAdapter(new TattooFontAdapter(0, Tattoos.this, "Abc"));

                            colors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.colors_recycler_text_1);
                            colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
                            colors_recycler_text_1.setAdapter(new TattooColorAdapter(AppConstants.maincolors));

                            subcolors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.subcolors_recycler_text_1);
                            subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(Tattoos.this, LinearLayoutManager.HORIZONTAL, false));
                            subcolors_recycler_text_1.setAdapter(new TattooSubColorAdapter(AppConstants.whitecolor));


                        }
                        // Opens the text panel on the font tab, slides in its close button and
                        // hides the save button while text is being styled.
                        if (lay_TextMain.getVisibility() == View.GONE) {

                            lay_TextMain.setVisibility(View.VISIBLE);
                            hide_lay_TextMain.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_left_in));
                            hide_lay_TextMain.setVisibility(View.VISIBLE);
                            image_edit_save.setVisibility(View.GONE);
                            tool_text.setText("Choose Fonts");
                        }
                    } else {
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toasttext.setText("Please enter text here.");
                        toast.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();


    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideSoftKeyboard()
     * does when the dialog closes.
     */
    public void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the dialog's edit field for its window token; before the first dialog that field is
     * null and the exception is only printed.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(autoFitEditText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recolors every selected sticker in txt_stkr_rel, text and color stickers alike, and records
     * the color for later: text stickers update tColor and textColorSet, color stickers update
     * stkrColorSet.
     */
    private void updateColor(int goodColor) {
        try {
            int count = txt_stkr_rel.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = txt_stkr_rel.getChildAt(i);
                if (child instanceof StickerView) {
                    if (((StickerView) child).getBorderVisibility()) {
                        ((StickerView) child).setTextColor(goodColor);
                        tColor = goodColor;
                        textColorSet = goodColor;
                    }
                }
                if (child instanceof ColorStickerView) {
                    if (((ColorStickerView) child).getBorderVisbilty()) {
                        ((ColorStickerView) child).setColor(goodColor);
                        stkrColorSet = goodColor;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchDown(View view) {
        try {
            removeImageViewControll();
            seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
            seekbar_opacity_radius1.setVisibility(View.VISIBLE);
            if (bottom_relative2.getVisibility() == View.VISIBLE) {
                removeImageViewControll();
                textSticker.setFocusableInTouchMode(false);
            } else {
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

    @Override
    public void onDoubleTap() {
    }

    @Override
    public void onEdit(View scrollView, Uri selectedUri) {

    }

    @Override
    protected void onDestroy() {
        if (fonts_recycler != null && fonts_recycler.getContext() == this) {
            fonts_recycler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDelete() {
        try {
            if (lay_TextMain.getVisibility() == View.VISIBLE) {
                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                tool_text.setText("Tattoos Photo Editor");
                removeImageViewControll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the border of every text and color sticker, which is how they are deselected; image
     * stickers are deselected separately by disableall().
     */
    public void removeImageViewControll() {
        try {
            if (txt_stkr_rel != null) {
                int count = txt_stkr_rel.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = txt_stkr_rel.getChildAt(i);
                    if (child instanceof StickerView) {
                        ((StickerView) child).setBorderVisibility(false);
                    }
                    if (child instanceof ColorStickerView) {
                        ((ColorStickerView) child).setBorderVisibility(false);
                    }
                }
            }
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
     * Tints the current image sticker. Its root bitmap is copied into a mutable ARGB_8888 bitmap,
     * and the original is drawn over the copy through a MULTIPLY filter of the chosen color. With
     * the default red (183,28,28), a white pixel becomes (183,28,28) and a black pixel stays
     * black. Without an image sticker the exception is only printed.
     */
    public void setColors(int colorPosition) {
        try {
            int color_position = colorPosition;
            Bitmap bmp = imageSticker.getRootBitmap();
            if (bmp != null) {
                // AppConstants.colors holds color resource ids, resolved here and kept in
                // AppConstants.present_color.
                AppConstants.present_color = ContextCompat.getColor(getApplicationContext(), AppConstants.colors[color_position]);
                result = bmp.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                Canvas canvas = new Canvas(result);
                paint.setColorFilter(new PorterDuffColorFilter(AppConstants.present_color, PorterDuff.Mode.MULTIPLY));
                canvas.drawBitmap(bmp, 0, 0, paint);
                imageSticker.changeBitmap(result);
                // Re-applies the flip after the bitmap swap so a flipped sticker stays flipped.
                if (imageSticker.getFlip()) {
                    imageSticker.setFlip(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCurrentEdit(com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView sticker) {
        this.imageSticker = sticker;
    }


    /////////////////////////////////////////////////////ADD STICKER///////////////////////////////////////////////////

    public void addSticker1(final Bitmap bitmapSticker) {
        disableall();

        // The category title is passed to the sticker view along with the bitmap.
        final com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView sticker_img = new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView(getApplicationContext(), bitmapSticker, title);
        relative_stcker.addView(sticker_img);
        sticker_img.setId(++count);
        setCurrentEdit(sticker_img);
        relative_stcker.invalidate();
        relative_stcker.requestLayout();
        relative_stcker.postInvalidate();
        imageSticker = sticker_img;

        // INVISIBLE rather than GONE keeps the save button's space, and the other handlers check
        // for INVISIBLE before showing it again.
        if (image_edit_save.getVisibility() == View.VISIBLE) {
            image_edit_save.setVisibility(View.INVISIBLE);
        }

        // Tool bar setup happens only when the bar was closed; while it is open, adding another
        // sticker leaves the tabs as they are.
        if (bottom_relative2.getVisibility() == View.GONE) {
            bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
            bottom_relative2.setVisibility(View.VISIBLE);

            opacity.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
            opacity_icon.setImageResource(DrawableRes.opacity_icon_white);
            opacity_text.setTextColor(getResources().getColor(ColorResources.white));

            seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
            seekbar_opacity_radius1.setVisibility(View.VISIBLE);
            if (sel_stk_opt.getVisibility() == View.VISIBLE) {
                sel_stk_opt.setVisibility(View.GONE);
            }
        }

        // Deleting the sticker closes every sticker panel and brings back the save button.
        sticker_img.setOperationListener(new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                try {
                    disableall();
                    if (pick_color.getVisibility() == View.VISIBLE) {
                        pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        pick_color.setVisibility(View.GONE);
                    }
                    seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                    seekbar_opacity_radius1.setVisibility(View.GONE);
                    if (bottom_relative2.getVisibility() == View.VISIBLE) {
                        bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        bottom_relative2.setVisibility(View.GONE);
                    }
                    if (image_edit_save.getVisibility() == View.INVISIBLE) {
                        image_edit_save.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


        // The sticker's bitmap, opacity and flip are recorded in fields here and again whenever it
        // is reselected.
        current_bitmap = sticker_img.getMainBitmap();
        curr_opacity = sticker_img.getOpacity();
        curr_flip = sticker_img.getFlip();


        sticker_img.setisIntouch(true);

        sticker_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                    seekbar_opacity_radius1.setVisibility(View.VISIBLE);

                    if (sel_stk_opt.getVisibility() == View.VISIBLE) {
                        sel_stk_opt.setVisibility(View.GONE);
                    }

                    // While the text panel is open, a tap on an image sticker deselects image
                    // stickers instead of opening the sticker tools.
                    if (lay_TextMain.getVisibility() == View.VISIBLE) {
                        disableall();
                        sticker_img.setisIntouch(false);
                    } else {
                        removeImageViewControll();
                        if (bottom_relative2.getVisibility() == View.GONE) {
                            bottom_relative2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            bottom_relative2.setVisibility(View.VISIBLE);

                            seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            seekbar_opacity_radius1.setVisibility(View.VISIBLE);
                            if (sel_stk_opt.getVisibility() == View.VISIBLE) {
                                sel_stk_opt.setVisibility(View.GONE);
                            }

                            opacity.setBackgroundColor(getResources().getColor(ColorResources.app_theme_color));
                            opacity_icon.setImageResource(DrawableRes.opacity_icon_white);
                            opacity_text.setTextColor(getResources().getColor(ColorResources.white));
                        }
                        if (image_edit_save.getVisibility() == View.VISIBLE) {
                            image_edit_save.setVisibility(View.INVISIBLE);
                        }
                    }
                    if (effect_layout.getVisibility() == View.VISIBLE) {
                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        effect_layout.setVisibility(View.GONE);
                    }
                    // If the tap cleared the sticker's touch state, it is marked touched again and
                    // its state is recorded anew, unless the text panel is open.
                    if (!sticker_img.getIsInTouch()) {
                        disableall();
                        if (lay_TextMain.getVisibility() == View.VISIBLE) {
                            disableall();
                        } else {
                            sticker_img.setisIntouch(true);
                            current_bitmap = sticker_img.getMainBitmap();
                            curr_opacity = sticker_img.getOpacity();
                            curr_flip = sticker_img.getFlip();
                        }
                    }
                    imageSticker = sticker_img;
                    if (imageSticker != null) {
                        float current_opactity = imageSticker.getOpacity();
                        // Syncs the seekbar to the tapped sticker, e.g. opacity 1.0 gives progress
                        // 255.
                        opacity_seekbar.setProgress((int) (current_opactity * 255));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Hides the controls and clears the touch flag of every image sticker in relative_stcker; text
     * stickers in txt_stkr_rel are not affected.
     */
    public void disableall() {
        try {
            for (int i = 0; i < relative_stcker.getChildCount(); i++) {
                if (relative_stcker.getChildAt(i) instanceof com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView) {
                    com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView sticker_img = (com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView) relative_stcker.getChildAt(i);
                    sticker_img.disableAll();
                    sticker_img.setisIntouch(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 is the gallery result from the change_bg button: the new base photo is read
        // from ImageActivity.bitmap and fitted again with the layout size stored on the first fit.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                try {
                    AppConstants.bitmap_category = ImageActivity.bitmap;
                    hair_style_man.setImageBitmap(AppConstants.bitmap_category);
                    tree(AppConstants.bitmap_category, capture_photo_rel_layout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Code 100 carries a sticker choice: "statictattoo" in "imagetype" means "int" is a
        // drawable id, otherwise "path" is a file; either one is added as a new sticker.
        if (requestCode == 100) {
            if (data != null) {
                try {
                    imagetype = data.getStringExtra("imagetype");
                    if (imagetype.equals("statictattoo")) {
                        intdata = data.getIntExtra("int", 0);
                        bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);
                    } else {
                        stk_path = data.getStringExtra("path");
                        bitmap_stk = BitmapFactory.decodeFile(stk_path);
                    }
                    addSticker1(bitmap_stk);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Puts the text panel back on the font tab with matching icons and colors.
     */
    private void defaultdisplay() {
        try {
            colorShow.setVisibility(LinearLayout.GONE);
            fontsShow.setVisibility(LinearLayout.VISIBLE);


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
     * Shows the interstitial ad before PhotoShare when the consent check passes and an ad is
     * loaded. Example: if the timer is not complete and no ad has been shown yet, the ad shows and
     * PhotoShare opens from the dismiss callback; with the timer incomplete and adCount 1,
     * PhotoShare opens at once.
     */
    private void displayInterstitial(String wallpaperPathSave) {
        if (this.app != null && this.app.getConsentStatus()) {
            if (Splash.interstitial != null) {
                // Callbacks are attached before showing so both closing the ad and a failure to
                // show it continue to PhotoShare, count the ad, restart the shared timer and
                // preload the next one.
                Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {//event arises if ad is opened and dismissed
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity(wallpaperPathSave);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {//event arises if ad fails to show while opening
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity(wallpaperPathSave);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The loaded ad is released as soon as it shows, so the same ad object is
                        // never shown twice.
                        Splash.interstitial = null;
                    }

                });
            }

            // Because && binds tighter than ||, an ad is shown either before the timer completes
            // with none shown yet, or after it completes with at least one shown.
            if (!Splash.timeCompleted && Splash.adCount == 0 || Splash.timeCompleted && Splash.adCount > 0) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.show(Tattoos.this);
                    Openads.isShowingAd = true;
                    // Returning here leaves PhotoShare to the dismiss or failure callback; when no
                    // ad was loaded, one is requested for next time and the flow continues at
                    // once.
                    return;
                }
                loadInterstitial();
            }
        }
        passActivity(wallpaperPathSave);
    }

    /**
     * Requests the next interstitial in the background; Splash.interstitial holds it when loaded
     * and becomes null on failure, so the next save shows an ad only if loading finished in time.
     */
    private void loadInterstitial() {

        Splash.adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), getString(StringIds.interstitial), Splash.adRequest, new InterstitialAdLoadCallback() {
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
     * Opens the share screen with the saved file's path; this activity is not finished, so back
     * returns to the editor.
     */
    private void passActivity(String wallpaperPathSave) {

        Intent intent = new Intent(Tattoos.this, PhotoShare.class);
        intent.putExtra("from", "girls");
        intent.putExtra("pathSave", wallpaperPathSave);
        startActivity(intent);
        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
    }

    /**
     * Loads an anchored adaptive banner sized to the screen width in dp, e.g. 1080 px at density
     * 2.625 gives 411 dp.
     */
    public void loadbanner() {

        FrameLayout adContainerView = findViewById(EditorViewIds.ad_view_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(StringIds.banner));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Reports true when an active network is connected or still connecting.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }


    //    /////////////////////////////////////////////////Effects//////////////////////////////////////////////////////
    @Override
    public void onItemClick(View view, int position, int type) {
        try {
            effected_clicked = true;
            if (AppConstants.bitmap_category != null) {
                hair_style_man.setImageBitmap(ColorEffects.coloreffects(position, AppConstants.bitmap_category));
            }
            hair_style_man.invalidate();
            selectedEffect = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the previewed effect on the base photo and marks through click1 that an effect has
     * been applied.
     */
    public void applyEffect() {
        try {


            image_edit_save.setVisibility(View.VISIBLE);
            tool_text.setText("Tattoo Eitor");
            click1 = 33;

            if (AppConstants.bitmap_category != null) {
                eff_bmp = ColorEffects.coloreffects(selectedEffect, AppConstants.bitmap_category);
                hair_style_man.setImageBitmap(eff_bmp);
                hair_style_man.invalidate();
            }
            appliedEffect = selectedEffect;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Restores the last applied effect, or the unmodified photo through effect 0 if none was
     * applied, and moves the effects list selection to match.
     */
    private void dontApplyEffect() {
        try {
            image_edit_save.setVisibility(View.VISIBLE);
            tool_text.setText("Tattoo Eitor");
            if (click1 == 33) {
                if (AppConstants.bitmap_category != null) {
                    hair_style_man.setImageBitmap(ColorEffects.coloreffects(appliedEffect, AppConstants.bitmap_category));
                }

                hair_style_man.invalidate();
                effects_adapter.saveChanges(appliedEffect);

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

    //////////////////////////////////////////////////////////////Get Saved Locations and Names for Tatoo Downloads//////////////////////////////////////////
    public void getnamesandpaths() {
        try {
            allnames = new ArrayList<>();
            allpaths = new ArrayList<>();
            File path = new File(storagepathbgs);
            // A missing folder leaves both lists empty, so every remote tattoo shows its download
            // badge.
            if (path.isDirectory()) {
                for (final File file : path.listFiles()) {
                    String tempname = file.getName();
                    tempname = tempname.substring(0, tempname.indexOf("."));
                    allnames.add(tempname);
                    allpaths.add(file.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds the tiles at latpos and currentpos so their badges and selection are refreshed.
     */
    private void notifyPositionsOffline() {
        adapter.notifyItemChanged(latpos);
        adapter.notifyItemChanged(currentpos);
    }

    //////////////////////////////////////////////////////////////////TatoDownloader/////////////////////////////////////////////////////////

    private class TattooImageDownloader extends AsyncTask<Void, Void, Bitmap> {
        String url;
        String name;
        /**
         * Shown in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        ProgressDialogHelper progressDialog;
        int pos;

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                // Runs off the main thread.
                URL urls = new URL(url);
                InputStream in = urls.openStream();
                try {
                    // Returns null when the response cannot be decoded as an image, which
                    // onPostExecute treats like a network error.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new ProgressDialogHelper(Tattoos.this);
                progressDialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (result != null) {
                // The file is saved before the folder is rescanned, so the rescan below finds it
                // under the item id.
                saveDownloadedImage(result, name);
                if (tattoos_rec_lyt.getVisibility() == View.VISIBLE) {
                    tattoos_rec_lyt.setVisibility(View.GONE);
                }
                bitmap = result;
                if (bitmap != null) {
                    addSticker1(bitmap);
                }
                getnamesandpaths();
                notifyPositionsOffline();
            } else {
                Toast.makeText(getApplicationContext(), "Try After Sometime", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * name is the remote item's id and becomes the saved file's base name.
         */
        public TattooImageDownloader(String url, String name, int pos) {
            this.url = url;
            this.name = name;
            this.pos = pos;
        }
    }

    /////////////////////////////////////////////////Save Downloaded image using Id//////////////////////////////////////////////////
    private String saveDownloadedImage(Bitmap finalBitmap, String name) {
        File myDir = new File(storagepathbgs);
        myDir.mkdirs();
        String fname = name + ".png";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The media scanner is notified as with saved photos; the completion callback does
        // nothing.
        MediaScannerConnection.scanFile(Tattoos.this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
        return file.getAbsolutePath();
    }

    ////////////////////////////////////////////////////////////////Read All Download Json Datas to a List//////////////////////////////////
    public void readFromFile(String cat) {
        try {
            myModels = new ArrayList<>();
            File file = new File(BottomView.textfilepath);
            StringBuilder text = new StringBuilder();
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                // Lines are joined with newlines, which the JSON parser treats as whitespace.
                text.append('\n');
            }
            br.close();
            String jsonn = text.toString();
            jsonObject = new JSONObject(jsonn);
            JSONArray jsonArray = jsonObject.getJSONArray(cat);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jparams = jsonArray.getJSONObject(i);
                String id = jparams.getString("id");
                String url = jparams.getString("url");
                FrameItem itemss = new FrameItem();
                itemss.setId(id);
                itemss.setUrl(url);
                myModels.add(itemss);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
