/*
 * Writes true under "infm" to MainActivity's preferences, refreshes the interest icons and counts
 * the tap toward the shared ad threshold.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class MainEnableListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainEnableListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putBoolean("infm", true);
        editor.apply();
        editor.commit();
        MainActivity.refreshInterestIcons(activity);
        AppConfig.adCounter++;
        // With adFrequency "5", the counter goes from 1 to 5 over five taps. The fifth tap shows
        // an ad and the counter drops back to 0.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
