/*
 * Runs the app's home screen: it plays a looping intro video, fills four horizontal category rows
 * from AppConstants arrays, shows a banner, an inline native ad and a tap-to-open native-ad popup,
 * and lists promotional apps fetched as JSON. onCreateView wires everything in one pass.
 * AdsFetchTask downloads the promo JSON, writes it to a private file, and then readFromFile and
 * readstorename parse that file back. Each category button checks media, storage, notification or
 * camera permissions, using a one-time system prompt counter kept in BottomView.sharedPreferences.
 * Once permissions pass, it logs a click in Firebase and may show the interstitial held in the
 * static Splash.interstitial slot before starting the next activity.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.ConnectivityUtils;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AnimResources;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Detailedview;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.DrawableRes;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.NativeAdHolder;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.RawIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.StringIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.BottomView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FrameDownloading;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry.GalleryActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds.AdModel;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.ImageModel;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter2;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter3;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds view references from onCreateView plus ad state. Some of that state is static (arrowclick,
 * adviewNative, isNativeInstall, app_number) and so outlives any one instance and is shared by
 * every HomeFragment.
 */
public class HomeFragment extends Fragment {
    /**
     * Placeholder label under the inline native ad; it is hidden once an ad has been placed or
     * when no ad will be requested.
     */
    TextView adload;
    TextView adattrid;
    private RecyclerView recyclerview_girls;
    LinearLayout ads_disp;
    private RecyclerView recyclerview_jewellery;
    private RecyclerView recyclerview_snap,recyclerview_costume;
    /**
     * Set only when video setup begins in onCreateView; onResume restarts the video only if this
     * is non-null.
     */
    private String videoPath;
    /**
     * Absolute path of the cached promo JSON under the app's private files directory. It is
     * assigned in onCreateView before AdsFetchTask starts, so the writer and both readers see the
     * same path.
     */
    public String textfilepathadds;
    String androidID;
    DatabaseReference reference;
    /**
     * Loading placeholder over the promo grid; hidden when the fetch returns a non-empty body or
     * when the device is offline.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    RelativeLayout tattoo_btn_clk,mehandi_btn_clk,face_btn_clk,beauty_btn_clk;
    TextView girl_text, jewellery_text, snap_text,costume_text,tattoo_text,mehandi_text;

    /**
     * Pulse animation for the popup button. initNativeAdvanced makes it repeat forever, and the
     * popup click handler cancels and resets it.
     */
    Animation animation;
    ImageView popUpImageView;
    private TextView ad_hint;
    /**
     * Dialog shared by requestPermission and requestPermission1; each call builds a new one and
     * overwrites this reference, so the button listeners dismiss whichever was built last.
     */
    private Dialog dialog;
    /**
     * The inline native ad loaded by refreshAd1; the previous one is destroyed before being
     * replaced, so at most one is held here.
     */
    private NativeAd nativeAd;
    private DisplayMetrics displaymetrics;
    /**
     * In-memory copy of the "permission_count" preference. Each storage/media click handler
     * rereads it first, so the stored value, not this field, is the source of truth.
     */
    int count = 0;
    /**
     * In-memory copy of the "permission_count1" preference, used only by the camera-gated
     * view-more button.
     */
    int count1 = 0;
    private Bundle bundle;
    private VideoView beautyvideo;
    private ImageView videoimage;
    private FrameLayout frameLayout;
    FrameLayout frameLayout1;
    RelativeLayout layoutContainer;
    private LinearLayout requestPopup;
    ImageView view_more_beauty, view_more_jewellaryy, view_more_snapfilter, view_more_photomontage;
    /**
     * URL of the promo JSON, taken from ConnectivityUtils when the fragment is constructed and
     * passed to AdsFetchTask.
     */
    String ads_link = ConnectivityUtils.ads_link;
    /**
     * Every promo app parsed from the "all_ads" array; rebuilt from scratch on each readFromFile
     * call.
     */
    ArrayList<AdModel> admodels = new ArrayList<>();
    /**
     * Subset of admodels shown in the grid, in the order listed by the "main_ads" numbers.
     * AdsAdapter reads this field directly, so readFromFile installs a new adapter after replacing
     * the list.
     */
    ArrayList<AdModel> recycleradmodels = new ArrayList<>();
    RecyclerView ads_recyclerview;
    /**
     * Always set to 0 right before requestPermission or requestPermission1; when 0, those methods
     * replace the dialog text with the app-name prompt.
     */
    private int permissionval;
    /**
     * Captured once when the fragment is constructed; every ad path checks it for null and then
     * checks getConsentStatus before loading or showing ads.
     */
    Application app = Application.getInstance();
    private static final String ARG_PARAM1 = "param1";
    /**
     * Set to 1, 2, 3 or 4 by the four view-more buttons just before passToMoreActivity, so at
     * launch it records which row was tapped.
     */
    public static int arrowclick;
    public static Bitmap home_bmp;
    /**
     * Becomes true once refreshAd delivers a popup ad; the popup click handler builds the ad view
     * only when this is set.
     */
    public static boolean isNativeInstall;
    private static final String ARG_PARAM2 = "param2";
    /**
     * One-shot guard: the popup click handler acts only while this is false and sets it true, and
     * nothing in this class clears it.
     */
    private boolean IsNativeAdVisible = false;
    /**
     * The popup ad delivered to refreshAd, kept so the popup click handler can render it later.
     */
    public static NativeAd adviewNative;
    /**
     * Overwritten by readstorename with the store link of each "Playstorename" entry in turn, so
     * it ends up holding the last entry's link.
     */
    public static String app_number;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * configuration changes or process death.
     */
    public HomeFragment() {
    }

    /**
     * Fills an ad_unified NativeAdView for the popup container. It registers each asset view with
     * the SDK, then shows or hides each one depending on whether the ad supplies that asset.
     * Unlike populateUnifiedNativeAdView, it also hides adload at the end.
     */
    private void populateUnifiedNativeAdView1(NativeAd nativeAd, NativeAdView adView) {
        // Find the views in your ad layout and set their values:
        // Set the media view.
        try {
            // The asset views must be registered before setNativeAd is called, so the SDK knows
            // which views carry the headline, call to action and other assets for click and
            // impression tracking.
            adView.setMediaView((MediaView) adView.findViewById(EditorViewIds.ad_media));
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(EditorViewIds.ad_headline));
            adView.setBodyView(adView.findViewById(EditorViewIds.ad_body));
            adView.setCallToActionView(adView.findViewById(EditorViewIds.ad_call_to_action));
            adView.setIconView(adView.findViewById(EditorViewIds.ad_app_icon));
            adView.setPriceView(adView.findViewById(EditorViewIds.ad_price));
            adView.setStarRatingView(adView.findViewById(EditorViewIds.ad_stars));
            adView.setStoreView(adView.findViewById(EditorViewIds.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


            // Missing optional assets are made INVISIBLE rather than GONE, so the layout keeps its
            // space and the remaining assets do not shift.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            // The icon is the one asset set to GONE when absent, so its slot collapses instead of
            // leaving a blank square.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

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
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);
            // Reached only if every step above succeeded; a failure anywhere earlier jumps to the
            // catch and leaves adload visible.
            adload.setVisibility(View.GONE);
        }
        catch (Exception  e){
            e.printStackTrace();
        }
    }
    /**
     * Requests a fresh native ad for the given placeholder, used when no preloaded ad from
     * Splash.nativeAdsList is available. The placeholder is filled asynchronously in the load
     * callback, not before this method returns.
     */
    private void refreshAd1(FrameLayout fl_adplaceholder) {

        // Uses the same native ad unit as refreshAd; the two loads are independent requests and
        // fill different places.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(StringIds.admob_content_unit_id));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Show the ad.
                try {
                    // Destroying the previous ad before replacing it releases the SDK resources it
                    // holds; without this, each reload would leave an old ad alive.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    // Inflated with a null parent; addView below gives it the placeholder's
                    // default layout params.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(LayoutIds.ad_unified, null);
                    populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    // Clearing the placeholder first means repeated loads replace the ad instead
                    // of stacking views.
                    fl_adplaceholder.removeAllViews();
                    fl_adplaceholder.addView(adView);
                    adload.setVisibility(View.GONE);
                }
                 catch (Exception e){
                    e.printStackTrace();
                }
            }

        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Loads the ad behind the floating popup button. When it arrives, the ad's icon, or an
     * animated fallback drawable, is shown on the button, and the ad is stored in adviewNative for
     * the click handler.
     */
    private void refreshAd(){
        AdLoader.Builder builder = new AdLoader.Builder(getContext(),getString(StringIds.admob_content_unit_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                try {
                    // Set before any view work, so the popup click handler knows an ad exists even
                    // if the image handling below throws.
                    isNativeInstall = true;
                    // Null when the ad has no icon or the icon has no drawable; that case drops to
                    // the fallback branch.
                    Bitmap logo = getIcon(unifiedNativeAd);
                    if (logo != null) {
                        popUpImageView.setImageBitmap(logo);
                        ad_hint.setVisibility(View.GONE);
                        // With a real icon the button pulses via the shared animation, which
                        // initNativeAdvanced has already set to repeat forever.
                        requestPopup.startAnimation(animation);
                    } else {
                        //set dummy popup image for the native ad ;
                        popUpImageView.setImageResource(DrawableRes.ad);
                        requestPopup.clearAnimation();
                        ad_hint.setVisibility(View.GONE);
                        ((AnimationDrawable) popUpImageView.getDrawable()).start();
                    }

                    adviewNative = unifiedNativeAd;
                    // The popup becomes visible and clickable only here, after an ad has arrived.
                    requestPopup.setVisibility(View.VISIBLE);
                    requestPopup.setEnabled(true);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Load failures are ignored, so the popup keeps whatever visibility it had before.
        builder.withAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        // Fire-and-forget: the result arrives later on the listener above.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Extracts the ad icon as a Bitmap for the popup button. It returns null when the icon or its
     * drawable is absent, and assumes any drawable present is a BitmapDrawable.
     */
    private Bitmap getIcon(NativeAd nativeAd) {
        NativeAd.Image icon =  nativeAd.getIcon();
        if (icon == null) {
            return null;
        } else {
            Drawable imgDrawable = icon.getDrawable();
            if (imgDrawable == null) {
                return null;
            } else {
                return ((BitmapDrawable) imgDrawable).getBitmap();
            }

        }
    }
    /**
     * Sets up the popup native ad flow: it hides the ad container, wires the popup tap to reveal
     * and fill it, makes the pulse repeat, and then starts the ad load. The listener and repeat
     * count are set before refreshAd so they are in place whenever the load callback starts the
     * animation.
     */
    private void initNativeAdvanced(){
        // An empty click listener makes the container clickable, so taps on it are consumed
        // instead of reaching views underneath.
        layoutContainer.setOnClickListener(v -> {
        });
        layoutContainer.setVisibility(View.GONE);

        requestPopup.setOnClickListener(v -> {
            // The first tap stops the pulse, hides and disables the popup, and shows the
            // container. It fills the container only if an ad has loaded (isNativeInstall);
            // otherwise the container appears empty.
            if(!IsNativeAdVisible){
                animation.cancel();
                animation.reset();
                requestPopup.clearAnimation();
                requestPopup.setVisibility(View.GONE);
                requestPopup.setEnabled(false);
                layoutContainer.setVisibility(View.VISIBLE);
                IsNativeAdVisible = true;
                if(layoutContainer.getVisibility() == View.VISIBLE){
                    if (isNativeInstall){
                        View adLayout = getLayoutInflater().inflate(LayoutIds.ad_unified, null);
                        // Looks the NativeAdView up by id; findViewById also matches the view it
                        // is called on, so this works whether the ad view is the layout root or
                        // nested.
                        NativeAdView adView = (NativeAdView) adLayout.findViewById(EditorViewIds.ad);
                        populateUnifiedNativeAdView1(adviewNative, adView);
                        // Replaces any previous content so the container holds exactly one ad
                        // layout.
                        frameLayout1.removeAllViews();
                        frameLayout1.addView(adLayout);
                    }

                }
            }
        });

        //animation on popupbutton
        animation.setRepeatCount(Animation.INFINITE);

        // Called last so the listeners and animation settings above are ready before an ad can
        // arrive.
        refreshAd();

    }

    /**
     * Preloads the next interstitial into the shared static Splash.interstitial slot, which every
     * click handler here reads. On failure the slot is set to null, so callers fall back to
     * navigating directly. Splash.adRequest is also overwritten with the new request.
     */
    private void loadInterstitial(){
        Splash.adRequest =  new AdRequest.Builder().build();
        InterstitialAd.load(getContext(),getString(StringIds.interstitial), Splash.adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitial) {
                        Splash.interstitial = interstitial;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Splash.interstitial = null;
                    }
                });
    }

    /**
     * Standard factory that stores two string arguments in the fragment's arguments Bundle under
     * the ARG_PARAM1 and ARG_PARAM2 keys.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Same asset binding as populateUnifiedNativeAdView1 but leaves adload alone. Its callers,
     * refreshAd1 and the preloaded path in onCreateView, hide that label themselves.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Find the views in your ad layout and set their values:
        // Set the media view.
        try {
            adView.setMediaView((MediaView) adView.findViewById(EditorViewIds.ad_media));
            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(EditorViewIds.ad_headline));
            adView.setBodyView(adView.findViewById(EditorViewIds.ad_body));
            adView.setCallToActionView(adView.findViewById(EditorViewIds.ad_call_to_action));
            adView.setIconView(adView.findViewById(EditorViewIds.ad_app_icon));
            adView.setPriceView(adView.findViewById(EditorViewIds.ad_price));
            adView.setStarRatingView(adView.findViewById(EditorViewIds.ad_stars));
            adView.setStoreView(adView.findViewById(EditorViewIds.ad_store));

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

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
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);
        }
        catch (Exception  e){
            e.printStackTrace();
        }
    }



    /**
     * Handles a storage, media or notification permission that was refused. If the system says a
     * rationale should be shown for any of the five permissions, a custom dialog offers to
     * re-request all five with request code 0. Otherwise it sends the user to the app's settings
     * page with a toast, since the system will not prompt again. Callers reach this only after
     * using their one counted system prompt.
     */
    private void requestPermission(){
        // shouldShowRequestPermissionRationale is true only after a plain denial; it is false both
        // before any request and after a permanent denial. That is why this method is called only
        // once the counter shows a prompt was already made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                ||ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ||ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                ||ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES)
                ||ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
            dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permission_notnow_continue);
            // A fully transparent background, color value 0, lets the dialog layout's own shape
            // and corners show instead of the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            // Copies the current window attributes and widens only the width, so the dialog spans
            // the screen while keeping its other settings.
            WindowManager.LayoutParams lp_delete = new WindowManager.LayoutParams();
            lp_delete.copyFrom(dialog.getWindow().getAttributes());
            lp_delete.width = WindowManager.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(lp_delete);
            TextView tv_info = (TextView) dialog.findViewById(EditorViewIds.delete_text);
            // Callers always set permissionval to 0 first, so the layout's default text is always
            // replaced with the app-name message.
            if (permissionval==0) {
                tv_info.setText("Allow " + getResources().getString(StringIds.app_name) + " to Access Permissions");
            }
            Button bt_yes = (Button) dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
            Button bt_no = (Button) dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);
            bt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result goes to the host activity's permission callback, because the
                    // request is made on the activity rather than the fragment.
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.POST_NOTIFICATIONS
                            }, 0);
                    dialog.dismiss();

                }
            });
            bt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Opens this app's system details page through a package: URI built from the runtime
            // package name.
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it,
            // and EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            Toast.makeText(requireContext(), "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Camera-only version of requestPermission: the rationale dialog re-requests CAMERA with
     * request code 0, and otherwise the app settings page opens with the same toast.
     */
    private void requestPermission1(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutIds.permission_notnow_continue);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams lp_delete = new WindowManager.LayoutParams();
            lp_delete.copyFrom(dialog.getWindow().getAttributes());
            lp_delete.width = WindowManager.LayoutParams.MATCH_PARENT;


            dialog.getWindow().setAttributes(lp_delete);
            TextView tv_info = (TextView) dialog.findViewById(EditorViewIds.delete_text);
            if (permissionval==0) {
                tv_info.setText("Allow " + getResources().getString(StringIds.app_name) + " to Access Permissions");
            }
            Button bt_yes = (Button) dialog.findViewById(EditorViewIds.gallery_positive_button_dialog);
            Button bt_no = (Button) dialog.findViewById(EditorViewIds.gallery_negative_button_dialog);
            bt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{
                                    Manifest.permission.CAMERA}, 0);
                    dialog.dismiss();
                }
            });
            bt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            Toast.makeText(requireContext(), "Click on Permissions and Allow Permissions", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the downloaded promo JSON at textfilepathadds so the readers can parse it. Any
     * existing file is deleted and rewritten, and the text is encoded with the platform default
     * charset. Errors are printed and the stream is always closed in finally.
     */
    private void writeToFileadds(String data) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(textfilepathadds);
            // Creates the hidden .PromoAds directory on first use; without it the FileOutputStream
            // would fail on a fresh install.
            file.getParentFile().mkdirs();
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds the whole screen in one pass. It binds views, starts the popup ad, intro video and
     * banner, sets fonts, wires the four view-more buttons and four feature buttons, fills the
     * category rows, starts the promo fetch, and finally places the inline native ad.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(LayoutIds.fragment_home, container, false);
        // Display metrics are kept for later layout use; AdsAdapter reads its own copy.
        displaymetrics = getContext().getResources().getDisplayMetrics();

        requestPopup = rootView.findViewById(EditorViewIds.popupButton);
        beautyvideo =  rootView.findViewById(EditorViewIds.beautyvideo);
        videoimage =  rootView.findViewById(EditorViewIds.videoimage);
        frameLayout1 =rootView.findViewById(EditorViewIds.popup_adplaceholder);
        layoutContainer = rootView.findViewById(EditorViewIds.layoutContainer);
        animation = AnimationUtils.loadAnimation(getContext(),AnimResources.ad_scale);
        popUpImageView = rootView.findViewById(EditorViewIds.popUpImageView);
        ad_hint = rootView.findViewById(EditorViewIds.ad_hint);

        // The popup native ad is set up only when a network is active and ad consent is given;
        // otherwise the popup keeps its layout-defined state.
        if(isOnline()){
            if (app != null) {
                if (app.getConsentStatus()) {
                    try {
                        // Any exception here is swallowed so a popup ad failure cannot stop the
                        // rest of the screen from being built.
                        initNativeAdvanced();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        androidID = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Reference to the views node that the feature buttons below also increment under
        // per-feature children.
        reference = FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views");

        girl_text = (TextView) rootView.findViewById(EditorViewIds.girl_text);
        jewellery_text = (TextView) rootView.findViewById(EditorViewIds.jewellery_text);
        snap_text = (TextView) rootView.findViewById(EditorViewIds.snap_text);
        costume_text = (TextView) rootView.findViewById(EditorViewIds.costume_text);
        tattoo_text = (TextView) rootView.findViewById(EditorViewIds.tattoo_text);
        mehandi_text = (TextView) rootView.findViewById(EditorViewIds.mehandi_text);

        tattoo_btn_clk = (RelativeLayout) rootView.findViewById(EditorViewIds.tattoo_btn_clk);
        mehandi_btn_clk = (RelativeLayout) rootView.findViewById(EditorViewIds.mehandi_btn_clk);
        face_btn_clk = (RelativeLayout) rootView.findViewById(EditorViewIds.face_btn_clk);
        beauty_btn_clk = (RelativeLayout) rootView.findViewById(EditorViewIds.beauty_btn_clk);

        recyclerview_jewellery = (RecyclerView) rootView.findViewById(EditorViewIds.recyclerview_jewellery);
        recyclerview_snap = (RecyclerView) rootView.findViewById(EditorViewIds.recyclerview_snap);
        recyclerview_costume = (RecyclerView) rootView.findViewById(EditorViewIds.recyclerview_costume);


        try {
            // Builds an android.resource URI from the package name and the raw resource id, the
            // standard way to point VideoView at a bundled video.
            videoPath = "android.resource://" +getContext().getPackageName() + "/" + RawIds.makeup;
            beautyvideo.setVideoURI(Uri.parse(videoPath));
            beautyvideo.start();
            // The still image is hidden optimistically as soon as playback is requested; the error
            // listener and the catch both swap it back in if playback fails.
            videoimage.setVisibility(View.GONE);
            beautyvideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Handle the error here
                    videoimage.setVisibility(View.VISIBLE);
                    beautyvideo.setVisibility(View.GONE);

                    // Returning true marks the error as handled, so VideoView shows no default
                    // error dialog and does not call a completion listener.
                    return true; // Indicate that you've handled the error
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            videoimage.setVisibility(View.VISIBLE);
            beautyvideo.setVisibility(View.GONE);
        }


        // Looping can only be set once the MediaPlayer exists, which is why it is done in the
        // prepared callback.
        beautyvideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        RelativeLayout ad_lay = rootView.findViewById(EditorViewIds.ad_lay);

        // The banner is created only when a network is active, app is non-null and consent is
        // given; each other combination hides the banner row.
        if(isOnline()){
            if (app != null) {
                if (app.getConsentStatus()) {
                    //create a new ad view
                    FrameLayout adContainerView = rootView.findViewById(EditorViewIds.ad_view_container);
                    AdView adView = new AdView(getActivity());
                    adView.setAdUnitId(getString(StringIds.banner));
                    adContainerView.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;

                    // Adaptive banner sizes take the width in dp, so pixels are divided by
                    // density, for example 1080 px / 2.625 = 411 dp.
                    int adWidth = (int) (widthPixels / density);

                    // Get adaptive ad size for the screen width.
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);

                    // Set the adaptive ad size on the ad view.
                    adView.setAdSize(adSize);
                    adView.loadAd(adRequest);
                    ad_lay.setVisibility(View.VISIBLE);

                }
                else {
                    ad_lay.setVisibility(View.GONE);
                }
            }else{
                ad_lay.setVisibility(View.GONE);
            }
        }else{
            ad_lay.setVisibility(View.GONE);
        }


        // Custom font loaded from the assets folder and applied to the six section headers;
        // createFromAsset throws if the file is missing, which would abort view creation.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ft2.ttf");

        girl_text.setTypeface(typeface);
        jewellery_text.setTypeface(typeface);
        snap_text.setTypeface(typeface);
        costume_text.setTypeface(typeface);
        tattoo_text.setTypeface(typeface);
        mehandi_text.setTypeface(typeface);

        view_more_beauty = rootView.findViewById(EditorViewIds.view_more_beauty);
        view_more_jewellaryy = rootView.findViewById(EditorViewIds.view_more_jewellery);
        view_more_snapfilter = rootView.findViewById(EditorViewIds.view_more_snaps);
        view_more_photomontage = rootView.findViewById(EditorViewIds.view_more_photomontage);


        // Gate for the first row's view-more arrow. On API 34+, if both media permissions are
        // denied, the first tap (stored count 0) shows the system prompt and saves count 1; later
        // taps go to requestPermission. If either media permission is granted, the tap continues
        // only when notifications are granted. On API 33 it needs READ_MEDIA_IMAGES and
        // POST_NOTIFICATIONS; on API 32 and below, read and write external storage. Otherwise the
        // first miss prompts for all five and returns, and later misses bump the count and call
        // requestPermission.
        view_more_beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter is shared with the other storage-gated buttons, so one system prompt
                // from any of them uses up the prompt for all.
                count = BottomView.sharedPreferences.getInt("permission_count", 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        // Inside this branch both media permissions are already denied, so the OR
                        // holds and the choice rests on count alone: 0 prompts, and 1 or more
                        // falls to requestPermission.
                        if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                            // The cast assumes the fragment's context is its Activity; request
                            // code 10 is separate from the code 0 used by the dialog path.
                            ActivityCompat.requestPermissions((Activity) requireContext(),
                                    new String[]{
                                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.POST_NOTIFICATIONS,
                                    }, 10);
                            count += 1;
                            BottomView.editor.putInt("permission_count", count).apply();
                        }
                        else {
                            permissionval =0;
                            requestPermission();
                            System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                        }
                    }
                    else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        arrowclick = 1;
                        passToMoreActivity();
                    }
                    else{
                        System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                        System.out.println("qqqwwwwwqqqqqww:  " + "1");
                        permissionval =0;
                        requestPermission();
                    }



                }
                else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                        ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED)) ||
                        ((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                    arrowclick = 1;

                    passToMoreActivity();
                }
                else{
                    // Worked trace: stored count 0 prompts and saves 1, then returns. Stored count
                    // 1 saves 2 and falls through to requestPermission, and every later tap keeps
                    // increasing the stored value.
                    if(count<1){
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();
                        System.out.println(" aaabbbbbbbb  in else if " );

                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.POST_NOTIFICATIONS,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                        return;
                    }
                    else {
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();

                    }

                    permissionval=0;
                    requestPermission();
                }
            }
        });

        // Same permission gate as the first view-more arrow, sharing the "permission_count"
        // preference, but sets arrowclick to 2 before passToMoreActivity.
        view_more_jewellaryy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = BottomView.sharedPreferences.getInt("permission_count", 0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                            ActivityCompat.requestPermissions((Activity) requireContext(),
                                    new String[]{
                                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.POST_NOTIFICATIONS,
                                    }, 10);
                            count += 1;
                            BottomView.editor.putInt("permission_count", count).apply();
                        }
                        else {
                            permissionval =0;
                            requestPermission();
                            System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                        }
                    }
                    else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        arrowclick = 2;
                        passToMoreActivity();
                    }
                    else{
                        System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                        System.out.println("qqqwwwwwqqqqqww:  " + "1");
                        permissionval =0;
                        requestPermission();
                    }



                }
                else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&& ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                        (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                    arrowclick = 2;

                    passToMoreActivity();
                }
                else{
                    if(count<1){
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();
                        System.out.println(" aaabbbbbbbb  in else if " );

                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.POST_NOTIFICATIONS,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                        return;
                    }
                     else {
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();

                     }
                    permissionval=0;
                    requestPermission();
                }
            }
        });

        // Same permission gate again, with arrowclick set to 3 for the third row.
        view_more_snapfilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = BottomView.sharedPreferences.getInt("permission_count", 0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                        if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                            ActivityCompat.requestPermissions((Activity) requireContext(),
                                    new String[]{
                                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.POST_NOTIFICATIONS,
                                    }, 10);
                            count += 1;
                            BottomView.editor.putInt("permission_count", count).apply();
                        }
                        else {
                            permissionval = 0;
                            requestPermission();
                            System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                        }
                    }
                    else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        arrowclick = 3;
                        passToMoreActivity();
                    }
                    else {
                        System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                        System.out.println("qqqwwwwwqqqqqww:  " + "1");
                        permissionval = 0;
                        requestPermission();
                    }
                }
                else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                        ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                        (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                    arrowclick = 3;

                    passToMoreActivity();
                }
                else{
                    if(count<1){
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();
                        System.out.println(" aaabbbbbbbb  in else if " );

                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.POST_NOTIFICATIONS,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                        return;
                    }
                    else {
                        count +=1;

                        BottomView.editor.putInt("permission_count", count).apply();

                    }
                    permissionval=0;
                    requestPermission();
                }
            }
        });

        // Camera-gated arrow for the montage row. It compares the check result with 0, the value
        // of PackageManager.PERMISSION_GRANTED. The first refusal shows the system prompt and
        // stores the separate "permission_count1" counter; later refusals go to
        // requestPermission1.
        view_more_photomontage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count1 = BottomView.sharedPreferences.getInt("permission_count1", 0);

                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)==0) {
                    arrowclick = 4;
                    passToMoreActivity();
                }
                else if (count1<1){

                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{
                                    Manifest.permission.CAMERA}, 10);

                    count1 +=1;
                    BottomView.editor.putInt("permission_count1", count1).apply();
                }

                else{
                    permissionval =0;
                    requestPermission1();
                }
            }
        });

        // Each category row is a horizontal list whose adapter gets parallel icon and caption
        // arrays from AppConstants.
        recyclerview_girls =  rootView.findViewById(EditorViewIds.recyclerview_girls);
        recyclerview_girls.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FrameAdapter customGridAdapter = new FrameAdapter(getContext(),AppConstants.girls_preview_icons,AppConstants.girls_preview_text);
        recyclerview_girls.setAdapter(customGridAdapter);


        recyclerview_jewellery =  rootView.findViewById(EditorViewIds.recyclerview_jewellery);
        recyclerview_jewellery.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FrameAdapter2 customGridAdapter2 = new FrameAdapter2(getContext(),AppConstants.jewellary_preview,AppConstants.jewellary_preview_text);
        recyclerview_jewellery.setAdapter(customGridAdapter2);


        recyclerview_snap =  rootView.findViewById(EditorViewIds.recyclerview_snap);
        recyclerview_snap.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FrameAdapter3 customGridAdapter3 = new FrameAdapter3(getContext(),AppConstants.snap_edit_preview,AppConstants.snap_preview_text);
        recyclerview_snap.setAdapter(customGridAdapter3);

        // This list was already bound earlier in onCreateView, so it is not looked up again here;
        // its adapter is the ImageModel class built from the costume arrays.
        recyclerview_costume.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ImageModel customGridAdapter4 = new ImageModel(getContext(),AppConstants.costume_preview,AppConstants.montages_preview_text);
        recyclerview_costume.setAdapter(customGridAdapter4);


        shimmerFrameLayout = rootView.findViewById(EditorViewIds.shimmerLayout);
        ads_disp = rootView.findViewById(EditorViewIds.ads_disp);

        // Online: the shimmer runs until AdsFetchTask returns a non-empty body. Offline: the whole
        // promo section and its shimmer are hidden at once, and no fetch is started.
        if (AppConstants.isNetworkAvailable(getContext())) {
            shimmerFrameLayout.startShimmer();
        }
        else{
            ads_disp.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);

        }

        // Resolves to files/.PromoAds/pramotionaladds.txt inside the app's private storage, so no
        // storage permission is needed to read or write it.
        textfilepathadds = getContext().getFilesDir().getPath() + File.separator + ".PromoAds" + File.separator + "pramotionaladds.txt";
        ads_recyclerview = rootView.findViewById(EditorViewIds.ads_recyclerview);
        ads_recyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Starts with an adapter over the current, initially empty, recycleradmodels list;
        // readFromFile later swaps in a new adapter once data exists.
        ads_recyclerview.setAdapter(new AdsAdapter());

        if (AppConstants.isNetworkAvailable(getContext())) {
            try {
                // Runs the download off the main thread; onPostExecute then writes the file and
                // rebuilds the grid on the main thread.
                new AdsFetchTask(ads_link).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Tattoo button: a bounce animation plays first, and all logic runs in onAnimationEnd, so
        // the press feedback finishes before any prompt or navigation. Its permission gate matches
        // the view-more arrows. On success it increments the Tattoo click counter, may show an
        // interstitial, then opens FrameDownloading with the tattoo extras.
        tattoo_btn_clk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation scale_anim = AnimationUtils.loadAnimation(getContext(),AnimResources.bounce);
                tattoo_btn_clk.startAnimation(scale_anim);
                scale_anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // The stored counter is reread at animation end, not at tap time, so a
                        // prompt made by another button during the animation is taken into
                        // account.
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                                    ActivityCompat.requestPermissions((Activity) requireContext(),
                                            new String[]{
                                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.POST_NOTIFICATIONS,
                                            }, 10);
                                    count += 1;
                                    BottomView.editor.putInt("permission_count", count).apply();
                                }
                                else {
                                    permissionval =0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            }
                            else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                // ServerValue.increment applies the +1 on the database server, so
                                // concurrent clicks from many devices do not overwrite each other.
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                        .child("Tattoo").child("totalclicks").setValue(ServerValue.increment(1L));

                                if (app != null) {
                                    if (app.getConsentStatus()) {
                                        // The callback is attached before the show decision so
                                        // that, if the ad is shown, navigation happens only after
                                        // it closes or fails to show.
                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    // Dismissal clears the showing flag, counts one more
                                                    // shown ad, restarts the shared countdown timer and
                                                    // preloads the next interstitial, then continues to
                                                    // the feature screen.
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();
                                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "tattoo");
                                                    bundle.putString("from", "tattoo");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();
                                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "tattoo");
                                                    bundle.putString("from", "tattoo");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);


                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    // Called when fullscreen content is shown.

                                                    Splash.interstitial = null;
                                                }

                                            });
                                        }

                                        // && binds tighter than ||, so an ad is shown either
                                        // before the timer completes if none has been shown yet,
                                        // or after it completes if at least one has. Trace:
                                        // timeCompleted false with adCount 0 shows; false with 1
                                        // skips; true with 0 skips; true with 2 shows.
                                        if (!Splash.timeCompleted && Splash.adCount == 0
                                                || Splash.timeCompleted && Splash.adCount > 0) {

                                            if (Splash.interstitial != null) {
                                                // No navigation here; it happens in the dismiss or
                                                // fail callback attached above.
                                                Splash.interstitial.show(getActivity());
                                                Openads.isShowingAd = true;
                                            } else {

                                                // No ad is ready, so one is requested for next time
                                                // and the user goes straight to the feature screen.
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "tattoo");
                                                bundle.putString("from", "tattoo");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                        } else {
                                            // The timing rule says no ad now, so navigation is
                                            // immediate and no preload is started.
                                            Intent intent = new Intent(getContext(), FrameDownloading.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "tattoo");
                                            bundle.putString("from", "tattoo");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        // Without consent no ad is shown or loaded, and the user
                                        // navigates directly.
                                        Intent intent = new Intent(getContext(), FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "tattoo");
                                        bundle.putString("from", "tattoo");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "tattoo");
                                    bundle.putString("from", "tattoo");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                }

                            }
                            else{
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                System.out.println("qqqwwwwwqqqqqww:  " + "1");
                                permissionval =0;
                                requestPermission();
                            }



                        }
                        else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                                (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&& ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                            FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                    .child("Tattoo").child("totalclicks").setValue(ServerValue.increment(1L));

                            if (app != null) {
                                if (app.getConsentStatus()) {
                                    if (Splash.interstitial != null) {
                                        Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "tattoo");
                                                bundle.putString("from", "tattoo");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "tattoo");
                                                bundle.putString("from", "tattoo");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);


                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when fullscreen content is shown.

                                                Splash.interstitial = null;
                                            }

                                        });
                                    }

                                    if (!Splash.timeCompleted && Splash.adCount == 0
                                            || Splash.timeCompleted && Splash.adCount > 0) {

                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.show(getActivity());
                                            Openads.isShowingAd = true;
                                        } else {

                                            loadInterstitial();
                                            Intent intent = new Intent(getContext(), FrameDownloading.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "tattoo");
                                            bundle.putString("from", "tattoo");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent(getContext(), FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "tattoo");
                                        bundle.putString("from", "tattoo");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                } else {
                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "tattoo");
                                    bundle.putString("from", "tattoo");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "tattoo");
                                bundle.putString("from", "tattoo");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }

                        }
                        else{
                            // First miss prompts for all five permissions and returns; later
                            // misses only bump the stored counter before requestPermission.
                            if(count<1){
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                System.out.println(" aaabbbbbbbb  in else if " );

                                ActivityCompat.requestPermissions(requireActivity(),
                                        new String[]{
                                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.POST_NOTIFICATIONS,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                                return;
                            }
                            else {
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                            }

                            permissionval=0;
                            requestPermission();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });

            }
        });

        // Mehandi button: identical flow to the tattoo button, but it increments the Mehandi
        // counter and passes "mehandi" as type and from to FrameDownloading.
        mehandi_btn_clk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation scale_anim = AnimationUtils.loadAnimation(getContext(),AnimResources.bounce);
                mehandi_btn_clk.startAnimation(scale_anim);
                scale_anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                                    ActivityCompat.requestPermissions((Activity) requireContext(),
                                            new String[]{
                                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.POST_NOTIFICATIONS,
                                            }, 10);
                                    count += 1;
                                    BottomView.editor.putInt("permission_count", count).apply();
                                }
                                else {
                                    permissionval =0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            }
                            else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                // Per-feature click counter stored under its own child of the
                                // shared views node.
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                        .child("Mehandi").child("totalclicks").setValue(ServerValue.increment(1L));

                                if (app != null) {
                                    if (app.getConsentStatus()) {
                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();
                                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "mehandi");
                                                    bundle.putString("from", "mehandi");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();
                                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "mehandi");
                                                    bundle.putString("from", "mehandi");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);


                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    Splash.interstitial = null;
                                                }

                                            });
                                        }

                                        // Same show-or-skip timing rule as the tattoo button, read
                                        // from the shared Splash fields.
                                        if (!Splash.timeCompleted && Splash.adCount == 0
                                                || Splash.timeCompleted && Splash.adCount > 0) {

                                            if (Splash.interstitial != null) {
                                                Splash.interstitial.show(getActivity());
                                                Openads.isShowingAd = true;
                                            } else {

                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "mehandi");
                                                bundle.putString("from", "mehandi");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                        } else {
                                            Intent intent = new Intent(getContext(), FrameDownloading.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "mehandi");
                                            bundle.putString("from", "mehandi");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent(getContext(), FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "mehandi");
                                        bundle.putString("from", "mehandi");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "mehandi");
                                    bundle.putString("from", "mehandi");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                }

                            }
                            else{
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                System.out.println("qqqwwwwwqqqqqww:  " + "1");
                                permissionval =0;
                                requestPermission();
                            }



                        }
                        else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                                (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                            FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                    .child("Mehandi").child("totalclicks").setValue(ServerValue.increment(1L));

                            if (app != null) {
                                if (app.getConsentStatus()) {
                                    if (Splash.interstitial != null) {
                                        Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "mehandi");
                                                bundle.putString("from", "mehandi");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "mehandi");
                                                bundle.putString("from", "mehandi");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);


                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                Splash.interstitial = null;
                                            }

                                        });
                                    }

                                    if (!Splash.timeCompleted && Splash.adCount == 0
                                            || Splash.timeCompleted && Splash.adCount > 0) {

                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.show(getActivity());
                                            Openads.isShowingAd = true;
                                        } else {

                                            loadInterstitial();
                                            Intent intent = new Intent(getContext(), FrameDownloading.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "mehandi");
                                            bundle.putString("from", "mehandi");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent(getContext(), FrameDownloading.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "mehandi");
                                        bundle.putString("from", "mehandi");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                } else {
                                    Intent intent = new Intent(getContext(), FrameDownloading.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "mehandi");
                                    bundle.putString("from", "mehandi");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(getContext(), FrameDownloading.class);
                                bundle = new Bundle();
                                bundle.putString("type", "mehandi");
                                bundle.putString("from", "mehandi");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }

                        }
                        else{
                            if(count<1){
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                System.out.println(" aaabbbbbbbb  in else if " );

                                ActivityCompat.requestPermissions(requireActivity(),
                                        new String[]{
                                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.POST_NOTIFICATIONS,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                                return;
                            }
                            else {
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                            }

                            permissionval=0;
                            requestPermission();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });
            }
        });

        // Face button: same bounce and permission gate, but no interstitial. Once permissions
        // pass, it increments the Faceslim counter and opens GalleryActivity with type and from
        // set to "faceslim".
        face_btn_clk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation scale_anim = AnimationUtils.loadAnimation(getContext(),AnimResources.bounce);
                face_btn_clk.startAnimation(scale_anim);
                scale_anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                                    ActivityCompat.requestPermissions((Activity) requireContext(),
                                            new String[]{
                                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.POST_NOTIFICATIONS,
                                            }, 10);
                                    count += 1;
                                    BottomView.editor.putInt("permission_count", count).apply();
                                }
                                else {
                                    permissionval =0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            }
                            else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                        .child("Faceslim").child("totalclicks").setValue(ServerValue.increment(1L));
                                // The "cate" extra is "editor" for every feature button in this
                                // fragment.
                                Intent intent = new Intent(getContext(), GalleryActivity.class);
                                bundle = new Bundle();
                                bundle.putString("type","faceslim");
                                bundle.putString("from","faceslim");
                                bundle.putString("cate","editor");
                                intent.putExtras(bundle);
                                startActivity(intent);


                            }
                            else{
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                System.out.println("qqqwwwwwqqqqqww:  " + "1");
                                permissionval =0;
                                requestPermission();
                            }



                        }
                        else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                                (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                            FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                    .child("Faceslim").child("totalclicks").setValue(ServerValue.increment(1L));
                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                            bundle = new Bundle();
                            bundle.putString("type","faceslim");
                            bundle.putString("from","faceslim");
                            bundle.putString("cate","editor");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        else{
                            if(count<1){
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                System.out.println(" aaabbbbbbbb  in else if " );

                                ActivityCompat.requestPermissions(requireActivity(),
                                        new String[]{
                                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.POST_NOTIFICATIONS,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                                return;
                            }
                            else {
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                            }

                            permissionval=0;
                            requestPermission();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });
            }
        });

        // Beauty button: same gate and interstitial rule as tattoo, but it increments the
        // Beautyeditor counter and opens GalleryActivity with "beautyeditor" extras.
        beauty_btn_clk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation scale_anim = AnimationUtils.loadAnimation(getContext(),AnimResources.bounce);
                beauty_btn_clk.startAnimation(scale_anim);
                scale_anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count = BottomView.sharedPreferences.getInt("permission_count", 0);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED &&
                                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                if (count < 1 && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_DENIED ||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED||
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED)) {
                                    ActivityCompat.requestPermissions((Activity) requireContext(),
                                            new String[]{
                                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                    Manifest.permission.READ_MEDIA_IMAGES,
                                                    Manifest.permission.POST_NOTIFICATIONS,
                                            }, 10);
                                    count += 1;
                                    BottomView.editor.putInt("permission_count", count).apply();
                                }
                                else {
                                    permissionval =0;
                                    requestPermission();
                                    System.out.println("wwwwwwweeeeeee: inside upsidedown else");
                                }
                            }
                            else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                        .child("Beautyeditor").child("totalclicks").setValue(ServerValue.increment(1L));

                                if (app != null) {
                                    if (app.getConsentStatus()) {
                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();
                                                    Intent intent = new Intent(getContext(), GalleryActivity.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "beautyeditor");
                                                    bundle.putString("from", "beautyeditor");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    Openads.isShowingAd = false;
                                                    Splash.adCount++;
                                                    Splash.mCountDownTimer.start();
                                                    loadInterstitial();

                                                    Intent intent = new Intent(getContext(), GalleryActivity.class);
                                                    bundle = new Bundle();
                                                    bundle.putString("type", "beautyeditor");
                                                    bundle.putString("from", "beautyeditor");
                                                    bundle.putString("cate", "editor");
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);


                                                }

                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    Splash.interstitial = null;
                                                }

                                            });
                                        }

                                        // Same show-or-skip timing rule; if it passes but the slot
                                        // is empty, a preload starts and navigation is immediate.
                                        if (!Splash.timeCompleted && Splash.adCount == 0
                                                || Splash.timeCompleted && Splash.adCount > 0) {

                                            if (Splash.interstitial != null) {
                                                Splash.interstitial.show(getActivity());
                                                Openads.isShowingAd = true;
                                            } else {

                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), GalleryActivity.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "beautyeditor");
                                                bundle.putString("from", "beautyeditor");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                        } else {
                                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "beautyeditor");
                                            bundle.putString("from", "beautyeditor");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent(getContext(), GalleryActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "beautyeditor");
                                        bundle.putString("from", "beautyeditor");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), GalleryActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "beautyeditor");
                                    bundle.putString("from", "beautyeditor");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);

                                }

                            }
                            else{
                                System.out.println("wwwwwwweeeeeee: inside upsidedown if if");
                                System.out.println("qqqwwwwwqqqqqww:  " + "1");
                                permissionval =0;
                                requestPermission();
                            }



                        }
                        else if ((((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED)&&
                                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)==PackageManager.PERMISSION_GRANTED) )||
                                (((Build.VERSION.SDK_INT<= Build.VERSION_CODES.S_V2)&&ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
                            FirebaseDatabase.getInstance().getReference().child("Beauty Camera").child("views")
                                    .child("Beautyeditor").child("totalclicks").setValue(ServerValue.increment(1L));

                            if (app != null) {
                                if (app.getConsentStatus()) {
                                    if (Splash.interstitial != null) {
                                        Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();
                                                Intent intent = new Intent(getContext(), GalleryActivity.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "beautyeditor");
                                                bundle.putString("from", "beautyeditor");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                Openads.isShowingAd = false;
                                                Splash.adCount++;
                                                Splash.mCountDownTimer.start();
                                                loadInterstitial();

                                                Intent intent = new Intent(getContext(), GalleryActivity.class);
                                                bundle = new Bundle();
                                                bundle.putString("type", "beautyeditor");
                                                bundle.putString("from", "beautyeditor");
                                                bundle.putString("cate", "editor");
                                                intent.putExtras(bundle);
                                                startActivity(intent);


                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                Splash.interstitial = null;
                                            }

                                        });
                                    }

                                    if (!Splash.timeCompleted && Splash.adCount == 0
                                            || Splash.timeCompleted && Splash.adCount > 0) {

                                        if (Splash.interstitial != null) {
                                            Splash.interstitial.show(getActivity());
                                            Openads.isShowingAd = true;
                                        } else {

                                            loadInterstitial();
                                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                                            bundle = new Bundle();
                                            bundle.putString("type", "beautyeditor");
                                            bundle.putString("from", "beautyeditor");
                                            bundle.putString("cate", "editor");
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent(getContext(), GalleryActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("type", "beautyeditor");
                                        bundle.putString("from", "beautyeditor");
                                        bundle.putString("cate", "editor");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                } else {
                                    Intent intent = new Intent(getContext(), GalleryActivity.class);
                                    bundle = new Bundle();
                                    bundle.putString("type", "beautyeditor");
                                    bundle.putString("from", "beautyeditor");
                                    bundle.putString("cate", "editor");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(getContext(), GalleryActivity.class);
                                bundle = new Bundle();
                                bundle.putString("type", "beautyeditor");
                                bundle.putString("from", "beautyeditor");
                                bundle.putString("cate", "editor");
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }

                        }
                        else{
                            if(count<1){
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();
                                System.out.println(" aaabbbbbbbb  in else if " );

                                ActivityCompat.requestPermissions(requireActivity(),
                                        new String[]{
                                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.POST_NOTIFICATIONS,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},10);
                                return;
                            }
                            else {
                                count +=1;
                                BottomView.editor.putInt("permission_count", count).apply();

                            }
                            permissionval=0;
                            requestPermission();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                });
            }
        });

        adattrid = (TextView) rootView.findViewById(EditorViewIds.adattrid);
        adload = (TextView) rootView.findViewById(EditorViewIds.adload);

        frameLayout =  rootView.findViewById(EditorViewIds.fl_adplaceholder);
        // Chooses the inline ad source when online with consent. It uses the preloaded holder at
        // index 1 of Splash.nativeAdsList if that holder's ad has loaded; otherwise it requests a
        // fresh ad through refreshAd1. In every other case it hides both the placeholder and its
        // loading label.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        try {
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                if (app != null) {
                    if (app.getConsentStatus()) {

                        if (Splash.nativeAdsList != null && Splash.nativeAdsList.size() > 0) {
                            // Takes the second entry of the shared preloaded list; an exception
                            // here, as anywhere in this block, is caught and printed, leaving the
                            // placeholder as it was.
                            NativeAdHolder unifiedNativeAd = Splash.nativeAdsList.get(1);

                            if (unifiedNativeAd.isNativeAppAdLoaded()) {
                                // The label is hidden before rendering, because
                                // populateUnifiedNativeAdView does not touch it.
                                adload.setVisibility(View.GONE);
                                showUnifiedNativeAd2(frameLayout, unifiedNativeAd.getUnifiedNativeAppAd());
                            } else {
                                if (netInfo.isConnectedOrConnecting()) {
                                    refreshAd1(frameLayout);
                                }
                            }
                        } else {
                            if (netInfo.isConnectedOrConnecting()) {
                                refreshAd1(frameLayout);
                            }
                        }
                    }
                    else{
                        frameLayout.setVisibility(View.GONE);
                        adload.setVisibility(View.GONE);
                    }
                }else {
                    frameLayout.setVisibility(View.GONE);
                    adload.setVisibility(View.GONE);
                }
            } else {
                frameLayout.setVisibility(View.GONE);
                adload.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rootView;
    }

    /**
     * Resumes the intro video when returning to the screen; videoPath being set shows that video
     * setup began in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoPath != null) {
            beautyvideo.start();
            // The listener is attached again so looping stays on if the player is prepared anew
            // after resuming.
            beautyvideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
        }
    }

    /**
     * Opens Detailedview with no extras, after possibly showing an interstitial. It applies the
     * same consent check, timing rule and callback bookkeeping as the feature buttons; callers set
     * arrowclick just before calling it.
     */
    public void passToMoreActivity() {
        Intent intent;
        if (app != null) {
            if (app.getConsentStatus()) {
                if (Splash.interstitial != null) {
                    Splash.interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(getContext(), Detailedview.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Openads.isShowingAd = false;
                            Splash.adCount++;
                            Splash.mCountDownTimer.start();
                            loadInterstitial();
                            Intent intent = new Intent(getContext(), Detailedview.class);
                            startActivity(intent);


                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.

                            Splash.interstitial = null;
                        }

                    });
                }

                // Same rule as elsewhere: show before the timer completes only when no ad has been
                // shown yet, and after it completes only when at least one has.
                if (!Splash.timeCompleted && Splash.adCount == 0
                        || Splash.timeCompleted && Splash.adCount > 0) {

                    if (Splash.interstitial != null) {
                        Splash.interstitial.show(getActivity());
                        Openads.isShowingAd = true;
                    } else {
                        // No ad ready, so preload one and navigate at once.
                        loadInterstitial();
                        intent = new Intent(getContext(), Detailedview.class);
                        startActivity(intent);
                    }

                } else {
                    intent = new Intent(getContext(), Detailedview.class);
                    startActivity(intent);

                }

            }else {
                 intent = new Intent(getContext(), Detailedview.class);
                startActivity(intent);

            }
        }else {
            intent = new Intent(getContext(), Detailedview.class);
            startActivity(intent);
        }

    }



    /**
     * Grid adapter for promo apps. It reads the enclosing fragment's recycleradmodels live, so the
     * list must not be replaced without installing a new adapter, as readFromFile does.
     */
    public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdViewHolder> {

        /**
         * Captured when the adapter is constructed, which needs the fragment to be attached
         * because getResources requires a host.
         */
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        boolean isStatic = false;

        @Override
        public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pramotional_ad_item, parent, false);
            return new AdViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final AdViewHolder holder, int position) {

            // Glide loads the icon URL asynchronously into the recycled ImageView, replacing any
            // earlier request on that view.
            final AdModel admodel = recycleradmodels.get(position);

            Glide.with(getContext()).load(admodel.getApp_icon_link()).into(holder.ad_image);
            holder.ad_text.setText(admodel.getApp_name());

            holder.ad_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // ACTION_VIEW on the store link lets the system choose a handler; if none
                        // exists startActivity throws, and the catch keeps the tap from crashing.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(admodel.getApp_play_store_link()));

                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return recycleradmodels.size();
        }

        /**
         * Sizes each icon square at one sixth of the screen width, for example 1080 px / 6 = 180
         * px per side.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {

            public TextView ad_text;
            public ImageView ad_image;

            public AdViewHolder(View view) {
                super(view);
                ad_image = view.findViewById(EditorViewIds.ad_image);
                ad_text = view.findViewById(EditorViewIds.ad_text);

                ad_image.getLayoutParams().width = displayMetrics.widthPixels / 6;
                ad_image.getLayoutParams().height = displayMetrics.widthPixels / 6;
            }
        }
    }

    /**
     * Downloads the promo JSON off the main thread and hands the body to onPostExecute. On any
     * failure the result is an empty string, which onPostExecute ignores.
     */
    private class AdsFetchTask extends AsyncTask<String, Void, String> {
        private HttpURLConnection urlConnection;
        String link;

        AdsFetchTask(String link) {
            this.link = link;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            StringBuilder result = new StringBuilder();

            try {
                URL url = new URL(link);
                urlConnection = (HttpURLConnection) url.openConnection();
                // Only the connect phase has a 10 000 ms limit; reading the body has no timeout
                // set here.
                urlConnection.setConnectTimeout(10000);
                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                // readLine drops line breaks, so the lines are joined with no separator; JSON
                // parsing is unaffected because whitespace between tokens is optional.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection is released whether the read succeeded or failed.
                urlConnection.disconnect();
            }
            return result.toString();
        }

        @Override
        protected void onPostExecute(String mainres) {
            super.onPostExecute(mainres);
            // An empty body means the fetch failed or returned nothing, so the shimmer keeps
            // running and the grid is not touched.
            if (!mainres.isEmpty()) {
                try {
                    shimmerFrameLayout.setVisibility(View.GONE);

                    ads_disp.setVisibility(View.VISIBLE);
                    ads_recyclerview.setVisibility(View.VISIBLE);

                    // The body is written first because both readers parse the file, not this
                    // string; reversing the order would make them read the previous fetch or
                    // nothing.
                    writeToFileadds(mainres);
                    // "main_ads" names the JSON object whose app_numbers list picks and orders the
                    // apps shown in the grid.
                    readFromFile("main_ads");
                    readstorename();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Reads the cached JSON and walks its "Playstorename" array, leaving app_number set to the
     * last entry's store link. An empty array leaves app_number unchanged, and a missing key
     * throws JSONException, which is printed.
     */
    public void readstorename() {
        try {
            File f = new File(textfilepathadds);
            StringBuilder line = new StringBuilder();
            BufferedReader try_reader = new BufferedReader(new FileReader(f));

            String aDataRow = "";

            while ((aDataRow = try_reader.readLine()) != null) {
                // Each line is re-terminated with a newline; the JSON parser ignores it.
                line.append(aDataRow).append('\n');
            }
            try_reader.close();

            String jsonContent = "";
            jsonContent = line.toString();

            JSONArray adsobjects;
            JSONObject ads;
            if (jsonContent != null) {
                JSONObject jobj_main = new JSONObject(jsonContent);

                if (jobj_main != null) {
                    String key = "Playstorename";
                    adsobjects = jobj_main.getJSONArray(key);

                    if (adsobjects != null && adsobjects.length() > 0) {

                        for (int i = 0; i < adsobjects.length(); i++) {

                            ads = adsobjects.getJSONObject(i);
                            app_number = ads.getString("app_play_store_link");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }public void readFromFile(String bottomads) {
        // readFromFile rebuilds admodels from the "all_ads" array in the cached file. It then
        // keeps only the apps whose app_number appears in the comma-separated app_numbers string
        // of the named object, in the order listed, and installs a new grid adapter. Any parse or
        // IO failure is printed and the grid keeps its previous list.
        try {
            // Reset before reading, so a failure partway leaves admodels holding only the entries
            // parsed so far.
            admodels = new ArrayList<>();
            File f = new File(textfilepathadds);
            StringBuilder line = new StringBuilder();
            BufferedReader try_reader = new BufferedReader(new FileReader(f));

            String aDataRow = "";

            while ((aDataRow = try_reader.readLine()) != null) {
                line.append(aDataRow).append('\n');
            }
            try_reader.close();

            String jsonContent = "";
            jsonContent = line.toString();

            JSONArray adsobjects;
            JSONObject ads;
            if (jsonContent != null) {
                JSONObject jobj_main = new JSONObject(jsonContent);

                if (jobj_main != null) {
                    String key = "all_ads";
                    // getJSONArray throws if "all_ads" is missing, which skips the filtering and
                    // leaves the current grid unchanged.
                    adsobjects = jobj_main.getJSONArray(key);

                    if (adsobjects != null && adsobjects.length() > 0) {

                        for (int i = 0; i < adsobjects.length(); i++) {

                            ads = adsobjects.getJSONObject(i);
                            // All four fields are required; a missing one throws and ends parsing,
                            // so later entries are not added.
                            String app_number = ads.getString("app_number");
                            String app_name = ads.getString("app_name");
                            String app_url = ads.getString("app_icon_link");
                            String app_play_store_link = ads.getString("app_play_store_link");

                            AdModel adsmodel = new AdModel();
                            adsmodel.setApp_name(app_name);
                            adsmodel.setApp_icon_link(app_url);
                            adsmodel.setApp_number(app_number);
                            adsmodel.setApp_play_store_link(app_play_store_link);
                            admodels.add(adsmodel);
                        }
                    }

                    // Worked example: app_numbers "3,1,7" with parsed numbers 1, 2 and 3 yields
                    // the apps numbered 3 then 1; 7 matches nothing and is skipped. Split does not
                    // trim, so "3, 1" would look for " 1" and match nothing.
                    String apps = new JSONObject(jsonContent).getJSONObject(bottomads).getString("app_numbers");
                    String[] numbers = apps.split(",");
                    recycleradmodels = new ArrayList<>();
                    for (int i = 0; i < numbers.length; i++) {
                        String number = numbers[i];
                        for (int index = 0; index < admodels.size(); index++) {
                            AdModel adModel = admodels.get(index);
                            if (adModel.getApp_number().equals(number)) {
                                recycleradmodels.add(adModel);
                                // Stops at the first match, so each listed number adds at most one
                                // app; a number listed twice adds that app twice.
                                break;
                            }
                        }
                    }
                    // A new adapter is needed because the old one would keep reading the grid list
                    // through the field but receives no change notification.
                    ads_recyclerview.setAdapter(new AdsAdapter());
                }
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
     * Renders a preloaded native ad into the given placeholder. It inflates ad_unified, finds the
     * NativeAdView by id, fills it, and replaces the placeholder's content; errors are printed and
     * the placeholder keeps what it had.
     */
    public void showUnifiedNativeAd2(FrameLayout fl_adplaceholder, NativeAd unifiedNativeAppAd) {
        try {

            View adView = getLayoutInflater().inflate(LayoutIds.ad_unified, null);
            NativeAdView adView1 = adView.findViewById(EditorViewIds.ad);
            populateUnifiedNativeAdView(unifiedNativeAppAd, adView1);
            fl_adplaceholder.removeAllViews();
            fl_adplaceholder.addView(adView);
            // invalidate asks for a redraw so the newly added ad view appears on the next frame.
            fl_adplaceholder.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the active network is connected or still connecting; it needs the fragment
     * attached, because getActivity returns null otherwise.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();

    }



}
