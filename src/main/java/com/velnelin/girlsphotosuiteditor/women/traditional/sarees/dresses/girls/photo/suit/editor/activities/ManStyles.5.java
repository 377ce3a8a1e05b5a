package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView.StickerListener;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Editing screen for one photo. Sticker category pickers, text stickers, the sticker flip, colour
 * and opacity tools, colour effects and the save-and-share flow all go through onClick. The
 * category field chooses which of three sticker strips (sticker_items, sticker_items_jewellery,
 * sticker_items_snap) this screen drives. It is compared with "editor", "jewellery" and "snap",
 * and any other value leaves all three strips untouched.
 */
public class ManStyles extends AppCompatActivity
        implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerListener {

    LinearLayout Crown;
    private FrameAdapter adapter;
    LinearLayout bindi_clk;
    LinearLayout bottom_relative2;
    LinearLayout bowknot_clk;
    LinearLayout caps;
    LinearLayout caps_clk;
    RelativeLayout capture_photo_rel_layout;
    LinearLayout cat_clk;
    private String category;
    LinearLayout choker_clk;
    public TextView clrtxt;
    LinearLayout color;
    LinearLayout colorShow;
    ImageButton color_icon;
    TextView color_text;
    public ImageView colorim;
    FloatingActionButton colors_ok;
    LinearLayout dog_clk;
    LinearLayout earrings_clk;
    private SharedPreferences.Editor editor;
    LinearLayout effect_layout;
    RelativeLayout effect_loading;
    ImageButton effects_apply;
    ImageButton effects_dont_apply;
    LinearLayout effets_clk;
    LinearLayout eye_bolls;
    LinearLayout eye_browse;
    LinearLayout eye_clk;
    LinearLayout eye_lases;
    LinearLayout flip;
    ImageButton flip_icon;
    TextView flip_text;
    public ImageView fontim;
    LinearLayout fontsShow;
    public TextView fonttxt;
    LinearLayout ghost_clk;
    LinearLayout hair_styles;
    LinearLayout horn_clk;
    private StickerView imageSticker;
    LinearLayout image_edit_save;
    LinearLayout lay_colors_control;
    LinearLayout lay_fonts_control;
    LinearLayout lips;
    LinearLayout longchain_clk;
    LinearLayout necklace_clk;
    LinearLayout nosering_clk;
    LinearLayout opacity;
    ImageButton opacity_icon;
    FloatingActionButton opacity_ok;
    SeekBar opacity_seekbar;
    TextView opacity_text;
    LinearLayout papidibilla_clk;
    RelativeLayout photo_man_back;
    RelativeLayout pick_color;
    RelativeLayout seekbar_opacity_radius1;
    RelativeLayout sel_stk_opt;
    ImageView sticker_icon;
    HorizontalScrollView sticker_items;
    HorizontalScrollView sticker_items_jewellery;
    HorizontalScrollView sticker_items_snap;
    LinearLayout sticker_rec_lyt;
    TextView sticker_txt;
    LinearLayout stickers;
    FloatingActionButton stk_rec_done;
    private String storagepathbgs;
    LinearLayout sun_glasses;
    TextView tool_text;
    private String type;
    RecyclerView type_recycler;
    LinearLayout vaddanam_clk;
    LinearLayout vanki_clk;
    FloatingActionButton yes;
    /**
     * Read once when the activity object is created. The save flow treats a null value like
     * missing consent: it skips the interstitial and goes straight to the share screen.
     */
    Application app = Application.getInstance();

    /**
     * Single dispatcher for every clickable view, keyed by view id. Each branch catches its own
     * exceptions and only prints them, so a failure part way through (a null category included)
     * leaves the screen partly updated instead of crashing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every id except the stickers tab is handled in this branch. The stickers tab toggle is
        // the final else at the bottom of the method.
        if (id != EditorViewIds.stickers) {
            if (id == EditorViewIds.text_sticker) {
                try {
                    if (this.category.equals("editor")) {
                        // Slide_down only plays when the strip is actually showing, so opening the
                        // text tool from a closed strip animates nothing.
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
                    // A theme-coloured background with a white label and stickers_icon is the
                    // tab's unselected look. The selected look is the reverse: white background,
                    // theme-coloured label and stickers_icon_sel. The tab is meant to look
                    // selected exactly while a sticker strip is visible, so it is reset here after
                    // the strip closes.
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
                // Both this button and photo_man_back go through onBackPressed, so any back
                // handling in the activity applies to them too.
                if (id == EditorViewIds.hide_lay_TextMain_1) {
                    try {
                        onBackPressed();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.lay_fonts_control) {
                    try {
                        disableall();
                        colorShow.setVisibility(View.GONE);
                        fontsShow.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the save button's space in the toolbar.
                        // The done handlers restore it only when they find it INVISIBLE.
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
                        onBackPressed();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.dog_clk) {
                    try {
                        FirebaseDatabase firbase = FirebaseDatabase.getInstance();

                        DatabaseReference ref = firbase.getReference().child("Beauty Camera");
                        DatabaseReference BeautyStickers = ref.child("views").child("Dog").child("totalclicks");

                        // ServerValue.increment makes the database server add 1 to the stored
                        // number. Taps from many devices therefore accumulate instead of
                        // overwriting each other, and a node that does not exist yet starts from
                        // 0.
                        BeautyStickers.setValue(ServerValue.increment(1L));

                        this.type = "Dog";
                        // The path is rebuilt on every tap, so it names the folder of the category
                        // just chosen by the time createFolder and getnamesandpaths are called.
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
                        this.tool_text.setText("Choose Dog Face");
                        // Failures while preparing the folder or reading the list are only
                        // printed. The list below still opens with the images from
                        // AppConstants.frameImages.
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
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives a single
                        // scrolling row; false keeps the items in left-to-right order.
                        this.type_recycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
                        // A fresh adapter replaces the old one on every tap, so the list never
                        // keeps items from the previously chosen category.
                        FrameAdapter frameAdapter = new FrameAdapter(AppConstants.frameImages(this.type), 0);
                        this.adapter = frameAdapter;
                        this.type_recycler.setAdapter(frameAdapter);
                        // Slide_up only plays when the list is hidden. Tapping another category
                        // while the list is open swaps the content without replaying the
                        // animation.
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
                        // The category's sticker strip is closed while the item list is open. One
                        // of the done handlers (stk_rec_done and the others) brings it back.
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

                        this.type = "CatFace";
                        this.tool_text.setText("Choose Cat Face");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "AngryEyes";
                        this.tool_text.setText("Choose Angry Eyes");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Hats";
                        this.tool_text.setText("Choose Hats");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Horn";
                        this.tool_text.setText("Choose Horns");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Bowknot";
                        this.tool_text.setText("Choose Bowknots");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Ghost";
                        this.tool_text.setText("Choose Ghost Faces");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Hair";
                        this.tool_text.setText("Choose Hair Styles");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Crowns";
                        this.tool_text.setText("Choose Crowns");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Goggles";
                        this.tool_text.setText("Choose Spects");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Eyebrowse";
                        this.tool_text.setText("Choose Eyebrows");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "EyeLases";
                        this.tool_text.setText("Choose EyeLashes");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Eyebolls";
                        this.tool_text.setText("Choose Eyebolls");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Lips";
                        this.tool_text.setText("Choose Lips");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Caps";
                        this.tool_text.setText("Choose Caps");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Choker";
                        this.tool_text.setText("Choose Choker");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Necklace";
                        this.tool_text.setText("Choose Necklace");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Chains";
                        this.tool_text.setText("Choose Chains");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Earrings";
                        this.tool_text.setText("Choose Earrings");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Vaddanam";
                        this.tool_text.setText("Choose Waist Belt");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Bindi";
                        this.tool_text.setText("Choose Bindi");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "NoseRing";
                        this.tool_text.setText("Choose Nose Ring");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Papidibilla";
                        this.tool_text.setText("Choose Maang Tikka");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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

                        this.type = "Vanki";
                        this.tool_text.setText("Choose Armlets");
                        this.storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + this.type;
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
                        // Called before the layout is rendered, so whatever it changes on screen
                        // is already in place when the bitmap is taken.
                        removeImageViewControll();
                        // A new single-thread executor is created for every tap on save.
                        Executor executor = Executors.newSingleThreadExecutor();
                        // Bound to the main looper because the continuation touches views and
                        // preferences and starts an activity.
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Render and save the edited photo off the main thread, then continue to sharing on the main thread.
                        executor.execute(new Runnable() {

                            public void run() {
                                try {
                                    finalImage = ConvertLayoutToBitmap(capture_photo_rel_layout);
                                    imagePath = callSaveImageToExternal(finalImage);
                                    // The saved file is decoded back from disk, so
                                    // AppConstants.setwallpaper holds what was actually written,
                                    // not the in-memory render.
                                    AppConstants.setwallpaper = BitmapFactory.decodeFile(imagePath);
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                                // Posted whether or not the block above threw. If it threw,
                                // imagePath still holds whatever it held before this tap, and that
                                // value is stored and passed on.
                                handler.post(new Runnable() {

                                    public void run() {
                                        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ManStyles.this);
                                        editor = sharedPreferences.edit();
                                        // The last saved path is kept under "gtgt". apply updates
                                        // the in-memory preferences at once and writes to disk in
                                        // the background.
                                        editor.putString("gtgt", imagePath).apply();
                                        Intent i;
                                        // When the consent status is false, or app is null, no ad
                                        // is involved and the user goes straight to PhotoShare.
                                        if (app != null && app.getConsentStatus()) {
                                            if (Splash.interstitial != null) {
                                                // The callback is attached before the show decision
                                                // below, so it is in place whenever show is called.
                                                // When the gate skips the ad, the callback simply
                                                // goes unused.
                                                Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                                                    // When an ad is shown, navigation to PhotoShare
                                                    // happens only here or in the failure callback; the
                                                    // code below returns right after calling show.
                                                    public void onAdDismissedFullScreenContent() {
                                                        Openads.isShowingAd = false;
                                                        Splash.adCount++;
                                                        // Each dismissed or failed ad increments adCount and
                                                        // restarts Splash.mCountDownTimer. adCount feeds the
                                                        // show gate below.
                                                        Splash.mCountDownTimer.start();
                                                        callLoadInterstitial();
                                                        Intent intent = new Intent(ManStyles.this, PhotoShare.class);
                                                        intent.putExtra("from", "girls");
                                                        intent.putExtra("pathSave", imagePath);
                                                        startActivity(intent);
                                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                                    }

                                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                        Splash.adCount++;
                                                        Splash.mCountDownTimer.start();
                                                        callLoadInterstitial();
                                                        Intent intent = new Intent(ManStyles.this, PhotoShare.class);
                                                        intent.putExtra("from", "girls");
                                                        intent.putExtra("pathSave", imagePath);
                                                        startActivity(intent);
                                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                                    }

                                                    public void onAdShowedFullScreenContent() {
                                                        // Cleared once the ad is shown, so the same ad
                                                        // object is never shown twice. The next show needs a
                                                        // newly assigned interstitial.
                                                        Splash.interstitial = null;
                                                    }
                                                });
                                            }
                                            // An ad is shown when timeCompleted is false and
                                            // adCount is 0 (the first one), or when timeCompleted
                                            // is true and adCount is above 0. With (timeCompleted,
                                            // adCount) = (false, 0) it shows; (false, 1) skips;
                                            // (true, 0) skips; (true, 2) shows.
                                            if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                                                InterstitialAd interstitialAd = Splash.interstitial;
                                                if (interstitialAd != null) {
                                                    interstitialAd.show(ManStyles.this);
                                                    // Set right after show, so other ad code sees a
                                                    // full-screen ad in progress. It is cleared in
                                                    // onAdDismissedFullScreenContent.
                                                    Openads.isShowingAd = true;
                                                    return;
                                                } else {
                                                    // No ad is ready here. Another load is requested and
                                                    // the user continues to the share screen without
                                                    // waiting.
                                                    callLoadInterstitial();
                                                    i = new Intent(ManStyles.this, PhotoShare.class);
                                                }
                                            } else {
                                                i = new Intent(ManStyles.this, PhotoShare.class);
                                            }
                                        } else {
                                            i = new Intent(ManStyles.this, PhotoShare.class);
                                        }
                                        // All three routes to PhotoShare put the same "from" and
                                        // "pathSave" extras and use the same transition. Keep them
                                        // in step.
                                        i.putExtra("from", "girls");
                                        i.putExtra("pathSave", imagePath);
                                        startActivity(i);
                                        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);
                                    }
                                });
                            }
                        });
                        return;
                    } catch (Exception e26) {
                        e26.printStackTrace();
                        return;
                    }
                } else if (id == EditorViewIds.yes) {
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
                        // Only an INVISIBLE save button is restored, which matches the INVISIBLE
                        // state set by the panels that hide it.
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
                        // Closes the item list opened by a category branch.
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
                        // The colour tab returns to its unselected look once the colour panel is
                        // closed.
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
                        // The opacity tab returns to its unselected look once the opacity panel is
                        // closed.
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
                    this.tool_text.setText("Choose Sticker Flip");
                    try {
                        removeImageViewControll();
                        StickerView currentSticker = this.imageSticker;
                        if (currentSticker != null) {
                            currentSticker.flipHorizontally();
                            // The animation only plays when the tool bar was hidden, but the bar
                            // is made visible either way.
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
                        // Flip is a one-shot action, so after the tap its tab keeps the unselected
                        // look, like the other two.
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
                        if (this.seekbar_opacity_radius1.getVisibility() == View.GONE) {
                            this.seekbar_opacity_radius1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                            this.seekbar_opacity_radius1.setVisibility(View.VISIBLE);
                            StickerView currentSticker2 = this.imageSticker;
                            if (currentSticker2 != null) {
                                // The seekbar works in 0 to 255 and sticker opacity in 0 to 1. An
                                // opacity of 0.5 gives 127, because the cast drops the .5.
                                // Progress is only synced when the panel opens, not when it
                                // closes.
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
                        StickerView currentSticker3 = this.imageSticker;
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
                            // The loading indicator covers the whole animation. It is hidden again
                            // on every path through onAnimationEnd, the error path included.
                            effect_loading.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                // Without a picked image, no effect preview is built and the panel
                                // stays closed.
                                if (AppConstants.bitmap_category == null) {
                                    Toast.makeText(ManStyles.this, "Please Pic Image First", Toast.LENGTH_SHORT).show();
                                } else if (effect_layout.getVisibility() == View.GONE) {
                                    try {
                                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                                        effect_layout.setVisibility(View.VISIBLE);
                                        BitmapFactory.decodeResource(getResources(), DrawableRes.color_effect_new);
                                        effect_lyt_bmp = ConvertLayoutToBitmap(capture_photo_rel_layout);
                                        // Previews are built from a fixed 600 x 600 copy of the
                                        // capture, so the aspect ratio is not kept: a 1080 x 1920
                                        // capture becomes 600 x 600.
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
                    // Discards the effect. The title is reset only when the panel was open.
                    try {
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
            // The stickers tab toggles the current category's strip and flips the tab between its
            // selected and unselected looks to match.
            try {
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
}
