/*
 * Opens MainActivity's interest dialog and counts the tap toward the shared ad threshold. The
 * dialog is opened before any ad is shown.
 */
package app.listeners;

import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class MainRefreshListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRefreshListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openInterestDialog(activity);
        AppConfig.adCounter++;
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
