/*
 * Holds the native ad state shared with its listeners: facebookAd or admobAd, the Facebook
 * adLayout, the host activity and the adContainer frame. The constructor starts the load. The
 * listeners then call back into populateFacebookView or populateAdmobView and place the result in
 * adContainer. populateFacebookView relies on adLayout being set by its caller beforehand.
 */
package app.ads;

import a.b.h.a.E;

import android.content.Context;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.b.e.a.Br;
import c.d.b.b.e.a.Lr;
import c.d.b.b.e.a.Px;
import c.d.b.b.e.a.Yt;
import c.d.b.b.e.a.ev;
import c.d.b.b.e.a.jr;
import c.d.b.b.e.a.mv;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalnozo.fakevideocallprank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one native ad into the activity's fl_adplaceholder frame. Facebook is used when fbNative
 * is set, otherwise AdMob when admobNative is set, otherwise nothing loads.
 */
public class NativeAdManager {
    /**
     * Kept so FacebookNativeAdListener can confirm that a loaded ad is this one before rendering
     * it.
     */
    public NativeAd facebookAd;
    /**
     * Replaced by AdmobNativeAdListener on each new ad, after it calls a() on the one held here.
     */
    public c.d.b.b.a.b.j admobAd;

    /**
     * Set by FacebookNativeAdListener from the inflated layout and read by populateFacebookView as
     * the registered ad view.
     */
    public NativeAdLayout adLayout;


    public AppCompatActivity activity;
    public FrameLayout adContainer;


    public NativeAdManager(Context context) {

        // context must be an instance of AppCompatActivity, or this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
        // Looked up in the activity's current content view, so the layout holding fl_adplaceholder
        // must already be set; otherwise this is null when the listeners use it.
        adContainer = activity.findViewById(R.id.fl_adplaceholder);



        // Facebook takes precedence: when fbNative is set, admobNative is never read, even if it
        // is set.
        if (!AppConfig.fbNative.isEmpty()) {
            facebookAd = new NativeAd(activity, AppConfig.fbNative);
            facebookAd.setAdListener(new FacebookNativeAdListener(this));
            facebookAd.loadAd();
        } else if (!AppConfig.admobNative.isEmpty()) {
            E.a(activity, "context cannot be null");
            Lr loaderBuilder = Br.c().a(activity, AppConfig.admobNative, new Px());
            AdmobNativeAdListener nativeAdListener = new AdmobNativeAdListener(this);
            // Each builder step below catches RemoteException on its own and continues, so one
            // failed step does not skip the later ones.
            try {
                // AdmobNativeAdListener receives each loaded ad and renders it into adContainer.
                loaderBuilder.a(new mv(nativeAdListener));
            } catch (RemoteException e) {
                E.c("Failed to add google native ad listener", e);
            }
            // Video options with start-muted enabled
            c.d.b.b.a.j.a_2 videoOptionsBuilder = new c.d.b.b.a.j.a_2();
            videoOptionsBuilder.a = true;
            c.d.b.b.a.j videoOptions = new c.d.b.b.a.j(videoOptionsBuilder, null);
            c.d.b.b.a.b.c_2.a_2 nativeAdOptionsBuilder = new c.d.b.b.a.b.c_2.a_2();
            nativeAdOptionsBuilder.a(videoOptions);
            c.d.b.b.a.b.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
            try {
                loaderBuilder.a(new Yt(nativeAdOptions));
            } catch (RemoteException e) {
                E.c("Failed to specify native ad options", e);
            }
            AdmobAdListener adListener = new AdmobAdListener(this);
            try {
                loaderBuilder.a(new jr(adListener));
            } catch (RemoteException remoteException) {
                E.c("Failed to set AdListener.", remoteException);
            }
            c.d.b.b.a.b_2 adLoader;
            try {
                adLoader = new c.d.b.b.a.b_2(activity, loaderBuilder.pa());
            } catch (RemoteException e) {
                E.b("Failed to build AdLoader.", e);
                adLoader = null;
            }
            adLoader.a(new c.d.b.b.a.c_2.a_2().a());
        }
    }

    /**
     * Registers the asset views of the inflated layout on adView, fills each one, and only then
     * binds the ad with setNativeAd. A null call to action, rating or advertiser makes its view
     * INVISIBLE, keeping its space. A null icon makes the icon view GONE instead, collapsing it.
     */
    public final void populateAdmobView(c.d.b.b.a.b.j nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // Assumes the concrete ad object is an ev; any other implementation throws
        // ClassCastException here.
        ev adImpl = (ev) nativeAd;
        String callToActionString;
        try {
            callToActionString = adImpl.a_5.E();
        }
        catch (RemoteException e) {
            E.b("", e);
            callToActionString = null;
        }
        // A RemoteException leaves the string null, which takes the same path as an absent value
        // and hides the button.
        if (callToActionString == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(callToActionString);
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (adImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.d().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bind the native ad to its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        c.d.b.b.a.i vc = nativeAd.e();

        // The end listener is attached only when vc.a() returns true.
        if (vc.a()) {
            vc.a(new AdmobVideoEndListener(this));
        }
    }

    /**
     * Fills the views found under view and makes the icon, media and call-to-action clickable.
     * Registration uses the adLayout field, not this argument. FacebookNativeAdListener passes
     * that same layout as view.
     */
    public final void populateFacebookView(NativeAd ad, View view) {
        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody =  view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  view.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext =  view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction =  view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        // The label is fixed text, not taken from the ad.
        sponsoredLabel.setText("Sponsored");

        // Specify the clickable areas.
        com.facebook.ads.MediaView nativeAdMedia = view.findViewById(R.id.native_ad_media);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(
                adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
