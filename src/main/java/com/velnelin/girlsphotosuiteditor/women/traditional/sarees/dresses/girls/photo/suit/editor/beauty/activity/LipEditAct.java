/*
 * Takes a mode and palette from the EditType extra and leaves the pixel work to FaceRegionEditAct.
 * setUp reads area and weightAt once, while effect runs on every render with the current colour.
 * editType and color must be set before setUp, because setUp calls area, weightAt and render
 * straight away; area fills cheeks before weightAt reads it. The swatches are added after setUp.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;

/**
 * Colours the face with one of three makeups, chosen by the "isBlushChecked" extra: lip colour on
 * the lips (outer lip line 48-59 without the mouth opening 60-67), blush on the cheeks, or
 * foundation on the skin of the face box. Returns 200.
 */
public class LipEditAct extends FaceRegionEditAct {

    private static final int[] LIP_COLORS = {0xFFC2185B, 0xFFD32F2F, 0xFF880E4F, 0xFFE91E63, 0xFF8D4A3A};
    private static final int[] BLUSH_COLORS = {0xFFF06292, 0xFFFF8A80, 0xFFE57373, 0xFFF8BBD0};
    private static final int[] FOUNDATION_COLORS = {0xFFF1C27D, 0xFFE0AC69, 0xFFFFDBAC, 0xFFC68642};

    private FaceEditorMainAct.EditType editType;
    private int color;
    /** Blush: centre x, centre y and radius of each cheek. */
    private float[][] cheeks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which every check below treats as lip colour.
        editType = (FaceEditorMainAct.EditType) getIntent().getSerializableExtra("isBlushChecked");
        int[] colors = editType == FaceEditorMainAct.EditType.BLUSH ? BLUSH_COLORS
                : editType == FaceEditorMainAct.EditType.FOUNDATION ? FOUNDATION_COLORS : LIP_COLORS;
        // The palette's first colour is used by the first render inside setUp.
        color = colors[0];
        setUp(R.layout.activity_lip_edit, R.id.editor_image, R.id.lipSeekBar, R.id.lipColorDone, 200);

        ((TextView) findViewById(R.id.lipTitle)).setText(editType == FaceEditorMainAct.EditType.BLUSH ? R.string.Blush
                : editType == FaceEditorMainAct.EditType.FOUNDATION ? R.string.Foundation : R.string.LipColor);
        LinearLayout colorsView = findViewById(R.id.colorsView);
        // Swatches are 40 dp squares with 5 dp margins; at density 2.0 that is 80 px with 10 px
        // margins.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        for (final int swatchColor : colors) {
            View swatch = new View(this);
            swatch.setBackgroundColor(swatchColor);
            swatch.setOnClickListener(v -> {
                // Only the colour changes. render starts again from original, so a new colour
                // replaces the old one instead of layering on it.
                color = swatchColor;
                render();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            colorsView.addView(swatch, params);
        }
    }

    @Override
    protected Rect area() {
        if (editType == FaceEditorMainAct.EditType.FOUNDATION) {
            return new Rect(FaceEditorMainAct.rect);
        }
        if (editType == FaceEditorMainAct.EditType.BLUSH) {
            // A cheek lies between the jaw (2 / 14), the side of the nose (31 / 35) and the lower
            // lid (41 / 46).
            cheeks = new float[][]{cheek(2, 31, 41), cheek(14, 35, 46)};
            // Starts empty; union with an empty Rect takes the first cheek's box whole.
            Rect area = new Rect();
            for (float[] c : cheeks) {
                // Each square reaches one radius beyond the centre, plus one so that the truncated
                // right and bottom edges still cover the circle.
                area.union((int) (c[0] - c[2]), (int) (c[1] - c[2]), (int) (c[0] + c[2]) + 1, (int) (c[1] + c[2]) + 1);
            }
            return area;
        }
        // The outer lip line's box also encloses the mouth opening 60-67.
        return box(48, 59);
    }

    private float[] cheek(int jaw, int nose, int eye) {
        PointF a = points[jaw], b = points[nose], c = points[eye];
        // The radius is 45% of the jaw-to-nose distance (points 100 px apart give 45 px), and the
        // centre is the average of the three points.
        float radius = (float) Math.hypot(a.x - b.x, a.y - b.y) * 0.45f;
        return new float[]{(a.x + b.x + c.x) / 3, (a.y + b.y + c.y) / 3, radius};
    }

    @Override
    protected float weightAt(float x, float y) {
        if (editType == FaceEditorMainAct.EditType.FOUNDATION) {
            return skinWeight(x, y);
        }
        if (editType == FaceEditorMainAct.EditType.BLUSH) {
            float w = 0;
            for (float[] c : cheeks) {
                // d is the distance divided by the radius, so the weight (1 - d)² is 1 at the
                // centre, 0.25 halfway out and 0 at the edge. Where the two circles overlap, the
                // larger weight is kept rather than added.
                float d = (float) Math.hypot(x - c[0], y - c[1]) / c[2];
                if (d < 1) {
                    w = Math.max(w, (1 - d) * (1 - d));
                }
            }
            return w;
        }
        return inside(48, 59, x, y) && !inside(60, 67, x, y) ? 1 : 0;
    }

    @Override
    protected int effect(int pixel, int i, float a) {
        if (editType == FaceEditorMainAct.EditType.FOUNDATION) {
            // Foundation and blush blend straight towards the swatch, by at most 40% and 50%.
            return mix(pixel, color, a * 0.4f);
        }
        if (editType == FaceEditorMainAct.EditType.BLUSH) {
            return mix(pixel, color, a * 0.5f);
        }
        // Lip colour keeps the lips' shading: the colour is darkened by the pixel's brightness.
        float light = (Color.red(pixel) * 0.3f + Color.green(pixel) * 0.59f + Color.blue(pixel) * 0.11f) / 255f;
        // The swatch is scaled from half (black pixel) to full (white pixel). With a brightness of
        // 0.5, red 194 becomes round(194 × 0.75) = 146.
        int shaded = Color.rgb(Math.round(Color.red(color) * (0.5f + light * 0.5f)),
                Math.round(Color.green(color) * (0.5f + light * 0.5f)),
                Math.round(Color.blue(color) * (0.5f + light * 0.5f)));
        // Moves up to 80% of the way to the shaded colour, scaled by strength times weight.
        return mix(pixel, shaded, a * 0.8f);
    }
}
