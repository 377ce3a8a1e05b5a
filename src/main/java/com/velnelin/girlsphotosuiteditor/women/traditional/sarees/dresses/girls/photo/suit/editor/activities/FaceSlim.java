/*
 * Loads a photo, lets the user change it with one of four mesh or resize tools, keeps an undo/redo
 * history as numbered PNG files in private storage, and on share saves the result and opens
 * PhotoShare. onCreate decodes the bitmaps on a worker thread and posts onCreated back to the main
 * thread, which binds the views and unblocks input. A tool reports its result through saveEffect,
 * which calls addMainState to record a history step; undo and redo ask BitmapDiskLoader for a step
 * file and get the answer in loadResponse. Sharing runs SaveRetouchTask, then displayInterstitial,
 * which always ends in passActivity, either directly or from an ad callback. The counters
 * mIdCurrent, mIdRequisite and mIdLast, along with mCurrentBitmap and mOriginalBitmap, are the
 * state that all of these share.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.adapters.MenuAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.BitmapDiskLoader;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.MenuItem2;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.controls.ScaleImage;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh.FaceSlimMeshEffect;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh.RefineMeshEffect;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.mesh.StretchMeshEffect;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.effects.resize.HeightResizeEffect;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Photo editing screen that acts as the click, menu-item, touch and disk-load callback for its own
 * views and for BitmapDiskLoader. Except for the loading and saving threads, its state is read and
 * written on the main thread.
 */
public class FaceSlim extends AppCompatActivity implements View.OnClickListener, MenuAdapter.OnItemClickListener, View.OnTouchListener, BitmapDiskLoader.LoadCallback {


    public ConstraintLayout container_page;
    /**
     * Stays true until onCreated has shown the first bitmap, and is set true again when a tool
     * opens from the menu. While it is true, onClick ignores taps and onBackPressed does nothing
     * unless the bottom sheet is expanded.
     */
    public boolean isBlocked = true;
    public ConstraintLayout mcontainerhome;
    public FrameLayout mBefore;
    public Bitmap mCurrentBitmap;
    public MenuAdapter mAdapter;
    public FrameLayout mLoading;
    public ImageView mArrowimage;
    public Button mUndoButton;
    /**
     * Index of the history step now on screen. Step 0 is the original, which is never written as
     * main_0.png; addMainState increments before it names the file, so the first saved step is
     * main_1.png.
     */
    public int mIdCurrent;
    public RecyclerView mMenuHome;
    /**
     * Highest history index that has a main_N.png file; redo stops here.
     */
    public int mIdLast;
    /**
     * Index requested from BitmapDiskLoader. It can run ahead of mIdCurrent while loads are
     * pending, and loadResponse moves it back when a load returns null.
     */
    public int mIdRequisite;
    public LinearLayout mShare;
    public Button mRedoButton;
    public ConstraintLayout mTopUtils;
    /**
     * Created with the activity on the main thread, so runnables posted from the loading threads
     * run there.
     */
    Handler handler = new Handler();

    SaveRetouchTask saveimage;
    ArrayList<MenuItem2> mMenuInfo;
    DisplayMetrics displayMetrics;
    /**
     * Loop flag for the tool-file cleanup in the restore path of onCreate.
     */
    boolean cleanupRunning = true;
    Application app = Application.getInstance();
    ScaleImage mScaleImage;
    LinearLayout backfromface;
    Bitmap mOriginalBitmap;
    /**
     * The tool that is open. It is told through onBackPressed(boolean) whether it closed with a
     * saved change.
     */
    EffectController mCurrentInterface;
    /**
     * Request code that onActivityResult checks.
     */
    static final int SAVED_PHOTO = 326;
    private BottomSheetBehavior behavior;
    private Bitmap decodeStream;
    /**
     * Set by SaveRetouchTask.doInBackground and read by passActivity, so passActivity needs the
     * task to have run first.
     */
    private File file;
    private Animation animation;
    private Bitmap final_image;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    String mImagePath;
    Canvas mCanvas;

    /**
     * Created in onCreated, shown by SaveRetouchTask before it writes, and dismissed in
     * passActivity.
     */
    private ProgressDialogHelper progressDialog1;
    /**
     * The file name carries a random number from 0 to 9999, drawn again while a file with that
     * name exists. The data is JPEG at quality 90. Null is returned when the write fails.
     */
    private String SaveImageToExternal(Bitmap bitmap) {


        // Target is a subfolder of the public Pictures directory. The mkdirs result is ignored, so
        // a folder that already exists is fine.
        File parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File storageDir = new File(parentPath +
                "/Girls Photo Editor_AD/");
        storageDir.mkdirs();
        Random rand = new Random();
        int a = rand.nextInt(10000);

        String mImageName = "image_" + AppConstants.apptitle + "_" + a + ".jpg";
        File file = new File(storageDir, mImageName);
        while (file.exists()) {
            file = new File(storageDir, "image_" + AppConstants.apptitle + "_" + rand.nextInt(10000) + ".jpg");
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Lets the media gallery index the new file. The scan runs asynchronously with an empty
        // callback, so the path is returned before the scan finishes.
        MediaScannerConnection.scanFile(
                this,
                new String[]{file.toString()}, null,
                (path, uri) -> {
                });
        return file.getAbsolutePath();
    }

    /**
     * Decides whether to show the shared interstitial before leaving for PhotoShare. Each branch
     * ends in passActivity, either at once or from the dismiss or fail-to-show callback once the
     * ad is gone.
     */
    private void displayInterstitial() {
        if (app != null && app.getConsentStatus()) {
            if (Splash.interstitial != null) {
                // The callback is attached before any show call, so dismissal or failure restarts
                // Splash's timer, counts the ad, starts loading the next one and moves on.
                Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the shared reference once the ad is up means the same ad object
                        // is never shown twice; the next one comes from loadInterstitial.
                        Splash.interstitial = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Openads.isShowingAd = false;
                        Splash.adCount++;
                        Splash.mCountDownTimer.start();
                        loadInterstitial();
                        passActivity();
                    }
                });
            }
            // Shows an ad only before the timer completes when none has been counted yet, or after
            // it completes when at least one has been. For example, timeCompleted false with
            // adCount 0 shows, timeCompleted false with adCount 1 skips, and timeCompleted true
            // with adCount 0 skips.
            if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.show(FaceSlim.this);
                    Openads.isShowingAd = true;
                } else {
                    // No ad is ready, so one is requested for a later screen and the flow goes on
                    // without waiting for it.
                    loadInterstitial();
                    passActivity();
                }
            } else {
                passActivity();
            }
        } else {
            passActivity();
        }
    }

    /**
     * Starts an asynchronous load whose result lands in the static Splash.interstitial that other
     * screens share; the caller does not wait for it.
     */
    private void loadInterstitial() {
        Splash.adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(StringIds.interstitial), Splash.adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Splash.interstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Splash.interstitial = null;
            }
        });
    }

    /**
     * Turns the file written by SaveRetouchTask into a content URI through the FileProvider
     * authority "<package>.fileprovider", grants that URI to each activity that resolves the
     * PhotoShare intent, and reads the bitmap back through the content resolver. It then writes
     * that bitmap to public Pictures and starts PhotoShare with both locations.
     */
    private void passActivity() {
        Intent son = new Intent(getApplicationContext(), PhotoShare.class);
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        this.grantUriPermission(this.getPackageName(), photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.revokeUriPermission(photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(son,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            // If this read throws, final_image keeps its earlier value, which is null on the first
            // share.
            final_image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoURI);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null bitmap makes compress throw inside SaveImageToExternal; the catch below then
        // leaves savePath null, so the user sees the toast and stays on this screen.
        String savePath = null;
        try {
            savePath = SaveImageToExternal(final_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savePath == null) {
            progressDialog1.dismissProgressDialog();
            Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
            return;
        }

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FaceSlim.this);
        editor = sharedPreferences.edit();
        // apply() writes the preference asynchronously, under the key "gtgt".
        editor.putString("gtgt", savePath).apply();

        // PhotoShare gets the source screen tag, a flag not to delete, the content URI of the
        // cache copy and the public file path.
        son.putExtra("from", "faceslim");
        son.putExtra("delete", false);
        son.putExtra("uripath", photoURI.toString());
        son.putExtra("pathSave", savePath);

        startActivity(son);
        overridePendingTransition(AnimResources.open_book, AnimResources.fade_out);

        try {
            // Wrapped in try because the dialog helper may already be dismissed or detached by
            // this point.
            progressDialog1.dismissProgressDialog();
        } catch (Exception E) {
            E.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.editorbottemsheet_layout);
        mMenuInfo = new ArrayList<>();
        mMenuInfo.add(new MenuItem2(DrawableRes.face1, getString(StringIds.faceslim)));
        mMenuInfo.add(new MenuItem2(DrawableRes.enhance, getString(StringIds.refine)));
        mMenuInfo.add(new MenuItem2(DrawableRes.strech, getString(StringIds.enhancefunny)));
        mMenuInfo.add(new MenuItem2(DrawableRes.height, getString(StringIds.height)));

        backfromface = findViewById(EditorViewIds.backfromface);
        backfromface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Thread thread;
        if (savedInstanceState == null) {
            // Deletes every .jpg and .png in the private files directory, so main_N and original
            // files from an earlier session cannot mix with this session's history.
            for (String file : getFilesDir().list()) {
                if (file.endsWith(".jpg") || file.endsWith(".png"))
                    deleteFile(file);
            }

            mImagePath = getIntent().getStringExtra("path");
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    // Asks the decoder for a mutable bitmap, so the copy further down is usually
                    // skipped.
                    options.inMutable = true;
                    try {
                        ExifInterface ei = new ExifInterface(new File(mImagePath).getAbsolutePath());
                        // Only 90, 180 and 270 degree rotations are applied; the flip and
                        // transpose orientations leave the angle at 0.
                        int angle = 0, ei_Orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        switch (ei_Orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                angle = 90;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                angle = 270;
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                angle = 180;
                                break;
                        }
                        Bitmap mBitmap = BitmapFactory.decodeFile(mImagePath, options);
                        if (mBitmap == null) {
                            finish();
                            return;
                        }
                        int w = mBitmap.getWidth();
                        int h = mBitmap.getHeight();
                        float mm = 1500;
                        // Caps the longer side at 1500 px while keeping the aspect ratio. For
                        // example, 4000x3000 gives m = 0.375, so the bitmap becomes 1500x1125; a
                        // 1200x900 photo is kept as it is.
                        if (Math.max(w, h) > mm) {
                            float m = 1500.0F / Math.max(w, h);
                            w = (int) (w * m);
                            h = (int) (h * m);
                            mOriginalBitmap = Bitmap.createScaledBitmap(mBitmap, w, h, true);
                            mBitmap.recycle();
                        } else
                            mOriginalBitmap = mBitmap;
                        if (angle != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(angle);
                            // Rotation comes after scaling, so w and h already cover the whole
                            // scaled bitmap; for 90 or 270 degrees the result has width and height
                            // swapped.
                            mBitmap = Bitmap.createBitmap(mOriginalBitmap, 0, 0,
                                    w, h, matrix, true);
                            mOriginalBitmap.recycle();
                            mOriginalBitmap = mBitmap;
                        }
                        if (mOriginalBitmap == null) {
                            finish();
                            return;
                        }
                        if (!mOriginalBitmap.isMutable()) {
                            mBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            mOriginalBitmap.recycle();
                            mOriginalBitmap = mBitmap;
                        }
                        // A separate copy lets the tools edit mCurrentBitmap while mOriginalBitmap
                        // stays intact for the before view and for undo to step 0.
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The data is JPEG at quality 100 even though the name ends in
                                    // .png; decodeStream in the restore path detects the format
                                    // from the bytes.
                                    FileOutputStream outputStream = openFileOutput("original.png", MODE_PRIVATE);
                                    mOriginalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    outputStream.close();
                                } catch (Exception e) {
                                    Log.d("My", "Error (save Original): " + e.getMessage());
                                }
                            }
                        }).start();
                        // View work must happen on the main thread, so onCreated is posted through
                        // handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onCreated();
                            }
                        });
                    } catch (IOException | OutOfMemoryError e) {
                        // An unreadable file or running out of memory while decoding or scaling
                        // closes the screen.
                        finish();
                    }
                }
            });
        } else {
            mIdLast = savedInstanceState.getInt("mIdLast");
            // mIdRequisite is set equal to mIdCurrent, so no load counts as pending after a
            // restore.
            mIdRequisite = mIdCurrent = savedInstanceState.getInt("mIdCurrent");
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    int o = 0;
                    // Delete leftover tool files until one is missing
                    while (cleanupRunning) {
                        // Checks indices 1, 2, 3 and so on. For example, with tool_1.png and
                        // tool_2.jpg present and no tool_3, two files are deleted and the loop
                        // stops at o = 3.
                        o++;
                        if (!(deleteFile("tool_" + o + ".jpg") || deleteFile("tool_" + o + ".png")))
                            cleanupRunning = false;
                        else
                            cleanupRunning = true;
                    }
                    try {
                        // If original.png is missing, the exception is only logged and
                        // decodeStream keeps its previous value.
                        decodeStream = BitmapFactory.decodeStream(new FileInputStream(new File(getFilesDir(), "original.png")));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }


                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mOriginalBitmap = decodeStream;
                            try {
                                File filesdir = getFilesDir();
                                // At step 0 no main_0.png exists, so the FileNotFoundException
                                // branch below rebuilds the current bitmap from the original.
                                String filename = "main_" + mIdCurrent + ".png";
                                File file = new File(filesdir, filename);

                                mCurrentBitmap = BitmapFactory.decodeStream(new FileInputStream(file));

                                // A file that cannot be decoded is treated like a missing one: the
                                // screen falls back to a copy of the original and step 0.
                                if (mCurrentBitmap == null) {
                                    mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    mIdCurrent = mIdRequisite = 0;
                                } else if (!mCurrentBitmap.isMutable()) {
                                    Bitmap bitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    mCurrentBitmap.recycle();
                                    mCurrentBitmap = bitmap;
                                }
                            } catch (FileNotFoundException e) {
                                mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                mIdCurrent = mIdRequisite = 0;
                                e.printStackTrace();
                            }
                            onCreated();
                        }
                    });
                }
            });
        }
        thread.start();
    }

    /**
     * Must run on the main thread after mCurrentBitmap is set. It binds the views, shows the
     * current bitmap, clears isBlocked, fills the horizontal tool menu from mMenuInfo and wires
     * the undo, redo, before-view and share controls.
     */
    public void onCreated() {

        behavior = BottomSheetBehavior.from(findViewById(EditorViewIds.bottom_sheet));

        mScaleImage = findViewById(EditorViewIds.mScaleImage);
        mLoading = findViewById(EditorViewIds.loading);
        mTopUtils = findViewById(EditorViewIds.mTopUtils);
        mShare = findViewById(EditorViewIds.cardview);

        mMenuHome = findViewById(EditorViewIds.menuHome);
        mcontainerhome = findViewById(EditorViewIds.containerMenuHome);
        container_page = findViewById(EditorViewIds.page);
        displayMetrics = getResources().getDisplayMetrics();

        mBefore = findViewById(EditorViewIds.mBefore);
        mUndoButton = findViewById(EditorViewIds.mUndoButton);
        mArrowimage = findViewById(EditorViewIds.arrowImage);
        mRedoButton = findViewById(EditorViewIds.mRedoButton);

        mScaleImage.setImageBitmap(mCurrentBitmap);
        isBlocked = false;
        mLoading.setVisibility(View.GONE);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        mMenuHome.setLayoutManager(layoutManager);
        mAdapter = new MenuAdapter(mMenuInfo, this);
        mMenuHome.setAdapter(mAdapter);
        mUndoButton.setOnClickListener(this);
        mRedoButton.setOnClickListener(this);
        mBefore.setOnTouchListener(this);
        // The field gets the rotation animation; the local declared next shadows it for the share
        // button.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.rotation);
        progressDialog1 = new ProgressDialogHelper(this);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.buttonsanim);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is forced back to expanded, so the user cannot drag the sheet closed;
                // it only collapses through onBackPressed.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        mShare.setOnClickListener(this);
        // This second listener replaces the activity set just above. A share tap plays the button
        // animation and starts SaveRetouchTask when the animation ends, without passing through
        // onClick.
        mShare.setOnClickListener(v -> {

            mShare.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    saveimage = new SaveRetouchTask();
                    saveimage.execute();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScaleImage.setImageBitmap(mOriginalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
        }
        return true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mIdCurrent", mIdCurrent);
        outState.putInt("mIdLast", mIdLast);
    }

    /**
     * Records mCurrentBitmap as a new history step and drops any redo branch beyond it. For
     * example, with mIdCurrent 2 and mIdLast 4 after two undos, the index becomes 3, main_3.png
     * and main_4.png are deleted, all three counters become 3 and main_3.png is rewritten.
     * mCurrentInterface must be set, as it is when a tool calls saveEffect.
     */
    public void addMainState() {
        mIdCurrent++;
        if (mIdCurrent <= mIdLast)
            for (int i = mIdCurrent; i <= mIdLast; i++)
                deleteFile("main_" + i + ".png");
        mIdLast = mIdRequisite = mIdCurrent;
        // The copy taken here on the main thread is what the worker thread writes, so later edits
        // to mCurrentBitmap cannot change the saved file. The copy is recycled after the write.
        final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCurrentInterface.onBackPressed(true);
        final String filename = "main_" + mIdCurrent + ".png";
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileOutputStream outputStream = openFileOutput(filename, MODE_PRIVATE);
                    copy.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                    copy.recycle();
                } catch (Exception e) {
                    Log.d("My", "Error (save Bitmap): " + e.getMessage());
                }
            }
        });
        thread.start();
    }

    /**
     * True when the active network is connected or connecting, and false when there is no active
     * network.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.
                CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onClick(View v) {
        if (!isBlocked) {

            int i = v.getId();
            if (i == EditorViewIds.mRedoButton) {
                if (mIdRequisite >= mIdLast)
                    return;
                mIdRequisite++;
                // Passes the step it started from, then the requested step; loadResponse compares
                // the two to know the direction.
                BitmapDiskLoader.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite, "main_" + mIdRequisite + ".png", FaceSlim.this, FaceSlim.this);

            } else if (i == EditorViewIds.mUndoButton) {
                // Undo from step 1 needs no disk read, because step 0 is a fresh copy of the
                // original; at step 0 undo does nothing.
                if (mIdRequisite <= 1) {
                    if (mIdRequisite == 1) {
                        mIdRequisite = mIdCurrent = 0;

                        mCurrentBitmap.recycle();
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        mScaleImage.setImageBitmap(mCurrentBitmap);
//                        Resetting The Zoom Center And Scale When Reloading A New State
                        mScaleImage.resetToFitCenter();
                    }
                    return;
                }
                mIdRequisite--;
                BitmapDiskLoader.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite, "main_" + mIdRequisite + ".png", FaceSlim.this, FaceSlim.this);
            }
            else if (i == EditorViewIds.cardview) {

                new SaveRetouchTask().execute();
            }
        } else if (!isBlocked) finish();
    }

    @Override
    public void loadResponse(Bitmap bitmap, int i, int i2) {

        if (bitmap == null) {
            // A failed load rolls the request back to its start index, so the next tap retries
            // from there.
            mIdRequisite = i;
            return;
        }
        if ((i2 > i && mIdCurrent < i2) || (i2 < i && i2 < mIdCurrent)) {
            mCurrentBitmap.recycle();
            if (!bitmap.isMutable()) {
                mCurrentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bitmap.recycle();
            } else
                mCurrentBitmap = bitmap;
            mScaleImage.setImageBitmap(mCurrentBitmap);
            mIdRequisite = mIdCurrent = i2;
//            Resetting The Zoom Center And Scale When Reloading A New State
            mScaleImage.resetToFitCenter();
        }
    }

    /**
     * Called by a tool with its output. That bitmap is drawn unscaled at the origin over a fresh
     * mutable copy of the current image, then saved as a new history step.
     */
    public void saveEffect(Bitmap bitmap) {
        mCurrentBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mCurrentBitmap);
        mCanvas.drawBitmap(bitmap, 0, 0, null);
        addMainState();
    }


    @Override
    public void onItemClick(int i) {
        isBlocked = true;
        switch (i) {
            case 0:

                mUndoButton.setVisibility(View.INVISIBLE);
                mRedoButton.setVisibility(View.INVISIBLE);
                mBefore.setVisibility(View.INVISIBLE);
                mArrowimage.setVisibility(View.INVISIBLE);

                mCurrentInterface = new FaceSlimMeshEffect(mCurrentBitmap, this, mScaleImage);

                break;
            case 1:

                mUndoButton.setVisibility(View.INVISIBLE);
                mRedoButton.setVisibility(View.INVISIBLE);
                mBefore.setVisibility(View.INVISIBLE);
                mArrowimage.setVisibility(View.INVISIBLE);

                mCurrentInterface = new RefineMeshEffect(mCurrentBitmap, this, mScaleImage);
                break;
            case 2:

                mUndoButton.setVisibility(View.INVISIBLE);
                mRedoButton.setVisibility(View.INVISIBLE);
                mBefore.setVisibility(View.INVISIBLE);
                mArrowimage.setVisibility(View.INVISIBLE);
                mCurrentInterface = new StretchMeshEffect(mCurrentBitmap, this, mScaleImage);
                break;
            case 3:
                mUndoButton.setVisibility(View.INVISIBLE);
                mRedoButton.setVisibility(View.INVISIBLE);
                mBefore.setVisibility(View.INVISIBLE);
                mArrowimage.setVisibility(View.INVISIBLE);

                mCurrentInterface = new HeightResizeEffect(mCurrentBitmap, this, mScaleImage);

                break;
        }
    }



    @Override
    public void onBackPressed() {
        try {
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mCurrentInterface.onBackPressed(false);
            } else if (isBlocked)
                return;
            else if (mTopUtils.getVisibility() == View.VISIBLE) super.onBackPressed();
            else if (mCurrentInterface != null) mCurrentInterface.onBackPressed(false);
        } catch (Exception e) {
            this.finish();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any input events still queued on the page view when the screen returns to the
        // foreground.
        findViewById(EditorViewIds.page).onCancelPendingInputEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every undo file up to mIdLast and the saved original, so a later session starts
        // with none of them. A rotation keeps them, as the recreated screen restores from them.
        if (!isChangingConfigurations()) {
            for (int i = 0; i <= mIdLast; i++)
                deleteFile("main_" + i + ".png");
            deleteFile("original.png");
        }
        // Bitmaps are recycled even on a configuration change, because the recreated instance
        // decodes its own copies from the files kept above.
        if (mOriginalBitmap != null) mOriginalBitmap.recycle();
        if (mCurrentBitmap != null) mCurrentBitmap.recycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SAVED_PHOTO) {
            finish();
        }
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }


    }

    /**
     * Contract between this screen and a tool: the flag is true when addMainState has just saved
     * the tool's change, and false when the tool is closed by back.
     */
    public interface EffectController {
        void onBackPressed(boolean modified);
    }

    /**
     * Writes mCurrentBitmap to a PNG in the external cache on a background thread, then hands
     * control to displayInterstitial on the main thread. Its file becomes the source that
     * passActivity reads.
     */
    public class SaveRetouchTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progressDialog1.showProgressDialog();
                progressDialog1.setDialogText("Please Wait....");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            File cacheDir = new File(getApplicationContext().getExternalCacheDir(), "temp_photo.jpg");
            // The directory chain starts with a folder named temp_photo.jpg under the external
            // cache, and mkdirs creates every missing level.
            File mypath = new File(cacheDir.getAbsolutePath() + "/Body Shape/photo");

            mypath.mkdirs();
            Random rand = new Random();
            int int_Number = rand.nextInt(10000);
            // The name uses a random number from 0 to 9999; an existing file with that name is
            // deleted and replaced.
            file = new File(mypath, "Retouch-" + int_Number + ".png");
            if (file.exists()) {
                boolean b = file.delete();
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality value of 90 here.
                mCurrentBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                // A failed write is only logged. passActivity still reads this file, and if that
                // read fails the user gets the save-failure toast.
                e.printStackTrace();
            }
            MediaScannerConnection.scanFile(FaceSlim.this,
                    new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });

            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread, so the ad can be shown and PhotoShare started from here.
            displayInterstitial();


        }
    }

}
