/*
 * Facebook interstitial callbacks for InterstitialAdManager; only dismissal does anything. On
 * dismissal it reloads the manager's facebookInterstitial for the next display, then starts the
 * manager's nextIntent so the user continues to the pending screen.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {

    public final InterstitialAdManager manager;

    public InterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // reload Ad
        manager.facebookInterstitial.loadAd();
        // The null check lets an interstitial be dismissed when no screen is pending.
        if (manager.nextIntent != null) {
            manager.activity.startActivity(manager.nextIntent);
        }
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
}
