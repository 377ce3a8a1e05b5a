/*
 * Lists background images from an array of drawable resource ids in a RecyclerView and marks one
 * row as selected. A click hands the position and its ImageView to the hosting Context. The
 * adapter casts that Context to one of its two listener interfaces, chosen by the frame type. For
 * NORMAL and GRADIENTS it then moves the selection to the clicked row and rebinds every row. The
 * selected index, lastPos, is shared by all rows and decides which row shows its selection
 * overlay.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorResources;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    private LayoutInflater inflater;
    private int layout, color;
    private int[] array;
    private AppConstants.FrameType frameType;
    /**
     * The constructor's Context, used to inflate and load images and as the click listener, so it
     * must implement the interface its frame type needs or the cast throws ClassCastException.
     */
    private Context listener;
    /**
     * Index of the highlighted row, seeded by the caller so a reopened list can show the earlier
     * choice.
     */
    int lastPos = 0;

    ArrayList<Bitmap> color_bitmap = new ArrayList<>();


    public interface GradientItemClickListener {
        void onGradientItemClicked(int position, ImageView iv);
    }

    public interface NormalBgItemClickListener {
        void onNormalBgItemClicked(int position, ImageView iv);
    }


    /**
     * The array holds drawable resource ids and is used directly as the item list; its length is
     * the item count.
     */
    public BackgroundAdapter(Context listener, int[] array, AppConstants.FrameType frameType, int lastPos) {
        this.array = array;
        this.lastPos = lastPos;
        init(listener, frameType);

    }

    private void init(Context listener, AppConstants.FrameType frameType) {
        inflater = LayoutInflater.from(listener);
        this.listener = listener;
        this.frameType = frameType;
        this.color = ContextCompat.getColor(listener, ColorResources.clickColor);
        // Only NORMAL and GRADIENTS pick a row layout; any other type leaves layout at its default
        // of 0.
        switch (frameType) {
            case NORMAL:
            case GRADIENTS:
                layout = LayoutIds.bgs_item;
                break;
            default:
                break;
        }

    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layout, parent, false);
        return new BackgroundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, final int pos) {
        // Needs array[pos] to be a real resource id, since getResourceEntryName throws for an
        // unknown id.
        holder.iv.setContentDescription(listener.getResources().getResourceEntryName(array[pos]));
        Glide.with(listener).load(array[pos]).into(holder.iv);

        // Every row is rebound after a click, so exactly one overlay shows; with lastPos 2,
        // clicking row 5 shows row 5's overlay and hides row 2's.
        if (pos == lastPos) {
            holder.selectionbg.setVisibility(View.VISIBLE);
        } else {
            holder.selectionbg.setVisibility(View.GONE);
        }

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (frameType) {
                    case NORMAL:
                        NormalBgItemClickListener normalListener = (NormalBgItemClickListener) listener;
                        normalListener.onNormalBgItemClicked(pos, holder.iv);
                        // pos is captured when the row is bound, which holds because
                        // notifyDataSetChanged rebinds all rows after each change.
                        lastPos = pos;
                        notifyDataSetChanged();
                        break;
                    case GRADIENTS:
                        GradientItemClickListener gradientListener = (GradientItemClickListener) listener;
                        gradientListener.onGradientItemClicked(pos, holder.iv);
                        lastPos = pos;
                        notifyDataSetChanged();
                        break;
                    // Other frame types still notify the normal listener but leave lastPos and the
                    // highlight unchanged.
                    default:
                        ((NormalBgItemClickListener) listener).onNormalBgItemClicked(pos, holder.iv);
                        break;
                }
                System.gc();
            }
        });
    }

    @Override
    public int getItemCount() {
        return array.length;
    }

    class BackgroundViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        public ImageView selectionbg;
        public CardView card;

        BackgroundViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(EditorViewIds.iv);
            selectionbg = itemView.findViewById(EditorViewIds.selectionbgf);
            card = itemView.findViewById(EditorViewIds.clgcard);
        }
    }

}
