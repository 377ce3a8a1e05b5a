/*
 * Wraps one broadcast receiver for the close-system-dialogs action. startWatch registers it on the
 * given context and stopWatch unregisters it; in between, each broadcast whose reason is homekey
 * or recentapps goes to the single listener. Calls must pair, because unregisterReceiver throws
 * IllegalArgumentException for a receiver that is not registered.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells its listener when the user presses Home or Recents, which the system announces with the
 * close-system-dialogs broadcast and its "reason" extra.
 */
public class HomeWatcher {

    public interface HomeWatcherListener {
        void onHomePressed();

        void onRecentAppPressed();
    }

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private HomeWatcherListener mListener;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no reason extra, or with any other reason, are ignored.
            String reason = intent.getStringExtra("reason");
            if (reason == null) {
                return;
            }
            if (reason.equals("homekey")) {
                // The listener is called without a null check, so it must be set before a matching
                // broadcast can arrive.
                mListener.onHomePressed();
            } else if (reason.equals("recentapps")) {
                mListener.onRecentAppPressed();
            }
        }
    };

    public HomeWatcher(Context context) {
        mContext = context;
    }

    /** Set before startWatch. */
    public void setOnHomePressedListener(HomeWatcherListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // The three-argument overload and Context.RECEIVER_EXPORTED exist only from API 33, so
        // older devices use the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, mFilter);
        }
    }

    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }
}
