/*
 * Checks the ad fallbacks on Robolectric screens. A failed AdMob banner is replaced by a Facebook
 * one, and a failed Facebook banner is rebuilt after a delay. Every adFrequency-th counted tap
 * shows an interstitial before the next screen opens. The native-ad box prefers Facebook over
 * AdMob. Each test sets the static AppConfig ids it needs before it starts an activity, since a
 * screen built after a change picks up the new values.
 */
package com.dalnozo.fakevideocallprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ads.AppConfig;
import app.ads.NativeAdManager;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;
import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import c.d.b.b.a.e_2;
import c.d.b.b.e.a.ev;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        // AppConfig is static and shared, so without this reset the values one test sets would
        // carry into the next.
        TestSupport.resetConfig();
    }

    public DetailActivity startDetail() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // Runs the tasks posted to the main looper during startup before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void bannerIsAdmobFallsBackToFacebookAndAFailedFacebookBannerRetries() {
        AppConfig.admobBanner1 = "admob-banner";
        AppConfig.fbBanner = "fb-banner";
        ViewGroup banner = startDetail().findViewById(R.id.adView);
        e_2 admob = (e_2) banner.getChildAt(0);
        assertTrue(admob.loaded);

        // Any error code reaches AdmobBannerListener.a, whose loadFacebookBanner replaces the
        // AdMob view with a Facebook banner for fbBanner; the single child checked below shows it
        // replaced the view rather than being added beside it.
        admob.listener.a(3);
        shadowOf(Looper.getMainLooper()).idle();
        AdView facebook = (AdView) banner.getChildAt(0);
        assertEquals("fb-banner", facebook.placementId);
        assertEquals(1, banner.getChildCount());

        // Within the 10 seconds idled below, a Facebook error leads to a new Facebook view in the
        // box, and that view is loading.
        facebook.listener.onError(facebook, new AdError(1001, "No fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotSame(facebook, banner.getChildAt(0));
        assertTrue(((AdView) banner.getChildAt(0)).loaded);
    }

    @Test
    public void mainScreenSecondBannerFallsBackToTheAlternateFacebookId() throws Exception {
        AppConfig.fbBanner1 = "fb-alt";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup second = main.findViewById(R.id.adView1);
        assertEquals("fb-alt", ((AdView) second.getChildAt(0)).placementId);

        // The second screen gives adView1 an AdMob view, and its failure goes through
        // BannerAdListener to loadFacebookBannerAlt, so the placement is fb-alt rather than
        // fbBanner.
        AppConfig.admobBanner1 = "admob-banner";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        second = main.findViewById(R.id.adView1);
        ((e_2) second.getChildAt(0)).listener.a(3);
        assertEquals("fb-alt", ((AdView) second.getChildAt(0)).placementId);
    }

    @Test
    public void everyAdFrequencyThTapShowsAnInterstitialAndOpensTheScreenWhenItCloses() {
        // With a frequency of 2, the first counted tap opens MainActivity directly, and the second
        // shows an ad instead and sets adCounter back to 0.
        AppConfig.adFrequency = "2";
        AppConfig.admobInter = "admob-inter";
        AppConfig.fbInter = "fb-inter";
        DetailActivity detail = startDetail();
        detail.nameInput.setText("Joe");
        detail.interestButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.interestButton.performClick();
        assertEquals(0, AppConfig.adCounter);
        // Nothing starts on the ad tap; the intent waits in adHelper until the ad closes.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.adHelper.admobInterstitial.a());
        assertTrue(detail.adHelper.facebookInterstitial.isAdLoaded());
        // Idling delivers the close, which starts the pending MainActivity; after that
        // admobInterstitial.a() returns true.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.adHelper.admobInterstitial.a());

        // With both ids empty, neither interstitial exists, so the second tap still opens
        // MainActivity at once.
        AppConfig.admobInter = "";
        AppConfig.fbInter = "";
        detail = startDetail();
        detail.nameInput.setText("Joe");
        detail.interestButton.performClick();
        detail.interestButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdBoxShowsTheFacebookAdOrElseTheAdmobOne() {
        AppConfig.fbNative = "fb-native";
        AppConfig.admobNative = "admob-native";
        ViewGroup box = startDetail().findViewById(R.id.fl_adplaceholder);
        // The Sponsored label shows that the Facebook layout took the box even though an AdMob id
        // was also set.
        assertEquals("Sponsored", ((TextView) box.findViewById(R.id.native_ad_sponsored_label)).getText().toString());

        AppConfig.fbNative = "";
        DetailActivity detail = startDetail();
        box = detail.findViewById(R.id.fl_adplaceholder);
        // Without a Facebook id, the box holds an AdMob view with its ad bound and its headline
        // view set to ad_headline.
        UnifiedNativeAdView admob = (UnifiedNativeAdView) box.getChildAt(0);
        assertTrue(admob.nativeAd != null && admob.getHeadlineView() == admob.findViewById(R.id.ad_headline));

        ev withCallToAction = new ev();
        // The replacement engine makes E return Install, and populateAdmobView puts that text on
        // the call-to-action button.
        ReflectionHelpers.setField(withCallToAction, "a_5", new ev.Engine() {
            @Override
            public String E() {
                return "Install";
            }
        });
        AppConfig.admobNative = "";
        new NativeAdManager(detail).populateAdmobView(withCallToAction, admob);
        assertEquals("Install", ((Button) admob.getCallToActionView()).getText().toString());
    }
}
