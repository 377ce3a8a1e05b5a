package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows one bitmap per row and marks selected_pos. Clicks report the clicked position and a
 * previous one to the listener.
 */
public class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.EffectViewHolder> {

    private List<Bitmap> images = Collections.emptyList();
    private LayoutInflater mInflater;
    private int selected_pos = 0;
    private EffectClickListener mClickListener;
    /**
     * Starts at -1 and holds the selection held before the last click.
     */
    private int previous = -1;

    public Context context;

    // data is passed into the constructor
    public EffectsAdapter(Context context, ArrayList<Bitmap> images) {
        mInflater = LayoutInflater.from(context);
        this.images = images;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(LayoutIds.bg_recycle, parent, false);
        return new EffectViewHolder(view);
    }

    // binds the data to the imageview in each row
    @SuppressLint({"RecyclerView", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(final EffectViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        holder.imageView.setContentDescription("Effect" + position);

        holder.imageView.setImageBitmap(images.get(position));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception from the listener skips the selection update below.
                try {
                    if (mClickListener != null) {
                        // Runs before previous and selected_pos change, so pos is the row being
                        // deselected. For example, clicks on 3 then 5 report (3, 0) and then (5, 3).
                        mClickListener.onItemClick(v, position, selected_pos);
                    }

                    previous = selected_pos;
                    selected_pos = position;
                    // A full rebind so that both the old and the new row redraw their markers.
                    notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // INVISIBLE rather than GONE keeps the row the same size whether it is selected or not.
        holder.selection.setVisibility(selected_pos == position ? View.VISIBLE : View.INVISIBLE);
        holder.imageView2.setVisibility(selected_pos == position ? View.VISIBLE : View.INVISIBLE);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Sets the selection without calling the listener or changing previous. The caller must pass a
     * position inside the list.
     */
    public void saveChanges(int position){
        this.selected_pos = position;
        notifyDataSetChanged();
    }

    // stores and recycles views as they are scrolled off screen
    public class EffectViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView, imageView2;
        private final ImageButton selection;

        EffectViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(EditorViewIds.iv_recycle);
            imageView2 = itemView.findViewById(EditorViewIds.iv_recycle2);
            selection = itemView.findViewById(EditorViewIds.selection);

        }

    }

    // allows clicks events to be caught
    public void setClickListener(EffectClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives item click events with the clicked and the previous position
    public interface EffectClickListener {
        void onItemClick(View view, int position, int pos);
    }

}
