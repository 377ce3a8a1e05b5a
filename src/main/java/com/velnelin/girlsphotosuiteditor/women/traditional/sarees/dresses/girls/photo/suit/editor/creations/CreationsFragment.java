/*
 * Lists saved creation images in a two-column grid, with native ads mixed in when possible.
 * onCreateView first calls getFromSdcard, which refills the static path list f, newest first. When
 * f is non-empty it picks an adapter. With a network connection and ad consent it builds a mixed
 * item list, through insertUnifiedAds from Splash.mNativeAds or insertUnifiedAds2 from the single
 * HomeFragment.adviewNative, and hands it to CreationsAdapterWithAds. Otherwise it uses the plain
 * CreationsAdapter. When f is empty, the empty-state text stays visible.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.creations;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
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

public class CreationsFragment extends Fragment {
    /**
     * View-type codes compared with the ad adapter's getItemViewType in the span lookups; the
     * ad-mixing methods also store MENU_ITEM_VIEW_TYPE in the positions list at each inserted ad
     * slot.
     */
    public static final int MENU_ITEM_VIEW_TYPE = 0;
    public static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;

    /**
     * Set from Splash.mNativeAds.size() just before choosing the ad path; insertUnifiedAds draws
     * with nextInt(NUMBER_OF_ADS), so it runs only when this is above zero.
     */
    public static int NUMBER_OF_ADS = 0;
    /**
     * Ad spacing: an ad goes at each list index i with i % ITEMS_PER_AD == 2, so with 13 the slots
     * are 2, 15, 28 and so on.
     */
    public static int ITEMS_PER_AD = 13;
    private RecyclerView mRecyclerView;
    /**
     * Static list of absolute image paths shared by every instance; getFromSdcard clears and
     * refills it, and both adapters are built from it.
     */
    public static ArrayList<String> f = new ArrayList<String>();
    static File[] listFile;
    private CreationsAdapter bgAdapterOffline;
    CreationsAdapterWithAds bgAdapterOnline;
    RelativeLayout crea_loading;
    Application app = Application.getInstance();
    /**
     * Mixed list for the ad adapter, holding Integer creation indexes plus ad objects at ad slots;
     * the positions list below gets the same inserts, so both lists keep equal length.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private List<Integer> mRecyclerViewItems_positions = new ArrayList<>();
    TextView textviewempty;
    public Toast toast;
    public TextView toasttext;
    /**
     * Inflates the custom toast layout and keeps its text view so a caller can set the message
     * before showing the toast; no text is set here.
     */
    private void addtoast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(LayoutIds.my_toast,
                (ViewGroup) getActivity().findViewById(EditorViewIds.custom_toast_layout));
        toasttext = (TextView) layout.findViewById(EditorViewIds.toasttext);
        toast = new Toast(getContext());

        toast.setView(layout);

    }
    /**
     * Both this and show use crea_loading, which is assigned only in onCreateView, so calling
     * either before that throws a NullPointerException.
     */
    public void dismiss() {
        crea_loading.setVisibility(View.GONE);
    }
    public void show() {
        crea_loading.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        View localView = inflater.inflate(LayoutIds.bg_grid_creations, container,false);
        addtoast();
        // Runs before the size checks below so f is current; an exception is only logged, and the
        // grid is then built from whatever f holds at that point.
        try {
            getFromSdcard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        crea_loading = (RelativeLayout) localView.findViewById(EditorViewIds.crea_loading);
        textviewempty = (TextView) localView.findViewById(EditorViewIds.textempty);
        getResources().getDisplayMetrics();
        mRecyclerView = (RecyclerView) localView.findViewById(EditorViewIds.recyclerView);

        if(f.size() != 0) {
            textviewempty.setVisibility(View.INVISIBLE);
            if(f.size() != 0) {
                textviewempty.setVisibility(View.GONE);
                ConnectivityManager cm =(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // Ads are mixed in only with a connected or connecting network, a non-null
                // Application instance and granted consent; otherwise the plain adapter below is
                // used.
                if (netInfo != null && netInfo.isConnectedOrConnecting()&&app!=null&&app.getConsentStatus()) {
                    // Example: three preloaded native ads give NUMBER_OF_ADS = 3 and the random-ad
                    // path; zero falls to the single-ad or plain path.
                    NUMBER_OF_ADS=  Splash.mNativeAds.size();
                    if(NUMBER_OF_ADS >0){
                        insertUnifiedAds();
                        bgAdapterOnline = new CreationsAdapterWithAds(getContext(), f,mRecyclerViewItems,mRecyclerViewItems_positions);
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                        // Ad rows take both columns and creation cells one, so each ad at slot 2,
                        // 15, 28 fills a whole row of the two-column grid.
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                switch (bgAdapterOnline.getItemViewType(position)) {
                                    case UNIFIED_NATIVE_AD_VIEW_TYPE:
                                        // Return the size of the unified native ad, which should span the full width
                                        // of the grid.
                                        return 2;
                                    case MENU_ITEM_VIEW_TYPE:
                                        // Return the size of the menu item, which should only span one column.
                                        return 1;
                                    default:
                                        return -1;
                                }
                            }
                        });
                        mRecyclerView.setLayoutManager(layoutManager);
                        mRecyclerView.setAdapter(bgAdapterOnline);
                    }else{
                        // With no preloaded native ads, falls back to HomeFragment.adviewNative
                        // when HomeFragment.isNativeInstall is set; that same view object is
                        // placed in every ad slot.
                        if(HomeFragment.isNativeInstall){
                            insertUnifiedAds2();
                            bgAdapterOnline = new CreationsAdapterWithAds(getContext(), f,mRecyclerViewItems,mRecyclerViewItems_positions);
                            GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    switch (bgAdapterOnline.getItemViewType(position)) {
                                        case UNIFIED_NATIVE_AD_VIEW_TYPE:
                                            // Return the size of the unified native ad, which should span the full width
                                            // of the grid.
                                            return 2;
                                        case MENU_ITEM_VIEW_TYPE:
                                            // Return the size of the menu item, which should only span one column.
                                            return 1;
                                        default:
                                            return -1;
                                    }
                                }
                            });
                            mRecyclerView.setLayoutManager(layoutManager);
                            mRecyclerView.setAdapter(bgAdapterOnline);

                        }else {
                            GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getContext(), 2);
                            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                            bgAdapterOffline = new CreationsAdapter(getActivity(), f);
                            mRecyclerView.setAdapter(bgAdapterOffline);

                        }

                    }
                }
                else//offline
                {
                    GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getContext(), 2);
                    mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                    bgAdapterOffline = new CreationsAdapter(getActivity(), f);
                    mRecyclerView.setAdapter(bgAdapterOffline);
                }
                return localView;
            }
            else
            {
                ConnectivityManager cm =(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if(netInfo != null && netInfo.isConnectedOrConnecting())
                {
                    Openads.isShowingAd = true;
                }
            }
        }
        else
        {
            // No creations: when online, Openads.isShowingAd is set to true before the empty
            // message is shown.
            ConnectivityManager cm =(ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if(netInfo != null && netInfo.isConnectedOrConnecting())
            {
                Openads.isShowingAd = true;
            }
        }
        // Reached only when f is empty; every path that builds an adapter has already returned.
        textviewempty.setVisibility(View.VISIBLE);
        return localView;
    }

    /**
     * Same slot layout as insertUnifiedAds, but places HomeFragment.adviewNative at each slot
     * instead of a randomly drawn preloaded ad.
     */
    private void insertUnifiedAds2() {
        int i=0;
        mRecyclerViewItems.clear();
        mRecyclerViewItems_positions.clear();
        for (i = 0; i < f.size(); i++) {
            mRecyclerViewItems.add(i);
            mRecyclerViewItems_positions.add(i,i);
        }
        for (i = 0; i < mRecyclerViewItems.size(); i++) {
            if ((i % CreationsFragment.ITEMS_PER_AD) == 2) {
                mRecyclerViewItems.add(i, HomeFragment.adviewNative);
                mRecyclerViewItems_positions.add(i,MENU_ITEM_VIEW_TYPE);
            }
        }
    }

    /**
     * Rebuilds f from the Girls Photo Editor_AD folder under the public Pictures directory, sorted
     * by lastModified, newest first. It keeps only paths containing image_ plus
     * AppConstants.apptitle plus an underscore. If that folder is not a directory, f stays empty.
     */
    public void getFromSdcard() {
        f.removeAll(f);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir+"/Girls Photo Editor_AD/" );

        if (file.isDirectory())
        {
            listFile = file.listFiles();
            // Newest files first
            Arrays.sort( listFile,new Comparator()
            {
                public int compare(Object o1, Object o2) {

                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            } );

            for (File entry : listFile)
            {
                String path = entry.getAbsolutePath() ;
                String name = "image_"+AppConstants.apptitle+"_";
                // Both sides are lowercased, so the match ignores case: with apptitle Foo, a path
                // ending IMAGE_foo_12.jpg is kept.
                if (path.toLowerCase().contains(name.toLowerCase())) {
                    f.add(entry.getAbsolutePath());
                }
            }
        }

    }
    public void change()
    {

    }
    /**
     * Builds the mixed list: first the indexes 0 to f.size()-1, then a pass inserting a random
     * preloaded ad at each index i where i % ITEMS_PER_AD == 2. The loop bound reads the growing
     * size, so inserted ads count toward later slots. With 30 creations, ads land at 2, 15 and 28,
     * and the list ends at 33 entries. Each slot draws independently, so an ad can repeat.
     */
    private void insertUnifiedAds() {
        int i=0;
        mRecyclerViewItems.clear();
        mRecyclerViewItems_positions.clear();
        for (i = 0; i < f.size(); i++) {
            mRecyclerViewItems.add(i);
            // add(i, i) on a list of size i appends, so the positions list starts as 0, 1, 2, and
            // so on.
            mRecyclerViewItems_positions.add(i,i);
        }
        Random r = new Random();
        for (i = 0; i < mRecyclerViewItems.size(); i++) {
            if ((i % ITEMS_PER_AD) == 2) {
                int to  = NUMBER_OF_ADS;
                // nextInt needs a positive bound; onCreateView calls this method only when
                // NUMBER_OF_ADS is above zero.
                mRecyclerViewItems.add(i, Splash.mNativeAds.get(r.nextInt(to)));
                mRecyclerViewItems_positions.add(i,MENU_ITEM_VIEW_TYPE);
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

}
