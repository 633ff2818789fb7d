/*
 * Decides what the splash screen does next. It shows the fbInter interstitial when possible,
 * otherwise tries the admob path, and otherwise goes straight to the next screen.
 */
package app.listeners;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

public class SplashAdRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashAdRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        // The fbInter ad is used only when its id is non-empty, the object exists and it has
        // loaded. Otherwise the same admob test as the outer else-if runs, so either branch ends
        // in an ad call or openNextScreen.
        if (!AppConfig.fbInter.isEmpty() && (activity.interstitialAd != null)) {
            if (activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            } else {
                if (!AppConfig.admobInter.isEmpty() && (activity.admobInterstitial != null) && activity.admobInterstitial.a()) {
                    activity.admobInterstitial.a_5.b();
                } else {
                    SplashActivity.openNextScreen(activity);
                }
            }

        } else if (!AppConfig.admobInter.isEmpty() && (activity.admobInterstitial != null) && activity.admobInterstitial.a()) {
            activity.admobInterstitial.a_5.b();
        } else {
            SplashActivity.openNextScreen(activity);
        }
    }
}
