/*
 * Shows a grid of overlay images for the type named in the intent, mixing drawables bundled with
 * the app and entries listed under that type in a JSON file, and downloads the listed ones on
 * demand into a private folder. onCreate reads the type, scans the folder into allnames and
 * allpaths, parses the JSON into myModels, and then setonlineadapter picks either ItemAdapter
 * (plain grid) or FrameAdapter (grid with native ads interleaved). A tap on an entry not yet saved
 * runs an AsyncTask that fetches and decodes the image. saveDownloadedImage writes it as id.png,
 * the folder is rescanned, and the saved path goes back to the caller or on to GalleryActivity or
 * Mehandi. allnames, rebuilt from the folder each time, is the shared state that decides whether
 * an entry counts as downloaded.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAdHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both adapters and both download tasks are inner classes that read frametype, from, category,
 * myModels, allnames and allpaths directly, so onCreate must set these before any binding or click
 * happens.
 */
public class FrameDownloading extends AppCompatActivity {
    /**
     * Static, so it holds the folder of whichever instance ran onCreate last. It ends in the frame
     * type, which gives each type its own folder under the app's files directory.
     */
    public static String storagepathbgs;
    RecyclerView recyclerView;
    ItemAdapter adapter;
    Bundle bundle;
    /**
     * Entries parsed from the JSON file for this type. In both adapters they follow the bundled
     * drawables, so content index n maps to myModels.get(n - images.length).
     */
    ArrayList<FrameItem> myModels = new ArrayList<>();
    private JSONObject jsonObject;
    private String frametype, from, category;
    /**
     * Names of saved files, cut at the first dot, kept parallel to allpaths: index i in both lists
     * describes the same file. An id found here means that entry is already downloaded.
     */
    ArrayList<String> allnames;
    ArrayList<String> allpaths;
    private GridLayoutManager gridLayoutManager;
    private DisplayMetrics displayMetrics;
    /**
     * Rows for FrameAdapter. Each row holds either an Integer content index for an image row or a
     * NativeAd for an ad row, and getItemViewType tells them apart by class.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    /**
     * Kept parallel to mRecyclerViewItems, giving the content index that onBindViewHolder resolves
     * for each row. Ad rows hold 0, which is not read because ad rows take the other bind branch.
     */
    private List<Object> mRecyclerViewItems_positions = new ArrayList<>();
    /**
     * Count of native ads available, set in setonlineadapter. The ad grid is built only when this
     * is above zero, which keeps random.nextInt in insertUnifiedAds valid.
     */
    private int NUMBER_OF_ADS = 0;
    private FrameAdapter recyclerAdapterOnline;
    private int currentpos, currentpos_online;
    /**
     * currentpos and currentpos_online hold the tapped rows, and lastpos and lastpos_online hold
     * the previous ones. notifyPositionsOffline and notifyPositionsOnline redraw each pair, and -1
     * stands for no previous row.
     */
    private int lastpos = -1;
    private int lastpos_online = -1;
    Application app= Application.getInstance();

    /**
     * The setup order matters. The toolbar is installed before any title is set, storagepathbgs is
     * built before the folder scan, and myModels and recyclerView are ready before
     * setonlineadapter builds the grid. Any exception in the outer block is logged, and the rest
     * of the setup is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.activity_frame_downloading);
            setToolbar();
            // A missing "type" or "from" extra makes the equals calls below throw, and control
            // lands in the outer catch.
            bundle = getIntent().getExtras();
            frametype = bundle.getString("type");
            from = bundle.getString("from");
            // Only callers other than the edit page pass a category. It is forwarded to
            // GalleryActivity later and stays null for the edit page.
            if (!from.equals("editpage"))
                category = bundle.getString("cate");
            RelativeLayout adlay = (RelativeLayout) findViewById(EditorViewIds.ad_lay);
            // The banner is requested only when a connection exists and the Application instance
            // reports consent. Otherwise its container is removed from the layout.
            if (isOnline() && app != null && app.getConsentStatus()) {
                loadbanner();
                adlay.setVisibility(View.VISIBLE);
            } else {
                adlay.setVisibility(View.GONE);
            }
            // Maps the type code to a toolbar title. A code not in this chain keeps the empty
            // title that setToolbar set.
            if (frametype.equals("Hair"))
                getSupportActionBar().setTitle("Choose Hair");
            else if (frametype.equals("Crowns"))
                getSupportActionBar().setTitle("Choose Crowns");
            else if (frametype.equals("Goggles"))
                getSupportActionBar().setTitle("Choose Goggles");
            else if (frametype.equals("Caps"))
                getSupportActionBar().setTitle("Choose Caps");
            else if (frametype.equals("Eyebrowse"))
                getSupportActionBar().setTitle("Choose Eyebrows");
            else if (frametype.equals("EyeLases"))
                getSupportActionBar().setTitle("Choose Eyelashes");
            else if (frametype.equals("Eyebolls"))
                getSupportActionBar().setTitle("Choose Eyelenses");
            else if (frametype.equals("Lips"))
                getSupportActionBar().setTitle("Choose Lips");
            else if (frametype.equals("Choker"))
                getSupportActionBar().setTitle("Choose Choker");
            else if (frametype.equals("Necklace"))
                getSupportActionBar().setTitle("Choose Necklace");
            else if (frametype.equals("Chains"))
                getSupportActionBar().setTitle("Choose Chains");
            else if (frametype.equals("Earrings"))
                getSupportActionBar().setTitle("Choose Earrings");
            else if (frametype.equals("Vaddanam"))
                getSupportActionBar().setTitle("Choose Waist Belt");
            else if (frametype.equals("Bindi"))
                getSupportActionBar().setTitle("Choose Bindi");
            else if (frametype.equals("NoseRing"))
                getSupportActionBar().setTitle("Choose Nose Ring");
            else if (frametype.equals("Papidibilla"))
                getSupportActionBar().setTitle("Choose Maang Tikka");
            else if (frametype.equals("Vanki"))
                getSupportActionBar().setTitle("Choose Armlets");
            else if (frametype.equals("Dog"))
                getSupportActionBar().setTitle("Choose Dog Face");
            else if (frametype.equals("CatFace"))
                getSupportActionBar().setTitle("Choose Cat Face");
            else if (frametype.equals("AngryEyes"))
                getSupportActionBar().setTitle("Choose Angry Eyes");
            else if (frametype.equals("Hats"))
                getSupportActionBar().setTitle("Choose Hats");
            else if (frametype.equals("Horn"))
                getSupportActionBar().setTitle("Choose Horn");
            else if (frametype.equals("Bowknot"))
                getSupportActionBar().setTitle("Choose Bowknot");
            else if (frametype.equals("Ghost"))
                getSupportActionBar().setTitle("Choose Ghost");
            else if (frametype.equals("saree"))
                getSupportActionBar().setTitle("Choose Sarees");
            else if (frametype.equals("tattoo"))
                getSupportActionBar().setTitle("Choose Tattoos");
            else if (frametype.equals("tradition"))
                getSupportActionBar().setTitle("Choose Tradition");
            else if (frametype.equals("frock"))
                getSupportActionBar().setTitle("Choose Frocks");
            else if (frametype.equals("western"))
                getSupportActionBar().setTitle("Choose Western Wear");
            else if (frametype.equals("policecaps"))
                getSupportActionBar().setTitle("Choose police Caps");
            else if (frametype.equals("formal"))
                getSupportActionBar().setTitle("Choose Formal Wear");
            else if (frametype.equals("mehandi"))
                getSupportActionBar().setTitle("Choose Mehandi Designs");
            // Kept for the card sizing in both adapters, which divide widthPixels.
            displayMetrics = getResources().getDisplayMetrics();
            // Example: frametype "Hair" gives <files dir>/Girls Photo
            // Editor_AD/.SampleStudioGirls/Hair, the same folder saveDownloadedImage writes into.
            storagepathbgs = getFilesDir().getAbsolutePath() + File.separator + "Girls Photo Editor_AD" + File.separator + ".SampleStudioGirls" + File.separator + frametype;
            // Separate try blocks let a failed folder scan still allow the JSON read. A failed
            // JSON read still lets the grid be built from the bundled drawables.
            try {
                createFolder();
                getnamesandpaths();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Passes frametype as the JSON key, so the array read is the one named after the
                // type.
                readFromFile(frametype);
            } catch (Exception e) {
                e.printStackTrace();
            }
            recyclerView = (RecyclerView) findViewById(EditorViewIds.recyclerView);
            // Builds the grid now that allnames, myModels and recyclerView are in place.
            setonlineadapter();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * mkdirs also creates missing parent folders. When the folder already exists, nothing is done.
     */
    private void createFolder() {
        try {
            File f;
            f = new File(storagepathbgs);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds allnames and allpaths from the folder contents, so both lists reflect the files
     * present at call time. It runs in onCreate, in onResume and after each successful download.
     */
    public void getnamesandpaths() {
        try {
            // New lists are assigned before the scan, so a failure leaves them empty or partly
            // filled rather than null.
            allnames = new ArrayList<String>();
            allpaths = new ArrayList<String>();
            File directory = new File(storagepathbgs);
            if (directory.isDirectory()) {
                // listFiles order depends on the file system, so the indexes only pair names with
                // paths and imply no sort.
                for (File file : directory.listFiles()) {
                    String name = file.getName();
                    // Example: "abc123.png" gives "abc123". A name without a dot makes substring
                    // throw; the catch logs it, and the lists keep the files added before it.
                    String n = name.substring(0, name.indexOf("."));
                    allnames.add(n);
                    allpaths.add(file.getAbsolutePath());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while a network is connected or connecting. It is checked before starting a download
     * and before requesting ads.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds an adaptive anchored banner sized to the screen width in dp and adds it to the
     * container before loading.
     */
    public void loadbanner() {
        FrameLayout adContainerView = findViewById(EditorViewIds.ad_view_container);
        AdView adView = new AdView(FrameDownloading.this);
        adView.setAdUnitId(getString(StringIds.banner));
        adContainerView.addView(adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp is pixels divided by density, e.g. 1080 px at density 3.0 gives 360 dp. The
        // size is set before loadAd.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(FrameDownloading.this,
                (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.loadAd(adRequest);
    }

    /**
     * setSupportActionBar has to run before any getSupportActionBar call, which would otherwise
     * return null. onCreate replaces the blank title afterwards.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(EditorViewIds.toolbar_frames);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(DrawableRes.back_page_sarees);
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button acts as back. With no break, the call still reaches the superclass
        // return.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Once either adapter exists, each resume rescans the folder and rebuilds the grid, including
     * the first resume right after onCreate. This keeps the download badges in step with the files
     * present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (adapter != null || recyclerAdapterOnline != null) {
                getnamesandpaths();
                setonlineadapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plain grid without ads. Positions below images.length show bundled drawables, and the rest
     * show myModels entries offset by images.length.
     */
    public class ItemAdapter extends RecyclerView.Adapter<FrameDownloading.ItemAdapter.ItemViewHolder> {
        /**
         * Drawable ids for the bundled images, from AppConstants.frameImages(frametype).
         */
        private int[] images;
        private Animation bounce;
        DisplayMetrics displayMetrics_rec;
        /**
         * Stored only, and read through getTabPosition.
         */
        private int tabPos;
        final FrameDownloading activity = FrameDownloading.this;

        /**
         * Loads the bounce animation once, so every click on this adapter's rows shares it.
         */
        public ItemAdapter(int[] images, int tabPos) {
            this.images = images;
            this.tabPos = tabPos;
            bounce = AnimationUtils.loadAnimation(FrameDownloading.this, AnimResources.bounce);
            displayMetrics_rec = getResources().getDisplayMetrics();
        }

        /**
         * Caches the image, the download badge and the clickable card from the frames_item layout.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            ImageView frames;
            RelativeLayout download_icon_s;
            CardView card;

            public ItemViewHolder(View view) {
                super(view);
                frames = (ImageView) view.findViewById(EditorViewIds.frame);
                download_icon_s = (RelativeLayout) view.findViewById(EditorViewIds.download_icon_s);
                card = view.findViewById(EditorViewIds.card);
            }
        }

        @Override
        public FrameDownloading.ItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(FrameDownloading.this).inflate(LayoutIds.frames_item, parent, false);
            return new FrameDownloading.ItemAdapter.ItemViewHolder(view);
        }

        /**
         * Returning the position gives every row its own view type, so the RecyclerView does not
         * reuse a holder from one position at another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Sizes the card, loads the image with Glide, and shows the download badge only for JSON
         * entries whose id is not yet among the saved file names. Exceptions are logged, so one
         * bad row does not stop the bind.
         */
        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(final FrameDownloading.ItemAdapter.ItemViewHolder holder, final int position) {
            try {
                // Accessory-style types get a wide, short card and other types get a taller one.
                // Example: widthPixels 1080 gives 900 x 360 here and 900 x 540 below.
                if (frametype.equals("Hair") ||
                        frametype.equals("Crowns") || frametype.equals("Goggles") ||
                        frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                        frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                        frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                        frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                        frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                        frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                        || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                    holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                    holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 3f);
                    holder.download_icon_s.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                    holder.download_icon_s.getLayoutParams().height = (int) (displayMetrics.widthPixels / 3f);

                } else {
                    holder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                    holder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);
                    holder.download_icon_s.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                    holder.download_icon_s.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);

                }
                // Bundled drawables ship with the app, so their badge is hidden.
                if (position < images.length) {
                    if (frametype.equals("mehandi")) {
                        Glide.with(FrameDownloading.this).load(images[position]).placeholder(DrawableRes.loading).into(holder.frames);
                    } else
                        Glide.with(FrameDownloading.this).load(images[position]).placeholder(DrawableRes.loading).into(holder.frames);
                    holder.download_icon_s.setVisibility(View.GONE);
                } else {
                    // Row position minus the bundled count indexes the JSON entries, e.g. with 12
                    // drawables, row 15 shows myModels.get(3).
                    FrameItem frameItem = myModels.get(position - images.length);
                    if (frametype.equals("mehandi")) {
                        Glide.with(FrameDownloading.this).load(frameItem.getUrl()).placeholder(DrawableRes.loading).into(holder.frames);
                    } else
                        Glide.with(FrameDownloading.this).load(frameItem.getUrl()).placeholder(DrawableRes.loading).into(holder.frames);

                    // With no saved files, every JSON entry shows the badge. Otherwise only
                    // entries whose id matches a saved name hide it.
                    if (allnames.size() > 0) {
                        if (allnames.contains(frameItem.getId())) {
                            holder.download_icon_s.setVisibility(View.GONE);
                        } else {
                            holder.download_icon_s.setVisibility(View.VISIBLE);

                        }
                    } else {
                        holder.download_icon_s.setVisibility(View.VISIBLE);
                    }
                }
                // A new listener per bind carries this adapter and this holder, so a click can
                // read the holder's current adapter position.
                holder.card.setOnClickListener(new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ItemClickListener(this, holder));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Handles a tap. A saved entry opens at once with its local path. An unsaved one is
         * downloaded with ImageDownloadTask when a network is up; otherwise a toast is shown.
         */
        class ItemClickListener implements View.OnClickListener {
            ItemViewHolder holder;
            ItemAdapter adapter;

            ItemClickListener(ItemAdapter adapter, ItemViewHolder holder) {
                this.adapter = adapter;
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {
                v.startAnimation(bounce);
                // Stored in the activity field so that notifyPositionsOffline can redraw this row
                // after the download finishes.
                currentpos = holder.getAdapterPosition();
                FrameItem frameItem = myModels.get(currentpos - images.length);
                // An empty allnames means nothing is saved yet, so the tap goes straight to the
                // download branch.
                if (allnames.isEmpty()) {
                    if (isOnline())
                        new FrameDownloading.ImageDownloadTask(frameItem.getUrl(), frameItem.getId(), currentpos).execute();
                    else
                        Toast.makeText(FrameDownloading.this, "Check your Connection", Toast.LENGTH_SHORT).show();
                } else {
                    if (allnames.contains(frameItem.getId())) {
                        // allnames and allpaths are parallel, so the same index gives the saved
                        // file's path.
                        int index = allnames.indexOf(frameItem.getId());
                        Intent intent = null;

                        // For accessory types from the edit page, the path is returned as the
                        // activity result and this screen closes. From elsewhere, GalleryActivity
                        // starts with the path, type, origin and category.
                        if (frametype.equals("Hair") ||
                                frametype.equals("Crowns") || frametype.equals("Goggles") ||
                                frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                                frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                                frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                                frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                                frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                                frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                                || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                            if (from.equals("editpage")) {
                                intent = new Intent();
                                intent.putExtra("path", allpaths.get(index));
                                intent.putExtra("type", frametype);
                                intent.putExtra("imagetype", "online");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                intent = new Intent(FrameDownloading.this, GalleryActivity.class);
                                intent.putExtra("type", frametype);
                                intent.putExtra("from", from);
                                intent.putExtra("path", allpaths.get(index));
                                intent.putExtra("int", 0);
                                intent.putExtra("viewtype", 2);
                                intent.putExtra("imagetype", "online");
                                intent.putExtra("cate", category);
                                intent.putExtra("position", AppConstants.position);
                                startActivity(intent);
                            }
                        }
                        // Mehandi receives its extras through a fresh Bundle that replaces the
                        // activity's bundle field, together with the tapped position.
                        if (frametype.equals("mehandi")) {
                            intent = new Intent(FrameDownloading.this, Mehandi.class);
                            bundle = new Bundle();
                            bundle.putString("path", allpaths.get(index));
                            bundle.putString("imagetype", "online");
                            bundle.putString("type", frametype);
                            bundle.putInt("position", currentpos);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }
                        // Tattoos open GalleryActivity with the same extras as the accessory
                        // branch. Types matched by none of the three checks start no screen here.
                        if (frametype.equals("tattoo")) {
                            Intent intent1 = new Intent(FrameDownloading.this, GalleryActivity.class);
                            intent1.putExtra("type", frametype);
                            intent1.putExtra("from", from);
                            intent1.putExtra("path", allpaths.get(index));
                            intent1.putExtra("int", 0);
                            intent1.putExtra("viewtype", 2);
                            intent1.putExtra("imagetype", "online");
                            intent1.putExtra("cate", category);
                            intent1.putExtra("position", AppConstants.position);
                            startActivity(intent1);

                        }
                    } else {
                        if (isOnline())
                            new FrameDownloading.ImageDownloadTask(frameItem.getUrl(), frameItem.getId(), currentpos).execute();
                        else
                            Toast.makeText(FrameDownloading.this, "Check your Connection", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }

        /**
         * Give code outside this class access to the adapter's private fields.
         */
        static Animation getAnimation(ItemAdapter a) { return a.bounce; }
        static int[] getStaticIds(ItemAdapter a) { return a.images; }
        static int getTabPosition(ItemAdapter a) { return a.tabPos; }

        /**
         * Bundled drawables come first, then JSON entries. The zero check yields the same count as
         * the sum.
         */
        @Override
        public int getItemCount() {
            if (myModels.size() == 0) {
                return images.length;
            } else
                return images.length + myModels.size();
        }
    }

    /**
     * Replaces myModels with the entries of the named array in the JSON file at
     * BottomView.textfilepath, and each element must carry "id" and "url" strings. The parameter
     * hides the category field, and onCreate passes frametype. A missing file, bad JSON or a
     * missing key is logged and leaves myModels with whatever entries were parsed before the
     * failure.
     */
    public void readFromFile(String category) {
        try {
            // Reset first, so a failed read does not leave entries from an earlier call.
            myModels = new ArrayList<>();
            File f1 = new File(BottomView.textfilepath);
            StringBuilder text = new StringBuilder();
            BufferedReader br = new BufferedReader(new FileReader(f1));
            String line;
            // The whole file is read into one string because JSONObject parses the complete text
            // at once.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
            String data = text.toString();
            jsonObject = new JSONObject(data);
            // getJSONArray throws when the type has no key in the file, which leaves the list
            // empty.
            JSONArray jArray = jsonObject.getJSONArray(category);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jb = jArray.getJSONObject(i);
                String id = jb.getString("id");
                String url = jb.getString("url");
                FrameItem frameItem = new FrameItem();
                frameItem.setId(id);
                frameItem.setUrl(url);
                myModels.add(frameItem);

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Download task started for rows of the ad grid. The progress dialog is shown on the main
     * thread before the fetch, the bitmap is fetched in the background, and the result is handled
     * back on the main thread.
     */
    class OnlineFrameTask extends AsyncTask<Void, Void, Bitmap> {
        String url, name;
        int pos;
        private ProgressDialogHelper progressDialog;
        public OnlineFrameTask(String url, String name, int currentpos) {
            this.url = url;
            this.name = name;
            this.pos = currentpos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Created here because onPreExecute runs on the main thread, where UI elements
                // must be built.
                progressDialog = new ProgressDialogHelper(FrameDownloading.this);
                progressDialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The network fetch and decode run off the main thread. Any exception is logged, and the
         * method returns null, so onPostExecute takes its failure branch.
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                URL imageUrl = new URL(url);
                InputStream in = imageUrl.openStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                // Guarded because progressDialog stays null if onPreExecute failed to create it.
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                try {
                    // saveDownloadedImage throws when the write fails. The catch below logs it,
                    // and no screen is opened.
                    String path = saveDownloadedImage(bitmap, name);
                    // Rescans the folder so the new file's id is in allnames before rows are
                    // redrawn and for later badge checks.
                    getnamesandpaths();
                    // Redraws the previous and tapped ad-grid rows, so the tapped row now hides
                    // its download badge.
                    notifyPositionsOnline();
                    Intent intent = null;

                    // Uses the same routing as a tap on an entry that is already saved, but with
                    // the freshly written path.
                    if (frametype.equals("Hair") ||
                            frametype.equals("Crowns") || frametype.equals("Goggles") ||
                            frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                            frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                            frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                            frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                            frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                            frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                            || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                        if (from.equals("editpage")) {
                            intent = new Intent();
                            intent.putExtra("path", path);
                            intent.putExtra("type", frametype);
                            intent.putExtra("imagetype", "online");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            intent = new Intent(FrameDownloading.this, GalleryActivity.class);
                            intent.putExtra("type", frametype);
                            intent.putExtra("from", from);
                            intent.putExtra("path", path);
                            intent.putExtra("int", 0);
                            intent.putExtra("viewtype", 2);
                            intent.putExtra("imagetype", "online");
                            intent.putExtra("cate", category);
                            intent.putExtra("position", AppConstants.position);
                            startActivity(intent);
                        }
                    }
                    if (frametype.equals("mehandi")) {
                        intent = new Intent(FrameDownloading.this, Mehandi.class);
                        bundle = new Bundle();
                        bundle.putString("path", path);
                        bundle.putString("imagetype", "online");
                        bundle.putString("type", frametype);
                        // pos is the content index passed in by the listener, not the adapter
                        // position.
                        bundle.putInt("position", pos);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                    if (frametype.equals("tattoo")) {
                        Intent intent1 = new Intent(FrameDownloading.this, GalleryActivity.class);
                        intent1.putExtra("type", frametype);
                        intent1.putExtra("from", from);
                        intent1.putExtra("path", path);
                        intent1.putExtra("int", 0);
                        intent1.putExtra("viewtype", 2);
                        intent1.putExtra("imagetype", "online");
                        intent1.putExtra("cate", category);
                        intent1.putExtra("position", AppConstants.position);
                        startActivity(intent1);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(FrameDownloading.this, "Try After Sometime", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same download flow as OnlineFrameTask, but for the plain grid. After saving, it redraws rows
     * on ItemAdapter through notifyPositionsOffline.
     */
    class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {

        String url, name;
        int pos;
        private ProgressDialogHelper progressDialog;

        public ImageDownloadTask(String url, String name, int currentpos) {
            this.url = url;
            this.name = name;
            this.pos = currentpos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog = new ProgressDialogHelper(FrameDownloading.this);
                progressDialog.showProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on a worker thread. decodeStream returns null for data that is not an image, and
         * the stream is closed in finally whether decoding succeeds or throws.
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                URL imageUrl = new URL(url);
                InputStream in = imageUrl.openStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                // progressDialog is null if onPreExecute threw, hence the guard.
                progressDialog.dismissProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                try {
                    String path = saveDownloadedImage(bitmap, name);
                    getnamesandpaths();
                    // Refreshes ItemAdapter rows lastpos and currentpos so that the badge of the
                    // saved entry disappears.
                    notifyPositionsOffline();
                    Intent intent = null;
                    // Accessory types either return the path to the edit page or continue to
                    // GalleryActivity.
                    if (frametype.equals("Hair") ||
                            frametype.equals("Crowns") || frametype.equals("Goggles") ||
                            frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                            frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                            frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                            frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                            frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                            frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                            || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                        if (from.equals("editpage")) {
                            intent = new Intent();
                            intent.putExtra("path", path);
                            intent.putExtra("type", frametype);
                            intent.putExtra("imagetype", "online");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            intent = new Intent(FrameDownloading.this, GalleryActivity.class);
                            intent.putExtra("type", frametype);
                            intent.putExtra("from", from);
                            intent.putExtra("path", path);
                            intent.putExtra("int", 0);
                            intent.putExtra("viewtype", 2);
                            intent.putExtra("imagetype", "online");
                            intent.putExtra("cate", category);
                            intent.putExtra("position", AppConstants.position);
                            startActivity(intent);
                        }
                    }
                    if (frametype.equals("mehandi")) {
                        intent = new Intent(FrameDownloading.this, Mehandi.class);
                        bundle = new Bundle();
                        bundle.putString("path", path);
                        bundle.putString("imagetype", "online");
                        bundle.putString("type", frametype);
                        bundle.putInt("position", pos);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                    if (frametype.equals("tattoo")) {
                        Intent intent1 = new Intent(FrameDownloading.this, GalleryActivity.class);
                        intent1.putExtra("type", frametype);
                        intent1.putExtra("from", from);
                        intent1.putExtra("path", path);
                        intent1.putExtra("int", 0);
                        intent1.putExtra("viewtype", 2);
                        intent1.putExtra("imagetype", "online");
                        intent1.putExtra("cate", category);
                        intent1.putExtra("position", AppConstants.position);
                        startActivity(intent1);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(FrameDownloading.this, "Try After Sometime", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the row lists with content indexes 0..n-1, then inserts a random ad wherever the loop
     * index is a multiple of 16 for accessory types or 11 otherwise. Inserts shift later rows, and
     * the loop keeps running over the grown list. Example with 20 items of another type: ads go in
     * at 0 and 11, giving 22 rows. Dropping row 0 leaves items 0..9, an ad at row 10, and items
     * 10..19 at rows 11..20.
     */
    private void insertUnifiedAds(int frameItem_items) {
        // Loop through the array and add a menu items and ad items to the recyclerview
        for (int i = 0; i < frameItem_items; i++) {
            // Both lists receive the content index. The positions list keeps it while ads shift
            // the rows around it.
            mRecyclerViewItems.add(i);
            mRecyclerViewItems_positions.add(i, i);
        }
        Random random = new Random();
        // Insert a random native ad every 16 items for accessory types, every 11 items otherwise.
        for (int i = 0; i < mRecyclerViewItems.size(); i++) {
            if (frametype.equals("Hair") ||
                    frametype.equals("Crowns") || frametype.equals("Goggles") ||
                    frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                    frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                    frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                    frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                    frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                    frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                    || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                // i % 16 == 0 holds at i = 0, so for any nonempty list the first insertion lands
                // at row 0.
                if (i % 16 == 0) {
                    // insert Google Native Ads
                    final int index = random.nextInt(NUMBER_OF_ADS);
                    // NUMBER_OF_ADS is above zero here because addstringonline runs only when ads
                    // are available. The same NativeAd may fill several slots.
                    mRecyclerViewItems.add(i, Splash.mNativeAds.get(index));
                    // 0 is a filler, since ad rows do not read their positions entry.
                    mRecyclerViewItems_positions.add(i, 0);
                }

            } else {
                if (i % 11 == 0) {
                    // insert Google Native Ads
                    final int index = random.nextInt(NUMBER_OF_ADS);
                    mRecyclerViewItems.add(i, Splash.mNativeAds.get(index));
                    mRecyclerViewItems_positions.add(i, 0);
                }
            }
        }
        // First item of the RecyclerView cannot be a Native Ad
        if (mRecyclerViewItems.size() > 0) {
            // Removed from both lists together so their indexes stay aligned.
            mRecyclerViewItems_positions.remove(0);
            mRecyclerViewItems.remove(0);


        }
    }

    /**
     * Grid with native ad rows. mRecyclerViewItems decides the row count and row type, and
     * mRecyclerViewItems_positions maps each image row back to its content index.
     */
    public class FrameAdapter extends RecyclerView.Adapter {
        private Context context;
        /**
         * View type values, which the span lookups in addstringonline also switch on.
         */
        public static final int MENU_ITEM_VIEW_TYPE = 0;
        public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
        private int[] images;
        private Animation bounce;
        private int tabPos;
        final FrameDownloading activity = FrameDownloading.this;

        public FrameAdapter(int[] images, Context context, int tabPos) {
            this.images = images;
            this.context = context;
            this.tabPos = tabPos;

            this.bounce = AnimationUtils.loadAnimation(context, AnimResources.bounce);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Ad rows inflate the ad_unified layout into a NativeAdHolder, and any other type
            // becomes an image row.
            switch (viewType) {
                case UNIFIED_NATIVE_AD_VIEW_TYPE:
                    View nativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.ad_unified, parent,
                            false);
                    return new NativeAdHolder(nativeLayoutView);

                case MENU_ITEM_VIEW_TYPE:
                default:
                    View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                            LayoutIds.frames_item, parent, false);
                    return new FrameViewHolder(menuItemLayoutView);
            }

        }

        /**
         * Copies the headline, body and call-to-action text into the template. It hides the icon,
         * price, store and rating views when the ad leaves them null. setNativeAd comes last,
         * after every asset view is filled.
         */
        private void populateNativeAdView(NativeAd nativeAd,
                                          NativeAdView adView) {

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();

            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // INVISIBLE rather than GONE keeps the view's space in the template layout.
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            adView.setNativeAd(nativeAd);
        }

        /**
         * Dispatches on the row type. An ad bind failure is logged and leaves the row as inflated.
         */
        @SuppressLint("CheckResult")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            switch (getItemViewType(position)) {
                case UNIFIED_NATIVE_AD_VIEW_TYPE:
                    try {
                        populateNativeAdView((NativeAd) mRecyclerViewItems.get(position),
                                ((NativeAdHolder)
                                        holder).getAdView());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MENU_ITEM_VIEW_TYPE:
                    // Resolves the row to its content index, which differs from the adapter
                    // position once ads are interleaved. For example, row 11 holds content 10 in
                    // the 20-item case traced in insertUnifiedAds.
                    int pos = (Integer) mRecyclerViewItems_positions.get(position);
                    final FrameDownloading.FrameAdapter.FrameViewHolder normalViewHolder = (FrameDownloading.FrameAdapter.FrameViewHolder) holder;
                    if (frametype.equals("Hair") ||
                            frametype.equals("Crowns") || frametype.equals("Goggles") ||
                            frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                            frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                            frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                            frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                            frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                            frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                            || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                        // Accessory types size only the card. Other types also size the download
                        // badge to match the card.
                        normalViewHolder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                        normalViewHolder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 3f);
                    } else {
                        normalViewHolder.card.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                        normalViewHolder.card.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);
                        normalViewHolder.download_icon_s.getLayoutParams().width = (int) (displayMetrics.widthPixels / 1.2f);
                        normalViewHolder.download_icon_s.getLayoutParams().height = (int) (displayMetrics.widthPixels / 2f);
                    }

                    // Content indexes below images.length are bundled drawables with no badge.
                    // Higher indexes select JSON entries.
                    if (pos < images.length) {
                        normalViewHolder.download_icon_s.setVisibility(View.GONE);
                        if (frametype.equals("mehandi")) {
                            Glide.with(FrameDownloading.this).load(images[pos]).placeholder(DrawableRes.loading).into(normalViewHolder.frames);
                        } else
                            Glide.with(FrameDownloading.this).load(images[pos]).placeholder(DrawableRes.loading).into(normalViewHolder.frames);
                    } else {
                        FrameItem frameItem = myModels.get(pos - images.length);
                        if (frametype.equals("mehandi")) {
                            Glide.with(FrameDownloading.this).load(frameItem.getUrl()).placeholder(DrawableRes.loading).into(normalViewHolder.frames);
                        } else
                            Glide.with(FrameDownloading.this).load(frameItem.getUrl()).placeholder(DrawableRes.loading).into(normalViewHolder.frames);
                        // The badge is shown unless the entry's id is among the saved names.
                        if (allnames.size() > 0) {
                            if (allnames.contains(frameItem.getId())) {
                                normalViewHolder.download_icon_s.setVisibility(View.GONE);
                            } else {
                                normalViewHolder.download_icon_s.setVisibility(View.VISIBLE);
                            }
                        } else {
                            normalViewHolder.download_icon_s.setVisibility(View.VISIBLE);
                        }
                    }
                    // The listener receives the content index pos along with the holder.
                    normalViewHolder.card.setOnClickListener(new com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ItemClickListener(this, holder, pos));
                    break;
            }

        }

        /**
         * Handles taps on the ad grid the same way ItemAdapter's listener does, but keyed by the
         * content index pos and downloading with OnlineFrameTask.
         */
        class ItemClickListener implements View.OnClickListener {
            RecyclerView.ViewHolder holder;
            FrameAdapter adapter;
            int pos;

            ItemClickListener(FrameAdapter adapter, RecyclerView.ViewHolder holder, int pos) {
                this.adapter = adapter;
                this.holder = holder;
                this.pos = pos;
            }

            @Override
            public void onClick(View v) {
                FrameDownloading.FrameAdapter.FrameViewHolder normalViewHolder = (FrameDownloading.FrameAdapter.FrameViewHolder) holder;
                normalViewHolder.card.startAnimation(bounce);
                // The adapter position is kept for notifyPositionsOnline, which redraws rows,
                // while pos picks the data.
                currentpos_online = holder.getAdapterPosition();
                // pos minus the bundled count gives the JSON entry, e.g. content 14 with 12
                // drawables is myModels.get(2).
                FrameItem frameItem = myModels.get(pos - images.length);

                if (allnames.isEmpty()) {
                    if (isOnline())
                        new FrameDownloading.OnlineFrameTask(frameItem.getUrl(), frameItem.getId(), pos).execute();
                    else
                        Toast.makeText(FrameDownloading.this, "Check your Connection", Toast.LENGTH_SHORT).show();
                } else {
                    if (allnames.contains(frameItem.getId())) {
                        int index = allnames.indexOf(frameItem.getId());
                        Intent intent = null;
                        if (frametype.equals("Hair") ||
                                frametype.equals("Crowns") || frametype.equals("Goggles") ||
                                frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                                frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                                frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                                frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                                frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                                frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                                || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {

                            // From the edit page, the chosen path is handed back with RESULT_OK
                            // and the screen finishes.
                            if (from.equals("editpage")) {
                                intent = new Intent();
                                intent.putExtra("path", allpaths.get(index));
                                intent.putExtra("type", frametype);
                                intent.putExtra("imagetype", "online");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                intent = new Intent(FrameDownloading.this, GalleryActivity.class);
                                intent.putExtra("type", frametype);
                                intent.putExtra("from", from);
                                intent.putExtra("path", allpaths.get(index));
                                intent.putExtra("int", 0);
                                intent.putExtra("viewtype", 2);
                                intent.putExtra("imagetype", "online");
                                intent.putExtra("cate", category);
                                intent.putExtra("position", AppConstants.position);
                                startActivity(intent);
                            }
                        }
                        // Mehandi receives the content index as its position.
                        if (frametype.equals("mehandi")) {
                            intent = new Intent(FrameDownloading.this, Mehandi.class);
                            bundle = new Bundle();
                            bundle.putString("path", allpaths.get(index));
                            bundle.putString("imagetype", "online");
                            bundle.putString("type", frametype);
                            bundle.putInt("position", pos);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }
                        if (frametype.equals("tattoo")) {
                            Intent intent1 = new Intent(FrameDownloading.this, GalleryActivity.class);
                            intent1.putExtra("type", frametype);
                            intent1.putExtra("from", from);
                            intent1.putExtra("path", allpaths.get(index));
                            intent1.putExtra("int", 0);
                            intent1.putExtra("viewtype", 2);
                            intent1.putExtra("imagetype", "online");
                            intent1.putExtra("cate", category);
                            intent1.putExtra("position", AppConstants.position);
                            startActivity(intent1);

                        }
                    } else {
                        if (isOnline())
                            new FrameDownloading.OnlineFrameTask(frameItem.getUrl(), frameItem.getId(), pos).execute();
                        else
                            Toast.makeText(FrameDownloading.this, "Check your Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        /**
         * Give code outside this class access to the adapter's private fields.
         */
        static Animation getClickAnimation(FrameAdapter a) { return a.bounce; }
        static int[] getImageIds(FrameAdapter a) { return a.images; }

        @Override
        public int getItemCount() {
            // Counts ad rows too, e.g. 21 rows for the 20 items in the insertUnifiedAds example.
            return mRecyclerViewItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type is decided by the class of the row object, so ad rows and image rows never
            // share a holder type.
            if (mRecyclerViewItems.get(position) instanceof NativeAd) {
                return UNIFIED_NATIVE_AD_VIEW_TYPE;
            }
            return MENU_ITEM_VIEW_TYPE;
        }


        /**
         * Holder for image rows in the ad grid, with the same three views as ItemAdapter's holder.
         */
        public class FrameViewHolder extends RecyclerView.ViewHolder {
            ImageView frames;
            CardView card;
            RelativeLayout download_icon_s;

            FrameViewHolder(View view) {
                super(view);
                frames = view.findViewById(EditorViewIds.frame);
                card = view.findViewById(EditorViewIds.card);
                download_icon_s = view.findViewById(EditorViewIds.download_icon_s);

            }
        }

    }

    /**
     * Picks the grid. Without a connection, without consent, or with no native ads it falls back
     * to the plain ItemAdapter; otherwise addstringonline builds the ad grid. mRecyclerViewItems
     * is cleared first, so a rebuild from onResume does not append to the old rows.
     */
    public void setonlineadapter() {
        mRecyclerViewItems.clear();
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setVisibility(View.VISIBLE);
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean isInternetPresent = netInfo != null && netInfo.isConnectedOrConnecting();
        if (!isInternetPresent || app == null || !app.getConsentStatus()) {
            if (frametype.equals("Hair") ||
                    frametype.equals("Crowns") || frametype.equals("Goggles") ||
                    frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                    frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                    frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                    frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                    frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                    frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                    || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                // Three columns for accessory types and two for the rest. addstringonline uses the
                // same split.
                recyclerView.setLayoutManager(new GridLayoutManager(FrameDownloading.this, 3));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(FrameDownloading.this, 2));
            }
            // Tab position 0 is only stored.
            adapter = new ItemAdapter(AppConstants.frameImages(frametype), 0);
            recyclerView.setAdapter(adapter);
            return;
        }
        // The size of Splash.mNativeAds, the list the ad rows draw NativeAd objects from, becomes
        // the ad pool.
        NUMBER_OF_ADS = Splash.mNativeAds.size();
        if (NUMBER_OF_ADS == 0) {
            if (frametype.equals("Hair") ||
                    frametype.equals("Crowns") || frametype.equals("Goggles") ||
                    frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                    frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                    frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                    frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                    frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                    frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                    || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
                recyclerView.setLayoutManager(new GridLayoutManager(FrameDownloading.this, 3));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(FrameDownloading.this, 2));
            }
            adapter = new ItemAdapter(AppConstants.frameImages(frametype), 0);
            recyclerView.setAdapter(adapter);
            return;
        } else {

            // Only the length of items is used, and addstringonline fetches the array again for
            // the adapter.
            int[] items = AppConstants.frameImages(frametype);
            addstringonline(items);
            return;
        }

    }

    /**
     * Lays out the bundled drawables plus the JSON entries with ads interleaved, then installs a
     * grid in which ad rows span the full width.
     */
    private void addstringonline(int[] items) {
        // The row count is bundled drawables plus JSON entries, e.g. 12 + 8 gives 20 before ads
        // are added.
        insertUnifiedAds(items.length + myModels.size());
        recyclerAdapterOnline = new FrameAdapter(AppConstants.frameImages(frametype), this, 0);
        if (frametype.equals("Hair") ||
                frametype.equals("Crowns") || frametype.equals("Goggles") ||
                frametype.equals("Caps") || frametype.equals("Eyebrowse") ||
                frametype.equals("EyeLases") || frametype.equals("Eyebolls") ||
                frametype.equals("Lips") || frametype.equals("Choker") || frametype.equals("Necklace") || frametype.equals("Chains") ||
                frametype.equals("Earrings") || frametype.equals("Vaddanam") || frametype.equals("Bindi") || frametype.equals("NoseRing") || frametype.equals("Papidibilla") ||
                frametype.equals("Vanki") || frametype.equals("Dog") || frametype.equals("CatFace") ||
                frametype.equals("AngryEyes") || frametype.equals("Hats") || frametype.equals("Horn")
                || frametype.equals("Bowknot") || frametype.equals("Ghost") || frametype.equals("policecaps")) {
            gridLayoutManager = new GridLayoutManager(this, 3);
            // Makes each ad row fill all 3 columns so it sits alone on its line.
            // recyclerAdapterOnline is assigned above, before the lookup can run.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Determine how many columns the item should span
                    int viewType = recyclerAdapterOnline.getItemViewType(position);
                    switch (viewType) {
                        case FrameAdapter.MENU_ITEM_VIEW_TYPE:
                            return 1; // The item should occupy 1 column
                        case FrameAdapter.UNIFIED_NATIVE_AD_VIEW_TYPE:
                            return 3; // The item should occupy 3 columns
                        default:
                            return -1;
                    }
                }


            });
        } else {

            gridLayoutManager = new GridLayoutManager(this, 2);
            // The 2-column grid works the same way: an ad row spans both columns and an image row
            // one.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    switch (recyclerAdapterOnline.getItemViewType(position)) {
                        case FrameAdapter.MENU_ITEM_VIEW_TYPE:
                            return 1; // The item should occupy 1 column
                        case FrameAdapter.UNIFIED_NATIVE_AD_VIEW_TYPE:
                            return 2; // The item should occupy 2 columns
                        default:
                            return -1;
                    }
                }
            });
        }
        // The layout manager with its span lookup and the ad adapter are installed together,
        // replacing any earlier grid.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyclerAdapterOnline);

    }
    // The listener files (ItemClickListener, AnimationEndListener) reach the screen's state here:
    // the plain grid's previous and tapped rows (lastpos, currentpos) and the ad grid's
    // (lastpos_online, currentpos_online), refreshed after a pick.
    static String getType(FrameDownloading a) { return a.frametype; }
    static String getFrom(FrameDownloading a) { return a.from; }
    /**
     * getCate and getCategory both return the same field.
     */
    static String getCate(FrameDownloading a) { return a.category; }
    static String getCategory(FrameDownloading a) { return a.category; }
    static int getCurrentIndex(FrameDownloading a) { return a.currentpos; }
    static void setPreviousIndex(FrameDownloading a, int p) { a.lastpos = p; }
    static void selectItem(FrameDownloading a, int p) { a.currentpos = p; }
    static void refresh(FrameDownloading a) { a.notifyPositionsOffline(); }
    static int getCurrentPage(FrameDownloading a) { return a.currentpos_online; }
    static void setCurrentPage(FrameDownloading a, int p) { a.lastpos_online = p; }
    static void setSelectedPosition(FrameDownloading a, int p) { a.currentpos_online = p; }
    static void clearSelection(FrameDownloading a) { a.notifyPositionsOnline(); }

    /**
     * Redraws the plain grid's previous and tapped rows on adapter, the ItemAdapter. It is called
     * after a plain-grid download and through refresh.
     */
    private void notifyPositionsOffline() {
        adapter.notifyItemChanged(lastpos);
        adapter.notifyItemChanged(currentpos);
    }

    /**
     * Does the same for the ad grid's previous and tapped rows on recyclerAdapterOnline.
     */
    private void notifyPositionsOnline() {
        recyclerAdapterOnline.notifyItemChanged(lastpos_online);
        recyclerAdapterOnline.notifyItemChanged(currentpos_online);
    }

    /**
     * Writes the bitmap as id + ".png" in storagepathbgs, replacing any file of that name. PNG is
     * lossless, so the quality argument of 90 has no effect. If the write fails, the file is
     * removed and the error is thrown instead of returning a path.
     */
    private String saveDownloadedImage(Bitmap image, String fname) {
        // fname is the entry id, so getnamesandpaths later strips ".png" and recovers the id that
        // marks the entry as downloaded.
        String fileName = fname;
        File direct = new File(storagepathbgs);
        // Recreates the folder if createFolder failed or the folder was removed since. It has no
        // effect when the folder exists.
        direct.mkdirs();
        File file = new File(direct, fileName + ".png");
        // Deleting the old file first means a stale image under the same id does not remain.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // compress returns false when the bitmap cannot be encoded, and that case is
                // turned into an error here.
                if (!image.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                    throw new IOException("Image could not be written");
                }
                out.flush();
            } finally {
                // Closed in finally, so the stream is released even when compress fails or throws.
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            // Rethrown unchecked, so the try block around the call in onPostExecute catches it and
            // skips opening any screen.
            throw new RuntimeException(e);
        }
        // Asks the media scanner to index the new file. The completion callback does nothing, and
        // the path is returned without waiting for the scan.
        MediaScannerConnection.scanFile(FrameDownloading.this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
        // Absolute path that is handed to the result intent, GalleryActivity or Mehandi.
        return file.getAbsolutePath();
    }
}
