/* Stand-in for Facebook Audience Network (an ad service that can't be had here): a native ad's options button. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public final NativeAd ad;

    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout adLayout) {
        super(context);
        this.ad = ad;
    }
}
