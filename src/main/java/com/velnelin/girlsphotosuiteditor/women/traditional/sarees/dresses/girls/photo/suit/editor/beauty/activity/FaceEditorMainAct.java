/*
 * Shows a photo for face beautifying and routes it through separate editor screens. onCreate
 * scales the image named by the "imagePath" extra to the screen width, saves the copy to a temp
 * folder and runs a background dlib face detection that fills public static face bounds and
 * landmark fields. Each tool button opens an editor activity with the current image path, and
 * onActivityResult swaps in the bitmap and path it returns, so edits build on each other. The done
 * button may first show the shared interstitial ad, then saves the bitmap on a worker thread and
 * opens the share screen; back deletes the temp folder.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.R;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.PhotoShare;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ProgressDialogHelper;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.Constants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.FaceLandmark;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper.ImageResizer;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.utilsApp.GalleryRefresher;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.floating.FloatingActionButton;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.tzutalin.dlib.FaceDet;
import com.tzutalin.dlib.VisionDetRet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The working image lives in two fields: originalBmp is what the editor view shows and what
 * detection and saving read, and imagePath is the file handed to each editor screen. Both start
 * from the scaled temp copy and are replaced when an editor returns an image.
 */
public class FaceEditorMainAct extends BaseDialogActivity implements View.OnClickListener {
    /**
     * Set to this activity at the start of onCreate and used for toasts in the detection path and
     * as the argument to saveBitMapShare.
     */
    public Context context;
    private RelativeLayout captureRelativeLayout;
    private ImageView editorImageview;

    private SharedPreferences.Editor editor;
    private FloatingActionButton beforeAfteMainLayout;
    /**
     * Android SDK level, read in onCreate and again in DeleteRecursive, and passed to
     * GalleryRefresher when deleteFromGallery finds no MediaStore row.
     */
    public int currentapiVersion;
    /**
     * Holds a bitmap decoded from the saved temp copy, not the working bitmap, so it keeps showing
     * the unedited image while the before/after button is held.
     */
    private ImageView previewImage;


    private Bitmap foreground;
    private Bitmap processedImage;
    /**
     * Recycled before each accepted editor result is decoded, so it is null if that decode throws;
     * onBackPressed recycles it as well.
     */
    public Bitmap originalBmp;
    /**
     * Set only when an editor result carries a data URI that decodes.
     */
    public Uri imageuri = null;
    /**
     * Starts as the caller's path, becomes the temp copy's path in onCreate, then follows editor
     * results.
     */
    public String imagePath;
    /**
     * Written by the openNext worker thread and read on the main thread in the posted runnable,
     * which is posted after the write.
     */
    public String imagePathShare;
    private ImageResizer resizeImage;
    private ProgressDialogHelper progressBuilder;
    /**
     * Shown in onCreate, given its text and dismissed by FaceDetectTask.
     */
    private ProgressDialogHelper progressDialog;

    /**
     * Set by FaceDetectTask before copyDatToSdcardSIRA runs, since that method writes to this
     * path.
     */
    String datFilePath;
    private SharedPreferences sharedPreferences;
    private LinearLayout layoutLips, layoutEyes, layoutBlush, layoutWhitten, layoutBlur, layoutFoundation, editor_done;
    private ImageView imgLips, imgEye, imgBlush, imgBlur, imgWhitten, imgFoundation;
    private MLImageSegmentationAnalyzer analyzer;
    private ImageView blur_img;

    /**
     * Static so the detection result is reachable by class name. Re-created in each onCreate and
     * cleared in onBackPressed. Points are appended for every detected face with indexes
     * restarting at 0 per face, so with two faces the list holds both sets in detection order.
     */
    public static List<FaceLandmark> faceLandmarks;
    /**
     * Left, top, right and bottom of a face, mirrored into rect; with several faces both hold the
     * last one the detector returned, and with none they stay all zero.
     */
    public static int[] faceRects;
    public static Rect rect;

    /**
     * onActivityResult takes an edited image only when the result code equals one of these four
     * values; they are also passed as request codes. Blush and foundation launches reuse
     * LIPS_RESULT_CODE.
     */
    private int BLUR_RESULT_CODE = 400;
    private int EYE_RESULT_CODE = 100;
    private int LIPS_RESULT_CODE = 200;
    private int WHITTEN_RESULT_CODE = 500;

    /**
     * Incremented on every tool launch from onClick and when a tool click shows the interstitial.
     */
    int coutAdFlag = 0;
    /**
     * Its consent status gates banner and interstitial use.
     */
    Application app = Application.getInstance();

    /**
     * Passed to LipEditAct in the "isBlushChecked" extra to pick lip colour, blush or foundation.
     */
    public enum EditType {
        LIPCOLOR,
        BLUSH,
        FOUNDATION,
        EYE
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_edit);

        // Stays null if the first try block throws before getMetrics; reading widthPixels below
        // then throws and the second catch shows the message as a toast.
        DisplayMetrics metrics = null;

        try {
            context = this;
            // Fresh containers on each creation so landmarks from an earlier instance are not
            // mixed into this detection.
            faceLandmarks = new ArrayList<>();
            faceRects = new int[4];
            rect = new Rect();
            metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            currentapiVersion = Build.VERSION.SDK_INT;
            resizeImage = new ImageResizer();
            imagePath = getIntent().getStringExtra("imagePath");
        } catch (Exception e) {
            e.printStackTrace();
        }


        RelativeLayout ad_lay = (RelativeLayout) findViewById(R.id.ad_lay);
        // The banner is requested only when a network is present and consent was given; otherwise
        // its container is hidden.
        if (isOnline()) {

            if (app != null && app.getConsentStatus()) {
                loadbanner();
                ad_lay.setVisibility(View.VISIBLE);
            } else {
                ad_lay.setVisibility(View.GONE);
            }
        } else {
            ad_lay.setVisibility(View.GONE);
        }

        try {
            progressDialog = new ProgressDialogHelper(this);
            // Stays up until FaceDetectTask finishes or reports an error.
            progressDialog.showProgressDialog();
            // The image is scaled using the screen width in pixels and written to the temp folder;
            // imagePath now names that copy, so editor screens and the preview read the scaled
            // version rather than the caller's file.
            originalBmp = resizeImage.getScaledBitamp(imagePath, metrics.widthPixels);
            imagePath = resizeImage.saveBitmap(context, Constants.TEMP_FOLDER_NAME, originalBmp);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        try {
            captureRelativeLayout = (RelativeLayout) findViewById(R.id.capture_photo_rel_layout);
            editorImageview = (ImageView) findViewById(R.id.editor_image_view);
            editor_done = (LinearLayout) findViewById(R.id.facetuneditor_done_btn);
            beforeAfteMainLayout = (FloatingActionButton) findViewById(R.id.beforeAfteMainLayout);
            previewImage = (ImageView) findViewById(R.id.previewImage);
            // The editor view gets the in-memory bitmap while the preview decodes the file, giving
            // two separate bitmaps.
            editorImageview.setImageBitmap(originalBmp);
            previewImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            init();

            layoutLips = findViewById(R.id.layoutLips);
            layoutEyes = findViewById(R.id.layoutEyes);
            layoutBlush = findViewById(R.id.layoutBlush);
            layoutWhitten = findViewById(R.id.layoutWhitten);
            layoutBlur = findViewById(R.id.layoutBlur);
            layoutFoundation = findViewById(R.id.layoutFoundation);

            layoutLips.setOnClickListener(this);
            layoutEyes.setOnClickListener(this);
            layoutBlush.setOnClickListener(this);
            layoutWhitten.setOnClickListener(this);
            layoutBlur.setOnClickListener(this);
            layoutFoundation.setOnClickListener(this);

            try {
                // Runs after originalBmp is set, because detection reads that field on the worker
                // thread.
                new FaceDetectTask().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Ends in showAd, which saves and shares; when an interstitial is shown, that step
            // runs from its dismiss or failure callback instead of immediately.
            editor_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (app != null && app.getConsentStatus()) {
                        if (Splash.interstitial != null) {
                            // Attached before any show so that closing or failing the ad bumps the
                            // shared count, restarts the shared timer, starts loading the next ad
                            // and then continues to save and share.
                            Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Cleared once shown so the same ad object is not shown a
                                    // second time.
                                    Splash.interstitial = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Openads.isShowingAd = false;
                                    Splash.adCount++;
                                    Splash.mCountDownTimer.start();
                                    loadInterstitial();
                                    showAd();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Openads.isShowingAd = false;
                                    Splash.adCount++;
                                    Splash.mCountDownTimer.start();
                                    loadInterstitial();
                                    showAd();


                                }
                            });
                        }
                        // An ad is due either before the timer has completed with no ads counted
                        // yet, or after it completed with at least one counted. For example
                        // timeCompleted false and adCount 0 shows an ad, false and 1 skips it,
                        // true and 0 skips it, true and 2 shows it.
                        if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                            if (Splash.interstitial != null) {
                                Splash.interstitial.show(FaceEditorMainAct.this);
                                Openads.isShowingAd = true;
                            } else {
                                // With no ad ready, a load starts for a later tap and saving goes
                                // ahead at once; the load is asynchronous, so this tap does not
                                // wait for it.
                                loadInterstitial();
                                showAd();
                            }
                        } else {
                            showAd();
                        }
                    } else {
                        showAd();
                    }
                }
            });
            // Shows the preview image while the button is held down
            beforeAfteMainLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Down and move keep the preview over the edited image, up hides it; returning
                    // true for every event consumes them, so the button gets no click from this
                    // touch.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            previewImage.setVisibility(View.VISIBLE);
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            previewImage.setVisibility(View.VISIBLE);
                            return true;
                        case MotionEvent.ACTION_UP:
                            previewImage.setVisibility(View.GONE);
                            return true;
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        imgEye = (ImageView) findViewById(R.id.img_eyes);
        imgLips = (ImageView) findViewById(R.id.img_lips);
        imgBlush = (ImageView) findViewById(R.id.img_blush);
        imgBlur = (ImageView) findViewById(R.id.img_blur);
        imgWhitten = (ImageView) findViewById(R.id.img_whitten);
        imgFoundation = (ImageView) findViewById(R.id.img_foundation);
    }

    /**
     * Builds a fresh request in the shared Splash.adRequest and loads asynchronously; the method
     * returns before the result, and the callback stores the ad in Splash.interstitial on success
     * or clears it on failure, so only a later click can show it.
     */
    private void loadInterstitial() {
        Splash.adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getApplicationContext(), getString(R.string.interstitial), Splash.adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Splash.interstitial = interstitialAd;
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Splash.interstitial = null;
                    }
                });
    }

    /**
     * Deletes depth first so a directory is empty by the time its own delete runs; each child path
     * is also passed to deleteFromGallery after it is removed. If listFiles returns null for an
     * unreadable directory, the loop throws, the catch at that level skips that directory's own
     * delete, and the parent call carries on.
     */
    public void DeleteRecursive(File fileOrDirectory) {
        try {
            currentapiVersion = Build.VERSION.SDK_INT;
            if (fileOrDirectory.isDirectory())
                for (File child : fileOrDirectory.listFiles()) {
                    DeleteRecursive(child);
                    deleteFromGallery(child.getPath());
                }
            fileOrDirectory.delete();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the MediaStore image row whose DATA column equals the path. A match is deleted
     * through its content URI; with no match the file is deleted directly and GalleryRefresher is
     * asked to update the gallery. Only IllegalArgumentException is caught here; other exceptions
     * reach DeleteRecursive's catch.
     */
    private void deleteFromGallery(String path) {
        try {
            final String where_ = MediaStore.Images.ImageColumns.DATA + " = ?";
            String[] selectionArgs_ = {path};
            Uri contentUri_ = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver_ = getContentResolver();
            Cursor c = contentResolver_.query(contentUri_, new String[]{MediaStore.Images.ImageColumns._ID}, where_, selectionArgs_, null);
            if (c.moveToFirst()) {
                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                Uri deleteUri = ContentUris.withAppendedId(contentUri_, id);
                contentResolver_.delete(deleteUri, null, null);
            } else {
                File file = new File(path);
                file.delete();
                new GalleryRefresher().refreshGallery(FaceEditorMainAct.this, path, currentapiVersion);
            }
            c.close();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the raw landmark model resource to datFilePath in 1 KB chunks, so datFilePath must be
     * set first. The finally block closes both streams once the copy ends; on failure the partial
     * file is deleted so the existence check in FaceDetectTask copies again on a later run instead
     * of loading a truncated model.
     */
    public void copyDatToSdcardSIRA() {
        try {
            InputStream in = getResources().openRawResource(R.raw.shape_predictor_68_face_landmarks);
            FileOutputStream out = new FileOutputStream(datFilePath);
            byte[] buff = new byte[1024];
            int read = 0;

            try {
                // read returns -1 at end of stream, which ends the loop.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (Exception e) {
            new File(datFilePath).delete();
            Toast.makeText(this.context, "No Transfer", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * No active network gives null and so false; a network that is still connecting already counts
     * as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Adds the ad view to its container, then sizes an anchored adaptive banner to the full screen
     * width in dp before loading it.
     */
    public void loadbanner() {


        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixels divided by density gives dp; for example 1080 pixels at density 3.0 gives a 360
        // dp banner.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(adRequest);


    }

    /**
     * Decodes the edited image from the result's data URI through MediaStore and sets imagePath to
     * that URI's path. If that throws, the "path" extra is decoded instead; a missing extra
     * becomes the string "null", which decodes to no bitmap. A result with no data URI and no
     * error returns null and leaves imagePath as it was.
     */
    private Bitmap getImageFromIntent(Intent data, int resultCode, int requestCode) {
        Bitmap bitmap = null;

        try {
            Uri selectedImageUri = data.getData();

            if (null != selectedImageUri) {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                imageuri = selectedImageUri;
                imagePath = selectedImageUri.getPath().toString();
            }

        } catch (Exception e) {

            imagePath = "" + data.getStringExtra("path");
            BitmapFactory.Options options = new BitmapFactory.Options();
            File imgFile = new File(imagePath);
            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
        }
        return bitmap;
    }

    /**
     * Only the four editor codes swap the image; the old bitmap is recycled first to free its
     * memory before the new one is decoded, and the before/after button appears once an edit has
     * been applied. A result code of 0, the platform's cancel value, puts the current bitmap back
     * in the view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((resultCode == BLUR_RESULT_CODE) || (resultCode == LIPS_RESULT_CODE) || (resultCode == EYE_RESULT_CODE) || (resultCode == WHITTEN_RESULT_CODE)) {
            try {
                if (originalBmp != null && !originalBmp.isRecycled()) {
                    originalBmp.recycle();
                    originalBmp = null;
                    System.gc();
                }
                originalBmp = getImageFromIntent(data, resultCode, requestCode);

                editorImageview.setImageBitmap(originalBmp);
                beforeAfteMainLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resultCode == 0) {
            try {
                editorImageview.setImageBitmap(originalBmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes through onBackPressed so this path gets the same cleanup.
     */
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * super.onBackPressed runs first to finish the activity; the cleanup after it clears the
     * static landmarks, frees the bitmap and deletes the temp folder with its images. Any
     * exception here is dropped silently.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            faceLandmarks.clear();
            if (originalBmp != null && !originalBmp.isRecycled()) {
                originalBmp.recycle();
                originalBmp = null;
                System.gc();
            }
            File photoFile = new File(Constants.TEMP_FOLDER_NAME);
            if (photoFile.exists()) {
                DeleteRecursive(photoFile);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Lips and foundation go through the interstitial gate; eyes, blush, whitten and blur start
     * their editor directly. Each launch passes the current imagePath, so a tool works on the
     * latest returned edit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layoutLips) {
            Intent intent;
            if (app != null && app.getConsentStatus()) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Splash.interstitial = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                            intent.putExtra("imagePath", imagePath);
                            intent.putExtra("isBlushChecked", EditType.LIPCOLOR);
                            startActivityForResult(intent, LIPS_RESULT_CODE);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                            intent.putExtra("imagePath", imagePath);
                            intent.putExtra("isBlushChecked", EditType.LIPCOLOR);
                            startActivityForResult(intent, LIPS_RESULT_CODE);
                        }
                    });
                }
                // Same ad-due rule as the done button; the branches that show no ad fall through
                // to the launch below.
                if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                    if (Splash.interstitial != null) {
                        // Showing the ad ends this click; the editor is then started from the ad
                        // callback, which reads imagePath at that moment.
                        Splash.interstitial.show(FaceEditorMainAct.this);
                        Openads.isShowingAd = true;
                        coutAdFlag++;
                        return;
                    } else {
                        loadInterstitial();
                        intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                    }
                } else {
                    intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                }
            } else {
                intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
            }
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("isBlushChecked", EditType.LIPCOLOR);
            startActivityForResult(intent, LIPS_RESULT_CODE);
            coutAdFlag++;

        } else if (id == R.id.layoutEyes) {
            try {
                Intent intent = new Intent(FaceEditorMainAct.this, EyeEditAct.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, EYE_RESULT_CODE);
                coutAdFlag++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.layoutBlush) {
            try {
                // Blush reuses the lip editor and its result code, told apart only by the BLUSH
                // value.
                Intent intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                intent.putExtra("imagePath", imagePath);
                intent.putExtra("isBlushChecked", EditType.BLUSH);
                startActivityForResult(intent, LIPS_RESULT_CODE);
                coutAdFlag++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.layoutWhitten) {
            try {
                Intent intent = new Intent(FaceEditorMainAct.this, WhittenFaceEditAct.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, WHITTEN_RESULT_CODE);
                coutAdFlag++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.layoutBlur) {
            try {
                Intent intent = new Intent(FaceEditorMainAct.this, FaceBlurEditAct.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, BLUR_RESULT_CODE);
                coutAdFlag++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.layoutFoundation) {
            // Mirrors the lips branch but passes FOUNDATION to the lip editor.
            Intent intent;
            if (app != null && app.getConsentStatus()) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Splash.interstitial = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                            intent.putExtra("imagePath", imagePath);
                            intent.putExtra("isBlushChecked", EditType.FOUNDATION);
                            startActivityForResult(intent, LIPS_RESULT_CODE);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                            intent.putExtra("imagePath", imagePath);
                            intent.putExtra("isBlushChecked", EditType.FOUNDATION);
                            startActivityForResult(intent, LIPS_RESULT_CODE);
                        }
                    });
                }
                if ((!Splash.timeCompleted && Splash.adCount == 0) || (Splash.timeCompleted && Splash.adCount > 0)) {
                    if (Splash.interstitial != null) {
                        Splash.interstitial.show(FaceEditorMainAct.this);
                        Openads.isShowingAd = true;
                        coutAdFlag++;
                        return;
                    } else {
                        loadInterstitial();
                        intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                    }
                } else {
                    intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
                }
            } else {
                intent = new Intent(FaceEditorMainAct.this, LipEditAct.class);
            }
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("isBlushChecked", EditType.FOUNDATION);
            startActivityForResult(intent, LIPS_RESULT_CODE);
            coutAdFlag++;
        }
    }

    /**
     * Saves on a new single-thread executor so the JPEG write stays off the main thread, then
     * posts back through a main-looper handler to launch the share screen. Calling shutdown right
     * after submitting lets the queued task finish and the thread end.
     */
    public void openNext() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            executor.execute(new Runnable() {

                @Override
                public void run() {
                    //Background work here
                    imagePathShare = saveBitMapShare(context, originalBmp);
                    // The saved file is decoded again into the shared AppConstants.setwallpaper
                    // bitmap on the worker thread.
                    AppConstants.setwallpaper = BitmapFactory.decodeFile(imagePathShare);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null path means saving failed, and then nothing is stored or
                            // started.
                            if (imagePathShare != null) {
                                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FaceEditorMainAct.this);
                                editor = sharedPreferences.edit();
                                // Stores the saved path in default preferences under the "gtgt"
                                // key before the share screen opens.
                                editor.putString("gtgt", imagePathShare);
                                editor.apply();
                                Intent intent = new Intent(FaceEditorMainAct.this, PhotoShare.class);
                                intent.putExtra("from", "beautyEdit");
                                intent.putExtra("pathSave", imagePathShare);
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file is written to the public Pictures directory under a fixed folder. The name ends in
     * a random number from 0 to 9999, for example 42 gives image_<apptitle>_42.jpg. If a file
     * already has that name, another number is drawn.
     */
    public String saveBitMapShare(Context context, Bitmap image) {
        File pictureFile = null;
        // Public Pictures directory with a fixed subfolder; mkdirs does nothing when it already
        // exists and its result is not checked.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir + "/Girls Photo Editor_AD/");
        file.mkdirs();
        Random random = new Random();
        int randomNumber = random.nextInt(10000);
        String pictureName = "image_" + AppConstants.apptitle + "_" + randomNumber + ".jpg";
        pictureFile = new File(file, pictureName);
        // Keeps drawing until a free name is found, so earlier saves are not overwritten.
        while (pictureFile.exists()) {
            randomNumber = random.nextInt(10000);
            pictureName = "image_" + AppConstants.apptitle + "_" + randomNumber + ".jpg";
            pictureFile = new File(file, pictureName);
        }
        try {
            FileOutputStream stream = new FileOutputStream(pictureFile);
            // Quality 100 is the top of the JPEG scale from 0 to 100. On any write error the
            // method returns null, which openNext treats as no result.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Asks the media scanner to index the new file so it shows up in the gallery; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(FaceEditorMainAct.this, new String[]{pictureFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });

        return pictureFile.getAbsolutePath();
    }

    /**
     * Only runs openNext; despite the name, no ad is loaded or shown here.
     */
    public void showAd() {
        try {
            openNext();

        } catch (Exception w) {
            w.printStackTrace();
        }
    }

    /**
     * Fills the static detection fields from originalBmp off the main thread and closes the
     * progress dialog afterwards.
     */
    private class FaceDetectTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setDialogText("Please Wait...");
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {

                // The model lives in app-internal storage and is copied from resources only when
                // the file is missing, so later runs reuse it.
                String extStorage = getFilesDir().getAbsolutePath();
                datFilePath = new File(extStorage + "/shape_detector.dat").toString();
                File file = new File(datFilePath);
                if (!file.exists()) {
                    copyDatToSdcardSIRA();
                }
                final FaceDet faceDet = new FaceDet(datFilePath);
                // With no face found the result list is empty, nothing is stored, landmarks stay
                // empty and no message appears.
                List<VisionDetRet> results = faceDet.detect(originalBmp);
                for (final VisionDetRet ret : results) {
                    faceRects[0] = ret.getLeft();
                    faceRects[1] = ret.getTop();
                    faceRects[2] = ret.getRight();
                    faceRects[3] = ret.getBottom();

                    rect.left = faceRects[0];
                    rect.top = faceRects[1];
                    rect.right = faceRects[2];
                    rect.bottom = faceRects[3];

                    ArrayList<Point> landmarkList = ret.getFaceLandmarks();
                    // Each point is copied into a PointF tagged with its position in this face's
                    // list.
                    for (int i = 0; i != landmarkList.size(); ++i) {
                        PointF point = new PointF();
                        point.set(landmarkList.get(i).x, landmarkList.get(i).y);
                        faceLandmarks.add(new FaceLandmark(point, i));
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                // The toast and dialog are handled on the UI thread, since this catch runs on the
                // worker thread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "Could not find face...", Toast.LENGTH_SHORT).show();
                        progressDialog.dismissProgressDialog();
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismissProgressDialog();
        }
    }
}
