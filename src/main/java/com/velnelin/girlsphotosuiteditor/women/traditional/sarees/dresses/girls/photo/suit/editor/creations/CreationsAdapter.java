package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved images as a grid, one tile per path; tapping a tile opens it in ImageViewer.
 */
public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.ImageHolder> {
    Context context;
    ArrayList<String> paths;
    DisplayMetrics displayMetrics;

    public CreationsAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.creations_adapter_item, parent, false);
        return new ImageHolder(view, displayMetrics);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        bindImage(context, holder, paths.get(position));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Shows the file in the tile and opens it in ImageViewer on a tap. The context may be the
     * application's, hence a new task.
     */
    static void bindImage(final Context context, ImageHolder holder, final String path) {
        Glide.with(context).load(new File(path)).into(holder.gal_img);
        holder.gal_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewer.class);
                intent.putExtra("filepath", path);
                intent.putExtra("from", "creations");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView gal_img;

        public ImageHolder(View itemView, DisplayMetrics displayMetrics) {
            super(itemView);
            gal_img = (ImageView) itemView.findViewById(EditorViewIds.gal_img);
            // Two columns: each tile is half the screen width wide and as tall as it is wide.
            gal_img.getLayoutParams().height = displayMetrics.widthPixels / 2;
        }
    }
}
