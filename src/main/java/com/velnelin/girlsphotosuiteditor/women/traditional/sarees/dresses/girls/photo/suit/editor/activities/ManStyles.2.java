package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView.StickerListener;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView;
import java.io.File;
import java.io.FileOutputStream;

public class ManStyles extends AppCompatActivity
        implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerListener {

    Application app = Application.getInstance();
    LinearLayout opacity, bottom_relative2;
    RelativeLayout pick_color, txt_stkr_rel, lay_TextMain, seekbar_opacity_radius1,sel_stk_opt;
    SeekBar opacity_seekbar;
    LinearLayout image_edit_save;
    FrameLayout relative_stcker;
      int stkrColorSet = Color.parseColor("#B71C1C");
    int tColor = Color.parseColor("#B71C1C");
    int textColorSet = Color.parseColor("#B71C1C");

    LinearLayout effect_layout;
    LinearLayout stickers;
    private int lastpos = -1;
    private SharedPreferences.Editor editor;
    private FrameAdapter adapter;
    private int count, currentpos;
    private StickerView imageSticker;
    private String category;
    private String type;
    private String storagepathbgs;
    TextView sticker_txt;
    ImageView sticker_icon;
    HorizontalScrollView sticker_items, sticker_items_jewellery, sticker_items_snap;
    LinearLayout sticker_rec_lyt;

    /**
     * Both the previous and the current position are refreshed, so the old item loses its selected
     * look and the new one gains it.
     */
    private void notifyPositionsOffline() {
        adapter.notifyItemChanged(this.lastpos);
        adapter.notifyItemChanged(this.currentpos);
    }

    /**
     * This writes the bitmap as a PNG named after name into storagepathbgs and replaces any file
     * already there. The path is returned whether or not the write succeeded, because failures
     * only print a stack trace.
     */
    private String saveDownloadedImage(Bitmap bitmap, String name) {
        File dir = new File(this.storagepathbgs);
        // This creates any missing parent folders. It does nothing when the folder already exists.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The media scan makes the saved file visible to gallery apps. Nothing waits on the
        // completion callback.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        return file.getAbsolutePath();
    }

    private void setCurrentEdit(StickerView i) {
        this.imageSticker = i;
    }

    /**
     * The color goes only to children whose border is visible. The chosen color is also stored,
     * text and shape color separately, so later stickers can use it.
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
            // An exception stops the loop, so children after the failing one keep their old color.
            e4.printStackTrace();
        }
    }



    /**
     * The drawing cache is enabled only for this capture and disabled again right after it.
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
     * ResourceType is suppressed because setId below receives a plain counter rather than a
     * generated resource id.
     */
    @SuppressLint({"ResourceType"})
    public void addSticker1(Bitmap bitmap) {
        try {
            disableall();
            final StickerView i = new StickerView(getApplicationContext(), bitmap, this.type);
            i.setForegroundGravity(Gravity.CENTER);
            this.relative_stcker.addView(i);
            // The count is raised before setId, so the first sticker gets id 1 and each later one
            // gets the next number.
            this.count++;
            i.setId(this.count);
            setCurrentEdit(i);
            this.relative_stcker.invalidate();
            this.relative_stcker.requestLayout();
            this.relative_stcker.postInvalidate();
            this.imageSticker = i;
            // Visibility is compared as raw ints: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
            if (this.effect_layout.getVisibility() == 0) {
                this.effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                this.effect_layout.setVisibility(8);
            }

            if (this.image_edit_save.getVisibility() == 0) {
                // This uses INVISIBLE, not GONE, because the delete handler restores the save bar
                // only when it finds it INVISIBLE.
                this.image_edit_save.setVisibility(4);
            }

            if (this.sticker_rec_lyt.getVisibility() == 8) {
                this.sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_up));
                this.sticker_rec_lyt.setVisibility(0);
            }
            // A null category throws here, and the outer catch then leaves the sticker on screen
            // without its delete, edit and click listeners. A category other than the three cases
            // hides no list.
            switch (this.category) {
                case "editor":

                    if (this.sticker_items.getVisibility() == 0) {
                        this.sticker_items.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items.setVisibility(8);
                        break;
                    }

                    break;
                case "jewellery":

                    if (this.sticker_items_jewellery.getVisibility() == 0) {
                        this.sticker_items_jewellery.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_jewellery.setVisibility(8);
                        break;
                    }

                    break;
                case "snap":

                    if (this.sticker_items_snap.getVisibility() == 0) {
                        this.sticker_items_snap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        this.sticker_items_snap.setVisibility(8);
                        break;
                    }

                    break;

            }


            if (this.sel_stk_opt.getVisibility() == 8) {

                this.sel_stk_opt.setVisibility(0);

            }

            // Deleting a sticker closes the option panels and brings back the sticker list for the
            // current category.
            i.setOperationListener(new StickerView.OnDeleteListener() {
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


                    // This matches only the INVISIBLE state set when a sticker is added or tapped,
                    // so a save bar hidden some other way stays hidden.
                    if (image_edit_save.getVisibility() == View.INVISIBLE) {
                        image_edit_save.setVisibility(View.VISIBLE);
                    }

                    if (effect_layout.getVisibility() == View.VISIBLE) {
                        effect_layout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                        effect_layout.setVisibility(View.GONE);
                    }
                }
            });
            // The edit control opens the bottom options panel and hides the sticker tray.
            i.setOperationListeneredit(new StickerView.OnEditListener() {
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
            // A new sticker starts in touch mode, so it can be moved as soon as it is added.
            i.setisIntouch(true);
            i.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the text panel is open, a tap on the sticker leaves editing and turns
                    // touch mode off instead of opening the sticker options.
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
                    // isInTouch is false only after the tap above that closed the open text panel.
                    // Touch mode is turned back on only when that panel is no longer visible.
                    if (!i.getIsInTouch()) {
                        disableall();
                        if (lay_TextMain.getVisibility() == View.VISIBLE) {
                            disableall();
                        } else {
                            i.setisIntouch(true);
                        }
                    }
                    ManStyles.setImageSticker(ManStyles.this, i);
                    if (i != null) {
                        float op = i.getOpacity();
                        // The opacity seekbar runs 0 to 255, so the sticker's opacity is scaled by
                        // 255. An opacity of 0.5 gives 127, because the cast truncates 127.5.
                        opacity_seekbar.setProgress((int) (op * 255));
                    }
                }
            });
        } catch (Exception e) {
            // Any exception ends the setup quietly after whatever steps had already run.
            e.printStackTrace();
        }
    }
}
