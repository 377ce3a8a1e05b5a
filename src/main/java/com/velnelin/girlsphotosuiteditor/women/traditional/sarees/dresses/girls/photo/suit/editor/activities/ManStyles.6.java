package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.StickerAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.io.File;
import java.util.ArrayList;

/**
 * Editor screen that lays a sticker bitmap over the base photo and offers flip, color, opacity,
 * effects and text tools. It is its own listener for view clicks, effect picks and sticker events.
 */
public class ManStyles extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerView.StickerListener {

    private ArrayList<Bitmap> effectbitmaps;
    private EffectsAdapter effects_adapter;
    private SharedPreferences.Editor editor;

    private int intdata, currentpos;
    private String storagepathbgs, from, type, stk_path, category, imagetype;
    private Bitmap bitmap_stk;

    ImageView hair_style_man;
    LinearLayout hair_styles, Crown, sun_glasses,
            caps, eye_browse, eye_lases, eye_bolls,
            lips, edit_icons, sticker_rec_lyt, dog_clk, cat_clk, eye_clk, caps_clk, horn_clk,
            bowknot_clk, ghost_clk, choker_clk, necklace_clk, longchain_clk, earrings_clk,
            vaddanam_clk, bindi_clk, nosering_clk, papidibilla_clk, vanki_clk, image_edit_save;

    FloatingActionButton yes, opacity_ok, colors_ok, stk_rec_done;

    CardView card1, card3, card4, card5, card6, card8, card9, card10, card_dog, card_cat, card_eye,
            card_caps, card_horn, card_bowknot, card_ghost, card_choker, card_necklace, card_longchain,
            card_earrings, card_bindi, card_vaddanam, card_nosrring, card_papidibilla, card_vanki;

    private StickerAdapter recycropAdapter;
    private FrameAdapter adapter;
    RelativeLayout capture_photo_rel_layout, photo_man_back, txt_stkr_rel, seekbar_opacity_radius1,
            sel_stk_opt, effect_loading, lay_TextMain, pick_color;

    DisplayMetrics displayMetrics;
    LinearLayout flip, color, opacity, bottom_relative2, stickers, text, effets_clk,
            effect_layout;
    HorizontalScrollView sticker_items, sticker_items_snap, sticker_items_jewellery;
    RecyclerView effects_color_recycler;

    SeekBar opacity_seekbar;
    ImageButton flip_icon, color_icon, opacity_icon, effects_apply, effects_dont_apply;
    TextView color_text, opacity_text, tool_text, sticker_txt;
    Application app = Application.getInstance();
    ImageView sticker_icon;

    /**
     * Static, so any class can read them, and they are overwritten on every onCreate. They hold
     * the screen size divided by 1.2: 1080 x 2400 pixels gives 900.0 x 2000.0.
     */
    public static float Width, height;
    FrameLayout relative_stcker;
    RecyclerView colors_recycler_text_1, subcolors_recycler_text_1, pick_color_rec;
    TextView flip_text;

    DatabaseReference reference;
    RecyclerView type_recycler;
    String androidID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from here on is only printed. Listeners are registered at the very end of
        // this block, so an early failure leaves the screen drawn but with no click or touch
        // handling.
        try {
            setContentView(LayoutIds.activity_man_styles);
            // Settings.Secure.ANDROID_ID is a per-device string. It is only stored here.
            androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // This only builds a database path. getReference and child do not read or write
            // anything until the reference is used.
            reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");

            displayMetrics = getResources().getDisplayMetrics();
            Width = displayMetrics.widthPixels / 1.2f;

            height = displayMetrics.heightPixels / 1.2f;
            // getExtras() must not be null and must carry "type" and "from". A missing "from"
            // makes the equals call further down throw, which drops into the outer catch and skips
            // the rest of setup.
            type = getIntent().getExtras().getString("type");
            from = getIntent().getExtras().getString("from");
            RelativeLayout ad_lay = (RelativeLayout) findViewById(EditorViewIds.ad_lay);
            // The banner loads only when all three checks pass: the device is online, the app
            // instance exists and consent is granted. Otherwise the container is GONE, so it takes
            // no layout space.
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

            // Extras read in this block are guarded on their own, so a failure here or in
            // addnewtext or addtoast does not stop the layout setup that follows. "imgpos" and
            // "position" fall back to 0 when absent. The string extras fall back to null.
            try {
                imagetype = getIntent().getExtras().getString("imgtype");
                intdata = getIntent().getIntExtra("imgpos", 0);
                currentpos = getIntent().getIntExtra("position", 0);
                stk_path = getIntent().getStringExtra("str_path");
                category = getIntent().getStringExtra("cate");

                addnewtext();

                addtoast();


            } catch (Exception e) {
                e.printStackTrace();
            }


            // Each card is one fifth of the screen width, truncated to whole pixels: 1080 / 5.0 =
            // 216 and 1082 / 5.0 = 216.4 -> 216. Five cards together span the screen width, not
            // counting margins.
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

            // The path sits under app-private storage and ends in the "type" extra. A null type
            // becomes the literal segment "null" through string concatenation.
            storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".ExampleStudioGirls" + File.separator + type;
            // createFolder runs before getnamesandpaths in the same try, so if it throws, the
            // listing step is skipped. readFromFile has its own try and runs either way.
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
                // The base photo is taken from the static ImageActivity.bitmap and stored in
                // AppConstants before it is shown, so code that reads AppConstants.bitmap_category
                // sees the same bitmap.
                AppConstants.bitmap_category = ImageActivity.bitmap;
                hair_style_man.setImageBitmap(AppConstants.bitmap_category);
                tree(AppConstants.bitmap_category, capture_photo_rel_layout);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "from" picks the source of the title. "home" uses the fixed editor title. Any other
            // value defers to the "cate" extra. Every branch hides all three sticker strips while
            // the first sticker is placed.
            if (from.equals("home")) {
                tool_text.setText("Girls Photo Editor");
                sticker_items.setVisibility(View.GONE);
                sticker_items_snap.setVisibility(View.GONE);
                sticker_items_jewellery.setVisibility(View.GONE);

                // "staticstick" means intdata is a drawable resource id. Any other value means
                // stk_path is a file path. BitmapFactory returns null when it cannot decode either
                // one. A null imagetype throws here and ends setup through the outer catch.
                if (imagetype.equals("staticstick")) {
                    bitmap_stk = BitmapFactory.decodeResource(getResources(), intdata);
                    // The Handler is created on the UI thread in onCreate, so the sticker is added
                    // on the main looper 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // bitmap_stk was assigned just above, before this runnable was posted.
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
                // Only "jewellery" and "snap" are handled here. Any other category sets no title
                // and adds no sticker. A null category throws and skips the remaining setup,
                // including all listener registration.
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
            // The effect list starts empty, so the effect strip shows nothing until bitmaps are
            // added to effectbitmaps.
            effectbitmaps = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            effects_color_recycler.setLayoutManager(layoutManager);
            effects_adapter = new EffectsAdapter(this, effectbitmaps);
            effects_color_recycler.setAdapter(effects_adapter);
            effects_adapter.setClickListener(this);

            colors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.colors_recycler_text_1);
            colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            MainColorAdapter mainColorAdapter = new MainColorAdapter(AppConstants.maincolors);
            colors_recycler_text_1.setAdapter(mainColorAdapter);

            subcolors_recycler_text_1 = (RecyclerView) findViewById(EditorViewIds.subcolors_recycler_text_1);
            subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            SubColorAdapter mainColorAdapter1 = new SubColorAdapter(AppConstants.whitecolor);
            subcolors_recycler_text_1.setAdapter(mainColorAdapter1);

            pick_color_rec.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            recycropAdapter = new StickerAdapter(ManStyles.this);
            pick_color_rec.setAdapter(recycropAdapter);

            type_recycler.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
            adapter = new FrameAdapter(AppConstants.frameImages(type), 0);
            type_recycler.setAdapter(adapter);

            // The order matters: the clicked position is stored first, then read back to apply the
            // colors, and the adapter is refreshed last so the item highlight follows the new
            // position.
            recycropAdapter.setPositionClicked3(new StickerAdapter.StickerClickListener() {
                @Override
                public void EffectsClick1(View view, int frame_position) {
                    setFramePosition(ManStyles.this, frame_position);
                    setColors(getFramePosition(ManStyles.this));
                    getRecycropAdapter(ManStyles.this).notifyDataSetChanged();
                }
            });

            // Progress is divided by 255 to get the opacity: 255 -> 1.0, 128 -> about 0.502, 0 ->
            // 0.0. A seek bar max above 255 would give values over 1. An exception from the
            // opacity call, for example when no sticker is selected, is printed and the change is
            // dropped.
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
            // A touch on the canvas does nothing while the text editor panel is visible. Otherwise
            // it clears the sticker selection and closes an open tool panel. The bottom tool panel
            // is checked before the sticker list, so only one of them closes per touch. Then the
            // sticker strip for the current category reopens.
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
                                // The category string decides which strip reopens: "editor",
                                // "jewellery" or "snap". An unmatched value reopens no strip, but
                                // the sticker tab is still highlighted by the lines after the
                                // chain.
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
                                // This runs whichever branch matched, so the sticker tab highlight
                                // is set even when no strip was reopened.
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
                            // The save bar is restored only from INVISIBLE. If it is GONE, it
                            // stays hidden.
                            if (image_edit_save.getVisibility() == View.INVISIBLE) {
                                image_edit_save.setVisibility(View.VISIBLE);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returning false leaves the event unconsumed, so the click listener set on
                    // this same layout below still receives it.
                    return false;
                }
            });


            // Every control in this list routes to this activity's onClick. These registrations
            // come last, so they happen only if nothing above threw.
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


            // Item-category tabs. Like the tool buttons, they all route to the same onClick.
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

}
