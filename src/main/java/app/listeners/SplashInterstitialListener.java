/*
 * Listens to the splash interstitial and acts only when it is dismissed, by calling
 * openNextScreen. Errors, loading, clicks and impressions are ignored, so a failed ad does not
 * move the splash on through this listener.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

public class SplashInterstitialListener implements InterstitialAdListener {
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        SplashActivity.openNextScreen(activity);
    }
}
