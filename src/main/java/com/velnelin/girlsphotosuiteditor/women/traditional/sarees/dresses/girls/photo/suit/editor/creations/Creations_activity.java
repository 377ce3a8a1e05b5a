/*
 * Shows the app's saved images from a subfolder of the public Pictures directory in a two-column
 * grid, newest first. onCreate fills the static path list f through getFromSdcard, then picks a
 * grid setup: with a network connection and consent, the paths are mixed with native ad objects
 * from Splash.mNativeAds or HomeFragment.adviewNative and shown by CreationsAdapterWithAds;
 * otherwise CreationsAdapter shows the plain paths. Because f and NUMBER_OF_ADS are static, they
 * are shared by every instance and are rebuilt on each onCreate.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.Splash;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.fragment.HomeFragment;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Application;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads.Openads;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class Creations_activity extends AppCompatActivity {
    /**
     * View-type codes that the span lookups compare against the values returned by
     * CreationsAdapterWithAds.getItemViewType.
     */
    public static final int MENU_ITEM_VIEW_TYPE = 0;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    static File[] listFile;
    public static int NUMBER_OF_ADS;
    /**
     * Spacing of ad slots: an ad lands wherever the growing list index satisfies i % 13 == 2.
     */
    public static int ITEMS_PER_AD = 13;
    public static ArrayList<String> f = new ArrayList<>();
    private CreationsAdapter bgAdapterOffline;
    CreationsAdapterWithAds bgAdapterOnline;
    /**
     * Mixed grid rows: Integer image indexes for pictures, and ad objects at ad slots.
     */
    private List<Object> mRecyclerViewItems = new ArrayList();
    /**
     * Kept parallel to mRecyclerViewItems: each image row holds its index into f and each ad row
     * holds 0.
     */
    private List<Integer> mRecyclerViewItems_positions = new ArrayList<>();
    TextView textviewempty;
    Application app;
    public Toast toast;
    public TextView toasttext;
    RelativeLayout crea_loading, photo_man_back;
    private RecyclerView mRecyclerView;

    public Creations_activity() {

        // The application singleton is read once, at construction, and is later asked for consent
        // status.
        app = Application.getInstance();
    }

    /**
     * Builds a Toast with a custom layout; if inflation throws, toast and toasttext stay unset.
     */
    private void addtoast() {

        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(LayoutIds.my_toast, (ViewGroup) findViewById(EditorViewIds.custom_toast_layout));
            toasttext = (TextView) layout.findViewById(EditorViewIds.toasttext);
            this.toast = new Toast(getApplicationContext());
            this.toast.setView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertUnifiedAds() {
        // Each list is appended to, because add(i, ...) into a list of size i puts the element at
        // the end.
        for (int i = 0; i < f.size(); i++) {
            mRecyclerViewItems.add(i);
            mRecyclerViewItems_positions.add(i, i);
        }
        Random random = new Random();
        // An ad is inserted at every position where i % ITEMS_PER_AD == 2
        for (int i = 0; i < mRecyclerViewItems.size(); i++) {
            if (i % ITEMS_PER_AD == 2) {
                // nextInt needs a positive bound, which holds because onCreate calls this only
                // when NUMBER_OF_ADS > 0; the same ad object may fill several slots.
                Object item = Splash.mNativeAds.get(random.nextInt(NUMBER_OF_ADS));
                mRecyclerViewItems.add(i, item);
                mRecyclerViewItems_positions.add(i, 0);
            }
        }
    }

    /**
     * Same slot layout as insertUnifiedAds, but every slot holds the single
     * HomeFragment.adviewNative object and no random choice is made.
     */
    private void insertUnifiedAds2() {
        for (int i = 0; i < f.size(); i++) {
            mRecyclerViewItems.add(i);
            mRecyclerViewItems_positions.add(i, i);
        }
        for (int i = 0; i < mRecyclerViewItems.size(); i++) {
            if (i % ITEMS_PER_AD == 2) {
                Object item = HomeFragment.adviewNative;
                mRecyclerViewItems.add(i, item);
                mRecyclerViewItems_positions.add(i, 0);
            }
        }
    }

    /**
     * Hides the loading overlay; crea_loading is only found in onCreate, so this must not run
     * before that.
     */
    public void dismiss() {
        crea_loading.setVisibility(View.GONE);
    }

    public void getFromSdcard() {
        // Clears the shared static list so entries from an earlier visit are not kept.
        f.removeAll(f);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File folder = new File(storageDir + "/Girls Photo Editor_AD/");
        // If the folder does not exist, f stays empty and onCreate shows the empty-state text.
        if (folder.isDirectory()) {
            listFile = folder.listFiles();
            // Newest files first
            Arrays.sort(listFile, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    File file1 = (File) o1;
                    File file2 = (File) o2;
                    if (file1.lastModified() > file2.lastModified()) {
                        return -1;
                    }
                    if (file1.lastModified() < file2.lastModified()) {
                        return 1;
                    }
                    return 0;
                }
            });
            for (File file1 : listFile) {
                String path = file1.getAbsolutePath();
                String modele3 = "image_" + AppConstants.apptitle + "_";
                // Keeps only paths that contain "image_" + apptitle + "_", with both sides
                // lower-cased, so letter case in file names does not matter.
                if (path.toLowerCase().contains(modele3.toLowerCase())) {
                    f.add(file1.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutIds.bg_grid_creations);
            addtoast();
            try {
                // A failure while reading storage is only printed, so the screen goes on with
                // whatever f holds.
                getFromSdcard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            photo_man_back = findViewById(EditorViewIds.photo_man_back);
            crea_loading = findViewById(EditorViewIds.crea_loading);
            photo_man_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            textviewempty = findViewById(EditorViewIds.textempty);
            getResources().getDisplayMetrics();
            mRecyclerView = findViewById(EditorViewIds.recyclerView);
            // With no saved images the empty text is shown and no adapter is set. When a
            // connection is active, Openads.isShowingAd is also set to true first.
            if (f.size() == 0) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    Openads.isShowingAd = true;
                    textviewempty.setVisibility(View.VISIBLE);
                    return;
                }
                textviewempty.setVisibility(View.VISIBLE);
                return;
            }
            textviewempty.setVisibility(View.INVISIBLE);
            if (f.size() != 0) {
                // Ads are mixed in only when a network is active or connecting, app is not null
                // and consent is granted; any other case falls through to the plain adapter.
                textviewempty.setVisibility(View.GONE);
                ConnectivityManager connMgr = (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnectedOrConnecting() && app != null && app.getConsentStatus()) {
                    // Counts the ads held by Splash; that count becomes the bound for the random
                    // pick in insertUnifiedAds.
                    NUMBER_OF_ADS = Splash.mNativeAds.size();
                    if (NUMBER_OF_ADS > 0) {
                        insertUnifiedAds();
                        bgAdapterOnline = new CreationsAdapterWithAds(getApplicationContext(), f, mRecyclerViewItems, mRecyclerViewItems_positions);
                        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
                        // Ad rows take both columns and image rows take one, so every ad sits on
                        // its own full-width row between image pairs.
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int i) {
                                switch (bgAdapterOnline.getItemViewType(i)) {
                                    case UNIFIED_NATIVE_AD_VIEW_TYPE:
                                        return 2;
                                    case MENU_ITEM_VIEW_TYPE:
                                        return 1;
                                    default:
                                        return -1;
                                }
                            }
                        });
                        mRecyclerView.setLayoutManager(manager);
                        mRecyclerView.setAdapter(bgAdapterOnline);
                    } else if (HomeFragment.isNativeInstall) {
                        insertUnifiedAds2();
                        bgAdapterOnline = new CreationsAdapterWithAds(getApplicationContext(), f, mRecyclerViewItems, mRecyclerViewItems_positions);
                        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int i) {
                                switch (bgAdapterOnline.getItemViewType(i)) {
                                    case UNIFIED_NATIVE_AD_VIEW_TYPE:
                                        return 2;
                                    case MENU_ITEM_VIEW_TYPE:
                                        return 1;
                                    default:
                                        return -1;
                                }
                            }
                        });
                        mRecyclerView.setLayoutManager(manager);
                        mRecyclerView.setAdapter(bgAdapterOnline);
                    } else {
                        // Online but with no ad source, the plain adapter is used, exactly as when
                        // offline.
                        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
                        mRecyclerView.setLayoutManager(manager);
                        bgAdapterOffline = new CreationsAdapter(getApplicationContext(), f);
                        mRecyclerView.setAdapter(bgAdapterOffline);
                    }
                } else {
                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
                    mRecyclerView.setLayoutManager(manager);
                    bgAdapterOffline = new CreationsAdapter(getApplicationContext(), f);
                    mRecyclerView.setAdapter(bgAdapterOffline);
                }
            } else {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    Openads.isShowingAd = true;
                    textviewempty.setVisibility(View.VISIBLE);
                    return;
                }
                textviewempty.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception during setup is only printed, which can leave the screen partly set up
            // with no adapter.
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading overlay; like dismiss, it depends on onCreate having found crea_loading.
     */
    public void show() {
        crea_loading.setVisibility(View.VISIBLE);
    }
}
