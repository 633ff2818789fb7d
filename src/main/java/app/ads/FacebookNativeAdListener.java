/*
 * Renders the manager's Facebook native ad once it loads. It inflates nativead_fb, stores its ad
 * container in the manager and swaps the inflated view into adContainer. Only when the loaded ad
 * is the manager's own facebookAd does it attach an AdOptionsView and fill the view through
 * populateFacebookView. Every other callback is empty, so an error leaves the ad area as it was.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.dalnozo.fakevideocallprank.R;

public class FacebookNativeAdListener implements NativeAdListener {

    public final NativeAdManager manager;

    public FacebookNativeAdListener(NativeAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        LayoutInflater inflater = (LayoutInflater) manager.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Add the Ad view into the ad container.
        View myView = inflater.inflate(R.layout.nativead_fb, null, false);
        // Must be set before populateFacebookView runs, because that method registers interaction
        // on manager.adLayout rather than on its view argument.
        manager.adLayout = myView.findViewById(R.id.native_ad_container);
        LinearLayout adChoicesContainer = myView.findViewById(R.id.ad_choices_container);
        // The inflated view is inserted even when the check below fails, so an ad other than
        // facebookAd leaves an unfilled layout in the container.
        manager.adContainer.removeAllViews();
        manager.adContainer.addView(myView);
        // Ensure that there is an ad and it is not a different one
        if (manager.facebookAd != null && manager.facebookAd == ad)
        {
            if (manager.adLayout == null) {
                // If nativead_fb has no native_ad_container, nothing is filled, though the
                // inflated view stays in adContainer.
                return;
            }

            // Unregister last ad
            manager.facebookAd.unregisterView();

            // Add the AdOptionsView
            if (adChoicesContainer != null) {
                AdOptionsView adOptionsView = new AdOptionsView(manager.activity, manager.facebookAd, manager.adLayout);
                adChoicesContainer.removeAllViews();
                // The choices container was just cleared, so index 0 makes this its only and first
                // child.
                adChoicesContainer.addView(adOptionsView, 0);
            }

            // Populate the Ad view with the Ad content
            manager.populateFacebookView(manager.facebookAd, manager.adLayout);

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
