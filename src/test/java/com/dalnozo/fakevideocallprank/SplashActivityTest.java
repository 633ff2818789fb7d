package com.dalnozo.fakevideocallprank;

import static com.dalnozo.fakevideocallprank.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.ads.AppConfig;
import app.ads.DatabaseHelper;
import app.listeners.SplashConfigHandler;
import app.listeners.SplashErrorListener;

import com.android.volley.VolleyError;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;
import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    public Context context = RuntimeEnvironment.getApplication();
    public DatabaseHelper db = new DatabaseHelper(context);

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    public void goOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startSeedsPrefsReplacesLocalSettingsWithRemoteAndOpensDetail() throws Exception {
        db.insertAdConfig("", "", "", "", "", "", "", "local-link", "7", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SharedPreferences prefs = context.getSharedPreferences("intrest", 0);
        assertTrue(prefs.getBoolean("infm", false));
        assertFalse(prefs.getBoolean("isfm", true));

        waitFor(() -> AppConfig.webLink.equals("https://example.com/fakevideocallprank"));
        waitFor(() -> splash.loaderImage.getDrawable() != null);
        assertEquals("3", AppConfig.adFrequency);
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "qutad"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(DetailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        prefs.edit().putBoolean("isfm", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(prefs.getBoolean("isfm", false));
    }

    @Test
    public void loadConfigReadsColumnsInInsertOrderAndLastRowWins() {
        goOffline();
        db.insertAdConfig("x0", "x1", "x2", "x3", "x4", "x5", "x6", "x7", "x8", "x9");
        db.insertAdConfig("c0", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9");
        Robolectric.buildActivity(SplashActivity.class).setup();
        String[] read = {AppConfig.admobBanner, AppConfig.admobInter, AppConfig.admobBanner1, AppConfig.admobNative,
                AppConfig.fbBanner, AppConfig.fbInter, AppConfig.fbBanner1, AppConfig.webLink, AppConfig.adFrequency,
                AppConfig.fbNative};
        for (int column = 0; column < 10; column++) {
            assertEquals("c" + column, read[column]);
        }
    }

    @Test
    public void requestErrorOrBadConfigReloadsLocalSettings() {
        goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        db.insertAdConfig("", "", "", "", "", "", "", "local-link", "3", "");
        new SplashErrorListener(splash).onErrorResponse(new VolleyError());
        assertEquals("local-link", AppConfig.webLink);

        db.insertAdConfig("", "", "", "", "", "", "", "later-link", "3", "");
        new SplashConfigHandler(splash).onResponse("<html>");
        assertEquals("later-link", AppConfig.webLink);
    }

    @Test
    public void loadedFacebookInterstitialShowsFirstThenOpensDetail() {
        goOffline();
        db.insertAdConfig("", "admob-inter", "", "", "", "fb-inter", "", "", "3", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.interstitialAd.isAdLoaded() && splash.admobInterstitial.a());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(splash.interstitialAd.isAdLoaded());
        assertTrue(splash.admobInterstitial.a());
        assertEquals(DetailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
