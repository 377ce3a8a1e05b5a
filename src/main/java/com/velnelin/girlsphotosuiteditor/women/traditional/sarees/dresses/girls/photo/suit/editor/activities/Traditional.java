/*
 * Runs the photo suit editor: the user's photo in img1 sits over a background in bg_lyt chosen
 * from image, gradient or color lists, and text and accessory stickers are added as child views of
 * txt_stkr_rel. Panels for backgrounds, stickers and text replace the bottom toolbar through
 * chained slide animations, and onBackPressed closes whichever one is open. A sticker counts as
 * selected while its border is visible, and the color and font pickers act only on selected
 * stickers. Saving renders midRelative to a bitmap, writes a JPEG on a background task, may show
 * an interstitial, then opens PhotoShare.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.view.WindowManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AutoFitEditText;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Camera.CamActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.BackgroundAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.EraserActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.erasing.MyImageView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ComponentInfo;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Traditional extends AppCompatActivity implements View.OnClickListener, BackgroundAdapter.NormalBgItemClickListener, BackgroundAdapter.GradientItemClickListener, ColorStickerView.ColorStickerListener, StickerView.StickerListener {

    /**
     * Static, so the chosen font outlives this instance. FontAdapter.setTextFonts overwrites it,
     * and the Add button of the text dialog resets it to f3.ttf before each new TextInfo is
     * filled.
     */
    public static String fontName = "f3.ttf";
    /**
     * Static reference to the font list. onDestroy clears it only while it still belongs to this
     * instance, so a list set by a later editor instance is left in place.
     */
    public static RecyclerView fonts_recycler;
    /**
     * Screen size in pixels, filled in onCreate from the resources' display metrics. display_width
     * sets the square size of sticker cards in StickerAdapter.
     */
    public static int display_height;
    public static int display_width;
    /**
     * Outer field written by StickerAdapter clicks, because that adapter declares no lastclicked
     * of its own. The color and font adapters each shadow it with a private field of the same
     * name.
     */
    private int lastclicked = 0;
    LinearLayout backTraditional;
    LinearLayout saveTraditional;
    LinearLayout bgs;
    LinearLayout stickers;
    LinearLayout garde_clk;
    LinearLayout color_clk;
    LinearLayout normal_clk;
    ImageView normal_img;
    TextView normal_text;
    ImageView grade_img;
    TextView grade_text;
    ImageView color_img;
    TextView color_text;
    /**
     * The image and gradient tabs both fill gallery and show nor_bgs_lyt. The color tab fills the
     * color swatch lists and shows grade_bg_lyt instead.
     */
    LinearLayout nor_bgs_lyt;
    LinearLayout grade_bg_lyt;
    RecyclerView gallery;
    RecyclerView colors_recycler;
    RecyclerView subcolors_recycler;
    /**
     * Background panel. While it is visible, onBackPressed closes it before checking the sticker
     * or text panels.
     */
    RelativeLayout bg_view;
    /**
     * Bottom toolbar. It slides away whenever a background, sticker or text panel opens and slides
     * back when that panel closes.
     */
    LinearLayout background_scroll1;
    RelativeLayout stickers_layoutnc;
    RelativeLayout lay_TextMain;
    /**
     * Holds every text and accessory sticker view. In edit mode, addTextDialog treats the last
     * child as the sticker being edited.
     */
    RelativeLayout txt_stkr_rel;
    /**
     * Editing area that is captured as the saved image. Its measured size is also handed to each
     * new ColorStickerView.
     */
    RelativeLayout midRelative;
    FloatingActionButton doneFloatingButton;
    FloatingActionButton hide_lay_TextMain;
    Animation animSlideUp;
    Animation animSlideDown;
    MyImageView img1;
    LinearLayout colorShow;
    LinearLayout fontsShow;
    RecyclerView colors_recycler_text;
    RecyclerView subcolors_recycler_text;
    LinearLayout lay_colors_control;
    LinearLayout lay_fonts_control;

    LinearLayout text_sticker;
    ImageView text_icon;
    RecyclerView stickers_recyc;
    ImageView sticker_icon;
    public ImageView fontim;
    public ImageView colorim;
    public TextView fonttxt;
    public TextView clrtxt;
    TextView tool_text_saree;
    public AutoFitEditText autoFitEditText;
    private Animation slide_out_right;
    private Bundle bundle;
    /**
     * Background view behind the photo. Image, gradient and color picks all paint this same view.
     */
    ImageView bg_lyt;
    ImageView bg_icon;
    DisplayMetrics displayMetrics;
    private StickerAdapter stickersAdapter;
    float screenHeight;
    float screenWidth;
    /**
     * Taken once when the activity object is built. A null instance or missing consent keeps both
     * banners and interstitials off.
     */
    Application app = Application.getInstance();
    private Toast toast;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private TextView toasttext;
    private String from;
    /**
     * Rendered on the UI thread in onClick before SaveImageTask starts, then read by
     * doInBackground.
     */
    private Bitmap final_image_saree;
    private int frame_position;
    /**
     * Index of the last main background swatch tapped in this activity. It stays 0 until one is
     * tapped, and SubColorAdapter saves it under the color key.
     */
    private int main_clk_pos;
    private String color_Type;
    /**
     * Created once in addnewtext. The dialog's Add button fills this same object each time and
     * hands it to the new or edited StickerView.
     */
    TextInfo textInfo = null;
    /**
     * When true, the next Add replaces the TextInfo of the last sticker in txt_stkr_rel instead of
     * adding a new sticker, and the flag is then cleared.
     */
    private boolean editMode = false;
    int stkrColorSet = Color.parseColor("#ffffff");
    /**
     * Text style defaults. Before each text is added, the Add button resets them to white text at
     * alpha 100, a black background color at alpha 0 and background drawable 0.
     */
    int tAlpha = 100;
    int tColor = Color.parseColor("#B71C1C");
    int textColorSet = Color.parseColor("#ffffff");
    int bgAlpha = 0;
    int bgColor = Color.BLACK;
    String bgDrawable = "0";
    float rotation = 0;

    private StickerView rl;
    private int mColorNormal;
    private int mColorPressed;
    /**
     * Default preferences and their editor. They record the highlighted item for each background
     * tab under normal, grade, color and Subcolor, with 100 written for tabs not in use.
     */
    private SharedPreferences.Editor editor_1;
    private SharedPreferences shared;
    /**
     * Result of the last accessory pick. intdata holds a resource id when imagetype is
     * staticstick; otherwise stk_path holds a file path.
     */
    private int intdata;
    private String imagetype;
    private String stk_path;
    private Bitmap bitmap_stk;

    /**
     * Writes into Pictures/Girls Photo Editor_AD and creates the folder when needed. Names follow
     * image_<apptitle>_<n>.jpg, with n from 0 to 9999. When the chosen name is already taken,
     * another n is drawn, so an earlier save is kept. Write errors are logged, any partial file
     * is removed and null is returned.
     */
    private String SaveImageToExternal(Bitmap image) {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String dirname = "/Girls Photo Editor_AD/";
        File folder = new File(path + dirname);
        // The mkdirs result is not checked. If the folder cannot be made, opening the stream below
        // throws and the catch returns null.
        folder.mkdirs();
        int ranNum;
        ranNum = new Random().nextInt(10000);

        String imagename = "image_" + AppConstants.apptitle + "_" + ranNum + ".jpg";
        File file = new File(folder, imagename);
        while (file.exists()) {
            ranNum = new Random().nextInt(10000);
            imagename = "image_" + AppConstants.apptitle + "_" + ranNum + ".jpg";
            file = new File(folder, imagename);
        }

        try {
            FileOutputStream out = new FileOutputStream(file);

            // JPEG at quality 90. JPEG has no alpha channel, so transparent pixels in the capture
            // are not kept as transparency.
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        // Asks the media scanner to index the new file so gallery apps can list it. The completion
        // callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {

            }
        });
        // The absolute path goes back to onPostExecute, which decodes the file again and stores
        // the path under the gtgt key.
        return file.getAbsolutePath();
    }

    /**
     * Adds an accessory bitmap as a ColorStickerView in txt_stkr_rel, shown with its border and so
     * selected. onActivityResult calls it with opacity 255, feather 0 and empty resource id and
     * path strings. An exception before addView is printed and no view is added.
     */
    @SuppressLint("RestrictedApi")
    private void addSticker(String RES_ID, String STKR_PATH, Bitmap bitmap, int opacity, int feather) {
        try {
            color_Type = "colored";
            // Clears the border on every existing sticker first. The new sticker then becomes the
            // only selected one, so the next color pick affects only it.
            removeImageViewControll();
            ComponentInfo componentInfo = new ComponentInfo();

            // A 140 dp box is offset by half its size, 70 dp, from half the screen width, which
            // centres it horizontally. Y is computed from the width too, so both start at the same
            // number. On a 1080 px wide screen where 70 dp is 210 px, X and Y are both 540 - 210 =
            // 330.
            componentInfo.setPOS_X((displayMetrics.widthPixels / 2) - StickerUtils.dpToPx(this, 70));
            componentInfo.setPOS_Y((displayMetrics.widthPixels / 2) - StickerUtils.dpToPx(this, 70));

            componentInfo.setWIDTH(StickerUtils.dpToPx(this, 140));
            componentInfo.setHEIGHT(StickerUtils.dpToPx(this, 140));

            componentInfo.setROTATION(0);
            componentInfo.setRES_ID(RES_ID);

            componentInfo.setBITMAP(bitmap);
            componentInfo.setCOLORTYPE(color_Type);
            componentInfo.setTYPE("STICKER");
            componentInfo.setSTC_OPACITY(opacity);
            componentInfo.setfeather(feather);
            componentInfo.setSTKR_PATH(STKR_PATH);
            componentInfo.setFIELD_TWO("0,0");

            ColorStickerView stickerView = new ColorStickerView(this);
            // The sticker receives the screen size and midRelative's current measured size,
            // presumably to scale and bound its own movement.
            stickerView.optimizeScreen(screenWidth, screenHeight);
            stickerView.setMainLayoutWH(midRelative.getWidth(), midRelative.getHeight());
            stickerView.setComponentInfo(componentInfo);
            // A generated id keeps each sticker view distinct from the others in the container.
            stickerView.setId(View.generateViewId());

            txt_stkr_rel.addView(stickerView);
            // Routes the sticker's callbacks to this activity's listener methods. onTouchDown and
            // onTouchUp handle selection.
            stickerView.setOnTouchCallbackListener(this);
            stickerView.setBorderVisibility(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the text panel rather than adding text. It creates textInfo, styles the panel's
     * hide button, looks up the tab views and fills the font list. onCreate calls it once, and the
     * dialog and click handlers rely on the fields it sets.
     */
    private void addnewtext() {
        try {
            textInfo = new TextInfo();
            hide_lay_TextMain = findViewById(R.id.hide_lay_TextMain);
            // Reads the button colors from FloatingActionButton's styleable set. The literal ints
            // are fallbacks for attributes that are absent. The array is recycled as soon as both
            // colors are read.
            final TypedArray styledAttributes = this.obtainStyledAttributes(FloatingActionButton.attrsnew, R.styleable.FloatingActionButton, FloatingActionButton.defsattr, 0);
            this.mColorNormal = styledAttributes.getColor(R.styleable.FloatingActionButton_fab_colorNormal, -13780478);
            this.mColorPressed = styledAttributes.getColor(R.styleable.FloatingActionButton_fab_colorPressed, -10415836);
            styledAttributes.recycle();
            hide_lay_TextMain.setColorNormal(mColorNormal);
            hide_lay_TextMain.setColorPressed(mColorPressed);
            hide_lay_TextMain.setOnClickListener(this);

            fontsShow = findViewById(R.id.fontsShow);
            colorShow = findViewById(R.id.colorShow);

            animSlideUp = AppConstants.getAnimUp(this);
            animSlideDown = AppConstants.getAnimDown(this);

            fontim = findViewById(R.id.imgFontControl);
            colorim = findViewById(R.id.imgColorControl);
            fonttxt = findViewById(R.id.txt_fonts_control);
            clrtxt = findViewById(R.id.txt_colors_control);
            lay_fonts_control = findViewById(R.id.lay_fonts_control);
            lay_colors_control = findViewById(R.id.lay_colors_control);
            fonts_recycler = findViewById(R.id.fonts_recycler);
            fonts_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // The font list starts with its first item highlighted, and each item previews the
            // sample text Abc.
            fonts_recycler.setAdapter(new FontAdapter(0, this, "Abc"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one reusable Toast with a custom layout; each message is written through toasttext
     * just before show. A failure here is only printed, which leaves toast null.
     */
    private void addtoast() {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.photo_toast, (ViewGroup) findViewById(R.id.custom_toast_layout));
            toasttext = layout.findViewById(R.id.toasttext);
            toast = new Toast(getApplicationContext());
            toast.setView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text panel to its fonts tab. The view state matches a tap on lay_fonts_control,
     * except that the title is left unchanged.
     */
    private void defaultdisplay() {

        try {
            colorShow.setVisibility(View.GONE);
            fontsShow.setVisibility(View.VISIBLE);
            fontim.setImageResource(R.mipmap.text_font_normal);
            colorim.setImageResource(R.mipmap.text_color_normal);
            fonttxt.setTextColor(getResources().getColor(R.color.blue_txt));
            clrtxt.setTextColor(getResources().getColor(R.color.white));

            lay_fonts_control.setBackgroundColor(Color.parseColor("#ffffff"));
            lay_colors_control.setBackgroundColor(Color.parseColor("#024174"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the layout as drawn, through its drawing cache. The layout must already have a
     * non-zero size; otherwise the cache is null and createBitmap throws, which the save click
     * catches. The bitmap is taken before the cache is disabled, because disabling it releases the
     * cached image.
     */
    public Bitmap ConvertLayoutToBitmap(RelativeLayout layout) {
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
        layout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Shows a full-screen dialog for typing a text sticker, prefilled with editText. Add rejects
     * blank input with a toast. Otherwise it applies default styles to textInfo, adds or updates a
     * StickerView and slides the text panel in if it is hidden. Cancel only hides the keyboard and
     * dismisses.
     */
    public void addTextDialog(String editText) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // dimAmount 0 leaves the editor behind the dialog undimmed.
        dialog.getWindow().getAttributes().dimAmount = 0.0f;
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(17);
        dialog.setContentView(R.layout.newtext_custom_dialog_text);
        autoFitEditText = dialog.findViewById(R.id.auto_fit_edit_text);
        CardView btnCancel = dialog.findViewById(R.id.btnCancelDialog);
        CardView btnAddText = dialog.findViewById(R.id.btnAddTextSDialog);
        autoFitEditText.setText(editText);
        // Focus is requested so the keyboard opened by showKeyboard types into this field.
        autoFitEditText.requestFocus();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                dialog.dismiss();
            }
        });

        btnAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Because of trim, input made only of spaces or line breaks counts as empty
                    // and shows the toast below instead.
                    if (autoFitEditText.getText().toString().trim().length() > 0) {
                        removeImageViewControll();
                        hideSoftKeyboard();
                        dialog.dismiss();
                        // Resets the style fields so every new text starts from the same look,
                        // whatever colors or fonts were picked for an earlier sticker.
                        defaultdisplay();
                        bgColor = Color.BLACK;
                        fontName = "f3.ttf";
                        tColor = Color.parseColor("#FFFFFF");
                        tAlpha = 100;
                        bgDrawable = "0";
                        bgAlpha = 0;

                        String newText = autoFitEditText.getText().toString();
                        // Line breaks become spaces, so Hello, a newline and World are stored as
                        // Hello World on one line.
                        newText = newText.replace("\n", " ");
                        // The 200 x 100 dp box is centred horizontally, while its top sits 100 dp
                        // above the vertical centre, so its bottom edge lands on that centre. With
                        // a 1000 x 800 px container and 100 dp as 300 px, X = 500 - 300 = 200 and
                        // Y = 400 - 300 = 100, so the 300 px tall box spans 100 to 400.
                        textInfo.setPOS_X((txt_stkr_rel.getWidth() / 2) - StickerUtils.dpToPx(Traditional.this, 100));
                        textInfo.setPOS_Y((txt_stkr_rel.getHeight() / 2) - StickerUtils.dpToPx(Traditional.this, 100));
                        textInfo.setWIDTH(StickerUtils.dpToPx(Traditional.this, 200));
                        textInfo.setHEIGHT(StickerUtils.dpToPx(Traditional.this, 100));
                        textInfo.setTEXT(newText);
                        textInfo.setFONT_NAME(fontName);
                        textInfo.setTEXT_COLOR(tColor);
                        textInfo.setTEXT_ALPHA(tAlpha);
                        textInfo.setBG_COLOR(bgColor);
                        textInfo.setBG_DRAWABLE(bgDrawable);
                        textInfo.setBG_ALPHA(bgAlpha);
                        textInfo.setROTATION(rotation);
                        textInfo.setFIELD_TWO("");

                        if (editMode) {

                            // Edit mode takes the most recently added child as the sticker being
                            // edited. The cast requires that child to be a StickerView.
                            StickerView stickerView = (StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1);
                            stickerView.setTextInfo(textInfo, false);
                            stickerView = (StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1);
                            stickerView.setBorderVisibility(true);
                            editMode = false;
                        } else {
                            // rl keeps the newest text sticker. It is stacked above earlier
                            // children and starts selected.
                            rl = new StickerView(Traditional.this);
                            txt_stkr_rel.addView(rl);
                            rl.setTextInfo(textInfo, false);
                            rl.setId(View.generateViewId());

                            rl.setOnTouchCallbackListener(Traditional.this);
                            rl.setBorderVisibility(true);
                            // New adapters reset each picker's highlight to its first item for the
                            // new text. The shade list starts on whitecolor.
                            fonts_recycler.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                            fonts_recycler.setAdapter(new FontAdapter(0, Traditional.this, "Abc"));

                            // rebuild the text color pickers
                            colors_recycler_text = findViewById(R.id.colors_recycler_text);
                            colors_recycler_text.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                            colors_recycler_text.setAdapter(new TextColorAdapter(AppConstants.maincolors));

                            subcolors_recycler_text = findViewById(R.id.subcolors_recycler_text);
                            subcolors_recycler_text.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                            subcolors_recycler_text.setAdapter(new TextSubColorAdapter(AppConstants.whitecolor));

                        }

                        // The chain runs only while the panel is hidden. The toolbar slides down,
                        // then the text panel slides up, and when that ends the title changes, the
                        // save button leaves and the hide button enters. If the panel is already
                        // open, the new text appears without any animation.
                        if (lay_TextMain.getVisibility() == View.GONE) {
                            Animation slide_down_1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                            background_scroll1.startAnimation(slide_down_1);
                            slide_down_1.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    background_scroll1.setVisibility(View.GONE);
                                    Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                    lay_TextMain.startAnimation(slide_up);
                                    slide_up.setAnimationListener(new Animation.AnimationListener() {
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        public void onAnimationRepeat(Animation animation) {
                                        }

                                        public void onAnimationEnd(Animation animation) {
                                            tool_text_saree.setText("Choose Fonts");
                                            saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right));
                                            saveTraditional.setVisibility(View.GONE);
                                            lay_TextMain.setVisibility(View.VISIBLE);
                                            hide_lay_TextMain.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left_in));
                                            hide_lay_TextMain.setVisibility(View.VISIBLE);

                                        }
                                    });

                                }
                            });

                        }
                    } else {
                        // Blank input keeps the dialog open and shows the shared custom toast.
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
     * Applies a text-panel color to every selected sticker, meaning each child whose border is
     * visible. A StickerView gets a new text color and a ColorStickerView a tint. Usually only one
     * is selected, because adding or touching a sticker clears the others' borders first. The last
     * color applied is kept in tColor and textColorSet, or in stkrColorSet.
     */
    private void updateColor(int color) {
        try {
            int count = txt_stkr_rel.getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = txt_stkr_rel.getChildAt(i);

                if (childView instanceof StickerView && (((StickerView) childView).getBorderVisibility())) {
                    ((StickerView) childView).setTextColor(color);
                    tColor = color;
                    textColorSet = color;
                }
                if (childView instanceof ColorStickerView && (((ColorStickerView) childView).getBorderVisbilty())) {
                    ((ColorStickerView) childView).setColor(color);
                    stkrColorSet = color;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a background color in the static AppConstants.colors_pos and paints bg_lyt with it.
     * The text color picker writes the same static field.
     */
    private void updateColor1(int color) {
        AppConstants.colors_pos = color;
        try {

            bg_lyt.setBackgroundColor(AppConstants.colors_pos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses autoFitEditText's window token, so it works only after addTextDialog has created the
     * field. Both callers are buttons of that dialog.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(autoFitEditText.getWindowToken(), 0);
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED before the text dialog opens. Because it is a
     * toggle, a keyboard already on screen is hidden instead.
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
     * getActiveNetworkInfo returns null when no network is active, which gives false. A network
     * that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Adds an adaptive anchored banner sized to the full screen width in dp. The width divides
     * pixels by density and truncates: 1080 px at density 2.75 gives 392 dp.
     */
    public void loadbanner() {
        AdView adView;
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for any other request code are ignored.
        if (resultCode == RESULT_OK && requestCode == 222) {
            if (data != null) {
                try {
                    Bitmap bitmap;
                    imagetype = data.getStringExtra("imagetype");
                    if (imagetype.equals("staticstick")) {
                        intdata = data.getIntExtra("int", 0);
                        bitmap = BitmapFactory.decodeResource(getResources(), intdata);
                        bitmap_stk = bitmap;
                    } else {
                        stk_path = data.getStringExtra("path");
                        bitmap = BitmapFactory.decodeFile(stk_path);
                        bitmap_stk = bitmap;

                    }
                    addSticker("", "", bitmap, 255, 0);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Decides whether to show the preloaded interstitial before opening PhotoShare, using counters
     * kept on Splash. Without consent, or when the rule below says no, it goes straight to
     * PhotoShare. When an ad is shown, navigation waits for the ad's dismissed or failed callback.
     */
    private void displayInterstitial(String pathSave) {
        Application app = this.app;
        if (app != null && app.getConsentStatus()) {

            if (Splash.interstitial != null) {
                // The callback is set before any show. On dismissal, or on failure to show, it
                // counts the ad, restarts Splash.mCountDownTimer, preloads the next ad and only
                // then opens PhotoShare.
                Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity(pathSave);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the static reference once the ad is on screen keeps that same
                        // ad from being shown a second time.
                        Splash.interstitial = null;

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity(pathSave);
                    }
                });
            }
            // An ad is shown in only two cases: none shown yet while Splash.timeCompleted is
            // false, or at least one shown while it is true. For example, adCount 0 with
            // timeCompleted false shows an ad, while adCount 2 with timeCompleted false does not.
            if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.show(Traditional.this);
                    Openads.isShowingAd = true;
                    // Returning here keeps PhotoShare from launching twice, since the callback
                    // above does the navigation.
                    return;
                }
                // No ad is ready, so one is loaded for a later save and navigation continues at
                // once.
                loadInterstitial();
            }
        }
        passActivity(pathSave);
    }

    /**
     * Starts an asynchronous load. The loaded ad, or null on failure, lands in
     * Splash.interstitial, which displayInterstitial checks on the next save.
     */
    private void loadInterstitial() {
        Splash.adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(R.string.interstitial), Splash.adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Splash.interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Splash.interstitial = null;
                    }
                });
    }

    /**
     * Opens PhotoShare with the saved file's path and from set to sarees. This activity is not
     * finished, so it stays on the back stack.
     */
    private void passActivity(String pathSave) {
        Intent intent = new Intent(Traditional.this, PhotoShare.class);
        intent.putExtra("from", "sarees");
        intent.putExtra("pathSave", pathSave);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        try {
            // Background panel close: the done button slides out, then the panel slides down, then
            // the toolbar slides up and the save button returns.
            if (bg_view.getVisibility() == View.VISIBLE) {
                Animation backoutanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_out);
                doneFloatingButton.startAnimation(backoutanim);
                backoutanim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        doneFloatingButton.setVisibility(View.GONE);
                        Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        bg_view.startAnimation(slide_down);
                        slide_down.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                try {
                                    bg_view.setVisibility(View.GONE);
                                    Animation slide_up_2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                    background_scroll1.startAnimation(slide_up_2);
                                    slide_up_2.setAnimationListener(new Animation.AnimationListener() {
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        public void onAnimationRepeat(Animation animation) {
                                        }

                                        public void onAnimationEnd(Animation animation) {
                                            try {
                                                // The title follows the type extra, and an unknown
                                                // type leaves the current title in place. The same
                                                // mapping appears in onCreate and onDelete.
                                                if (from.equals("saree")) {
                                                    tool_text_saree.setText("Saree Photo Suit");
                                                } else if (from.equals("tradition")) {
                                                    tool_text_saree.setText("Tradition Photo Suit");
                                                } else if (from.equals("frock")) {
                                                    tool_text_saree.setText("Frock Photo Suit");
                                                } else if (from.equals("western")) {
                                                    tool_text_saree.setText("Western Photo Suit");
                                                } else if (from.equals("policecam")) {
                                                    tool_text_saree.setText("Police Photo Suit");
                                                } else if (from.equals("formal")) {
                                                    tool_text_saree.setText(" Formal  Photo Suit");
                                                }
                                                saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                                saveTraditional.setVisibility(View.VISIBLE);
                                                background_scroll1.setVisibility(View.VISIBLE);
                                            } catch (Resources.NotFoundException e) {
                                                e.printStackTrace();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            } else if (stickers_layoutnc.getVisibility() == View.VISIBLE) {
                // Sticker panel close follows the same chain as the background panel, and it also
                // clears every sticker border once the panel has slid down.
                try {
                    Animation backoutanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_out);
                    doneFloatingButton.startAnimation(backoutanim);
                    backoutanim.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            doneFloatingButton.setVisibility(View.GONE);
                            Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                            stickers_layoutnc.startAnimation(slide_down);
                            slide_down.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    try {
                                        removeImageViewControll();
                                        stickers_layoutnc.setVisibility(View.GONE);
                                        Animation slide_up_2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                        background_scroll1.startAnimation(slide_up_2);
                                        slide_up_2.setAnimationListener(new Animation.AnimationListener() {
                                            public void onAnimationStart(Animation animation) {
                                            }

                                            public void onAnimationRepeat(Animation animation) {
                                            }

                                            public void onAnimationEnd(Animation animation) {
                                                background_scroll1.setVisibility(View.VISIBLE);
                                                if (from.equals("saree")) {
                                                    tool_text_saree.setText("Saree Photo Suit");
                                                } else if (from.equals("tradition")) {
                                                    tool_text_saree.setText("Tradition Photo Suit");
                                                } else if (from.equals("frock")) {
                                                    tool_text_saree.setText("Frock Photo Suit");
                                                } else if (from.equals("western")) {
                                                    tool_text_saree.setText("Western Photo Suit");
                                                } else if (from.equals("policecam")) {
                                                    tool_text_saree.setText("Police Photo Suit");
                                                } else if (from.equals("formal")) {
                                                    tool_text_saree.setText(" Formal  Photo Suit");
                                                }
                                                saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                                saveTraditional.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (lay_TextMain.getVisibility() == View.VISIBLE) {

                // Text panel close: borders are cleared at once, then the hide button slides out,
                // the panel slides down and the toolbar slides up.
                try {
                    removeImageViewControll();
                    Animation backoutanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_out);
                    hide_lay_TextMain.startAnimation(backoutanim);
                    backoutanim.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            hide_lay_TextMain.setVisibility(View.GONE);
                            Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                            lay_TextMain.startAnimation(slide_down);
                            slide_down.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    try {
                                        lay_TextMain.setVisibility(View.GONE);
                                        Animation slide_up_2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                        background_scroll1.startAnimation(slide_up_2);
                                        slide_up_2.setAnimationListener(new Animation.AnimationListener() {
                                            public void onAnimationStart(Animation animation) {
                                            }

                                            public void onAnimationRepeat(Animation animation) {
                                            }

                                            public void onAnimationEnd(Animation animation) {
                                                background_scroll1.setVisibility(View.VISIBLE);
                                                if (from.equals("saree")) {
                                                    tool_text_saree.setText("Saree Photo Suit");
                                                } else if (from.equals("tradition")) {
                                                    tool_text_saree.setText("Tradition Photo Suit");
                                                } else if (from.equals("frock")) {
                                                    tool_text_saree.setText("Frock Photo Suit");
                                                } else if (from.equals("western")) {
                                                    tool_text_saree.setText("Western Photo Suit");
                                                } else if (from.equals("policecam")) {
                                                    tool_text_saree.setText("Police Photo Suit");
                                                } else if (from.equals("formal")) {
                                                    tool_text_saree.setText(" Formal  Photo Suit");
                                                }
                                                saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                                saveTraditional.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // If starting the text panel close throws, the activity finishes.
                    finish();
                }

            } else {
                try {
                    // No panel is open, so the default back handling runs.
                    super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Image tab: gallery lists photo_shoot and highlights the saved normal index, or 100 when
        // nothing has been saved.
        if (id == R.id.normal_clk) {
            try {
                tool_text_saree.setText("Choose Backgrounds");
                gallery.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                gallery.setAdapter(new BackgroundAdapter(Traditional.this, AppConstants.photo_shoot, AppConstants.FrameType.NORMAL, shared.getInt("normal", 100)));

                grade_bg_lyt.setVisibility(View.GONE);
                nor_bgs_lyt.setVisibility(View.VISIBLE);

                normal_clk.setBackgroundResource(R.drawable.plain_bg);
                normal_img.setImageResource(R.mipmap.bg_blue);
                normal_text.setTextColor(getResources().getColor(R.color.blue_txt));

                garde_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                grade_img.setImageResource(R.mipmap.grade_white);
                grade_text.setTextColor(getResources().getColor(R.color.white));

                color_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                color_img.setImageResource(R.mipmap.color_white);
                color_text.setTextColor(getResources().getColor(R.color.White));


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.garde_clk) {

            // Gradient tab: the same gallery list shows bgs_home, so nor_bgs_lyt stays visible for
            // this tab as well.
            try {
                tool_text_saree.setText("Choose Backgrounds");
                gallery.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                gallery.setAdapter(new BackgroundAdapter(Traditional.this, AppConstants.bgs_home, AppConstants.FrameType.GRADIENTS, shared.getInt("grade", 100)));
                nor_bgs_lyt.setVisibility(View.VISIBLE);
                grade_bg_lyt.setVisibility(View.GONE);

                normal_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                normal_img.setImageResource(R.mipmap.bg_white);
                normal_text.setTextColor(getResources().getColor(R.color.White));

                garde_clk.setBackgroundResource(R.drawable.plain_bg);
                grade_img.setImageResource(R.mipmap.grade_blue);
                grade_text.setTextColor(getResources().getColor(R.color.blue_txt));


                color_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                color_img.setImageResource(R.mipmap.color_white);
                color_text.setTextColor(getResources().getColor(R.color.White));


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.color_clk) {
            // Color tab: the main swatches highlight the saved color index, and the shade list is
            // built from that index's shades with the saved Subcolor highlighted.
            try {
                tool_text_saree.setText("Choose Backgrounds");
                colors_recycler = findViewById(R.id.colors_recycler);
                colors_recycler.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                colors_recycler.setAdapter(new ColorAdapter(AppConstants.maincolors, shared.getInt("color", 100)));
                subcolors_recycler = findViewById(R.id.subcolors_recycler);
                subcolors_recycler.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
                subcolors_recycler.setAdapter(new SubColorAdapter(AppConstants.getcolors(shared.getInt("color", 1000)), shared.getInt("Subcolor", 1000)));

                nor_bgs_lyt.setVisibility(View.GONE);
                grade_bg_lyt.setVisibility(View.VISIBLE);

                normal_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                normal_img.setImageResource(R.mipmap.bg_white);
                normal_text.setTextColor(getResources().getColor(R.color.White));

                garde_clk.setBackgroundResource(R.drawable.gradient_tab_sel);
                grade_img.setImageResource(R.mipmap.grade_white);
                grade_text.setTextColor(getResources().getColor(R.color.White));


                color_clk.setBackgroundResource(R.drawable.plain_bg);
                color_img.setImageResource(R.mipmap.color_blue);
                color_text.setTextColor(getResources().getColor(R.color.blue_txt));



            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.back_traditional) {

            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.donefloating) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.savetraditional) {
            try {
                // Borders are cleared before capture so selection frames do not appear in the
                // saved image. The capture runs here on the UI thread, and only the file write
                // runs in the background.
                removeImageViewControll();
                final_image_saree = ConvertLayoutToBitmap(midRelative);
                new SaveImageTask().execute();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.bgs) {
            try {
                // After the icon bounce, the toolbar slides down and the background panel slides
                // up. 500 ms later the save button slides out and the done button slides in.
                Animation buttonAnimetion2 = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                this.bg_icon.startAnimation(buttonAnimetion2);
                buttonAnimetion2.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        Traditional traditional = Traditional.this;
                        traditional.background_scroll1.startAnimation(AnimationUtils.loadAnimation(traditional.getApplicationContext(), R.anim.slide_down));
                        Traditional.this.background_scroll1.setVisibility(View.GONE);
                        Traditional traditional2 = Traditional.this;
                        traditional2.bg_view.startAnimation(AnimationUtils.loadAnimation(traditional2.getApplicationContext(), R.anim.slide_up));
                        Traditional.this.bg_view.setVisibility(View.VISIBLE);

                        final Handler list = new Handler();
                        list.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tool_text_saree.setText("Choose Backgrounds");
                                saveTraditional.startAnimation(slide_out_right);
                                saveTraditional.setVisibility(View.GONE);
                                doneFloatingButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                doneFloatingButton.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.stickers) {

            try {
                Animation buttonAnimetion = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                sticker_icon.startAnimation(buttonAnimetion);
                buttonAnimetion.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        // The police type skips the sticker panel and opens FrameDownloading for
                        // policecaps directly. The pick comes back through onActivityResult with
                        // code 222.
                        if (from.equals("policecam")) {
                            Intent intent = new Intent(Traditional.this, FrameDownloading.class);
                            bundle = new Bundle();
                            bundle.putString("from", "editpage");
                            bundle.putString("type", "policecaps");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 222);

                        } else {
                            Traditional traditional = Traditional.this;
                            traditional.background_scroll1.startAnimation(AnimationUtils.loadAnimation(traditional.getApplicationContext(), R.anim.slide_down));
                            Traditional.this.background_scroll1.setVisibility(View.GONE);
                            Traditional traditional2 = Traditional.this;
                            traditional2.stickers_layoutnc.startAnimation(AnimationUtils.loadAnimation(traditional2.getApplicationContext(), R.anim.slide_up));
                            Traditional.this.stickers_layoutnc.setVisibility(View.VISIBLE);

                            final Handler list = new Handler();
                            list.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tool_text_saree.setText("Choose Stickers");
                                    saveTraditional.startAnimation(slide_out_right);
                                    saveTraditional.setVisibility(View.GONE);
                                    doneFloatingButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                    doneFloatingButton.setVisibility(View.VISIBLE);
                                }
                            }, 500);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.text_sticker) {
            try {
                Animation buttonAnimetion_2 = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                this.text_icon.startAnimation(buttonAnimetion_2);
                buttonAnimetion_2.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {

                        // The keyboard is opened first, then an empty text dialog.
                        showKeyboard();
                        addTextDialog("");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.hide_lay_TextMain) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.lay_fonts_control) {
            // Font tab of the text panel: shows the font list and swaps icons, text colors and
            // backgrounds so the font tab looks active.
            try {
                colorShow.setVisibility(View.GONE);
                fontsShow.setVisibility(View.VISIBLE);
                tool_text_saree.setText("Choose Fonts");
                fontim.setImageResource(R.mipmap.text_font_normal);
                colorim.setImageResource(R.mipmap.text_color_normal);
                fonttxt.setTextColor(getResources().getColor(R.color.blue_txt));
                clrtxt.setTextColor(getResources().getColor(R.color.white));

                lay_fonts_control.setBackgroundColor(Color.parseColor("#ffffff"));
                lay_colors_control.setBackgroundColor(Color.parseColor("#024174"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.lay_colors_control) {
            // Color tab of the text panel, styled as the mirror image of the font tab.
            try {

                fontsShow.setVisibility(View.GONE);
                colorShow.setVisibility(View.VISIBLE);
                tool_text_saree.setText("Choose Colors");
                fontim.setImageResource(R.mipmap.text_font_normal1);
                colorim.setImageResource(R.mipmap.text_color_normal1);
                fonttxt.setTextColor(getResources().getColor(R.color.white));
                clrtxt.setTextColor(getResources().getColor(R.color.blue_txt));

                lay_fonts_control.setBackgroundColor(Color.parseColor("#024174"));
                lay_colors_control.setBackgroundColor(Color.parseColor("#ffffff"));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.traditional_lyt);

            shared = PreferenceManager.getDefaultSharedPreferences(this);
            editor_1 = shared.edit();

            // from chooses the title, the sticker set and the sticker categories. The values
            // handled are saree, tradition, frock, western, policecam and formal.
            from = getIntent().getExtras().getString("type");
            gallery = findViewById(R.id.gallery);
            saveTraditional = findViewById(R.id.savetraditional);
            stickers = findViewById(R.id.stickers);
            sticker_icon = findViewById(R.id.sticker_icon);
            stickers_layoutnc = findViewById(R.id.stickers_layoutnc);
            stickers_recyc = findViewById(R.id.stickers_recyc);
            txt_stkr_rel = findViewById(R.id.txt_stkr_rel);
            text_sticker = findViewById(R.id.text_sticker);
            text_icon = findViewById(R.id.text_icon);
            tool_text_saree = findViewById(R.id.tool_text_saree);
            lay_TextMain = findViewById(R.id.lay_TextMain);
            img1 = findViewById(R.id.img1);
            midRelative = findViewById(R.id.midRelative);
            bgs = findViewById(R.id.bgs);
            backTraditional = findViewById(R.id.back_traditional);
            bg_lyt = findViewById(R.id.bg_lyt);
            bg_icon = findViewById(R.id.bg_icon);
            background_scroll1 = findViewById(R.id.background_scroll1);
            bg_view = findViewById(R.id.bg_view);
            doneFloatingButton = findViewById(R.id.donefloating);
            RelativeLayout ad_lay = findViewById(R.id.ad_lay);
            // The banner needs both a network and consent; otherwise its container is hidden.
            if (isOnline()) {
                if (app != null && app.getConsentStatus()) {
                    loadbanner();
                    ad_lay.setVisibility(View.VISIBLE);
                } else {
                    ad_lay.setVisibility(View.GONE);
                }
            } else {
                ad_lay.setVisibility(View.GONE);
            }
            // Same attribute read as in addnewtext, applied here to the done button.
            final TypedArray styledAttributes = this.obtainStyledAttributes(FloatingActionButton.attrsnew, R.styleable.FloatingActionButton, FloatingActionButton.defsattr, 0);
            this.mColorNormal = styledAttributes.getColor(R.styleable.FloatingActionButton_fab_colorNormal, -13780478);
            this.mColorPressed = styledAttributes.getColor(R.styleable.FloatingActionButton_fab_colorPressed, -10415836);
            styledAttributes.recycle();
            doneFloatingButton.setColorNormal(mColorNormal);
            doneFloatingButton.setColorPressed(mColorPressed);

            this.displayMetrics = getResources().getDisplayMetrics();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            display_height = metrics.heightPixels;
            display_width = metrics.widthPixels;

            // default one
            bg_lyt.setBackgroundResource(AppConstants.photo_shoot[0]);

            // The photo comes from CamActivity.captured_bitmap when activity_open is cam,
            // otherwise from EraserActivity.relativebitmap. A null bitmap leaves img1 as the
            // layout set it.
            if (AppConstants.activity_open.equals("cam")) {
                if (CamActivity.captured_bitmap != null) {
                    img1.setImageBitmap(CamActivity.captured_bitmap);
                }

                midRelative.setBackgroundResource(R.drawable.nobg1);
            } else {
                if (EraserActivity.relativebitmap != null) {
                    img1.setImageBitmap(EraserActivity.relativebitmap);
                }

                midRelative.setBackgroundResource(R.drawable.nobg1);
            }

            if (from.equals("saree")) {

                tool_text_saree.setText("Saree Photo Suit");
            } else if (from.equals("tradition")) {

                tool_text_saree.setText("Tradition Photo Suit");
            } else if (from.equals("frock")) {

                tool_text_saree.setText("Frock Photo Suit");
            } else if (from.equals("western")) {

                tool_text_saree.setText("Western Photo Suit");
            } else if (from.equals("policecam")) {

                tool_text_saree.setText("Police Photo Suit");
            } else if (from.equals("formal")) {

                tool_text_saree.setText(" Formal Photo Suit");
            }

            normal_clk = findViewById(R.id.normal_clk);
            garde_clk = findViewById(R.id.garde_clk);
            color_clk = findViewById(R.id.color_clk);
            grade_bg_lyt = findViewById(R.id.grade_bg_lyt);
            nor_bgs_lyt = findViewById(R.id.nor_bgs_lyt);
            normal_img = findViewById(R.id.normal_img);
            normal_text = findViewById(R.id.normal_text);
            grade_img = findViewById(R.id.grade_img);
            grade_text = findViewById(R.id.grade_txt);
            color_img = findViewById(R.id.color_img);
            color_text = findViewById(R.id.color_text);


            try {
                // addtoast and addnewtext must run before any click, because the dialog and panels
                // use the toast, textInfo, the hide button and the font list they set.
                addtoast();
                addnewtext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Loaded once and reused each time the save button slides out.
            slide_out_right = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);

            gallery.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
            // Highlight 0 matches the default photo_shoot[0] background set above.
            gallery.setAdapter(new BackgroundAdapter(Traditional.this, AppConstants.photo_shoot, AppConstants.FrameType.NORMAL, 0));

            colors_recycler_text = findViewById(R.id.colors_recycler_text);
            // The text color pickers start with the main swatches and the whitecolor shades, each
            // highlighting its first item.
            colors_recycler_text.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
            colors_recycler_text.setAdapter(new TextColorAdapter(AppConstants.maincolors));

            subcolors_recycler_text = findViewById(R.id.subcolors_recycler_text);
            subcolors_recycler_text.setLayoutManager(new LinearLayoutManager(Traditional.this, RecyclerView.HORIZONTAL, false));
            subcolors_recycler_text.setAdapter(new TextSubColorAdapter(AppConstants.whitecolor));
            

            // Picks the sticker set for the type. For policecam the static array is not reassigned
            // and keeps its earlier value.
            if (from.equals("saree") || from.equals("tradition")) {
                // Sticker Items
                AppConstants.accessory_items = AppConstants.sareesticker;
            } else if (from.equals("frock")) {
                // Sticker Items
                AppConstants.accessory_items = AppConstants.frocksstickers;
            } else if (from.equals("western") || from.equals("formal")) {
                // Sticker Items
                AppConstants.accessory_items = AppConstants.westernstickers;
            } else if (from.equals("policecam")) {
            }

            // The adapter's item count comes from this array, while binding reads
            // AppConstants.accessory_items, which holds the same array at this point.
            stickersAdapter = new StickerAdapter(AppConstants.accessory_items);
            this.stickers_recyc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.stickers_recyc.setHasFixedSize(true);
            this.stickers_recyc.setAdapter(this.stickersAdapter);

            bgs.setOnClickListener(this);
            doneFloatingButton.setOnClickListener(this);
            normal_clk.setOnClickListener(this);
            garde_clk.setOnClickListener(this);
            color_clk.setOnClickListener(this);
            saveTraditional.setOnClickListener(this);
            stickers.setOnClickListener(this);
            text_sticker.setOnClickListener(this);
            backTraditional.setOnClickListener(this);

            // Touching the editing area while the text panel is open closes it at once, without
            // the back animations, and clears sticker borders. Returning false leaves the touch
            // unconsumed.
            midRelative.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (lay_TextMain.getVisibility() == View.VISIBLE) {
                        lay_TextMain.setVisibility(View.GONE);
                        hide_lay_TextMain.setVisibility(View.GONE);
                        saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                        saveTraditional.setVisibility(View.VISIBLE);
                        background_scroll1.setVisibility(View.VISIBLE);
                        removeImageViewControll();
                    }
                    return false;
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onNormalBgItemClicked(int position, ImageView iv_photo_shoot) {
        try {
            this.frame_position = position;
            editor_1.putInt("normal", frame_position).commit();
            editor_1.putInt("grade", 100).commit();
            editor_1.putInt("color", 100).commit();
            editor_1.putInt("Subcolor", 100).commit();
            Bitmap bitmap_bg = BitmapFactory.decodeResource(getResources(), AppConstants.photo_shoot[frame_position]);
            bg_lyt.setBackgroundResource(AppConstants.photo_shoot[frame_position]);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (fonts_recycler != null && fonts_recycler.getContext() == this) {
            fonts_recycler = null;
        }
        super.onDestroy();
        editor_1.putInt("normal", 100).commit();
        editor_1.putInt("grade", 100).commit();
        editor_1.putInt("color", 100).commit();
        editor_1.putInt("Subcolor", 100).commit();
    }


    @Override
    public void onGradientItemClicked(int position, ImageView iv_photo_shoot) {
        try {
            AppConstants.grade_pos_nor = AppConstants.bgs_home[position];
            editor_1.putInt("normal", 100).commit();
            editor_1.putInt("grade", position).commit();
            editor_1.putInt("color", 100).commit();
            editor_1.putInt("Subcolor", 100).commit();
            bg_lyt.setBackgroundResource(AppConstants.grade_pos_nor);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the border of every sticker child, and hiding the border is what deselects it:
     * updateColor and setTextFonts act only on children whose border is visible. A null container,
     * before onCreate binds it, is skipped.
     */
    public void removeImageViewControll() {
        try {
            if (txt_stkr_rel != null) {
                int count = txt_stkr_rel.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childView = txt_stkr_rel.getChildAt(i);

                    if (childView instanceof StickerView)
                        ((StickerView) childView).setBorderVisibility(false);

                    if (childView instanceof ColorStickerView)
                        ((ColorStickerView) childView).setBorderVisibility(false);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete() {
        try {
            if (lay_TextMain.getVisibility() == View.VISIBLE) {
                removeImageViewControll();
                Animation backoutanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right_out);
                hide_lay_TextMain.startAnimation(backoutanim);
                backoutanim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        hide_lay_TextMain.setVisibility(View.GONE);
                        Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                        lay_TextMain.startAnimation(slide_down);
                        slide_down.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                lay_TextMain.setVisibility(View.GONE);
                                if (from.equals("saree")) {
                                    tool_text_saree.setText("Saree Photo Suit");
                                } else if (from.equals("tradition")) {
                                    tool_text_saree.setText("Tradition Photo Suit");
                                } else if (from.equals("frock")) {
                                    tool_text_saree.setText("Frock Photo Suit");
                                } else if (from.equals("western")) {
                                    tool_text_saree.setText("Western Photo Suit");
                                } else if (from.equals("policecam")) {
                                    tool_text_saree.setText("Police Photo Suit");
                                } else if (from.equals("formal")) {
                                    tool_text_saree.setText(" Formal  Photo Suit");
                                }
                                saveTraditional.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
                                saveTraditional.setVisibility(View.VISIBLE);
                                Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                background_scroll1.startAnimation(slide_up);
                                slide_up.setAnimationListener(new Animation.AnimationListener() {
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    public void onAnimationRepeat(Animation animation) {
                                    }

                                    public void onAnimationEnd(Animation animation) {
                                        background_scroll1.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These sticker callbacks take no action here. Selection changes only in onTouchDown and
     * onTouchUp.
     */
    @Override
    public void onEdit(View view, Uri imagePath) {

    }

    @Override
    public void onDoubleTap() {

    }

    @Override
    public void onTouchDown(View view) {
        try {
            removeImageViewControll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchMove(View view) {

    }

    @Override
    public void onTouchUp(View view) {
        if ((view instanceof ColorStickerView))
            ((ColorStickerView) view).setBorderVisibility(true);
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

    @Override
    public void onRotateDown(View view) {

    }

    @Override
    public void onRotateMove(View view) {

    }

    @Override
    public void onRotateUp(View view) {

    }

    /**
     * Main background color swatches. Each is a square one tenth of the screen width, tinted from
     * its hex string. A tap saves its index under color with Subcolor 0, paints the background and
     * rebuilds the shade list from that index. lastclicked starts at the position given to the
     * constructor.
     */
    class ColorAdapter extends RecyclerView.Adapter {
        private int lastclicked;
        private final LayoutInflater infalter;
        String string;
        String[] colors;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The adapter is raw, so the framework calls this general overload, which casts to the
            // typed holder and delegates.
            onBindViewHolder((ColorViewHolder) holder, position);
        }

        public void onBindViewHolder(final ColorViewHolder colorViewHolder, final int pos) {
            try {

                colorViewHolder.color_iv.setContentDescription("Maincolor" + pos);
                // widthPixels / 10 in whole pixels: a 1080 px screen gives 108 px swatches.
                colorViewHolder.color_iv.getLayoutParams().width = displayMetrics.widthPixels / 10;
                colorViewHolder.color_iv.getLayoutParams().height = displayMetrics.widthPixels / 10;

                colorViewHolder.round_iv.getLayoutParams().width = displayMetrics.widthPixels / 10;
                colorViewHolder.round_iv.getLayoutParams().height = displayMetrics.widthPixels / 10;

                // Color.parseColor throws on a malformed string. The catch prints it and leaves
                // that item only partly bound.
                colorViewHolder.color_iv.setColorFilter(Color.parseColor(this.colors[pos]), PorterDuff.Mode.SRC_ATOP);
                colorViewHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        main_clk_pos = pos;
                        editor_1.putInt("normal", 100).commit();
                        editor_1.putInt("grade", 100).commit();
                        editor_1.putInt("color", pos).commit();
                        editor_1.putInt("Subcolor", 0).commit();
                        lastclicked = pos;
                        // Rebinds all items so the old highlight disappears and the new one shows.
                        notifyDataSetChanged();

                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        updateColor1(AppConstants.colors_pos);
                        bg_lyt.setBackgroundColor(AppConstants.colors_pos);
                        // The new shade list highlights its first shade, matching the Subcolor 0
                        // saved above.
                        subcolors_recycler.setAdapter(new SubColorAdapter(AppConstants.getcolors(pos), 0));
                    }
                });
                // The selected swatch shows both the selection mark and the rounded border. The
                // others hide both and drop the border drawable, so recycled holders do not keep
                // it.
                if (lastclicked == pos) {
                    colorViewHolder.selection_iv.setVisibility(View.VISIBLE);
                    colorViewHolder.round_iv.setVisibility(View.VISIBLE);
                    colorViewHolder.round_iv.setBackgroundResource(R.drawable.lessrounded_border_white2);
                } else {
                    colorViewHolder.selection_iv.setVisibility(View.GONE);
                    colorViewHolder.round_iv.setVisibility(View.GONE);
                    colorViewHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.infalter.inflate(R.layout.recycle_layout_color2, null);
            return new ColorViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.colors.length;
        }

        class ColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            ColorViewHolder(View view) {
                super(view);
                this.selection_iv =  view.findViewById(R.id.selection_iv);
                this.color_iv =  view.findViewById(R.id.color_iv);
                this.round_iv =view.findViewById(R.id.round_iv);
            }
        }

        public ColorAdapter(String[] colors, int lastclicked) {
            this.infalter = LayoutInflater.from(getApplicationContext());
            this.lastclicked = lastclicked;
            this.colors = colors;
        }
    }

    /**
     * Shade swatches for the chosen main color. A tap saves the shade index under Subcolor, with
     * main_clk_pos as color, and paints the background.
     */
    class SubColorAdapter extends RecyclerView.Adapter {
        private final LayoutInflater infalter;
        private int lastclicked;
        String string;
        String[] colors;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            onBindViewHolder((SubColorViewHolder) holder, position);
        }

        public void onBindViewHolder(final SubColorViewHolder subcolorViewHolder, final int pos) {
            try {
                subcolorViewHolder.color_iv.setContentDescription("subcolor" + pos);
                subcolorViewHolder.color_iv.setColorFilter(Color.parseColor(this.colors[pos]), PorterDuff.Mode.SRC_ATOP);
                subcolorViewHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        editor_1.putInt("normal", 100).commit();
                        editor_1.putInt("grade", 100).commit();
                        // main_clk_pos stays 0 until a main swatch is tapped in this activity, so
                        // a shade tapped first is saved with color 0.
                        editor_1.putInt("color", main_clk_pos).commit();
                        editor_1.putInt("Subcolor", pos).commit();

                        lastclicked = pos;
                        notifyDataSetChanged();

                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        updateColor1(AppConstants.colors_pos);
                        bg_lyt.setBackgroundColor(AppConstants.colors_pos);
                    }
                });
                // Only the rounded border marks the chosen shade; it is cleared on the other items
                // so recycled holders do not keep it.
                if (lastclicked == pos) {
                    subcolorViewHolder.round_iv.setVisibility(View.VISIBLE);
                    subcolorViewHolder.round_iv.setBackgroundResource(R.drawable.lessrounded_border_white);
                } else {
                    subcolorViewHolder.round_iv.setVisibility(View.GONE);
                    subcolorViewHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public SubColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.infalter.inflate(R.layout.recycle_layout_color, null);
            return new SubColorViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.colors.length;
        }

        class SubColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            SubColorViewHolder(View view) {
                super(view);
                this.selection_iv =  view.findViewById(R.id.selection_iv);
                this.color_iv =  view.findViewById(R.id.color_iv);
                this.round_iv =view.findViewById(R.id.round_iv);
            }
        }

        public SubColorAdapter(String[] colors, int lastclicked) {
            this.infalter = LayoutInflater.from(getApplicationContext());
            this.colors = colors;
            this.lastclicked = lastclicked;
        }
    }

    /**
     * Main swatches for sticker colors. A tap highlights the swatch, writes its color to the
     * static AppConstants.colors_pos, tints the selected stickers and replaces the text shade list
     * with that index's shades. The highlight starts at 0 and is not saved to preferences.
     */
    class TextColorAdapter extends RecyclerView.Adapter {
        private int lastclicked = 0;
        private final LayoutInflater infalter;
        String string;
        String[] colors;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            onBindViewHolder((TextColorViewHolder) holder, position);
        }

        public void onBindViewHolder(final TextColorViewHolder colorViewHolder, final int pos) {
            try {
                colorViewHolder.color_iv.setContentDescription("Maincolor" + pos);
                colorViewHolder.color_iv.getLayoutParams().width = displayMetrics.widthPixels / 10;
                colorViewHolder.color_iv.getLayoutParams().height = displayMetrics.widthPixels / 10;

                colorViewHolder.round_iv.getLayoutParams().width = displayMetrics.widthPixels / 10;
                colorViewHolder.round_iv.getLayoutParams().height = displayMetrics.widthPixels / 10;

                colorViewHolder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);
                colorViewHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        lastclicked = pos;
                        notifyDataSetChanged();

                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        updateColor(Color.parseColor(colors[pos]));
                        // The new shade adapter starts with its first item highlighted.
                        subcolors_recycler_text.setAdapter(new TextSubColorAdapter(AppConstants.getcolors(pos)));
                    }
                });
                if (lastclicked == pos) {
                    colorViewHolder.selection_iv.setVisibility(View.VISIBLE);
                    colorViewHolder.round_iv.setVisibility(View.VISIBLE);
                    colorViewHolder.round_iv.setBackgroundResource(R.drawable.lessrounded_border_white2);
                } else {
                    colorViewHolder.selection_iv.setVisibility(View.GONE);
                    colorViewHolder.round_iv.setVisibility(View.GONE);
                    colorViewHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public TextColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.infalter.inflate(R.layout.recycle_layout_color2, null);
            return new TextColorViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.colors.length;
        }

        class TextColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            TextColorViewHolder(View view) {
                super(view);
                this.selection_iv = view.findViewById(R.id.selection_iv);
                this.color_iv =view.findViewById(R.id.color_iv);
                this.round_iv = view.findViewById(R.id.round_iv);
            }
        }

        public TextColorAdapter(String[] colors) {
            this.infalter = LayoutInflater.from(getApplicationContext());
            this.colors = colors;
        }
    }

    /**
     * Shade swatches for sticker colors. A tap moves the highlight and tints the selected
     * stickers. Each new adapter starts with position 0 highlighted, and nothing is saved to
     * preferences.
     */
    class TextSubColorAdapter extends RecyclerView.Adapter {
        private int lastclicked = 0;
        private final LayoutInflater infalter;
        String string;
        String[] colors;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            onBindViewHolder((TextSubColorViewHolder) holder, position);
        }

        public void onBindViewHolder(final TextSubColorViewHolder subcolorViewHolder, final int pos) {

            try {
                subcolorViewHolder.color_iv.setContentDescription("subcolor" + pos);
                subcolorViewHolder.color_iv.setColorFilter(Color.parseColor(this.colors[pos]), PorterDuff.Mode.SRC_ATOP);
                subcolorViewHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        lastclicked = pos;
                        notifyDataSetChanged();
                        updateColor(Color.parseColor(colors[pos]));
                    }
                });
                if (lastclicked == pos) {
                    subcolorViewHolder.round_iv.setVisibility(View.VISIBLE);
                    subcolorViewHolder.round_iv.setBackgroundResource(R.drawable.lessrounded_border_white);
                } else {
                    subcolorViewHolder.round_iv.setVisibility(View.GONE);
                    subcolorViewHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public TextSubColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.infalter.inflate(R.layout.recycle_layout_color, null);
            return new TextSubColorViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.colors.length;
        }

        class TextSubColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView selection_iv;
            private final ImageView color_iv;
            private final ImageView round_iv;

            TextSubColorViewHolder(View view) {
                super(view);
                this.selection_iv =  view.findViewById(R.id.selection_iv);
                this.color_iv =view.findViewById(R.id.color_iv);
                this.round_iv =  view.findViewById(R.id.round_iv);
            }
        }

        public TextSubColorAdapter(String[] colors) {
            this.infalter = LayoutInflater.from(getApplicationContext());
            this.colors = colors;
        }
    }

    /**
     * Font list for text stickers; each item previews string in one of AppConstants.fontss. A tap
     * highlights the item and applies the font to the selected text stickers.
     */
    public class FontAdapter extends RecyclerView.Adapter {
        Context activity;
        private int lastclicked;
        private LayoutInflater infalter;
        String string;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            onBindViewHolder((FontViewHolder) holder, position);
        }

        public void onBindViewHolder(final FontViewHolder fontViewHolder, final int pos) {
            try {
                fontViewHolder.textView.setContentDescription("Fonts" + pos);
                // The typeface is loaded from assets/fonts on every bind. A missing asset throws,
                // and the exception is printed.
                fontViewHolder.textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + AppConstants.fontss[pos]));
                fontViewHolder.textView.setText(this.string);
                fontViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        lastclicked = pos;
                        notifyDataSetChanged();
                        setTextFonts(AppConstants.fontss[pos]);
                    }
                });
                // Only the background differs between the selected item and the rest. Both
                // branches set white text at size 25, so recycled holders are reset either way.
                if (lastclicked == pos) {
                    fontViewHolder.textView.setBackgroundResource(R.drawable.saree_bg_font);
                    fontViewHolder.textView.setTextColor(Color.WHITE);
                    fontViewHolder.textView.setTextSize(25);
                } else {
                    fontViewHolder.textView.setBackgroundResource(R.drawable.custombg_text2);
                    fontViewHolder.textView.setTextColor(Color.WHITE);
                    fontViewHolder.textView.setTextSize(25);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = this.infalter.inflate(R.layout.new_font_layout, null);
            return new FontViewHolder(v);
        }

        public FontAdapter(int lastclicked, Context activity, String string) {
            this.lastclicked = lastclicked;
            this.infalter = LayoutInflater.from(activity);
            this.string = string;
            this.activity = activity;
        }

        /**
         * Stores the font in the static fontName and sets it on each StickerView whose border is
         * visible; ColorStickerView children are skipped. The next Add in the text dialog resets
         * fontName to f3.ttf.
         */
        private void setTextFonts(String stickerGoogleFont) {
            try {
                fontName = stickerGoogleFont;
                int count = txt_stkr_rel.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childView = txt_stkr_rel.getChildAt(i);

                    if (childView instanceof StickerView && (((StickerView) childView).getBorderVisibility())) {
                        ((StickerView) childView).setTextFont(fontName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return AppConstants.fontss.length;
        }

        class FontViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            FontViewHolder(View view) {
                super(view);
                this.textView =  view.findViewById(R.id.effect_text);
            }
        }
    }

    /**
     * Accessory category list shown in the sticker panel. Each card is a square one fifth of the
     * screen width, with an image and a label. A tap on positions 0 to 5 opens FrameDownloading
     * for the category that fits the type, and the pick comes back through onActivityResult.
     */
    public class StickerAdapter extends RecyclerView.Adapter {
        Bitmap bitmap;


        Integer[] accessory_items;

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            onBindViewHolder((StickerViewHolder) holder, position);
        }

        public void onBindViewHolder(final StickerViewHolder stickerViewHolder, final int i) {
            stickerViewHolder.imageView.setContentDescription(getResources().getResourceEntryName(AppConstants.accessory_items[i]));
            Glide.with(getApplicationContext()).load(AppConstants.accessory_items[i]).into(stickerViewHolder.imageView);

            // The label array is chosen on every bind from the type. For policecam it keeps
            // whatever array was set before.
            if (from.equals("saree") || from.equals("tradition")) {
                AppConstants.accessory_text = AppConstants.sticker_saree_text;
            } else if (from.equals("frock")) {
                AppConstants.accessory_text = AppConstants.sticker_frocks_text;
            } else if (from.equals("western") || from.equals("formal")) {
                AppConstants.accessory_text = AppConstants.sticker_western_text;
            } else if (from.equals("policecam")) {
            }

            stickerViewHolder.textView.setText(AppConstants.accessory_text[i]);
            // display_width / 5 in whole pixels: a 1080 px screen gives 216 px cards.
            stickerViewHolder.cardview.getLayoutParams().width = display_width / 5;
            stickerViewHolder.cardview.getLayoutParams().height = display_width / 5;

            stickerViewHolder.imageView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    try {
                        Intent intent;

                        // Records the position in the outer lastclicked field. Positions above 5
                        // only do this and refresh the list.
                        lastclicked = i;
                        // Categories by position, for saree or tradition, then frock, then western
                        // or formal: 0 is Hair for all three; 1 is Necklace, Choker, Caps; 2 is
                        // Chains, Crowns, Goggles; 3 is Earrings for all; 4 is Eyebrowse for all;
                        // 5 is NoseRing, EyeLases, Eyebolls. policecam opens nothing here.
                        if (i == 0) {
                            if (from.equals("saree") || from.equals("tradition")) {
                                Intent intent2 = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Hair");
                                intent2.putExtras(bundle);
                                // Every category uses request code 222, the only code
                                // onActivityResult accepts.
                                startActivityForResult(intent2, 222);

                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Hair");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Hair");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("policecam")) {
                                // nothing
                            }

                        }

                        if (i == 1) {

                            if (from.equals("saree") || from.equals("tradition")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Necklace");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Choker");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);


                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Caps");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);
                            } else if (from.equals("policecam")) {
                                // nothing
                            }

                        }

                        if (i == 2) {

                            if (from.equals("saree") || from.equals("tradition")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Chains");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);


                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Crowns");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Goggles");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("policecam")) {
                                // nothing
                            }
                        }

                        if (i == 3) {

                            if (from.equals("saree") || from.equals("tradition")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Earrings");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Earrings");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Earrings");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("policecam")) {
                                // nothing
                            }

                        }

                        if (i == 4) {

                            if (from.equals("saree") || from.equals("tradition")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Eyebrowse");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);


                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Eyebrowse");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Eyebrowse");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("policecam")) {
                                // nothing
                            }
                        }

                        if (i == 5) {

                            if (from.equals("saree") || from.equals("tradition")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "NoseRing");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("frock")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "EyeLases");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("western") || from.equals("formal")) {
                                intent = new Intent(Traditional.this, FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("from", "editpage");
                                bundle.putString("type", "Eyebolls");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 222);

                            } else if (from.equals("policecam")) {
                                // nothing
                            }
                        }

                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.stickersitem, null);
            return new StickerViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return this.accessory_items.length;
        }



        class StickerViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;
            CardView cardview;
            ImageButton selectedicon;
            TextView textView;

            StickerViewHolder(View view) {
                super(view);

                this.imageView =  view.findViewById(R.id.ivSmallThemeImage2);
                this.cardview =  view.findViewById(R.id.cardview);
                this.textView =  view.findViewById(R.id.tvSmallThemeName2);
                // The label is made visible here, whatever visibility the item layout gives it.
                this.textView.setVisibility(View.VISIBLE);
                this.selectedicon =  view.findViewById(R.id.allstickersel);
            }
        }

        public StickerAdapter(Integer[] accessory_items) {

            this.accessory_items = accessory_items;
        }
    }

    /**
     * Writes final_image_saree to storage off the UI thread behind a progress dialog. Back on the
     * UI thread, it records the path and hands over to displayInterstitial. A null path from
     * SaveImageToExternal ends with a toast and no navigation.
     */
    private class SaveImageTask extends AsyncTask<Void, Void, String> {
        private ProgressDialogHelper progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created and shown on the UI thread before the background write begins.
            progressDialog = new ProgressDialogHelper(Traditional.this);
            progressDialog.showProgressDialog();
            progressDialog.setDialogText("Please Wait");
        }

        @Override
        protected String doInBackground(Void... voids) {
            String filePath = null;
            try {

                // Any exception here leaves filePath null, which onPostExecute treats as a failed
                // save.
                filePath = SaveImageToExternal(Traditional.this.final_image_saree);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return filePath;
        }

        @Override
        protected void onPostExecute(String pathSave) {
            try {

                if (pathSave == null) {
                    progressDialog.dismissProgressDialog();
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toasttext.setText("Image could not be saved.");
                    toast.show();
                    return;
                }
                // The saved file is decoded back into the static AppConstants.setwallpaper. Its
                // path is written asynchronously under gtgt in default preferences.
                AppConstants.setwallpaper = BitmapFactory.decodeFile(pathSave);
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Traditional.this);
                editor = sharedPreferences.edit();
                editor.putString("gtgt", pathSave).apply();

                displayInterstitial(pathSave);

                // The progress dialog is dismissed after displayInterstitial returns, that is,
                // after an ad has been shown or PhotoShare has been started.
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
