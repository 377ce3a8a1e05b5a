package nativeads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;

/**
 * A grid row that holds one native ad (layout ad_unified). The asset views are registered on the
 * NativeAdView here, so the adapter only fills them in.
 */
public class NativeAdHolder extends RecyclerView.ViewHolder {
    private NativeAdView adView;

    public NativeAdHolder(View view) {
        super(view);
        adView = (NativeAdView) view.findViewById(EditorViewIds.ad);
        adView.setMediaView((MediaView) adView.findViewById(EditorViewIds.ad_media));
        adView.setHeadlineView(adView.findViewById(EditorViewIds.ad_headline));
        adView.setBodyView(adView.findViewById(EditorViewIds.ad_body));
        adView.setCallToActionView(adView.findViewById(EditorViewIds.ad_call_to_action));
        adView.setIconView(adView.findViewById(EditorViewIds.ad_app_icon));
        adView.setPriceView(adView.findViewById(EditorViewIds.ad_price));
        adView.setStarRatingView(adView.findViewById(EditorViewIds.ad_stars));
        adView.setStoreView(adView.findViewById(EditorViewIds.ad_store));
    }

    public NativeAdView getAdView() {
        return adView;
    }
}
