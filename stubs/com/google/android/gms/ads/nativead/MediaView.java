// Stand-in for Google Mobile Ads' MediaView (com.google.android.gms.ads.nativead): the place of a
// native ad's image or video; stays empty, since no ad fills.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
