/*
 * Handles a tap on one sticker cell: it calls getnamesandpaths on the ManStyles screen, plays the
 * adapter's bounce animation on the tapped view, and leaves the sticker choice to
 * StickerAnimationEndListener.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final ManStyles.FrameAdapter adapter;
    final ManStyles.FrameAdapter.FrameViewHolder viewHolder;
    final int position;

    StickerClickListener(ManStyles.FrameAdapter frameAdapter, ManStyles.FrameAdapter.FrameViewHolder frameViewHolder, int i) {
        super();
        this.adapter = frameAdapter;
        this.viewHolder = frameViewHolder;
        this.position = i;
    }

    public void onClick(View view) {
        this.adapter.manStyles.getnamesandpaths();
        view.startAnimation(ManStyles.FrameAdapter.getBounce(this.adapter));
        // Each click attaches a new end listener bound to this cell's adapter, holder and
        // position.
        ManStyles.FrameAdapter.getBounce(this.adapter).setAnimationListener(new StickerAnimationEndListener(this));
    }
}
