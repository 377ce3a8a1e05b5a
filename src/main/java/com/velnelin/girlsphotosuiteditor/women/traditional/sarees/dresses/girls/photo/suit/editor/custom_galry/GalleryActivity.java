/*
 * Hosts the photo-picking grid. onCreate reads the caller's extras, maps the type extra to a view
 * type and editing arguments, and hands them with the screen's layouts to AlbumPicker, which lists
 * and selects the photos. A banner ad loads only when online with ad consent. On Android 14 and
 * later, permission buttons show while READ_MEDIA_IMAGES is denied, and fullStorageNotAllowed
 * records that. onResume and onRequestPermissionsResult re-check the permission and call
 * loadphotos, which refreshes AlbumPicker and closes the screen when the static finish flag is -1.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class GalleryActivity extends AppCompatActivity {
    /**
     * Static flag: onCreate resets it to 0, and loadphotos finishes the activity after a refresh
     * if it reads -1.
     */
    public static int finish = 0;
    private HListView mLinearBottomLayout;
    private AlbumPicker mGalleryPhoto;
    private TextView textviewCounter;
    RelativeLayout photo_man_back;
    /**
     * Name of the SharedPreferences file that onCreate opens into someData with mode 0, the
     * private mode.
     */
    public static String filename = "MySharedString";
    SharedPreferences someData;
    private int mMaxPhotosSelection;
    private LinearLayout mLinearNext, mLinearLayoutGalleryPhotos;
    public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Temporary photo file, placed at the external storage root when storage is mounted and in the
     * app's internal files directory otherwise; being static, the last onCreate's choice is
     * shared.
     */
    public static File mFileTemp;
    private int imgpos, tatoo_pos;
    private String type, from, imgtype, str_path, category;

    public static int i6;
    public static int unusedCounter;
    Application app = Application.getInstance();
    /**
     * View type passed to AlbumPicker: 3, 4, 6 or 5 for the listed type extras, otherwise the
     * viewtype extra, defaulting to 0.
     */
    int viewtype;
    /**
     * Set in onCreate on Android 14 and later when READ_MEDIA_IMAGES is denied; onResume uses it
     * to reload once after a later grant and then clears it.
     */
    boolean fullStorageNotAllowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One catch covers this whole block, so a missing extras bundle or type extra throws a
        // NullPointerException that is logged and skips the remaining setup, including creating
        // AlbumPicker.
        try {
            setContentView(LayoutIds.grid_collage_gallery);
            try {
                // The ad container shows only when a network is connected or connecting and
                // consent is granted; an exception here is logged without stopping the rest of
                // onCreate.
                RelativeLayout ad_lay = (RelativeLayout) findViewById(EditorViewIds.ad_lay);
                if (isOnline()) {
                    if (app!=null && app.getConsentStatus()) {
                        loadbanner();
                        ad_lay.setVisibility(View.VISIBLE);
                    }else {
                        ad_lay.setVisibility(View.GONE);
                    }
                } else {
                    ad_lay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent extintent = getIntent();

            type = getIntent().getExtras().getString("type");
            from = getIntent().getExtras().getString("from");
            // Listed types fix the arguments: imagechange gives view type 3, faceslim 4,
            // beautyeditor 6 and the six types on the next branch 5, each with positions 0 and the
            // string empty; any other type reads them from the extras.
            if (type.equals("imagechange")) {
                this.viewtype = 3;
                this.imgpos = 0;
                this.imgtype = "empty";
                this.str_path = "empty";
                this.category = "empty";
                this.tatoo_pos = 0;
            } else if (type.equals("faceslim")) {
                this.viewtype = 4;
                this.imgpos = 0;
                this.imgtype = "empty";
                this.str_path = "empty";
                this.category = "empty";
                this.tatoo_pos = 0;
            } else if (type.equals("beautyeditor")) {
                this.viewtype = 6;
                this.imgpos = 0;
                this.imgtype = "empty";
                this.str_path = "empty";
                this.category = "empty";
                this.tatoo_pos = 0;
            }else if (type.equals("saree")||type.equals("tradition")||type.equals("policecam")||type.equals("frock")||type.equals("western")||type.equals("formal")) {
                this.viewtype = 5;
                this.imgpos =0;
                this.imgtype = "empty";
                this.str_path = "empty";
                this.category = "empty";
                this.tatoo_pos = 0;
            }else {
                // Missing extras here fall back to 0 for the ints and null for the strings.
                this.viewtype = getIntent().getIntExtra("viewtype", 0);
                this.imgpos = getIntent().getIntExtra("int",0);
                this.imgtype = getIntent().getExtras().getString("imagetype");
                this.str_path = getIntent().getStringExtra("path");
                this.category = getIntent().getExtras().getString("cate");
                this.tatoo_pos = getIntent().getIntExtra("position",0);
            }
            GridView gridGallery = (GridView) findViewById(EditorViewIds.gridGallery);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            gridGallery.setNumColumns(2);
            photo_man_back= (RelativeLayout)findViewById(EditorViewIds.photo_man_back);
            photo_man_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    GalleryActivity.this.onBackPressed();
                }
            });
            mLinearBottomLayout = (HListView) findViewById(EditorViewIds.hListView1);
            mLinearLayoutGalleryPhotos = (LinearLayout) findViewById(EditorViewIds.layoutGalleryPhoto);
            mLinearNext = (LinearLayout) findViewById(EditorViewIds.scollBottom);

            textviewCounter = (TextView) findViewById(EditorViewIds.textview_photo_counter);

            // Both flags default to false when the caller omits them; isfilmstrip goes to the
            // AlbumPicker constructor, while multi_selection is applied after construction.
            boolean multi_selection = getIntent().getBooleanExtra("multi_selection", false);
            boolean isfilmstrip = getIntent().getBooleanExtra("isfilmstrip", false);

            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
                mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
            else
                mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);

            someData = getSharedPreferences(filename, 0);

            mLinearNext.setVisibility(View.VISIBLE);
            // The default maximum is 1; a single-photo picker hides the bottom next bar, which was
            // made visible just above for any other maximum.
            mMaxPhotosSelection = getIntent().getIntExtra("max", 1);
            if (mMaxPhotosSelection == 1) {
                mLinearNext.setVisibility(View.GONE);
            }

            // AlbumPicker receives every parsed value, the original intent and the layouts it
            // fills, so it must be built after the view lookups above.
            mGalleryPhoto = new AlbumPicker(this, type, from, category, imgtype, imgpos, str_path,
                    viewtype, tatoo_pos, mLinearLayoutGalleryPhotos, mLinearBottomLayout,
                    mLinearNext, mMaxPhotosSelection, isfilmstrip, extintent);

            mGalleryPhoto.setMultiSelection(multi_selection);

            // finish is static, so it is reset here; otherwise a -1 left from an earlier instance
            // would close this screen on the next loadphotos.
            finish = 0;
        }catch (Exception e){e.printStackTrace();}

        // Android 14+ may grant only partial media access; offer buttons to request more
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            View alrady_permitted_view;
            int alrady_permitted_view_visibilty;
            System.out.println("qqqqqqwwwwwwwww: inside if ");
            // Denied full image access shows the permission buttons and sets fullStorageNotAllowed
            // so onResume can detect a later grant; granted access hides the buttons.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                System.out.println("qqqqqqwwwwwwwww: inside if if ");
                alrady_permitted_view_visibilty = View.VISIBLE;
                alrady_permitted_view = findViewById(EditorViewIds.permission_buttons);
                fullStorageNotAllowed = true;
                alrady_permitted_view.setVisibility(alrady_permitted_view_visibilty);

            }else {
                System.out.println("qqqqqqwwwwwwwww: inside if else ");
                fullStorageNotAllowed = false;
                alrady_permitted_view_visibilty = View.GONE;
                alrady_permitted_view = findViewById(EditorViewIds.permission_buttons);
                alrady_permitted_view.setVisibility(alrady_permitted_view_visibilty);
            }


            View go_to_setting_btn= findViewById(EditorViewIds.more_photos);
            View all_photos_btn= findViewById(EditorViewIds.all_photos);

            // Asks for full and user-selected image access together; request code 111 is matched
            // in onRequestPermissionsResult.
            go_to_setting_btn.setOnClickListener(view->{
                ActivityCompat.requestPermissions(this, new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED}, 111);
            });

            // Opens a dialog whose width of -1, MATCH_PARENT, fills the screen width; the positive
            // button opens system settings and the negative button only closes the dialog.
            all_photos_btn.setOnClickListener(v->{
                Dialog dialog= new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(LayoutIds.gallerypagesettingpermission);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = -1;

                dialog.getWindow().setAttributes(layoutParams);

                Button btnpositive= (Button)dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
                Button btnnegative= (Button)dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);

                btnpositive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package: URI targets this app's own details page; NO_HISTORY and
                        // EXCLUDE_FROM_RECENTS keep that settings screen off the back stack and
                        // out of recents.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                btnnegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            });
        }else {
            System.out.println("qqqqqqwwwwwwwww: inside else ");
            findViewById(EditorViewIds.permission_buttons).setVisibility(View.GONE);
        }
    }
    /**
     * Counts a connecting network as online, so a connection still being set up also returns true.
     */
    public boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    /**
     * Builds the banner in code and sizes it as an anchored adaptive banner for the current width;
     * any exception or OutOfMemoryError is logged and the banner is skipped.
     */
    public void loadbanner() {
        try {
            FrameLayout container = (FrameLayout) findViewById(EditorViewIds.ad_view_container);
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(StringIds.banner));
            container.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Width in dp is pixels over density: 1080 px at density 2.625 gives 411 dp.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            mAdView.setAdSize(adSize);
            mAdView.loadAd(adRequest);
        }catch (Exception | OutOfMemoryError e){e.printStackTrace(); }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so this returns early only when the request code is not 11 and the
        // result is not OK; otherwise it finishes with RESULT_OK and an empty intent.
        if (requestCode != 11 && resultCode != -1) return;
        Intent result = new Intent();
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    public void onPhotoSelection(int count) {
        // Counts of 0 and 1 use the singular: 0 gives "0 Photo is selected." and 3 gives "3 Photos
        // are selected."
        textviewCounter.setText((count <= 1 ?
                String.valueOf(count) + " Photo is selected." :
                String.valueOf(count) + " Photos are selected."));
    }

    /**
     * The back key closes the activity and is consumed; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after onCreate found READ_MEDIA_IMAGES denied; once it is granted, for example
        // from the settings page, the buttons hide, photos reload and the flag clears, so this
        // happens once.
        if (fullStorageNotAllowed) {
            View alrady_permitted_view;
            if(ContextCompat.checkSelfPermission(getApplicationContext(), READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                alrady_permitted_view = findViewById(EditorViewIds.permission_buttons);
                alrady_permitted_view.setVisibility(View.GONE);

                try {
                    loadphotos();
                } catch (Exception e) {
                    Log.e(TAG, "An error occurred", e);
                }
                fullStorageNotAllowed = false;
            }
        }
    }

    /**
     * Refreshes AlbumPicker and then closes the activity if finish reads -1; any exception,
     * including a null mGalleryPhoto after a failed onCreate, is only logged.
     */
    private void loadphotos() {
        try{

            mGalleryPhoto.refresh();
            if (finish == -1) {
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "An error occurred", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadphotos();
            }
        }
        if(ContextCompat.checkSelfPermission(getApplicationContext(), READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED){
            findViewById(EditorViewIds.permission_buttons).setVisibility(View.GONE);
        }
        loadphotos();
    }
}
