package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ColorEffects;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.EffectsAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.stickerviewnew.StickerView;
import com.bumptech.glide.Glide;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class ManStyles extends AppCompatActivity implements View.OnClickListener, EffectsAdapter.EffectClickListener, StickerView.StickerListener{


    private String from;
    public static float height;
    public static String fontName = "f3.ttf";
    //To Get Density of Screen
    DisplayMetrics displayMetrics;

    ArrayList<FrameItem> myModels = new ArrayList<>();
    ArrayList<String> allnames;

    Application app = Application.getInstance();

    RelativeLayout txt_stkr_rel;
    private SharedPreferences.Editor editor;


    /**
     * Downloads one online item by URL, saves it under the given name and, for sticker-style
     * types, drops it straight onto the canvas once saved.
     */
    class DownloadTask extends AsyncTask<Void, Bitmap, Bitmap> {

        String url;
        String name;
        int pos;
        private ProgressDialogHelper progressDialog;

        public DownloadTask(String url, String name, int pos) {
            this.url = url;
            this.name = name;
            this.pos = pos;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new ProgressDialogHelper(ManStyles.this);
                progressDialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                URL iurl = new URL(url);
                InputStream inputStream = iurl.openStream();
                setMyBitmap(ManStyles.this,BitmapFactory.decodeStream(inputStream));

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is read back through getMyBitmap rather than taken from the decode, so
            // onPostExecute receives whatever is stored there, including when the download threw.
            return getMyBitmap(ManStyles.this);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Dismissing sits in its own try so a dialog failure cannot skip saving the downloaded
            // image below.
            try {
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (result != null) {

                    // Order matters: the file is saved first, then getnamesandpaths refreshes the
                    // downloaded names so the adapter hides this item's download icon when
                    // positions are re-notified.
                    String b = callSaveDownloadedImage(ManStyles.this,result,name);
                    getnamesandpaths();
                    callNotifyPositionsOffline(ManStyles.this);
                    // Only these types are placed as a sticker right away; any other type is only
                    // saved and listed.
                    if (getType(ManStyles.this).equals("Hair") ||getType(ManStyles.this).equals("Crowns") ||getType(ManStyles.this).equals("Goggles") ||
                            getType(ManStyles.this).equals("Caps") ||getType(ManStyles.this).equals("Eyebrowse") ||getType(ManStyles.this).equals("EyeLases") ||
                            getType(ManStyles.this).equals("Eyebolls") ||getType(ManStyles.this).equals("Lips") ||getType(ManStyles.this).equals("Choker") ||
                            getType(ManStyles.this).equals("Necklace") ||getType(ManStyles.this).equals("Chains") ||getType(ManStyles.this).equals("Earrings") ||
                            getType(ManStyles.this).equals("Vaddanam") ||getType(ManStyles.this).equals("Bindi") ||getType(ManStyles.this).equals("NoseRing")||
                            getType(ManStyles.this).equals("Papidibilla") ||getType(ManStyles.this).equals("Vanki") ||getType(ManStyles.this).equals("Dog") ||
                            getType(ManStyles.this).equals("CatFace") ||getType(ManStyles.this).equals("AngryEyes") ||getType(ManStyles.this).equals("Hats") ||getType(ManStyles.this).equals("Horn") ||
                            getType(ManStyles.this).equals("Bowknot") ||getType(ManStyles.this).equals("Ghost") ||getType(ManStyles.this).equals("policecaps")) {

                        // The sticker is decoded from the saved file path b, not from the
                        // downloaded result.
                        setBitmapStk(ManStyles.this,BitmapFactory.decodeFile(b));


                        try {
                            addSticker1(getBitmapStk(ManStyles.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                } else {

                    // A null result means nothing was decoded, so nothing is saved and the list
                    // stays as it was.
                    Toast.makeText(ManStyles.this, "Try After Sometime", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Lists every font in AppConstants.fontss, each previewed with the same sample text;
     * lastclicked marks the one drawn as selected.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {


        class FontViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;

            FontViewHolder(View view) {
                super(view);
                textView = view.findViewById(EditorViewIds.effect_text);
            }
        }

        Context activity;
        String string;
        private int lastclicked;
        private LayoutInflater infalter;

        public FontAdapter(int lastclicked, Context a, String ss) {
            this.lastclicked = lastclicked;
            infalter = LayoutInflater.from(a);
            string = ss;
            activity = a;
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = infalter.inflate(LayoutIds.new_font_layout, null);
            return new FontViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, @SuppressLint("RecyclerView") final int pos) {

            try {
                holder.textView.setContentDescription("Font" + pos);
                holder.textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + AppConstants.fontss[pos]));
                holder.textView.setText(string);
                holder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        disableall();
                        // lastclicked is set before notifyDataSetChanged so every row redraws and
                        // only the new pick gets the selected background.
                        lastclicked = pos;
                        notifyDataSetChanged();
                        setTextFonts(AppConstants.fontss[pos]);

                    }
                });

                // Both branches use the same colour and size; only the background marks the
                // selection.
                if (lastclicked == pos) {
                    holder.textView.setBackgroundResource(DrawableRes.saree_bg_font);
                    holder.textView.setTextColor(Color.WHITE);
                    holder.textView.setTextSize(25);
                } else {
                    holder.textView.setBackgroundResource(DrawableRes.custombg_text2);
                    holder.textView.setTextColor(Color.WHITE);
                    holder.textView.setTextSize(25);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return AppConstants.fontss.length;
        }

        /**
         * fontName is static, so the choice carries over to later text stickers and other
         * instances; it is applied now only to stickers whose border is visible.
         */
        private void setTextFonts(String s) {
            try {
                fontName = s;
                for (int i = 0; i < txt_stkr_rel.getChildCount(); i++) {
                    View v = txt_stkr_rel.getChildAt(i);
                    if (v instanceof StickerView) {
                        if (((StickerView) v).getBorderVisibility() == true) {
                            ((StickerView) v).setTextFont(fontName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rows are the bundled images first, then the downloaded models. With 10 images and 3 models
     * there are 13 rows, and position 11 maps to myModels index 1.
     */
    public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

        private int[] images;
        private int tabPos;
        private Animation bounce;
        DisplayMetrics displayMetrics_rec;

        // Accessors for the card click listener
        static Animation getBounce(FrameAdapter adapter) {
            return adapter.bounce;
        }

        static int[] getImages(FrameAdapter adapter) {
            return adapter.images;
        }

        public FrameAdapter(int[] images, int tabPos) {
            this.images = images;
            this.tabPos = tabPos;
            bounce = AnimationUtils.loadAnimation(ManStyles.this, AnimResources.bounce);
            displayMetrics_rec = getResources().getDisplayMetrics();
        }

        public class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView frames;
            CardView card;
            RelativeLayout download_icon_s;

            public FrameViewHolder(View itemView) {
                super(itemView);
                frames = (ImageView) itemView.findViewById(EditorViewIds.frame);
                card = itemView.findViewById(EditorViewIds.card);
                download_icon_s = itemView.findViewById(EditorViewIds.download_icon_s);

            }
        }

        @Override
        public int getItemCount() {
            return images.length + myModels.size();
        }

        /**
         * Returning the position makes every row its own view type, so a holder is only ever
         * reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ManStyles.this).inflate(LayoutIds.frames_item, parent, false);

            FrameViewHolder holder = new FrameViewHolder(view);
            return holder;
        }

        /**
         * displayMetrics must already be set before any row binds, because both size branches read
         * widthPixels.
         */
        @Override
        public void onBindViewHolder(FrameViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (getType(ManStyles.this).equals("Hair") ||getType(ManStyles.this).equals("Crowns") ||getType(ManStyles.this).equals("Goggles") ||
                    getType(ManStyles.this).equals("Caps") ||getType(ManStyles.this).equals("Eyebrowse") ||getType(ManStyles.this).equals("EyeLases") ||
                    getType(ManStyles.this).equals("Eyebolls") ||getType(ManStyles.this).equals("Lips") ||getType(ManStyles.this).equals("Choker") ||
                    getType(ManStyles.this).equals("Necklace") ||getType(ManStyles.this).equals("Chains") ||getType(ManStyles.this).equals("Earrings") ||
                    getType(ManStyles.this).equals("Vaddanam") ||getType(ManStyles.this).equals("Bindi") ||getType(ManStyles.this).equals("NoseRing")||
                    getType(ManStyles.this).equals("Papidibilla") ||getType(ManStyles.this).equals("Vanki") ||getType(ManStyles.this).equals("Dog") ||
                    getType(ManStyles.this).equals("CatFace") ||getType(ManStyles.this).equals("AngryEyes") ||getType(ManStyles.this).equals("Hats") ||getType(ManStyles.this).equals("Horn") ||
                    getType(ManStyles.this).equals("Bowknot") ||getType(ManStyles.this).equals("Ghost") ||getType(ManStyles.this).equals("policecaps")) {
                // Sticker types get square cells: on a 1080 px wide screen, 1080 / 3.5 gives 308
                // px per side.
                holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 3.5f);
                holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 3.5f);
            } else {
                // Other types get wide cells: on 1080 px, 1080 / 1.2 gives 900 px wide and 1080 /
                // 2 gives 540 px tall.
                holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);
            }

            // Bundled images are always local, so they never show a download icon.
            if (position < images.length) {
                holder.download_icon_s.setVisibility(View.GONE);
                Glide.with(ManStyles.this).load(images[position]).placeholder(DrawableRes.loading).into(holder.frames);
            } else {
                FrameItem model = myModels.get(position - images.length);
                Glide.with(ManStyles.this).load(model.getUrl()).placeholder(DrawableRes.loading).into(holder.frames);
                // A downloaded row hides its icon only when its id is among the saved names;
                // allnames must be non-null whenever a model row is bound.
                if (allnames.size() > 0 && allnames.contains(model.getId())) {
                    holder.download_icon_s.setVisibility(View.GONE);
                } else {
                    holder.download_icon_s.setVisibility(View.VISIBLE);
                }
            }


            // A new listener is made on every bind so it carries the current holder and position.
            holder.card.setOnClickListener(new StickerClickListener(this, holder, position));
        }

    }

    /**
     * Builds the fourteen colour-effect previews (indices 0 to 13) from one bitmap for the effects
     * adapter.
     */
    public class ColorEffectTask extends AsyncTask<Void, Void, Void> {
        Bitmap layout;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Clearing first keeps previews from an earlier bitmap from mixing with the new
                // set.
                getEffectBitmaps(ManStyles.this).clear();
                for (int i = 0; i <= 13; i++) {
                    getEffectBitmaps(ManStyles.this).add(ColorEffects.coloreffects(i, layout));

                    // The adapter is notified after each effect, on the UI thread, so previews
                    // appear one by one rather than all at the end.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            getEffectsAdapter(ManStyles.this).notifyDataSetChanged();

                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A final refresh after the loop, which also covers the case where an exception
            // stopped the loop early.
            getEffectsAdapter(ManStyles.this).notifyDataSetChanged();

        }


        ColorEffectTask(Bitmap effect_layout) {
            this.layout = effect_layout;
        }

    }


}
