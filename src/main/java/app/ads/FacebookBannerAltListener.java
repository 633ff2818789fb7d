/*
 * Listener for the loader's alternate Facebook banner. On error it logs the error text, code and
 * message, then schedules a reload through loadFacebookBannerAlt. That reload builds a new AdView
 * with a new listener of this type, so repeated failures keep retrying.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookBannerAltListener implements AdListener {

    public final AdBannerLoader loader;

    public FacebookBannerAltListener(AdBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("123", adError.toString());
        Log.e("123Code", String.valueOf(adError.getErrorCode()));
        Log.e("123Msg", adError.getErrorMessage());
        // Retry after ten seconds
        Handler handler = new Handler();
        // The no-argument Handler needs a Looper on the calling thread; the delay of 10000 is in
        // milliseconds, so ten seconds.
        handler.postDelayed(new RetryFacebookBannerAltTask(this), 10000);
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
