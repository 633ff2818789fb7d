/*
 * Ends the video call screen. It counts the tap toward the ad threshold, shows an ad through
 * adManager when the threshold is reached, and finishes VideoCallActivity in every case.
 */
package app.listeners;

import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

public class VideoCallCloseListener implements View.OnClickListener {
    public final VideoCallActivity activity;

    public VideoCallCloseListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.adCounter++;
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adManager.showAd(null);
            AppConfig.adCounter = 0;
        }
        // finish() comes after showAd, so any ad is requested while the activity is still running.
        activity.finish();
    }
}
