package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.Constants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.FaceLandmark;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.ImageResizer;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The common part of the makeup editors that FaceEditorMainAct starts for a result. Each opens the
 * working copy named by the "imagePath" extra and takes the face FaceEditorMainAct found in that
 * same file (its statics faceLandmarks and rect). It weighs each pixel of the part of the photo
 * its effect may touch from 0 to 1, and redraws that part from the pixels as opened whenever the
 * strength (its seek bar, 0-100) or its colour changes. Done saves the photo into
 * Constants.TEMP_FOLDER_NAME and returns the file's uri under the editor's result code.
 */
public abstract class FaceRegionEditAct extends BaseDialogActivity {

    protected Bitmap bitmap;
    /** The 68 landmarks of the face by their number, or null when no face was found. */
    protected PointF[] points;
    /** The part of the photo the effect may change. */
    protected Rect region = new Rect();
    /** The pixels of region as opened, row by row. */
    protected int[] original;
    /** The weight of each pixel of region, in the same order. */
    protected float[] weight;
    protected int strength = 50;
    private ImageView imageView;
    private int resultCode;

    /** The box the effect works in, in bitmap pixels. */
    protected abstract Rect area();

    /** How strongly the effect applies at this point, 0 to 1. */
    protected abstract float weightAt(float x, float y);

    /** The colour of the pixel at index i of region with the effect applied by amount a (0-1). */
    protected abstract int effect(int color, int i, float a);

    protected void setUp(int layoutId, int imageId, int seekBarId, int doneId, int resultCode) {
        setContentView(layoutId);
        this.resultCode = resultCode;
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("imagePath")).copy(Bitmap.Config.ARGB_8888, true);
        points = facePoints();
        if (points == null) {
            Toast.makeText(this, "Could not find face...", Toast.LENGTH_SHORT).show();
        } else {
            region.set(area());
            if (!region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                region.setEmpty();
            }
        }
        int width = region.width();
        original = new int[width * region.height()];
        weight = new float[original.length];
        if (original.length > 0) {
            bitmap.getPixels(original, 0, width, region.left, region.top, width, region.height());
        }
        for (int i = 0; i < weight.length; i++) {
            weight[i] = weightAt(region.left + i % width + 0.5f, region.top + i / width + 0.5f);
        }
        imageView = findViewById(imageId);
        SeekBar seekBar = findViewById(seekBarId);
        seekBar.setMax(100);
        seekBar.setProgress(strength);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                strength = progress;
                render();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(doneId).setOnClickListener(v -> done());
        prepare();
        render();
    }

    /** Work the effect needs once, after original is read. */
    protected void prepare() {
    }

    /**
     * The landmarks are appended face after face, each numbered from 0, so a later face
     * overwrites an earlier one: this keeps the last face, the one FaceEditorMainAct.rect holds.
     */
    private PointF[] facePoints() {
        List<FaceLandmark> landmarks = FaceEditorMainAct.faceLandmarks;
        if (landmarks == null || landmarks.size() < 68) {
            return null;
        }
        PointF[] found = new PointF[68];
        for (FaceLandmark landmark : landmarks) {
            found[landmark.getIndex()] = landmark.getPoint();
        }
        return found;
    }

    protected void render() {
        float amount = strength / 100f;
        int[] out = new int[original.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = weight[i] > 0 ? effect(original[i], i, amount * weight[i]) : original[i];
        }
        if (out.length > 0) {
            bitmap.setPixels(out, 0, region.width(), region.left, region.top, region.width(), region.height());
        }
        imageView.setImageBitmap(bitmap);
    }

    private void done() {
        try {
            String path = new ImageResizer().saveBitmap(this, Constants.TEMP_FOLDER_NAME, bitmap);
            setResult(resultCode, new Intent().setData(Uri.fromFile(new File(path))));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save photo...", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }

    /** The box around the landmarks from..to. */
    protected Rect box(int from, int to) {
        Rect box = new Rect((int) points[from].x, (int) points[from].y, (int) points[from].x + 1, (int) points[from].y + 1);
        for (int i = from + 1; i <= to; i++) {
            box.union((int) points[i].x, (int) points[i].y);
        }
        box.right++;
        box.bottom++;
        return box;
    }

    /** Whether the point lies in the polygon of the landmarks from..to (even-odd rule). */
    protected boolean inside(int from, int to, float x, float y) {
        boolean in = false;
        for (int i = from, j = to; i <= to; j = i++) {
            PointF a = points[i], b = points[j];
            if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                in = !in;
            }
        }
        return in;
    }

    /**
     * Skin of the face: the ellipse in the face box, fading out over its outer part, without the
     * eyes (36-41, 42-47) and the lips (48-59).
     */
    protected float skinWeight(float x, float y) {
        Rect face = FaceEditorMainAct.rect;
        float dx = (x - face.exactCenterX()) / (face.width() / 2f);
        float dy = (y - face.exactCenterY()) / (face.height() / 2f);
        float d = dx * dx + dy * dy;
        if (d >= 1 || inside(36, 41, x, y) || inside(42, 47, x, y) || inside(48, 59, x, y)) {
            return 0;
        }
        return Math.min(1, (1 - d) * 4);
    }

    /** The colour moved towards target by a (0-1), alpha kept. */
    protected static int mix(int color, int target, float a) {
        return Color.argb(Color.alpha(color),
                Math.round(Color.red(color) + (Color.red(target) - Color.red(color)) * a),
                Math.round(Color.green(color) + (Color.green(target) - Color.green(color)) * a),
                Math.round(Color.blue(color) + (Color.blue(target) - Color.blue(color)) * a));
    }
}
