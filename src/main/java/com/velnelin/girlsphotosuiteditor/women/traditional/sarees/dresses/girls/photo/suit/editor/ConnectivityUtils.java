package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network helpers shared by the screens.
 */
public class ConnectivityUtils {

    /**
     * The URL of the downloadable-items list (Jsondata) that BottomView fetches. A setting: the
     * system property "content.link" when set, else the content server of stubs/ on this machine
     * at its default port (see README). Tests set it to the server they start.
     */
    public static String link = System.getProperty("content.link", "http://localhost:8090/Jsondata.json");

    /**
     * The URL of the promotions list (pramotionaladds) that HomeFragment fetches. A setting like
     * link: the system property "ads.link" when set, else the same content server.
     */
    public static String ads_link = System.getProperty("ads.link", "http://localhost:8090/pramotionaladds.json");

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
