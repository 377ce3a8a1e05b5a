package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved-images grid with ad rows between the images. items holds an Integer (the index into
 * paths) for an image row and an ad object for an ad row; positions gives, at the same index,
 * the image's index into paths. An ad row is a full-width frame that stays empty: no ad fills.
 */
public class CreationsAdapterWithAds extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int MENU_ITEM_VIEW_TYPE = 0;
    static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    Context context;
    ArrayList<String> paths;
    List<Object> items;
    List<Integer> positions;

    public CreationsAdapterWithAds(Context context, ArrayList<String> paths, List<Object> items, List<Integer> positions) {
        this.context = context;
        this.paths = paths;
        this.items = items;
        this.positions = positions;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Integer ? MENU_ITEM_VIEW_TYPE : UNIFIED_NATIVE_AD_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == UNIFIED_NATIVE_AD_VIEW_TYPE) {
            return new RecyclerView.ViewHolder(new FrameLayout(context)) {
            };
        }
        View view = LayoutInflater.from(context).inflate(LayoutIds.creations_adapter_item, parent, false);
        return new CreationsAdapter.ImageHolder(view, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CreationsAdapter.ImageHolder) {
            CreationsAdapter.bindImage(context, (CreationsAdapter.ImageHolder) holder, paths.get(positions.get(position)));
        }
    }
}
