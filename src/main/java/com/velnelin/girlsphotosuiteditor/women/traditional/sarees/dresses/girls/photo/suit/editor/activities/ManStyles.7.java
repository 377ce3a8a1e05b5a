package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorEffects;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.ColorStickerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen that tints a style image, lists colour palettes and fits the editing area to the
 * aspect ratio of the loaded bitmap.
 */
public class ManStyles extends AppCompatActivity implements View.OnClickListener,
        EffectsAdapter.EffectClickListener,
        StickerView.StickerListener

{


    /**
     * Static, so the last fitted size stays visible to other code after this screen is gone, and a
     * second instance overwrites it.
     */
    public static int out_width;
    public static int out_height;
    public static float height;
    RecyclerView subcolors_recycler_text_1;
    LinearLayout image_edit_save;
    private Bitmap
            result;
    ArrayList<FrameItem> myModels = new ArrayList<FrameItem>();
    Application app = Application.getInstance();
    DisplayMetrics displayMetrics;
    private JSONObject jsonObject;
    private SharedPreferences.Editor editor;
    private int bg_po;

    /**
     * Cleared after the first layout pass so the available area is captured once and later fits
     * are not measured against an already shrunk layout.
     */
    public boolean tr = true;
    private String from , category;
    ImageView hair_style_man;
    private com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.views.StickerView imageSticker;
    @Override
    public void onDelete() {
        // Acts only while the text panel is open: it closes the panel, restores the save bar and
        // resets the title. An unknown category leaves the title unchanged.
        try {
            if (lay_TextMain.getVisibility() == View.VISIBLE) {

                lay_TextMain.setVisibility(View.GONE);
                image_edit_save.setVisibility(View.VISIBLE);
                if (category.equals("editor")) {
                    tool_text.setText("Girls Photo Editor");
                }
                else if (category.equals("jewellery")) {
                    tool_text.setText("Jewellery Photo Editor");
                }
                else if (category.equals("snap")) {
                    tool_text.setText("Snap Filters Photo Editor");
                }
                removeImageViewControll();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoubleTap() {

    }

    @Override
    public void onEdit(View view, Uri uri) {

    }

    @Override
    public void onItemClick(View view, int position, int drawable_id) {
        try {
            // The effect always starts from the shared category bitmap, not from the last result,
            // so picking effects in a row never stacks them.
            Bitmap bitmap_sample = AppConstants.bitmap_category;
            if (bitmap_sample != null) {

                hair_style_man.setImageBitmap(ColorEffects.coloreffects(position, bitmap_sample));
            }
            hair_style_man.invalidate();

            // Recorded even when no bitmap is loaded.
            bg_po = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRotateDown(View view) {

    }

    @Override
    public void onRotateMove(View view) {

    }

    @Override
    public void onRotateUp(View view) {

    }

    @Override
    public void onScaleDown(View view) {

    }

    @Override
    public void onScaleMove(View view) {

    }

    @Override
    public void onScaleUp(View view) {

    }

    @Override
    public void onTouchDown(View view) {
        try {

            // Borders are cleared first so no sticker stays selected whichever branch runs next.
            removeImageViewControll();
           if(bottom_relative2.getVisibility() == View.VISIBLE) {
               removeImageViewControll();
               rl.setFocusableInTouchMode(false);
           }else {
               disableall();

           }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTouchMove(View view) {

    }

    @Override
    public void onTouchUp(View view) {

    }


    class MainColorAdapter extends RecyclerView.Adapter<MainColorAdapter.ColorViewHolder> {

        String[] colors;
        String label;
        private LayoutInflater infalter;
        /**
         * Starts at 0, so the first main swatch is shown as selected before any click.
         */
        private int lastclicked = 0;

        public MainColorAdapter(String[] str_texture) {
            infalter = LayoutInflater.from(getApplicationContext());
            this.colors = str_texture;
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = infalter.inflate(LayoutIds.recycle_layout_color2, null);
            ColorViewHolder ivh = new ColorViewHolder(v);
            return ivh;
        }

        @Override
        public void onBindViewHolder(final ColorViewHolder ivHolder, @SuppressLint("RecyclerView") final int pos) {
            try {
                ivHolder.color_iv.setContentDescription("color" + pos);
                // Swatches are square at a tenth of the screen width, for example 1080 px wide
                // gives 108 px.
                ivHolder.color_iv.getLayoutParams().width = (displayMetrics.widthPixels / 10);
                ivHolder.color_iv.getLayoutParams().height = (displayMetrics.widthPixels / 10);

                ivHolder.round_iv.getLayoutParams().width = (displayMetrics.widthPixels / 10);
                ivHolder.round_iv.getLayoutParams().height = (displayMetrics.widthPixels / 10);


                // Color.parseColor throws on a malformed entry; the catch below then leaves this
                // row only partly bound.
                ivHolder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);

                ivHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        // Redraws every row so the highlight moves off the previous swatch.
                        notifyDataSetChanged();
                        AppConstants.colors_pos = Color.parseColor(colors[pos]);
                        ManStyles.callUpdateColor(ManStyles.this, Color.parseColor(colors[pos]));
                        // A new sub adapter is built for each main click, which resets its
                        // selection to the default.
                        subcolors_recycler_text_1.setAdapter(new SubColorAdapter(AppConstants.getcolors(pos)));
                    }
                });
                if (lastclicked == pos) {
                    ivHolder.selection_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white2);
                } else {
                    ivHolder.selection_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }


        class ColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView color_iv;
            private final ImageView selection_iv;
            private final ImageView round_iv;

            ColorViewHolder(View view) {
                super(view);
                selection_iv = (ImageView) view.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) view.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) view.findViewById(EditorViewIds.round_iv);
            }
        }
    }

    class SubColorAdapter extends RecyclerView.Adapter<SubColorAdapter.SubColorViewHolder> {

        String[] colors;
        private LayoutInflater infalter;
        /**
         * The fourth shade is highlighted by default; with fewer than four shades none is.
         */
        private int lastclicked = 3;

        public SubColorAdapter(String[] str_texture) {
            infalter = LayoutInflater.from(getApplicationContext());
            this.colors = str_texture;
        }

        public SubColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = infalter.inflate(LayoutIds.recycle_layout_color, null);
            SubColorViewHolder ivh = new SubColorViewHolder(v);
            return ivh;
        }

        @Override
        public void onBindViewHolder(final SubColorViewHolder ivHolder, @SuppressLint("RecyclerView") final int pos) {
            try {


                ivHolder.color_iv.setContentDescription("Sub Color" + pos);
                ivHolder.color_iv.setColorFilter(Color.parseColor(colors[pos]), PorterDuff.Mode.SRC_ATOP);
                ivHolder.color_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lastclicked = pos;
                        notifyDataSetChanged();
                        ManStyles.callUpdateColor(ManStyles.this, Color.parseColor(colors[pos]));

                    }
                });
                if (lastclicked == pos) {
                    ivHolder.round_iv.setVisibility(View.VISIBLE);
                    ivHolder.round_iv.setBackgroundResource(DrawableRes.lessrounded_border_white);
                } else {
                    ivHolder.round_iv.setVisibility(View.GONE);
                    ivHolder.round_iv.setBackgroundResource(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        class SubColorViewHolder extends RecyclerView.ViewHolder {
            private final ImageView color_iv;
            private final ImageView selection_iv;
            private final ImageView round_iv;

            SubColorViewHolder(View view) {
                super(view);
                selection_iv = (ImageView) view.findViewById(EditorViewIds.selection_iv);
                color_iv = (ImageView) view.findViewById(EditorViewIds.color_iv);
                round_iv = (ImageView) view.findViewById(EditorViewIds.round_iv);
            }
        }
    }

    LinearLayout bottom_relative2;
    RelativeLayout txt_stkr_rel;
    private StickerView rl;
    TextView tool_text;

    RelativeLayout lay_TextMain;

    /**
     * Loads the file at BottomView.textfilepath, takes the array under the given key and builds
     * one item per entry from its "id" and "url" strings.
     */
    public void readFromFile(String column) {
        try {
            // Replaced before reading, so after a failure the list is empty or holds only the
            // entries read before the bad one.
            myModels = new ArrayList<FrameItem>();
            File f = new File(BottomView.textfilepath);
            StringBuilder sb = new StringBuilder();
            BufferedReader in = new BufferedReader(new FileReader(f));
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line).append('\n');
            }
            in.close();
            String jsonText = sb.toString();
            jsonObject = new JSONObject(jsonText);
            JSONArray m_jArry = jsonObject.getJSONArray(column);
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String Frameid = jo_inside.getString("id");
                String Frameurl = jo_inside.getString("url");
                FrameItem sdModel = new FrameItem();
                sdModel.setId(Frameid);
                sdModel.setUrl(Frameurl);
                myModels.add(sdModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides selection borders on direct children of the sticker container only; nested views keep
     * theirs. Does nothing when the container is not set.
     */
    public void removeImageViewControll() {
        try {
            if (txt_stkr_rel != null) {
                int childCount = txt_stkr_rel.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = txt_stkr_rel.getChildAt(i);
                    if (childAt instanceof StickerView) {
                        ((StickerView) childAt).setBorderVisibility(false);
                    }
                    if (childAt instanceof ColorStickerView) {
                        ((ColorStickerView) childAt).setBorderVisibility(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setColors(int s) {
        try {
            Bitmap source = imageSticker.getRootBitmap();
            if (source != null) {
                // s indexes AppConstants.colors, which holds colour resource ids, not colour
                // values.
                AppConstants.present_color = ContextCompat.getColor(getApplicationContext(), AppConstants.colors[s]);
                // Copied as mutable so a Canvas can draw into it.
                result = source.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                Canvas canvas = new Canvas(result);
                // MULTIPLY scales each channel by the chosen colour: white takes the colour fully,
                // black stays black.
                paint.setColorFilter(new PorterDuffColorFilter(AppConstants.present_color, PorterDuff.Mode.MULTIPLY));
                canvas.drawBitmap(source, 0, 0, paint);
                imageSticker.changeBitmap(result);
                // Applies the flip again to the new bitmap when the sticker was flipped.
                if (imageSticker.getFlip()) {
                    imageSticker.setFlip(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // This toggles, so it hides the keyboard if it is already showing.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tree(final Bitmap b, final RelativeLayout relativeLayout) {
        // Sizes depend on measured layout, so the work waits for a global layout pass.
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {


                    if (tr) {
                        setLayoutWidth(ManStyles.this, relativeLayout.getWidth());
                        setLayoutHeight(ManStyles.this, relativeLayout.getHeight());
                    }
                    tr = false;
                    setBitWidth(ManStyles.this, b.getWidth());
                    setBitHeight(ManStyles.this, b.getHeight());


                    // Removed after the first call so resizing the layout below does not trigger
                    // this again.
                    relativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // Fit the layout to the bitmap's aspect ratio inside the available area
                    if (getBitWidth(ManStyles.this) > getBitHeight(ManStyles.this)) {
                        // Wide bitmap: fill the width. For a 1080 x 1500 area and a 2000 x 1000
                        // bitmap this gives 1080 x 540.
                        out_width = getLayoutWidth(ManStyles.this);
                        out_height = getLayoutWidth(ManStyles.this) * getBitHeight(ManStyles.this) / getBitWidth(ManStyles.this);
                    } else if (getBitWidth(ManStyles.this) < getBitHeight(ManStyles.this)) {
                        // Tall bitmap: fill the height. A 1000 x 2000 bitmap in 1080 x 1500 gives
                        // 750 x 1500.
                        out_width = getLayoutHeight(ManStyles.this) * getBitWidth(ManStyles.this) / getBitHeight(ManStyles.this);
                        out_height = getLayoutHeight(ManStyles.this);
                        // If filling the height would overflow the width, fit to the width
                        // instead: 900 x 1000 in 800 x 1000 gives 800 x 888.
                        if (out_width > getLayoutWidth(ManStyles.this)) {
                            out_width = getLayoutWidth(ManStyles.this);
                            out_height = getLayoutWidth(ManStyles.this) * getBitHeight(ManStyles.this) / getBitWidth(ManStyles.this);
                        }
                    } else if (getBitWidth(ManStyles.this) == getBitHeight(ManStyles.this)) {
                        out_width = getLayoutWidth(ManStyles.this);
                        out_height = getLayoutWidth(ManStyles.this);
                    }
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(out_width, out_height);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.setLayoutParams(lp);
                    // Bitmap to layout scale, for example 1080 / 2000 = 0.54; the float cast keeps
                    // the fraction.
                    setMax(ManStyles.this, (float) out_width / getBitWidth(ManStyles.this));
                    setBackup(ManStyles.this, new Matrix());
                    getBackup(ManStyles.this).setScale(getMax(ManStyles.this), getMax(ManStyles.this));
                    float vals[] = new float[9];
                    getBackup(ManStyles.this).getValues(vals);
                    // Removes any translation so the backup matrix maps bitmap pixels to layout
                    // pixels from the top-left origin.
                    getBackup(ManStyles.this).postTranslate(-vals[Matrix.MTRANS_X], -vals[Matrix.MTRANS_Y]);
                    relativeLayout.invalidate();

                    // Kept in AppConstants so other code can read the fitted size.
                    AppConstants.original_width = out_width;
                    AppConstants.original_height = out_height;

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }
}
