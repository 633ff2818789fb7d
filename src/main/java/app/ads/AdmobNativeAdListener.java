/*
 * For each delivered AdMob native ad, calls a() on the ad held before and stores the new one in
 * the manager. It then inflates nativead_layout, fills it through populateAdmobView and makes that
 * view the only child of adContainer.
 */
package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalnozo.fakevideocallprank.R;

public class AdmobNativeAdListener implements c.d.b.b.a.b.j.a_2 {
    public final NativeAdManager manager;

    public AdmobNativeAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(c.d.b.b.a.b.j nativeAd) {
        if (manager.admobAd != null) {
            manager.admobAd.a();
        }
        manager.admobAd = nativeAd;
        UnifiedNativeAdView myView = (UnifiedNativeAdView) manager.activity.getLayoutInflater()
                .inflate(R.layout.nativead_layout, null);
        manager.populateAdmobView(nativeAd, myView);
        manager.adContainer.removeAllViews();
        manager.adContainer.addView(myView);
    }
}
