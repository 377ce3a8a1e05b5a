/*
 * Shows one category of preview items in a two-column grid. The category comes from the static
 * HomeFragment.arrowclick, which must hold a value before onCreate runs: values 1 to 4 each pick a
 * header text, an adapter class and two AppConstants arrays. An adaptive banner ad loads only when
 * a network is active and the application instance reports consent; otherwise the ad area is
 * hidden. Leaving through back, including the on-screen back button, resets arrowclick to 0.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.ImageModel;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter2;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.recyclerview.FrameAdapter3;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class Detailedview extends AppCompatActivity {

    ImageButton btn_back;
    /**
     * Fetched when the activity object is built, before onCreate; a null result is tolerated by
     * the check in onCreate.
     */
    Application app = Application.getInstance();

    TextView headertext;

    /**
     * A network that is still connecting counts as online; with no active network the result is
     * false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public void loadbanner() {
        // Needs the content view to exist, so loadbanner is only called after setContentView in
        // onCreate.
        FrameLayout adContainerView = findViewById(EditorViewIds.ad_view_container);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(this.getString(StringIds.banner));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width to dp for the adaptive size; for example 1080 px at density 3
        // gives 360.
        int adWidth = (int) (widthPixels / density);
        // adaptive banner size for the screen width in dp
        AdSize adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the shared category after the activity finishes means a later open of this
        // screen shows nothing unless the caller sets a new value.
        HomeFragment.arrowclick = 0;
    }

    RecyclerView recyclerview_girls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.detail_layoyt);
        btn_back = findViewById(EditorViewIds.btn_back);
        headertext = findViewById(EditorViewIds.headertext);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes through the overridden onBackPressed so the category reset happens for
                // this button too.
                onBackPressed();
            }
        });
        recyclerview_girls = findViewById(EditorViewIds.recyclerview_girls);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Detailedview.this, 2);
        recyclerview_girls.setLayoutManager(gridLayoutManager);

        RelativeLayout ad_lay = findViewById(EditorViewIds.ad_lay);

        // The null test runs before getConsentStatus, so a missing application instance hides the
        // ads instead of throwing.
        if (isOnline() && app != null && app.getConsentStatus()) {

            loadbanner();

            ad_lay.setVisibility(View.VISIBLE);
        } else {

            ad_lay.setVisibility(View.GONE);
        }

        // Any value other than 1 to 4 leaves the grid without an adapter and the header as the
        // layout defines it.
        if (HomeFragment.arrowclick == 1) {
            headertext.setText("Apply Beauty Filters");
            FrameAdapter imageAdapter = new FrameAdapter(Detailedview.this, AppConstants.girls_preview_icons, AppConstants.girls_preview_text);

            recyclerview_girls.setAdapter(imageAdapter);

        } else if (HomeFragment.arrowclick == 2) {
            headertext.setText("Use Jewellery items");
            FrameAdapter2 imageAdapter = new FrameAdapter2(Detailedview.this, AppConstants.jewellary_preview, AppConstants.jewellary_preview_text);

            recyclerview_girls.setAdapter(imageAdapter);

        } else if (HomeFragment.arrowclick == 3) {
            headertext.setText("Apply Snap Filters");
            FrameAdapter3 imageAdapter = new FrameAdapter3(Detailedview.this, AppConstants.snap_edit_preview, AppConstants.snap_preview_text);

            recyclerview_girls.setAdapter(imageAdapter);

        } else if (HomeFragment.arrowclick == 4) {
            headertext.setText("Photo Montages");
            // Category 4 uses ImageModel as the grid's adapter, pairing the costume preview images
            // with the montage texts.
            ImageModel imageAdapter = new ImageModel(Detailedview.this, AppConstants.costume_preview, AppConstants.montages_preview_text);

            recyclerview_girls.setAdapter(imageAdapter);

        }
    }

}
