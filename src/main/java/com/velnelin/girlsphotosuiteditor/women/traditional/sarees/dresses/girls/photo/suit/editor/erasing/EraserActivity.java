/*
 * Runs the background-eraser screen for a picture handed over in CamActivity's static fields.
 * onCreate loads the views, waits for the first layout of the main_rel_parent container to learn
 * its size, then, 10 ms later, starts importImageFromUri, which scales and centres the picture on
 * a worker thread. Closing the import progress dialog calls applyImageBitmap on the UI thread,
 * which builds the DrawView, a red-tinted overlay and a shader view, and starts in erase mode.
 * Tool clicks in onClick set the DrawView mode (0 zoom, 1 erase, 2 auto, 3 lasso, 4 restore), and
 * setSelected switches the panels to match. The Done button captures three views into static
 * bitmaps, opens Traditional and finishes.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.Traditional;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ZoomTouchListener;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;

public class EraserActivity extends Activity implements View.OnClickListener {

    /**
     * Only onActivityResult checks this request code; a RESULT_OK result under it makes this
     * activity finish with RESULT_OK as well.
     */
    private static final int REQUEST_FEATHER_ACTIVITY = 224;
    /**
     * Stays null until applyImageBitmap runs, so onClick and the seek bar listeners check for null
     * before using it.
     */
    private DrawView drawView;


    private ProgressBar pBar;
    private ImageButton back_btn, btn_up, btn_bg, btn_brush;
    LinearLayout btn_done_shadow;

    private RelativeLayout rel_up_btns, rel_down_btns, rel_seek_container, offset_seekbar_lay;
    private RelativeLayout lay_threshold_seek;
    private RelativeLayout inside_cut_lay, outside_cut_lay, lay_reset;
    private RelativeLayout radius_lay, lay_undo, lay_redo, rel_down, rel_zoom, rel_bw, rel_color, rel_desc, rel_arrow_up;
    private LinearLayout rel_instr;
    private RelativeLayout rel_instr1, rel_instr2;
    private ImageButton btn_reset, undo_btn, redo_btn;
    /**
     * ExportTask sets this to a capture of firstbit; its onPostExecute opens the next screen only
     * when this is non-null.
     */
    public static Bitmap bitmap;
    public static LinearLayout zoom_btn_rel;
    private ImageView auto_btn, erase_btn, restore_btn, zoom_btn;
    private FloatingActionButton lasso_btn;
    private ImageView greenLayerView, tbg_img;
    /**
     * All three arrays are filled in initUI in the order auto, erase, restore, lasso, zoom.
     */
    private View[] btnArr = new View[5];
    private View[] btnArr1 = new View[5];
    private View[] btntext = new View[5];
    /**
     * setSelected sets this to 1 for the zoom tool and to 0 for erase, auto, lasso and restore.
     */
    public static int zoom_select;
    private CheckBox mCheckBox;

    /**
     * Screen width, and screen height less 120 dp, both set in onCreate; importImageFromUri and
     * getGreenLayerBitmap resize to this size.
     */
    private int width, height;
    /**
     * ExportTask fills this and relativebitmap by drawing photoframe and rlp into new bitmaps.
     */
    public static Bitmap screenshot;
    public static Bitmap relativebitmap;
    private TextView txt_undo, txt_desc, txt_redo;
    private TextView headertext, txt_radius;
    LinearLayout auto_hint;
    ImageView hint_close;
    private Animation animSlideUp, animSlideDown;
    private RelativeLayout main_rel;
    private RelativeLayout firstbit;
    private RelativeLayout autosel, erasesel, restoresel, zoomsel;

    RelativeLayout erase_loading;
    public static Bitmap bgCircleBit;
    SharedPreferences pref;

    public static Bitmap frame;
    ImageView photoframe;
    RelativeLayout rlp;

    /**
     * Size of the picture after resizing and before it is centred in the container;
     * importImageFromUri sets both.
     */
    public static int orgBitWidth = 0;
    public static int orgBitHeight = 0;
    /**
     * onCreate sets this to 2 before any image work starts.
     */
    public static int curBgType = 1;
    /**
     * Set to 1 for auto, 2 for erase and 4 for zoom; the lasso and restore tools leave it as it
     * was.
     */
    private int click;
    public static boolean apply_earse;
    /**
     * Kept equal to the mirror checkbox and to DrawView.touch_clk; onCreate, the checkbox listener
     * and the zoom branch of setSelected update all three together.
     */
    public static boolean mirrorenable;

    /**
     * Starts as CamActivity.screenshot, is replaced by the resized and then the centred bitmap
     * during import, and is recycled at the end of applyImageBitmap.
     */
    private Bitmap baseBitmap = null;
    private String from;
    private LinearLayout auto_btn_rel, erase_btn_rel, restore_btn_rel, lay_lasso_cut, erse_und_red,
            lasso_btn_rel, lay_offset_seek;
    private LinearLayout save_btn;
    Typeface ttf;

    /**
     * initUI reads these two four times and each read overwrites the last, so only the fourth
     * read's values remain.
     */
    private int mColorNormal;
    private int mColorPressed;
    /**
     * Mutable copy of the resized picture before centring; getGreenLayerBitmap draws it at the
     * same centred offset again.
     */
    public static Bitmap orgBitmap;
    /**
     * Repeat-tiled shader built from the centred original, resized to width by height;
     * getGreenLayerBitmap creates it.
     */
    public static BitmapShader patternBMPshader;
    private ImageModel shaderView;
    private SeekBar seekBar, offset_seekbar, offset_seekbar1, offset_seekbar2,
            threshold_seekbar, radius_seekbar;
    /**
     * The import thread sets this on failure; the progress dialog's dismiss listener reads it to
     * choose between an error toast and applyImageBitmap.
     */
    private boolean showDialog = false;

    /**
     * FeatherSeekListener updates this; it stays 10 until the user moves the feather bar, because
     * onCreate sets the bar's progress before adding the listener.
     */
    public static int feathrprgrs = 10;
    /**
     * Measured size of main_rel_parent from its first layout pass; the import and
     * getGreenLayerBitmap use it as the canvas size, which is why the import waits for that pass.
     */
    int height22, width22;

    public final String PREFERENCE_NAME = "MyPreference";
    SharedPreferences sharedpreferences;
    private static final String MyPREFERENCES = "MyPrefs";
    public Uri selectedImageUri;

    /**
     * True only while the restore tool is selected.
     */
    private boolean restore = false;


    /**
     * Shows the animated help dialog for the auto tool unless the "erase_dialog" flag is false;
     * the flag defaults to true, so the dialog appears until the user ticks the checkbox and
     * presses OK.
     */
    private void giffimage() {
        pref = getSharedPreferences(PREFERENCE_NAME, 0);
        if (pref.getBoolean("erase_dialog", true)) {
            final Dialog builder = new Dialog(EraserActivity.this);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView; the background below is the fully transparent colour 0.
            builder.getWindow().requestFeature(1);
            builder.setContentView(LayoutIds.erase_dialog_gif2);
            builder.setCancelable(false);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ((AnimationDrawable) ((ImageView) builder.findViewById(EditorViewIds.zommgifim3)).getBackground()).start();
            // The ImageView's background, cast and started just above, must be an
            // AnimationDrawable in this layout, or the cast throws.
            final CheckBox checkds11 = builder.findViewById(EditorViewIds.checkds);
            View ok = builder.findViewById(EditorViewIds.ok);

            ok.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Both choices are written with commit, so the flag is on disk before the
                    // dialog closes; ticking stores false and stops the dialog from showing again.
                    if (checkds11.isChecked()) {
                        pref.edit().putBoolean("erase_dialog", false).commit();
                    } else {
                        pref.edit().putBoolean("erase_dialog", true).commit();
                    }
                    builder.dismiss();
                }
            });
            builder.show();
        }
        pref.edit().commit();
    }

    /**
     * Same flow as giffimage but for the zoom tool, using the "zoom_dialog" flag and the
     * custom_dialog_gif2 layout.
     */
    private void giffimage1() {
        pref = getSharedPreferences(PREFERENCE_NAME, 0);
        if (pref.getBoolean("zoom_dialog", true)) {
            final Dialog builder = new Dialog(EraserActivity.this);
            builder.getWindow().requestFeature(1);
            builder.setContentView(LayoutIds.custom_dialog_gif2);
            builder.setCancelable(false);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ((AnimationDrawable) ((ImageView) builder.findViewById(EditorViewIds.zommgifim3)).getBackground()).start();
            final CheckBox checkds11 = builder.findViewById(EditorViewIds.checkds);
            View ok = builder.findViewById(EditorViewIds.ok);


            ok.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    if (checkds11.isChecked()) {
                        pref.edit().putBoolean("zoom_dialog", false).commit();
                    } else {
                        pref.edit().putBoolean("zoom_dialog", true).commit();
                    }
                    builder.dismiss();
                }
            });
            builder.show();
        }
        pref.edit().commit();
    }



    /**
     * The uri is only saved in selectedImageUri; the pixels come from baseBitmap, which onCreate
     * took from CamActivity.screenshot. The work runs on a new thread, and closing the progress
     * dialog hands control back to the UI thread.
     */
    private void importImageFromUri(final Uri uri) {
        selectedImageUri = uri;
        showDialog = false;
        // The worker thread closes this dialog on success and on failure alike; Dialog.dismiss may
        // be called from any thread, and the dismiss listener below is the only path to
        // applyImageBitmap.
        final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "Image Importing", "Please wait");
        ringProgressDialog.setCancelable(false);
        new Thread(new Runnable() {
            public void run() {
                try {

                    baseBitmap.getWidth();
                    if (baseBitmap.getWidth() <= width) {
                        baseBitmap.getHeight();
                    }
                    // Resizes when either side is over the target or both are under it. With a
                    // 1080×1560 target, 2000×1500 and 800×1000 are resized, while 1080×1000 is
                    // left unchanged because its width is not smaller.
                    if (baseBitmap.getWidth() > width || baseBitmap.getHeight() > height || (baseBitmap.getWidth() < width && baseBitmap.getHeight() < height)) {
                        baseBitmap = EraserUtils.resizeBitmap(baseBitmap, width, height);
                    }
                    if (baseBitmap == null) {
                        showDialog = true;
                    } else if (baseBitmap != null) {

                        // Copied before centring so orgBitmap keeps the resized dimensions that
                        // orgBitWidth and orgBitHeight record.
                        orgBitmap = baseBitmap.copy(baseBitmap.getConfig(), true);

                        orgBitWidth = baseBitmap.getWidth();
                        orgBitHeight = baseBitmap.getHeight();

                        // Centres the picture on a transparent canvas the size of the container.
                        // With width22 1080 and a picture 900 wide, it is drawn at x = 90; a
                        // picture wider than the container gets a negative offset and its edges
                        // are cut off.
                        Bitmap temp = Bitmap.createBitmap(width22, height22, baseBitmap.getConfig());
                        Canvas c = new Canvas(temp);
                        c.drawColor(Color.TRANSPARENT);
                        c.drawBitmap(baseBitmap, ((width22 - (baseBitmap.getWidth())) / 2), ((rlp.getHeight() - (baseBitmap.getHeight())) / 2), null);
                        baseBitmap = temp;
                    }

                    // Keeps the progress dialog up for at least 100 ms before closing it.
                    Thread.sleep(100);
                    ringProgressDialog.dismiss();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    showDialog = true;
                    ringProgressDialog.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    showDialog = true;
                    ringProgressDialog.dismiss();
                }


            }
        }).start();
        ringProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            public void onDismiss(DialogInterface dialog) {
                // Runs when the worker thread closes the dialog: on failure it shows a toast and
                // finishes, otherwise it builds the editor views from the centred baseBitmap.
                if (showDialog) {
                    Toast.makeText(EraserActivity.this, getResources().getString(StringIds.import_error), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                try {
                    applyImageBitmap();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the views and registers this activity as the click listener. It also wires the
     * offset, radius, threshold and reset controls, and must run before applyImageBitmap, which
     * sets their progress.
     */
    private void initUI() {
        rel_arrow_up = findViewById(EditorViewIds.rel_arrow_up);
        rel_color = findViewById(EditorViewIds.rel_color);
        rel_bw = findViewById(EditorViewIds.rel_bw);
        rel_zoom = findViewById(EditorViewIds.rel_zoom);
        rel_desc = findViewById(EditorViewIds.rel_desc);
        rel_instr = findViewById(EditorViewIds.rel_instr);


        rel_instr1 = findViewById(EditorViewIds.rel_instr1);
        rel_instr2 = findViewById(EditorViewIds.rel_instr2);
        offset_seekbar_lay = findViewById(EditorViewIds.offset_seekbar_lay);

        rel_seek_container = findViewById(EditorViewIds.rel_seek_container);

        auto_btn_rel = findViewById(EditorViewIds.auto_btn_rel);
        erase_btn_rel = findViewById(EditorViewIds.erase_btn_rel);
        restore_btn_rel = findViewById(EditorViewIds.restore_btn_rel);
        lasso_btn_rel = findViewById(EditorViewIds.lasso_btn_rel);
        zoom_btn_rel = findViewById(EditorViewIds.zoom_btn_rel);

        headertext = findViewById(EditorViewIds.headertext);
        txt_desc = findViewById(EditorViewIds.txt_desc);

        main_rel = findViewById(EditorViewIds.main_rel);
        firstbit = findViewById(EditorViewIds.firstbit);

        lay_threshold_seek = findViewById(EditorViewIds.lay_threshold_seek);
        erse_und_red = findViewById(EditorViewIds.erse_und_red);
        lay_offset_seek = findViewById(EditorViewIds.lay_offset_seek);
        lay_lasso_cut = findViewById(EditorViewIds.lay_lasso_cut);
        inside_cut_lay = findViewById(EditorViewIds.inside_cut_lay);
        outside_cut_lay = findViewById(EditorViewIds.outside_cut_lay);
        undo_btn = findViewById(EditorViewIds.btn_undo);
        redo_btn = findViewById(EditorViewIds.btn_redo);
        btn_reset = findViewById(EditorViewIds.btn_reset);
        lay_undo = findViewById(EditorViewIds.lay_undo);
        lay_redo = findViewById(EditorViewIds.lay_redo);
        lay_reset = findViewById(EditorViewIds.lay_reset);
        radius_lay = findViewById(EditorViewIds.radius_lay);

        btn_up = findViewById(EditorViewIds.btn_up);

        rel_up_btns = findViewById(EditorViewIds.rel_up_btns);
        rel_down_btns = findViewById(EditorViewIds.rel_down_btns);
        rel_down = findViewById(EditorViewIds.rel_down);
        auto_btn = findViewById(EditorViewIds.auto_btn);
        erase_btn = findViewById(EditorViewIds.erase_btn);
        restore_btn = findViewById(EditorViewIds.restore_btn);
        lasso_btn = findViewById(EditorViewIds.lasso_btn);
        zoom_btn = findViewById(EditorViewIds.zoom_btn);
        back_btn = findViewById(EditorViewIds.btn_back);
        btn_done_shadow = findViewById(EditorViewIds.btn_done_shadow);
        btn_bg = findViewById(EditorViewIds.btn_bg);
        btn_brush = findViewById(EditorViewIds.btn_brush);
        tbg_img = findViewById(EditorViewIds.tbg_img);
        txt_undo = findViewById(EditorViewIds.txt_undo);
        txt_redo = findViewById(EditorViewIds.txt_redo);
        btn_up.setOnClickListener(this);
        rel_down.setOnClickListener(this);
        back_btn.setOnClickListener(this);
        undo_btn.setOnClickListener(this);
        redo_btn.setOnClickListener(this);
        lay_redo.setOnClickListener(this);
        lay_undo.setOnClickListener(this);
        // Undo and redo start disabled; the DrawView's UndoRedoListener later changes the enabled
        // state of undo_btn and redo_btn through setBGDrawable.
        undo_btn.setEnabled(false);
        redo_btn.setEnabled(false);
        lay_redo.setEnabled(false);
        lay_undo.setEnabled(false);

        erase_btn.setOnClickListener(this);
        erase_btn_rel.setOnClickListener(this);
        zoom_btn_rel.setOnClickListener(this);
        restore_btn_rel.setOnClickListener(this);
        auto_btn.setOnClickListener(this);
        auto_btn_rel.setOnClickListener(this);
        lasso_btn.setOnClickListener(this);
        restore_btn.setOnClickListener(this);
        zoom_btn.setOnClickListener(this);

        inside_cut_lay.setOnClickListener(this);
        outside_cut_lay.setOnClickListener(this);
        btn_done_shadow.setOnClickListener(this);

        btnArr[0] = findViewById(EditorViewIds.auto_btn_lay);
        btnArr[1] = findViewById(EditorViewIds.erase_btn_lay);
        btnArr[2] = findViewById(EditorViewIds.restore_btn_lay);
        btnArr[3] = findViewById(EditorViewIds.lasso_btn_lay);
        btnArr[4] = findViewById(EditorViewIds.zoom_btn_lay);

        btntext[0] = findViewById(EditorViewIds.auto_btn_txt);
        btntext[1] = findViewById(EditorViewIds.erase_btn_txt);
        btntext[2] = findViewById(EditorViewIds.restore_btn_txt);
        btntext[3] = findViewById(EditorViewIds.zoom_btn_txt);
        btntext[4] = findViewById(EditorViewIds.zoom_btn_txt);

        btnArr1[0] = findViewById(EditorViewIds.auto_btn_lay1);
        btnArr1[1] = findViewById(EditorViewIds.erase_btn_lay1);
        btnArr1[2] = findViewById(EditorViewIds.restore_btn_lay1);
        btnArr1[3] = findViewById(EditorViewIds.lasso_btn_lay1);
        btnArr1[4] = findViewById(EditorViewIds.zoom_btn_lay1);

        offset_seekbar = findViewById(EditorViewIds.offset_seekbar);
        offset_seekbar1 = findViewById(EditorViewIds.offset_seekbar1);
        // Progress 150 is the centre of the offset scale and maps to an offset of 0 in the
        // listener below.
        offset_seekbar1.setProgress(150);
        offset_seekbar2 = findViewById(EditorViewIds.offset_seekbar2);

        // Floating button colours
        TypedArray attr = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
        mColorNormal = attr.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xFF7906CA);
        mColorPressed = attr.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xFF534160);

        TypedArray attr1 = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
        mColorNormal = attr1.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xFFD20232);
        mColorPressed = attr1.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xFF611124);

        TypedArray attr2 = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
        mColorNormal = attr2.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xFF0366A9);
        mColorPressed = attr2.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xFF0F3956);

        TypedArray attr3 = obtainStyledAttributes(FloatingActionButton.attrsnew, StyleableIds.FloatingActionButton, FloatingActionButton.defsattr, 0);
        // These are the values that remain, falling back to 0xFF009688 and 0xFF2D847C when the
        // theme does not define them.
        mColorNormal = attr3.getColor(StyleableIds.FloatingActionButton_fab_colorNormal, 0xFF009688);
        mColorPressed = attr3.getColor(StyleableIds.FloatingActionButton_fab_colorPressed, 0xFF2D847C);

        // Shared by all three offset bars, which gives one offset for every tool. Progress 150
        // gives 0, 100 gives -50 and 200 gives +50. fromUser is ignored, so a setProgress call
        // that changes the value also moves the DrawView offset.
        SeekBar.OnSeekBarChangeListener offsetListener = new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawView != null) {
                    drawView.setOffset(progress - 150);
                    drawView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        offset_seekbar.setOnSeekBarChangeListener(offsetListener);
        offset_seekbar1.setOnSeekBarChangeListener(offsetListener);
        offset_seekbar2.setOnSeekBarChangeListener(offsetListener);

        radius_seekbar = findViewById(EditorViewIds.radius_seekbar);
        radius_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (drawView != null) {
                    // Adds 2 so the smallest brush has radius 2; for example, progress 40 gives
                    // radius 42.
                    drawView.setRadius(progress + 2);
                    drawView.invalidate();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        threshold_seekbar = findViewById(EditorViewIds.threshold_seekbar);
        threshold_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Applied only when the finger lifts, as progress + 10, so progress 20 gives a
            // threshold of 30. A setProgress call never reaches this, so the threshold is not set
            // from the bar until the user drags it.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (drawView != null) {
                    drawView.setThreshold(seekBar.getProgress() + 10);
                }
            }
        });
        btn_reset.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // reset runs on the UI thread through runOnUiThread; the one-second sleep only
                // delays the end of this helper thread.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    drawView.reset();
                                }
                            });
                            Thread.sleep(1000);
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Runs on the UI thread once the import succeeds. It needs the centred baseBitmap, orgBitmap
     * and width22/height22. It builds the DrawView and the tinted overlay, starts in erase mode
     * and ends by recycling baseBitmap, so it cannot run a second time with the same bitmap.
     */
    private void applyImageBitmap() {
        drawView = new DrawView(this);
        RelativeLayout.LayoutParams shaderParam = new RelativeLayout.LayoutParams(-1, 400);
        shaderParam.addRule(10);
        drawView.setBackgroundColor(0);
        greenLayerView = new ImageView(this);
        // Hides the erase_loading panel that onCreate showed with show().
        dismiss();

        drawView.setImageBitmap(baseBitmap);
        photoframe.setImageBitmap(frame);

        // Must run before baseBitmap is recycled below, because getGreenLayerBitmap reads
        // baseBitmap's config.
        greenLayerView.setImageBitmap(getGreenLayerBitmap(baseBitmap));
        // Same state the erase button sets in onClick: mode 1, click 2, erase panel selected, and
        // touches going to the DrawView instead of a zoom listener.
        drawView.setMODE(1);
        click = 2;
        restore = false;

        setSelected(EditorViewIds.erase_btn_lay);
        drawView.enableTouchClear(true);
        main_rel.setOnTouchListener(null);

        drawView.setMODE(1);
        drawView.invalidate();
        offset_seekbar.setProgress(150);

        // Setting the radius bar to 40 makes its listener call setRadius(42); the direct
        // setRadius(40) below runs after it and wins.
        radius_seekbar.setProgress(40);
        threshold_seekbar.setProgress(20);

        drawView.setRadius(40);
        drawView.setOffset(0);

        RelativeLayout mainLayout = findViewById(EditorViewIds.main_rel_parent);
        // The shader view is added to main_rel_parent, full width and 300 px high, and handed to
        // the DrawView to draw into.
        shaderView = new ImageModel(this);
        shaderView.setLayoutParams(new RelativeLayout.LayoutParams(-1, 300));
        mainLayout.addView(shaderView);
        drawView.setShaderView(shaderView);
        // 1 / 1 and 0 / 1 are integer 1 and 0, so any zoom or pan left on main_rel is cleared
        // before the new views go in.
        main_rel.setScaleX(1 / 1);
        main_rel.setScaleY(1 / 1);
        main_rel.setTranslationX(0 / 1);
        main_rel.setTranslationY(0 / 1);
        main_rel.removeAllViews();
        // The overlay is added first so it lies under the DrawView, and it stays hidden until the
        // restore tool is chosen.
        main_rel.addView(greenLayerView);
        main_rel.addView(drawView);
        drawView.invalidate();

        greenLayerView.setVisibility(View.GONE);

        // Picks the normal or the greyed (_1) icon and shows the step count; setBGDrawable posts
        // to the UI thread, so DrawView may call this from any thread.
        drawView.setUndoRedoListener(new DrawView.UndoRedoListener() {
            @Override
            public void enableRedo(final boolean enable, final int count) {
                if (enable) {
                    setBGDrawable(txt_redo, count, redo_btn, DrawableRes.ic_redo, enable);
                    return;
                }
                setBGDrawable(txt_redo, count, redo_btn, DrawableRes.ic_redo_1, enable);

            }

            @Override
            public void enableUndo(final boolean enable, final int count) {
                if (enable) {
                    setBGDrawable(txt_undo, count, undo_btn, DrawableRes.ic_undo, enable);
                    return;
                }
                setBGDrawable(txt_undo, count, undo_btn, DrawableRes.ic_undo_1, enable);
            }
        });

        // From here on only orgBitmap and the bitmaps inside the views hold the picture.
        baseBitmap.recycle();
        // Modes 0 and 1 show the seek container when an action starts; mode 5 hides the offset bar
        // when an action finishes. Both are posted to the UI thread.
        drawView.setActionListener(new DrawView.ActionListener() {
            @Override
            public void onAction(final int mode) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (mode == 0) {
                            rel_seek_container.setVisibility(View.VISIBLE);
                        }
                        if (mode == 1) {
                            rel_seek_container.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onActionCompleted(final int mode) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (mode == 5) {
                            offset_seekbar_lay.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Showing does nothing if the upper bar is already visible, slides it up and hides the lower
     * bar when the slide ends. Hiding works only while the upper bar is visible: the lower bar
     * appears as the slide-down starts and the upper bar is removed when it ends.
     */
    private void showButtonsLayout(boolean show) {
        if (show) {
            if (rel_up_btns.getVisibility() == View.VISIBLE) {
                return;
            }
            rel_up_btns.setVisibility(View.VISIBLE);
            rel_up_btns.startAnimation(animSlideUp);
            animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    rel_down_btns.setVisibility(View.INVISIBLE);
                }
            });
        } else if (rel_up_btns.getVisibility() == View.VISIBLE) {
            rel_up_btns.startAnimation(animSlideDown);
            animSlideDown.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    rel_down_btns.setVisibility(View.VISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    rel_up_btns.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. It returns null for a null
     * view, or when drawing throws, for example with a zero width or height. The local variable
     * hides the static screenshot field and does not set it.
     */
    public Bitmap captureScreen(View v) {

        Bitmap screenshot = null;
        try {
            if (v != null) {

                screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                v.draw(new Canvas(screenshot));
            }
        } catch (Exception e) {
        }

        System.gc();
        return screenshot;

    }

    public void dismiss() {
        erase_loading.setVisibility(View.GONE);

    }

    /**
     * Returns the centred original with a translucent red1 rectangle, alpha 80 of 255, over its
     * bounds, resized to width by height. It also sets patternBMPshader as a side effect.
     * realBitmap is used only for its config.
     */
    public Bitmap getGreenLayerBitmap(Bitmap realBitmap) {
        Paint greenPaint = new Paint();
        greenPaint.setColor(getResources().getColor(ColorResources.red1));
        greenPaint.setAlpha(80);
        Bitmap greenBitmap = Bitmap.createBitmap(width22, height22, realBitmap.getConfig());
        Canvas c = new Canvas(greenBitmap);
        c.drawColor(Color.TRANSPARENT);
        c.drawBitmap(orgBitmap, ((width22 - orgBitmap.getWidth()) / 2), ((rlp.getHeight() - orgBitmap.getHeight()) / 2), null);
        // With rlp at 1080×1500 and orgBitmap at 900×1200, the rectangle runs from (90, 150) to
        // (990, 1350), matching where the picture was drawn.
        c.drawRect(((width22 - orgBitmap.getWidth()) / 2), ((rlp.getHeight() - orgBitmap.getHeight()) / 2), rlp.getWidth() - ((width22 - orgBitmap.getWidth()) / 2), rlp.getHeight() - ((rlp.getHeight() - orgBitmap.getHeight()) / 2), greenPaint);

        Bitmap patternbmp = Bitmap.createBitmap(width22, height22, baseBitmap.getConfig());
        Canvas c2 = new Canvas(patternbmp);
        c2.drawColor(Color.TRANSPARENT);
        c2.drawBitmap(orgBitmap, ((width22 - orgBitmap.getWidth()) / 2), ((rlp.getHeight() - orgBitmap.getHeight()) / 2), null);
        patternBMPshader = new BitmapShader(EraserUtils.resizeBitmap(patternbmp, width, height), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return EraserUtils.resizeBitmap(greenBitmap, width, height);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_FEATHER_ACTIVITY) {


            setResult(RESULT_OK);
            finish();
        }
    }

    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Until the DrawView exists, every click other than btn_back only shows a warning toast. After
     * that, each branch picks a DrawView mode, decides whether touches edit the image or pan and
     * zoom it, and closes the upper button bar unless the click came from a *_lay1 view.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (drawView == null && v.getId() != EditorViewIds.btn_back) {
            Toast.makeText(EraserActivity.this, getResources().getString(StringIds.import_img_warning), Toast.LENGTH_SHORT).show();
        } else if (id == EditorViewIds.btn_back || id == EditorViewIds.txt_back) {
            onBackPressed();
        } else if (id == EditorViewIds.btn_done_shadow) {
            Animation animView = AnimationUtils.loadAnimation(EraserActivity.this, AnimResources.button_anim);
            btn_done_shadow.startAnimation(animView);
            animView.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    try {
                        new ExportTask().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (id == EditorViewIds.outside_cut_lay) {
            offset_seekbar_lay.setVisibility(View.VISIBLE);
            drawView.enableInsideCut(false);
            inside_cut_lay.clearAnimation();
            outside_cut_lay.clearAnimation();
        } else if (id == EditorViewIds.inside_cut_lay) {
            offset_seekbar_lay.setVisibility(View.VISIBLE);
            drawView.enableInsideCut(true);
            inside_cut_lay.clearAnimation();
            outside_cut_lay.clearAnimation();
        } else if (id == EditorViewIds.lay_undo) {
            drawView.undoChange();
        } else if (id == EditorViewIds.btn_undo) {
            drawView.undoChange();
        } else if (id == EditorViewIds.btn_redo) {
            drawView.redoChange();
        } else if (id == EditorViewIds.btn_up) {
            showButtonsLayout(true);
        } else if (id == EditorViewIds.btn_brush) {
            if (drawView != null) {
                if (drawView.isRectBrushEnable()) {
                    drawView.enableRectBrush(false);
                    drawView.invalidate();
                } else {
                    drawView.enableRectBrush(true);
                    drawView.invalidate();
                }
            }
        } else if (id == EditorViewIds.lay_redo) {
            try {
                new RedoTask().execute();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (id == EditorViewIds.auto_btn_lay1 || id == EditorViewIds.auto_btn_rel || id == EditorViewIds.auto_btn) {
            click = 1;
            restore = false;
            setSelected(EditorViewIds.auto_btn_lay);
            drawView.enableTouchClear(true);
            main_rel.setOnTouchListener(null);
            drawView.setMODE(2);
            drawView.invalidate();
            if (v.getId() != EditorViewIds.auto_btn_lay1) {
                showButtonsLayout(false);
            }
        } else if (id == EditorViewIds.lasso_btn_lay1 || id == EditorViewIds.lasso_btn_rel || id == EditorViewIds.lasso_btn) {
            restore = false;
            offset_seekbar_lay.setVisibility(View.VISIBLE);

            setSelected(EditorViewIds.lasso_btn_lay);
            drawView.enableTouchClear(true);
            main_rel.setOnTouchListener(null);
            drawView.setMODE(3);
            drawView.invalidate();
            if (v.getId() != EditorViewIds.lasso_btn_lay1) {
                showButtonsLayout(false);
            }
        } else if (id == EditorViewIds.erase_btn_lay1 || id == EditorViewIds.erase_btn_rel || id == EditorViewIds.erase_btn) {
            click = 2;
            restore = false;
            setSelected(EditorViewIds.erase_btn_lay);
            drawView.enableTouchClear(true);
            main_rel.setOnTouchListener(null);
            drawView.setMODE(1);
            drawView.invalidate();
            if (v.getId() != EditorViewIds.erase_btn_lay1) {
                showButtonsLayout(false);
            }
        } else if (id == EditorViewIds.restore_btn_lay1 || id == EditorViewIds.restore_btn_rel || id == EditorViewIds.restore_btn) {
            restore = true;
            setSelected(EditorViewIds.restore_btn_lay);
            drawView.enableTouchClear(true);
            main_rel.setOnTouchListener(null);
            drawView.setMODE(4);
            drawView.invalidate();
            if (v.getId() != EditorViewIds.restore_btn_lay1) {
                showButtonsLayout(false);
            }
        } else if (id == EditorViewIds.zoom_btn_lay1 || id == EditorViewIds.zoom_btn_rel || id == EditorViewIds.zoom_btn) {
            click = 4;
            restore = false;
            drawView.enableTouchClear(false);
            ZoomTouchListener touchListener = new ZoomTouchListener();
            main_rel.setOnTouchListener(touchListener);
            setSelected(EditorViewIds.zoom_btn_lay);
            drawView.setMODE(0);
            drawView.invalidate();
            if (v.getId() != EditorViewIds.zoom_btn_lay1) {
                showButtonsLayout(false);
            }
        } else if (id == EditorViewIds.rel_down) {
            showButtonsLayout(false);
        }
    }

    /**
     * Loads the layout and views, takes the picture and frame from CamActivity, and defers the
     * import until main_rel_parent has been measured. All of the setup sits in one try, so an
     * exception is only printed and the screen keeps whatever was set up before it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.activity_eraser);



            animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up);
            animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down);
            photoframe = findViewById(EditorViewIds.photoframe);
            // getExtras() must be non-null here; the "type" value is passed on to Traditional by
            // ExportTask.
            from = getIntent().getExtras().getString("type");

            baseBitmap = CamActivity.screenshot;
            frame = CamActivity.screenshotframe;

            initUI();
            auto_hint = findViewById(EditorViewIds.auto_hint);
            txt_radius = findViewById(EditorViewIds.txt_radius);
            hint_close = findViewById(EditorViewIds.hint_close);

            erase_loading = findViewById(EditorViewIds.erase_loading);
            // The loading panel stays up until applyImageBitmap calls dismiss().
            show();


            hint_close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    auto_hint.setVisibility(View.INVISIBLE);
                }
            });

            sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int adheight = (int) ((float) (metrics.heightPixels));
            this.width = metrics.widthPixels;
            // Image work is sized to the full screen width and the screen height less 120 dp,
            // which leaves room for the toolbars.
            this.height = adheight - EraserUtils.dpToPx(this, 120);
            curBgType = 2;
            autosel = findViewById(EditorViewIds.autosel);
            erasesel = findViewById(EditorViewIds.erasesel);
            restoresel = findViewById(EditorViewIds.restoresel);
            zoomsel = findViewById(EditorViewIds.zoomsel);

            rlp = findViewById(EditorViewIds.main_rel_parent);
            // Runs once: it reads the measured size of the container and then removes itself. The
            // tiled background and the import are posted 10 ms later on main_rel, so width22 and
            // height22 are set before the import needs them.
            rlp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    width22 = rlp.getMeasuredWidth();
                    height22 = rlp.getMeasuredHeight();
                    main_rel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tbg_img.setImageBitmap(EraserUtils.getTiledBitmap(EraserActivity.this, DrawableRes.tbg, width, height));
                            bgCircleBit = EraserUtils.getBgCircleBit(EraserActivity.this, DrawableRes.tbg);
                            importImageFromUri(getIntent().getData());
                        }
                    }, 10);
                    rlp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });


            seekBar = findViewById(EditorViewIds.seekbar);
            // Set before the listener is added, so feathrprgrs keeps its initial 10 until the user
            // moves this bar.
            seekBar.setProgress(20);
            seekBar.setOnSeekBarChangeListener(new EraserActivity.FeatherSeekListener());

            mCheckBox = findViewById(EditorViewIds.check);
            // Restores the mirror setting from the default preferences. setChecked here runs
            // before the change listener is added, so nothing is written back. The single editor
            // is reused by the listener for every later change.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            if (preferences.contains("checked") && preferences.getBoolean("checked", false)) {
                mCheckBox.setChecked(true);
                mirrorenable = true;
                DrawView.touch_clk = true;
            } else {
                mirrorenable = false;
                DrawView.touch_clk = false;
                mCheckBox.setChecked(false);
            }

            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    mirrorenable = isChecked;
                    DrawView.touch_clk = isChecked;
                    editor.putBoolean("checked", isChecked);
                    editor.apply();

                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the icon, enabled state and counter text to the UI thread, so callers on any thread
     * may use it.
     */
    public void setBGDrawable(final TextView textView, final int count, final ImageView imageView, final int res, final boolean enable) {
        runOnUiThread(new Runnable() {
            public void run() {
                imageView.setBackgroundResource(res);
                imageView.setEnabled(enable);
                textView.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Shows the panels for one tool id: brush size for erase, lasso and restore; threshold for
     * auto; cut choices for lasso. It also moves the selection marker. The red overlay is visible
     * only for restore, and every tool except zoom passes main_rel's current scale to the
     * DrawView.
     */
    public void setSelected(int rid) {
        for (int i = 0; i < this.btnArr.length; i++) {
            this.btnArr[i].getId();
        }
        if (rid == EditorViewIds.erase_btn_lay) {
            headertext.setVisibility(View.GONE);
            radius_lay.setVisibility(View.VISIBLE);

            txt_radius.setText("Eraser Brush Size");
            zoom_select = 0;

            lay_offset_seek.setVisibility(View.VISIBLE);
            erse_und_red.setVisibility(View.VISIBLE);
            lay_threshold_seek.setVisibility(View.GONE);
            lay_lasso_cut.setVisibility(View.GONE);

            headertext.setText(getResources().getString(StringIds.erase));
            auto_hint.setVisibility(View.INVISIBLE);
            erasesel.setVisibility(View.VISIBLE);
            autosel.setVisibility(View.GONE);
            restoresel.setVisibility(View.GONE);
            zoomsel.setVisibility(View.GONE);
        }

        // The hint is made visible and then gone again within this branch, so it ends up hidden.
        // Resetting offset_seekbar1 to 150 sets the shared offset back to 0 through the offset
        // listener when the value changes.
        if (rid == EditorViewIds.auto_btn_lay) {
            giffimage();
            headertext.setVisibility(View.VISIBLE);
            headertext.setTypeface(Typeface.DEFAULT_BOLD);
            radius_lay.setVisibility(View.GONE);

            offset_seekbar1.setProgress(150);
            zoom_select = 0;
            lay_offset_seek.setVisibility(View.VISIBLE);
            erse_und_red.setVisibility(View.GONE);
            lay_threshold_seek.setVisibility(View.VISIBLE);
            lay_lasso_cut.setVisibility(View.GONE);

            headertext.setText(getResources().getString(StringIds.auto1));
            auto_hint.setVisibility(View.VISIBLE);
            erasesel.setVisibility(View.GONE);
            autosel.setVisibility(View.VISIBLE);
            restoresel.setVisibility(View.GONE);
            zoomsel.setVisibility(View.GONE);
            auto_hint.setVisibility(View.GONE);
        }
        if (rid == EditorViewIds.lasso_btn_lay) {
            headertext.setVisibility(View.GONE);
            radius_lay.setVisibility(View.VISIBLE);

            zoom_select = 0;

            // Moves the lasso bar to the current offset, for example offset -20 gives progress
            // 130. The listener then sets that same offset again.
            offset_seekbar2.setProgress(drawView.getOffset() + 150);
            lay_offset_seek.setVisibility(View.VISIBLE);
            lay_threshold_seek.setVisibility(View.GONE);
            lay_lasso_cut.setVisibility(View.VISIBLE);
            headertext.setText(getResources().getString(StringIds.lasso));
            auto_hint.setVisibility(View.INVISIBLE);
        }
        if (rid == EditorViewIds.restore_btn_lay) {
            headertext.setVisibility(View.GONE);
            radius_lay.setVisibility(View.VISIBLE);

            txt_radius.setText("Repair Brush Size");
            zoom_select = 0;
            lay_offset_seek.setVisibility(View.VISIBLE);
            lay_threshold_seek.setVisibility(View.GONE);
            erse_und_red.setVisibility(View.VISIBLE);
            lay_lasso_cut.setVisibility(View.GONE);

            headertext.setText(getResources().getString(StringIds.restore));
            auto_hint.setVisibility(View.INVISIBLE);
            erasesel.setVisibility(View.GONE);
            autosel.setVisibility(View.GONE);
            restoresel.setVisibility(View.VISIBLE);
            zoomsel.setVisibility(View.GONE);
        }
        if (rid == EditorViewIds.zoom_btn_lay){
            giffimage1();
            zoom_select = 1;

            mirrorenable = false;
            DrawView.touch_clk = false;
            // Unchecking fires the checkbox listener, which also saves "checked" as false when the
            // box was ticked, so zoom turns mirroring off for later sessions too.
            mCheckBox.setChecked(false);

            headertext.setVisibility(View.VISIBLE);
            radius_lay.setVisibility(View.GONE);

            lay_offset_seek.setVisibility(View.VISIBLE);
            lay_threshold_seek.setVisibility(View.GONE);
            lay_lasso_cut.setVisibility(View.GONE);
            headertext.setText(getResources().getString(StringIds.zoom));
            auto_hint.setVisibility(View.INVISIBLE);
            erse_und_red.setVisibility(View.VISIBLE);
            erasesel.setVisibility(View.GONE);
            autosel.setVisibility(View.GONE);
            restoresel.setVisibility(View.GONE);
            zoomsel.setVisibility(View.VISIBLE);
        }

        if (rid == EditorViewIds.restore_btn_lay) {
            greenLayerView.setVisibility(View.VISIBLE);
        } else {
            greenLayerView.setVisibility(View.GONE);
        }
        if (rid != EditorViewIds.zoom_btn_lay) {
            drawView.updateOnScale(main_rel.getScaleX());
        }
    }

    public void show() {
        erase_loading.setVisibility(View.VISIBLE);
    }

    class FeatherSeekListener implements SeekBar.OnSeekBarChangeListener {
        FeatherSeekListener() {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Values under 10 become 5 and the rest pass through: 7 gives 5, 10 gives 10 and 35 gives
         * 35.
         */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            EraserActivity.feathrprgrs = progress < 10 ? 5 : progress;
        }
    }


    /**
     * All of the work happens on the UI thread, in onPreExecute and onPostExecute; doInBackground
     * does nothing. The captures go into the static relativebitmap, bitmap and screenshot fields
     * before the next screen opens.
     */
    public class ExportTask extends AsyncTask<Void, Void, Void> {
        public ExportTask() {
        }

        public void onPreExecute() {
            erase_loading.setVisibility(View.VISIBLE);
            // The views are drawn here, on the UI thread that also draws them on screen.
            try {
                // Mode 0 is set before capturing; captureScreen draws each view directly, so the
                // captures show the views as they are at this moment.
                drawView.setMODE(0);
                drawView.invalidate();
                relativebitmap = captureScreen(rlp);
                bitmap = captureScreen(firstbit);
                screenshot = captureScreen(photoframe);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Traditional opens only when the firstbit capture succeeded. The activity finishes
            // either way, except when starting Traditional throws OutOfMemoryError, where it
            // returns and stays open.
            if (bitmap != null) {
                try {
                    AppConstants.activity_open = "false";
                    Intent uploadintnew = new Intent(EraserActivity.this, Traditional.class);
                    uploadintnew.putExtra("type", from);
                    startActivity(uploadintnew);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return;
                }
            }
            finish();
        }

        public Void doInBackground(Void[] params) {
            return null;
        }
    }

    /**
     * Shows the loading panel, performs one redo step in doInBackground, and hides the panel again
     * in onPostExecute; an exception from redoChange is printed and the panel is still hidden.
     */
    private class RedoTask extends AsyncTask<Void, Void, Void> {
        private RedoTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            EraserActivity.this.show();
        }

        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            EraserActivity.this.dismiss();
        }

        @SuppressLint({"WrongThread"})
        public Void doInBackground(Void[] para) {
            try {
                drawView.redoChange();
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
