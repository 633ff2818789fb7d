/* Stand-in for Facebook Audience Network (an ad service that can't be had here): a banner, left blank. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public AdListener listener;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        Loads.finish(this, placementId, () -> listener, () -> loaded = true);
    }
}
