/*
 * Stores true under "isfm" in DetailActivity's preferences, refreshes the profile images and adds
 * one to AppConfig.adCounter.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;

public class FmEnableListener implements View.OnClickListener {
    public final DetailActivity activity;

    public FmEnableListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = DetailActivity.getPrefs(activity).edit();
        editor.putBoolean("isfm", true);
        editor.apply();
        editor.commit();
        DetailActivity.refreshProfileImages(activity);
        AppConfig.adCounter++;
        // Once the counter reaches adFrequency parsed as an int, an ad is shown with no intent and
        // the counter restarts from 0. For example, "1" shows one on every tap.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
