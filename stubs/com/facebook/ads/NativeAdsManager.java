/* Stand-in for Facebook Audience Network (an ad service that can't be had here): loads a number of native ads and hands them out in turn. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    public final Context context;
    public final String placementId;
    public final int count;
    public final List<NativeAd> ads = new ArrayList<>();
    public int next;
    public Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onAdError(new AdError(1001, "No fill"));
                }
                return;
            }
            for (int n = 0; n < count; n++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.loaded = true;
                ads.add(ad);
            }
            if (listener != null) {
                listener.onAdsLoaded();
            }
        });
    }

    /**
     * The loaded ads in turn, starting again after the last; null before any loaded.
     */
    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
