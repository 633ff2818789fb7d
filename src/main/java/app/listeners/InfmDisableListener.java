/*
 * Stores false under "infm" in DetailActivity's preferences, refreshes the interest images and
 * counts the tap toward the ad threshold.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;

public class InfmDisableListener implements View.OnClickListener {
    public final DetailActivity activity;

    public InfmDisableListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = DetailActivity.getPrefs(activity).edit();
        editor.putBoolean("infm", false);
        editor.apply();
        editor.commit();
        DetailActivity.refreshInterestImages(activity);
        AppConfig.adCounter++;
        // adFrequency is parsed on every tap, so a non-numeric value makes Integer.parseInt throw
        // NumberFormatException here. With "4", the fourth counted tap shows an ad.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
