package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;

/**
 * Editor screen whose back key steps out of nested sticker, colour, opacity, text, tool and effect
 * panels before leaving the activity.
 */
public class ManStyles extends AppCompatActivity implements View.OnClickListener,
        EffectsAdapter.EffectClickListener,
        StickerView.StickerListener{

    RelativeLayout seekbar_opacity_radius1;
    LinearLayout opacity, color;
    ImageButton opacity_icon, color_icon;
    TextView opacity_text, color_text;

    TextView tool_text, sticker_txt;
    LinearLayout effect_layout, stickers, bottom_relative2, image_edit_save;

    HorizontalScrollView sticker_items, sticker_items_jewellery, sticker_items_snap;

    ImageView sticker_icon;
    LinearLayout sticker_rec_lyt;

    private String category;
    /**
     * Read at field initialisation, before onCreate runs.
     */
    Application app = Application.getInstance();

    private SharedPreferences.Editor editor;

    RelativeLayout pick_color, sel_stk_opt, lay_TextMain;

    /**
     * Back closes exactly one open panel per press, checked in this fixed order, so a panel listed
     * earlier wins when several are visible at once. The activity finishes only when none of these
     * panels is open.
     */
    @Override
    public void onBackPressed() {
        if(sticker_rec_lyt.getVisibility() == View.VISIBLE){
            try {
                // The slide-down animation starts before the view is set to GONE, so it still
                // plays while the layout is hidden.
                sticker_rec_lyt.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
                sticker_rec_lyt.setVisibility(View.GONE);
                disableall();
                // A null category throws here. The catch leaves sticker_rec_lyt already hidden
                // while the strip and tab styling stay unchanged. A category other than these
                // three keeps the current title and shows no strip.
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
                // Only INVISIBLE is restored. A GONE save bar stays hidden.
                if (image_edit_save.getVisibility() == View.INVISIBLE) {
                    image_edit_save.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(pick_color.getVisibility() == View.VISIBLE){
            pick_color.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_down));
            pick_color.setVisibility(View.GONE);
            color.setBackgroundColor(getResources().getColor(ColorResources.white));
            color_icon.setImageResource(DrawableRes.color_icon);
            color_text.setTextColor(getResources().getColor(ColorResources.app_theme_color));

            // The option row is made visible again only if it is GONE. If it is INVISIBLE, it
            // stays INVISIBLE.
            if (sel_stk_opt.getVisibility() == View.GONE) {
                sel_stk_opt.setVisibility(View.VISIBLE);
            }
            tool_text.setText("Sticker Changes");
        }
        else if(seekbar_opacity_radius1.getVisibility() == View.VISIBLE){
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
            sel_stk_opt.setVisibility(View.VISIBLE);
            tool_text.setText("Sticker Changes");
        } else if (lay_TextMain.getVisibility() == View.VISIBLE) {
            try {
                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                } else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                } else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                }
                // Called last, after the title is set. If category is null, the earlier equals
                // call throws and this is skipped.
                removeImageViewControll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bottom_relative2.getVisibility() == View.VISIBLE) {
            try {
                // Clears the tool state before the category strip is shown again, matching the
                // sticker-panel branch above.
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
                // Runs before the panel is hidden, so the effect state is handled while
                // effect_layout is still visible.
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
            // The activity finishes first. The transition set right after applies to that closing.
            super.onBackPressed();
            overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
        }
    }

}
