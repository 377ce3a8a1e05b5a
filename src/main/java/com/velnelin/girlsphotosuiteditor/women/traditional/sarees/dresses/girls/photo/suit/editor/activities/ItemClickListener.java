package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.view.View;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading.ItemAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading.ItemAdapter.ItemViewHolder;

/**
 * Handles a tap on a frame item: it plays the adapter's shared animation and leaves the selection
 * work to AnimationEndListener.
 */
class ItemClickListener implements View.OnClickListener {

    final ItemAdapter adapter;
    final ItemViewHolder holder;

    ItemClickListener(final ItemAdapter adapter, final ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {


        try {

            // Reloads the stored names and paths before the animation ends, so the end handler
            // checks the current list.
            adapter.activity.getnamesandpaths();
            v.startAnimation(ItemAdapter.getAnimation(adapter));
            // The adapter's animation is shared, so each tap replaces the listener. Only the
            // latest tapped holder receives the end callback.
            ItemAdapter.getAnimation(adapter).setAnimationListener(new AnimationEndListener(this));


        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
