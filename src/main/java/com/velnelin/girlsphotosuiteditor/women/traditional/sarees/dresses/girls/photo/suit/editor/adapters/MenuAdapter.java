/*
 * Binds a list of MenuItem2 entries to rows inflated from item_bottom_main_menu, setting each
 * row's icon and title. A tap is passed to the listener as the row's current adapter position. The
 * list is stored as passed rather than copied, so the caller owns it, and changes show only after
 * the caller notifies the adapter.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.MenuItem2;

import java.util.ArrayList;

/**
 * The horizontal tool strip of FaceSlim: one icon and title per entry; a tap reports the
 * entry's position.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    private final ArrayList<MenuItem2> items;
    private final OnItemClickListener listener;

    public MenuAdapter(ArrayList<MenuItem2> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params apply while
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_bottom_main_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int position) {
        MenuItem2 item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // A fresh click listener is set on every bind, replacing the one left by the row's
        // previous entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind time, so it stays
                // correct after entries move. During a pending layout it can be
                // RecyclerView.NO_POSITION (-1), which reaches the listener as is.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        MenuViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            icon = itemView.findViewById(EditorViewIds.menuIcon);
            title = itemView.findViewById(EditorViewIds.menuTitle);
        }
    }
}
