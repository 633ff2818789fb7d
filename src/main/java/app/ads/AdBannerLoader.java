/*
 * Places a banner into a container view that must be a RelativeLayout. loadAdmobBanner uses
 * admobBanner1 when it is set and otherwise falls back to the Facebook banner. The two Facebook
 * loaders differ only in placement id and listener. Each listener calls the same loader method
 * again after an error, so a failing placement keeps retrying every ten seconds.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import c.d.b.b.a.d_2;
import c.d.b.b.a.e_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AdBannerLoader {
    public Context context;
    /**
     * Every load method casts this to RelativeLayout; any other View type throws
     * ClassCastException.
     */
    public View container;
    public e_2 admobBanner;

    public AdBannerLoader(Context context, View container) {
        this.context = context;
        this.container = container;
    }

    public final void loadFacebookBanner() {
        // Skipped when fbBanner is empty. Otherwise the container is cleared first, so each retry
        // replaces the earlier AdView instead of stacking another one.
        if (!AppConfig.fbBanner.isEmpty()) {
            ((RelativeLayout) container).removeAllViews();
            AdView adView = new AdView(context, AppConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) container).addView(adView);
            adView.loadAd();
            adView.setAdListener(new FacebookBannerListener(this));
        }
    }

    public final void loadFacebookBannerAlt() {
        if (!AppConfig.fbBanner1.isEmpty()) {
            ((RelativeLayout) container).removeAllViews();
            AdView adView = new AdView(context, AppConfig.fbBanner1, AdSize.BANNER_HEIGHT_50);
            ((RelativeLayout) container).addView(adView);
            adView.loadAd();
            adView.setAdListener(new FacebookBannerAltListener(this));
        }
    }

    public void loadAdmobBanner() {
        // Load AdMob banner
        if (!AppConfig.admobBanner1.isEmpty()) {
            // Unlike the Facebook paths, this one does not clear the container before adding the
            // view.
            admobBanner = new e_2(context);
            admobBanner.setAdSize(d_2.a);
            admobBanner.setAdUnitId(AppConfig.admobBanner1);
            ((RelativeLayout) container).addView(admobBanner);
            c.d.b.b.a.c_2 adRequest = new c.d.b.b.a.c_2.a_2().a();
            admobBanner.a(adRequest);
            admobBanner.setAdListener(new AdmobBannerListener(this));
        } else if (!AppConfig.fbBanner.isEmpty()) {
            loadFacebookBanner();
        }
    }
}
