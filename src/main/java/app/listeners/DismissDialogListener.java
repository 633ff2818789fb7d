/*
 * Dismisses a dialog and counts the tap toward the shared ad counter kept in AppConfig.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(MainActivity mainActivity, Dialog dialog) {
        activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppConfig.adCounter++;
        // With adFrequency "3", the third counted tap shows an ad and resets the counter to 0.
        // Integer.parseInt throws NumberFormatException if adFrequency is not an integer string.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
