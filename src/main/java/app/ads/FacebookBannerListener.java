/*
 * Listener for the loader's main Facebook banner. Errors are logged as text, code and message,
 * then loadFacebookBanner runs again ten seconds later. Each new AdView gets a fresh listener of
 * this type, so the cycle repeats for as long as loads fail.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerListener implements AdListener {

    public final AdBannerLoader loader;

    public FacebookBannerListener(AdBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("123", adError.toString());
        Log.e("123Code", String.valueOf(adError.getErrorCode()));
        Log.e("123Msg", adError.getErrorMessage());
        // Retry after ten seconds
        Handler handler = new Handler();
        // Posted on a Handler bound to the current thread's Looper, which must exist. The task
        // holds this listener, which is how it reaches the loader.
        handler.postDelayed(new RetryFacebookBannerTask(this), 10000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("1234", ad.toString());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
