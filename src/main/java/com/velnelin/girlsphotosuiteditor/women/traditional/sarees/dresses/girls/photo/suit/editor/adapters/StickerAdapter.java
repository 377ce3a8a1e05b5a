/*
 * Shows a grid of colour swatches whose count comes from AppConstants.colors and whose backgrounds
 * come from AppConstants.colors_r, so colors_r must be at least as long as colors. Each swatch's
 * frame is sized to 14% of the screen width. A tap moves the selected index, rebinds all rows so
 * only the chosen frame gets the selected drawable, and then reports the position. The report goes
 * to a listener held in a static field, which all instances share.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;

import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    ArrayList<Bitmap> color_effect_bitmaps;
    private boolean effects_sticker;
    private int selected_pos = 0;
    /**
     * Set on each click but not read by the shown code.
     */
    private int previous = -1;
    private Context context;
    private int type;

    /**
     * Static, so the last setPositionClicked3 call on any instance decides who hears clicks from
     * every StickerAdapter.
     */
    public static StickerClickListener positionClicked3;
    DisplayMetrics displayMetrics;

    public interface StickerClickListener {
        void EffectsClick1(View view, int position);
    }


    public StickerAdapter(Context context) {
        this.context = context;
        this.type = type;

        displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public StickerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.layouteffects, parent, false);

        return new StickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StickerViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Square frame at 14% of screen width; on a 1080 px wide screen that is (int) 151.2 = 151
        // px per side.
        holder.colorsel.getLayoutParams().width = (int) (displayMetrics.widthPixels * 0.14);
        holder.colorsel.getLayoutParams().height = (int) (displayMetrics.widthPixels * 0.14);

        holder.imsingleffect.setContentDescription("Sticker color" + position);

        holder.imsingleffect.setBackgroundResource(AppConstants.colors_r[position]);

        holder.imsingleffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection state changes before the listener runs, so the listener sees the new
                // highlight already requested.
                previous = selected_pos;
                selected_pos = position;
                notifyDataSetChanged();

                // No null check: setPositionClicked3 must have been called before any swatch is
                // tapped.
                positionClicked3.EffectsClick1(view, position);
            }
        });

        holder.colorsel.setBackgroundResource(selected_pos == position ? DrawableRes.sticker_color_sel : DrawableRes.cr5);

    }

    @Override
    public int getItemCount() {
        return AppConstants.colors.length;
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imsingleffect;
        public TextView textView;
        public RelativeLayout colorsel;

        public StickerViewHolder(View view) {
            super(view);

            imsingleffect = view.findViewById(EditorViewIds.color_view);
            colorsel = view.findViewById(EditorViewIds.border_color_sel);
        }

    }

    /**
     * Writes the static field, replacing the listener for all existing adapters too.
     */
    public void setPositionClicked3(StickerClickListener positionClicked) {
        StickerAdapter.positionClicked3 = positionClicked;
    }

}
