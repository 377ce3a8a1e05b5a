package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AutoFitEditText;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorEffects;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StyleIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.TextInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import java.io.File;
import java.util.ArrayList;

/**
 * Editor screen that shows an image in hair_style_man, with image stickers in relative_stcker and
 * text stickers in txt_stkr_rel.
 */
public class ManStyles extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerView.StickerListener {

    public static String fontName = "f3.ttf";
    public static RecyclerView fonts_recycler;
    public AutoFitEditText autoFitEditText;
    private int bg_p1;
    private int bg_po;
    private String stk_path;
    private String imagetype, type;
    private int intdata;
    private String storagepathbgs;
    private Bitmap bitmap_stk, eff_bmp;
    TextView tool_text;
    int tAlpha = 100;
    int tColor = Color.parseColor("#B71C1C");
    int bgAlpha = 0, bgColor = Color.BLACK;
    String bgDrawable = "0";
    float rotation = 0;
    TextInfo textInfo = null;
    ImageView hair_style_man;
    FrameLayout relative_stcker;
    LinearLayout image_edit_save;
    FloatingActionButton hide_lay_TextMain;
    RelativeLayout lay_TextMain;
    RecyclerView type_recycler, subcolors_recycler_text_1;
    private FrameAdapter adapter;
    RelativeLayout txt_stkr_rel;
    private int click1;
    ArrayList<String> allnames;
    ArrayList<String> allpaths;
    Application app = Application.getInstance();
    RecyclerView colors_recycler_text_1;
    private SharedPreferences.Editor editor;


    /**
     * Opens a dialog to enter text, prefilled with the given text. On add, it either updates the
     * sticker in edit mode or creates a new text sticker, and then opens the text tools.
     */
    public void addTextDialog(String text) {
        try {
            final Dialog dialog = new Dialog(ManStyles.this);
            // Window features must be requested before setContentView below, or the request
            // throws.
            dialog.getWindow().requestFeature(1);
            dialog.getWindow().setFlags(1024, 256);
            dialog.getWindow().getAttributes().windowAnimations = StyleIds.DialogAnimation;
            dialog.getWindow().getAttributes().dimAmount = 0;
            // Not cancelable, so only the two buttons can close the dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setContentView(LayoutIds.newtext_custom_dialog_text);

            autoFitEditText = dialog.findViewById(EditorViewIds.auto_fit_edit_text);
            CardView btnCancelDialog = dialog.findViewById(EditorViewIds.btnCancelDialog);
            CardView btnAddTextSDialog = dialog.findViewById(EditorViewIds.btnAddTextSDialog);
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
                        // Empty or whitespace-only input keeps the dialog open and shows a toast
                        // instead.
                        if (autoFitEditText.getText().toString().trim().length() > 0) {
                            removeImageViewControll();
                            hideSoftKeyboard();
                            dialog.dismiss();

                            // Every new or edited text starts from the default style: white text
                            // in f3.ttf with no background, whatever the last sticker used.
                            // Rotation is not reset here.
                            callDefaultdisplay(ManStyles.this);
                            bgColor = Color.BLACK;
                            fontName = "f3.ttf";
                            tColor = Color.parseColor("#ffffff");
                            tAlpha = 100;
                            bgDrawable = "0";
                            bgAlpha = 0;

                            // Line breaks become spaces, so the sticker gets the text on a single
                            // line.
                            String ss = autoFitEditText.getText().toString().replace("\n", " ");
                            // The box is centred horizontally, since it is 200 dp wide and starts
                            // 100 dp left of the middle; vertically its top sits 100 dp above the
                            // middle. With 100 dp = 300 px and a 1080 px wide container, x = 540 -
                            // 300 = 240, so the box spans 240 to 840.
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

                            // Edit mode rewrites the last child of txt_stkr_rel, so the sticker
                            // being edited has to be the last child and a StickerView; otherwise
                            // the cast throws and the catch below swallows it.
                            if (isEditMode(ManStyles.this)) {
                                ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setTextInfo(textInfo, false);
                                ((StickerView) txt_stkr_rel.getChildAt(txt_stkr_rel.getChildCount() - 1)).setBorderVisibility(true);
                                setEditMode(ManStyles.this, false);
                            } else {
                                setStickerView(ManStyles.this, new StickerView(ManStyles.this));
                                txt_stkr_rel.addView(getStickerView(ManStyles.this));
                                getStickerView(ManStyles.this).setTextInfo(textInfo, false);
                                getStickerView(ManStyles.this).setId(View.generateViewId());
                                getStickerView(ManStyles.this).setOnTouchCallbackListener(ManStyles.this);
                                getStickerView(ManStyles.this).setBorderVisibility(true);
                                getStickerView(ManStyles.this).setTopBottomShadow(16);
                                getStickerView(ManStyles.this).setLeftRightShadow(16);
                                fonts_recycler.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                fonts_recycler.setAdapter(new FontAdapter(0, ManStyles.this, "Abc"));

                                colors_recycler_text_1 = findViewById(EditorViewIds.colors_recycler_text_1);
                                colors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                colors_recycler_text_1.setAdapter(new ColorAdapter(AppConstants.maincolors));
                                subcolors_recycler_text_1 = findViewById(EditorViewIds.subcolors_recycler_text_1);
                                subcolors_recycler_text_1.setLayoutManager(new LinearLayoutManager(ManStyles.this, LinearLayoutManager.HORIZONTAL, false));
                                subcolors_recycler_text_1.setAdapter(new SubColorAdapter(AppConstants.whitecolor));

                            }


                            // The text panel is only opened when it is hidden, and opening it also
                            // hides the save bar.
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
     * Shows the save bar and applies the effect at index bg_po to the category bitmap.
     */
    public void applyEffect() {
        try {
            image_edit_save.setVisibility(View.VISIBLE);
            click1 = 33;
            if (AppConstants.bitmap_category != null) {
                // The effect is always built from AppConstants.bitmap_category, not from eff_bmp,
                // so picking another effect replaces the previous one instead of stacking on it.
                eff_bmp = ColorEffects.coloreffects(bg_po, AppConstants.bitmap_category);
                hair_style_man.setImageBitmap(eff_bmp);
                hair_style_man.invalidate();
            }

            // The applied effect index is recorded even when there is no bitmap to apply it to.
            bg_p1 = bg_po;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void disableall() {
        try {
            // Only image stickers in relative_stcker lose their selection; text stickers in
            // txt_stkr_rel are not touched.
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
     * Rebuilds allnames and allpaths from the files in storagepathbgs on every call.
     */
    public void getnamesandpaths() {
        try {
            allnames = new ArrayList<>();
            allpaths = new ArrayList<>();
            File f = new File(storagepathbgs);

            // Anything other than a readable directory leaves both lists empty. listFiles gives no
            // fixed order, but allnames and allpaths share indices.
            if (f.isDirectory()) {
                File files[] = f.listFiles();
                if (files != null) {
                    for (File value : files) {

                        String temp = value.getName();
                        // Keeps the name up to the first dot, so "bg.01.png" gives "bg". A name
                        // with no dot makes substring throw, which ends the whole scan with only
                        // the files read so far. Both lists stay the same length because the throw
                        // comes before either add.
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

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Needs addTextDialog to have run first, since autoFitEditText is only assigned there.
        imm.hideSoftInputFromWindow(autoFitEditText.getWindowToken(), 0);
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void loadbanner() {
        try {
            FrameLayout layout = (FrameLayout) findViewById(EditorViewIds.ad_view_container);

            // Create a new ad view.
            BaseAdView adView = new AdView(this);
            // The unit id and ad size must both be set before loadAd is called.
            adView.setAdUnitId(getString(StringIds.banner));
            layout.addView(adView);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Adaptive banner width in dp, taken from the screen width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The width is converted from pixels to dp, e.g. 1080 px at density 2.75 gives 392.7,
            // truncated to 392 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density)));

            // Start loading the ad.
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request 200 with RESULT_OK is handled; every other result is ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {


                case 200:
                    if (data != null) {
                        try {
                            type = data.getStringExtra("type");
                            // The folder lives under the app's private files directory, one
                            // subfolder per "type" extra.
                            storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".VelnelinGirls" + File.separator + type;
                            try {
                                // Each step has its own try, so a failure while reading the folder
                                // does not stop readFromFile, the frame list or the sticker from
                                // loading.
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
                            // A missing "imagetype" extra makes equals throw here, and the outer
                            // catch skips the sticker. Any value other than "staticstick" is
                            // treated as a file path.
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
                                // decodeFile returns null when the file is missing or cannot be
                                // decoded.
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
}
