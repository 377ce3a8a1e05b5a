package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;

/**
 * Shows one saved image, named by the "filepath" extra. "from" tells who opened it: back from
 * PhotoShare ("photoshare") returns to the share screen; from the creations grids it returns to
 * BottomView with from=imageviewer, which shows the home screen without fetching the items list
 * again.
 */
public class ImageViewer extends AppCompatActivity {
    String filepath, from;
    ImageView viwe_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.imageviewer);
            filepath = getIntent().getStringExtra("filepath");
            from = getIntent().getStringExtra("from");
            viwe_image = (ImageView) findViewById(EditorViewIds.viwe_image);
            viwe_image.setImageBitmap(BitmapFactory.decodeFile(filepath));
            findViewById(EditorViewIds.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!"photoshare".equals(from)) {
            Intent home = new Intent(ImageViewer.this, BottomView.class);
            home.putExtra("from", "imageviewer");
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        finish();
        overridePendingTransition(AnimResources.fadein, AnimResources.close_book);
    }
}
