/*
 * Reports native ad loading back to MainActivity. When the ads manager finishes loading,
 * addNativeAds runs with the index given at construction.
 */
package app.listeners;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class NativeAdsLoadListener implements NativeAdsManager.Listener {
    public final MainActivity activity;
    /**
     * Set once at construction and passed unchanged to addNativeAds.
     */
    public final int index;

    public NativeAdsLoadListener(MainActivity mainActivity, int adIndex) {
        activity = mainActivity;
        index = adIndex;
    }

    /**
     * A load error is ignored, so addNativeAds is not called for that index.
     */
    @Override
    public void onAdError(AdError adError) {

    }

    @Override
    public void onAdsLoaded() {
        MainActivity.addNativeAds(activity, index);
    }
}
