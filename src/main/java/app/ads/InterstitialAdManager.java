/*
 * Builds up to two interstitials for one activity, and starts loading them at construction. Each
 * is built only when its id in AppConfig is non-empty. showAd records the screen to open and tries
 * AdMob first, then Facebook. Both close listeners are handed this manager.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import c.d.b.b.a.c_2;
import c.d.b.b.a.h_2;

import com.facebook.ads.InterstitialAd;

/**
 * Keeps an AdMob and a Facebook interstitial loaded for one screen. showAd shows one and opens the
 * pending screen when it closes; with none loaded the screen opens at once.
 */
public class InterstitialAdManager {
    public Activity activity;
    public Intent nextIntent;
    public InterstitialAd facebookInterstitial;
    public h_2 admobInterstitial;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        // An empty id leaves the field null, and showAd checks for null before it touches either
        // ad.
        if (!AppConfig.admobInter.isEmpty()) {
            admobInterstitial = new h_2(activity);
            admobInterstitial.a(AppConfig.admobInter);
            admobInterstitial.a(new AdmobCloseListener(this));
            loadAdmobInterstitial();
        }
        if (!AppConfig.fbInter.isEmpty()) {
            facebookInterstitial = new InterstitialAd(activity, AppConfig.fbInter);
            facebookInterstitial.setAdListener(new InterstitialListener(this));
            facebookInterstitial.loadAd();
        }
    }

    public final void loadAdmobInterstitial() {
        // A fresh request is built for each load.
        c_2 adRequest = new c_2.a_2().a();
        admobInterstitial.a_5.a(adRequest.a);
    }

    public final void showAd(Intent intent) {
        nextIntent = intent;
        if (admobInterstitial != null && admobInterstitial.a()) {
            admobInterstitial.a_5.b();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
