/*
 * Shows a splash screen with a looping video (or a still image if playback fails), a zoom
 * animation and a percent progress bar, then opens BottomView. The consent flow runs first. Once
 * ads may be requested, the Mobile Ads SDK is initialized a single time per activity, and an
 * interstitial, an app-open ad and several native ads start loading into static fields. A worker
 * thread then steps the progress bar from 0 to 100 through the main-thread handler. At 100 the
 * app-open ad is shown if it has loaded, and passActivity opens BottomView after it closes or
 * fails; without consent passActivity runs directly. The go flag stops BottomView being launched
 * twice, and home, recents or back while loading ends the process.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentManager;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.consentdialog.ConsentPreference;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class Splash extends AppCompatActivity {

    /**
     * Shared interstitial, null until a load succeeds and set back to null whenever a load fails.
     */
    public static InterstitialAd interstitial;
    HomeWatcher mHomeWatcher;
    /**
     * Created with the activity on the main thread, so runnables posted from the worker thread run
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Percent from 0 to 100, written by the worker thread and read by posted UI updates and by the
     * back, home and recents handlers; a value below 100 means loading is still running.
     */
    private int progressStatus = 0;
    ProgressBar progressBar;
    public static int adCount;
    /**
     * Sleep per progress step in milliseconds on the consent path: 55 when a network is up, 20
     * when not.
     */
    int time;
    TextView progress_txt;
    CoustomTextView pager_title_splash,pager_title_splash2;
    /**
     * Filled by loadUnifiedAds with one entry per native ad delivered, from a batch of 5 requests.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * One holder per target screen; created in loadnativeadd and filled by that screen's own
     * loader callback.
     */
    NativeAdHolder launchnativeAds, galleryativeAds, sharenativeAds, progressnativeAds, shareactivity;
    public VideoView iv1;
    ImageView iv11;
    RelativeLayout custom_txt;
    private Animation zoom_in_anim_text;
    DisplayMetrics displayMetrics;
    private AppOpenAd appOpenAd;
    ConsentPreference consentPreference;
    private ConsentManager googleMobileAdsConsentManager;
    Application app=Application.getInstance();
    /**
     * Makes initializeMobileAdsSdk do its work once, even though onCreate may call it up to three
     * times.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Runs the ad-loading path when Application reports consent, and otherwise only drives the
     * progress bar. Either way the same worker-thread loop raises progressStatus by 1 per step
     * until it reaches 100.
     */
    private void initializeMobileAdsSdk()  {

        // Only the first call initializes the SDK.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        if (app!=null&&app.getConsentStatus()){
            System.out.println("consent1   "+app.getConsentStatus());
            System.out.println("consent accept first");
            // Test device ids must be registered before MobileAds.initialize and before any
            // request is built, so that the configuration applies to every load below.
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            testDeviceIds.add(getString(StringIds.test_device));
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
            MobileAds.initialize(this);
            Openads.isShowingAd=true;
            adRequest = new AdRequest.Builder().build();
            // Result lands in the static interstitial field; failure logs the message and clears
            // the field.
            InterstitialAd.load(this, getString(StringIds.interstitial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Splash.interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.getMessage());
                            interstitial = null;
                        }
                    });
            // A loaded portrait app-open ad is stored and isAdReady is set for showOpenAd; on
            // failure neither is set, so showOpenAd falls through to passActivity.
            AppOpenAd.load(this, getString(StringIds.app_open_id), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                            Splash.this.appOpenAd = appOpenAd;
                            isAdReady = true;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }
                    });

            // Stored in a static field and not started here; once started it keeps timeCompleted
            // false on each 50 ms tick and sets it true after 45 s (900 ticks).
            mCountDownTimer = new CountDownTimer(45000, 50) {
                public void onTick(long millisUntilFinished) {
                    timeCompleted = false;
                }

                public void onFinish() {
                    timeCompleted = true;
                }
            };

            // With a connection, 100 steps of 55 ms take about 5.5 s, which gives the native loads
            // started here time to arrive. Offline, no native requests are made and 100 steps of
            // 20 ms take about 2 s.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                time = 55;
                loadnativeadd();
                loadUnifiedAds();
            } else {
                time = 20;
            }

            // Starts the counter 50 ms after the SDK calls. Each posted runnable reads
            // progressStatus when it runs, not when it was queued, so several posts can see the
            // same later value.
            new Handler().postDelayed(() -> {

                new Thread(() -> {
                    while (progressStatus < 100) {
                        progressStatus++;

                        handler.post(() -> {
                            progressBar.setProgress(progressStatus);
                            progress_txt.setText("Loading " + progressStatus + " %");

                            // go is cleared before showOpenAd. A posted update that runs after that
                            // point and also reads 100 then does not show the ad or start
                            // BottomView a second time.
                            if (progressStatus == 100 && go) {
                                go = false;
                                showOpenAd();
                            }
                        });
                        try {
                            // Interruption is only printed, and the loop goes on to the next step.
                            Thread.sleep(time);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }, 50);
        }
        else {
            // No-consent path: no SDK setup and no ad loads; the bar starts after 900 ms and steps
            // every 50 ms, reaching 100 after about 5 s plus that delay.
            new Handler().postDelayed(() -> {

                new Thread(() -> {
                    while (progressStatus < 100) {
                        progressStatus++;

                        handler.post(() -> {
                            progressBar.setProgress(progressStatus);
                            progress_txt.setText("Loading " + progressStatus + " %");

                            // passActivity clears go itself, so a later post that also reads 100
                            // skips the launch.
                            if (progressStatus == 100 && go) {
                                    passActivity();
                            }
                        });
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }, 900);

        }
    }

    /**
     * Reloads the shared interstitial through the application context, with the same success and
     * failure handling as the first load.
     */
    private void loadInterstitial()
    {
        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(getApplicationContext(), getString(StringIds.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitial = null;
                    }
                });
    }

    /**
     * Each per-screen loader requests one native ad from the same unit and, on delivery, stores it
     * in its holder and marks the holder loaded. Setup errors are printed and the holder stays
     * unfilled.
     */
    private void loadNativeAdForLaunchActivity() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),

                    getString(StringIds.admob_content_unit_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Only this listener catches errors inside the callback; the other per-screen
                    // listeners let them propagate.
                    try {
                        launchnativeAds.setNativeAppAd(nativeAd);
                        launchnativeAds.setNativeAppAdLoaded();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void loadNativeAdForGalleryActivity() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),

                    getString(StringIds.admob_content_unit_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    galleryativeAds.setNativeAppAd(nativeAd);
                    galleryativeAds.setNativeAppAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void loadNativeAdForShareActivity() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),

                    getString(StringIds.admob_content_unit_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    sharenativeAds.setNativeAppAd(nativeAd);
                    sharenativeAds.setNativeAppAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void loadNativeAdForShareActivity1() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),

                    getString(StringIds.admob_content_unit_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    shareactivity.setNativeAppAd(nativeAd);
                    shareactivity.setNativeAppAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void loadNativeAdForProgressActivity() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),

                    getString(StringIds.admob_content_unit_id));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    progressnativeAds.setNativeAppAd(nativeAd);
                    progressnativeAds.setNativeAppAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a fresh static list of five holders before any load starts, because each loader
     * callback writes into its holder field. The list order is launch, gallery, share, progress,
     * then shareactivity, and that is the order in which anything reading the list by index finds
     * them.
     */
    private void loadnativeadd() {

        nativeAdsList = new ArrayList<>();

        launchnativeAds = new NativeAdHolder();
        nativeAdsList.add(launchnativeAds);

        galleryativeAds = new NativeAdHolder();
        nativeAdsList.add(galleryativeAds);

        sharenativeAds = new NativeAdHolder();
        nativeAdsList.add(sharenativeAds);

        progressnativeAds = new NativeAdHolder();
        nativeAdsList.add(progressnativeAds);

        shareactivity = new NativeAdHolder();
        nativeAdsList.add(shareactivity);


        // Requests go out in parallel, so callbacks may arrive in any order; each writes only to
        // its own holder.
        loadNativeAdForLaunchActivity();
        loadNativeAdForGalleryActivity();
        loadNativeAdForShareActivity();
        loadNativeAdForShareActivity1();
        loadNativeAdForProgressActivity();

    }

    /**
     * Stays true until passActivity runs or the consent path's final progress update claims the
     * launch.
     */
    boolean go=true;

    /**
     * Opens BottomView with extra from=first and finishes the splash so back does not return to
     * it. The home watcher is stopped afterwards, and a failure there is only printed.
     */
    private void passActivity(){

        go=false;
        Intent i = new Intent(this, BottomView.class);
        i.putExtra("from", "first");
        startActivity(i);
        finish();
        try {
            mHomeWatcher.stopWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set only by a successful app-open load; read together with the null check in showOpenAd.
     */
    private boolean isAdReady = false;
    public static CountDownTimer mCountDownTimer;
    public static boolean timeCompleted;
    boolean adhund=false;

    /**
     * Shows the loaded app-open ad, and both closing it and failing to display it lead to
     * passActivity, so the user always moves on. With no ad ready, passActivity runs at once.
     */
    private void showOpenAd() {
        if (isAdReady && appOpenAd != null) {
            appOpenAd.show(Splash.this);
            // The callback is attached right after show is called; both ends of the ad route to
            // the same launch.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    passActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                    passActivity();
                }
            });
        } else {
            passActivity();
        }
    }

    /**
     * Asks one loader for 5 native ads; each delivered ad is appended to the static mNativeAds, so
     * the list may end up with fewer than 5 entries if some requests return nothing.
     */
    public void loadUnifiedAds() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(),
                getString(StringIds.admob_content_unit_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                try {
                    mNativeAds.add(nativeAd);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).build().loadAds(new AdRequest.Builder().build(), 5);
    }

    /**
     * Back while loading ends the process; from 100 onward back does nothing, since the default
     * handling is not called.
     */
    @Override
    public void onBackPressed() {
        if (progressStatus < 100) {
            System.exit(0);
        }
    }

    /**
     * Lays out the splash visuals first, then starts consent and SDK setup, then the home watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_splash);

        mHomeWatcher = new HomeWatcher(this);
        displayMetrics = this.getResources().getDisplayMetrics();

        iv1 = findViewById(EditorViewIds.iv1);
        iv11 = findViewById(EditorViewIds.iv11);
        ViewGroup.LayoutParams params = iv11.getLayoutParams();
        // Image height is 40% of the screen height, e.g. 2000 px tall gives 800 px.
        int height1= (int) (displayMetrics.heightPixels*.40);
        params.height=height1;
        try {
            // Plays the raw splash video through an android.resource URI; playback starts and
            // loops once prepared.
            String uriPath = "android.resource://" + getPackageName() + "/" + RawIds.splash_video;
            Uri uri = Uri.parse(uriPath);
            iv1.setVideoURI(uri);
            iv11.setVisibility(View.GONE);
            iv1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {

                    iv1.start();
                    mp.setLooping(true);
                }
            });
            iv1.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    iv11.setVisibility(View.VISIBLE);
                    iv1.setVisibility(View.GONE);

                    return true;
                }
            });


        } catch (Exception e) {

            e.printStackTrace();
            // Same fallback if building or setting the URI throws.
            iv11.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.GONE);
        }
        custom_txt = findViewById(EditorViewIds.custom_txt);
        progressBar = findViewById(EditorViewIds.progressbar);
        progress_txt = findViewById(EditorViewIds.progress_txt);
        pager_title_splash = findViewById(EditorViewIds.pager_title_splash);
        pager_title_splash2 = findViewById(EditorViewIds.pager_title_splash2);
        zoom_in_anim_text = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.zoom_out_splash);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/f3.ttf");
        pager_title_splash.setTypeface(typeface);
        pager_title_splash2.setTypeface(typeface);
        ViewGroup.LayoutParams params1 = pager_title_splash.getLayoutParams();
        // Title width is the screen width divided by 1.4, about 71%, e.g. 1080 px gives 771 px.
        int width1= (int) (displayMetrics.widthPixels/1.4f);
        params1.width=width1;

        ViewGroup.LayoutParams params2 = pager_title_splash2.getLayoutParams();
        int width2= (int) (displayMetrics.widthPixels/1.4f);
        params2.width=width2;

        custom_txt.startAnimation(zoom_in_anim_text);
        custom_txt.setVisibility(View.VISIBLE);

        consentPreference=ConsentPreference.getInstance(this);
        googleMobileAdsConsentManager = ConsentManager.getInstance(getApplicationContext());
        // Without stored consent, the form flow runs and its callback may call
        // initializeMobileAdsSdk twice (on error and again when ads are allowed); the atomic guard
        // turns the second call into a no-op. Stored consent goes straight to initialization.
        if(!consentPreference.isConsentGiven()) {
            googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
                if (consentError != null) {
                    // Consent not obtained in current session.
                    System.out.println("enterto consent");
                    initializeMobileAdsSdk();
                    Log.w("TAGsssssssssssss ", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                }

                if (googleMobileAdsConsentManager.canRequestAds()) {
                    System.out.println("enterto consent 1");
                    consentPreference.setConsentGiven(true);
                    initializeMobileAdsSdk();
                }
            });
        }else {
            System.out.println("enterto consent 2");
            initializeMobileAdsSdk();
        }

        // Checked at once as well, so a consent state the manager already allows starts
        // initialization without waiting for the form callback; any later call returns early.
        if(googleMobileAdsConsentManager.canRequestAds()) {
            System.out.println("enterto consent 3");
            consentPreference.setConsentGiven(true);
            initializeMobileAdsSdk();
        }

        // Leaving for home or recents during loading ends the process instead of leaving a
        // half-finished splash running; after 100 it does nothing.
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.HomeWatcherListener() {
            @Override
            public void onHomePressed() {
                if (progressStatus < 100) {
                    System.exit(0);
                }
            }

            @Override
            public void onRecentAppPressed() {
                if (progressStatus < 100) {
                    System.exit(0);
                }
            }
        });

        try {
            // Watching starts after the listener is set, so the first event already reaches it;
            // failures are only printed.
            mHomeWatcher.startWatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static holder list rebuilt on each connected consent run by loadnativeadd; null until then.
     */
    public static ArrayList<NativeAdHolder> nativeAdsList;

    /**
     * Last request built for the interstitial loads, shared statically.
     */
    public static AdRequest adRequest;
}
