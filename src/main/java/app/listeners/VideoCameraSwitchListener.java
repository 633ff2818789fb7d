/*
 * Switches VideoCallActivity between two camera ids while its camera view is on, then counts the
 * tap toward the shared ad threshold.
 */
package app.listeners;

import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

public class VideoCameraSwitchListener implements View.OnClickListener {
    public final VideoCallActivity activity;

    public VideoCameraSwitchListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }

    @Override
    public void onClick(View v) {
        // With the camera off, the id is left alone but the tap still counts. Otherwise id 0
        // becomes 1 and any other value becomes 0, and the old camera is released before the
        // preview restarts with the new id.
        if (activity.frontCamera) {
            if (activity.cameraId == 0) {
                activity.cameraId = 1;
            } else {
                activity.cameraId = 0;
            }
            VideoCallActivity.releaseCamera(activity);
            VideoCallActivity.restartCameraPreview(activity);
        }
        AppConfig.adCounter++;
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adManager.showAd(null);
            AppConfig.adCounter = 0;
        }
    }
}
