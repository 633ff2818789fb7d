/*
 * Reloads MainActivity's call list, closes the dialog and counts the tap toward the shared ad
 * threshold, leaving the activity open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class ExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(MainActivity mainActivity, Dialog dialog) {
        activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MainActivity.reloadCallList(activity);
        dialog.dismiss();
        AppConfig.adCounter++;
        // With adFrequency "2", every second counted tap shows an ad. showAd receives null, so no
        // screen is handed over with it.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            this.activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
