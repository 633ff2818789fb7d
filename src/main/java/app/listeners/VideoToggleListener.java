/*
 * Turns the user's camera view on and off in VideoCallActivity, using frontCamera as the on flag.
 * It swaps the button background to match and counts each tap toward the ad threshold.
 */
package app.listeners;

import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;
import com.dalnozo.fakevideocallprank.R;

public class VideoToggleListener implements View.OnClickListener {
    public final VideoCallActivity activity;

    public VideoToggleListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.frontCamera) {
            activity.frontCamera = false;
            activity.videoImage.setBackground(activity.getResources().getDrawable(R.drawable.disable_video_call));
            VideoCallActivity.releaseCamera(activity);
            // Turning off releases the camera and empties cameraPreview; removeAllViews runs only
            // when the preview has children.
            if (activity.cameraPreview.getChildCount() > 0) {
                activity.cameraPreview.removeAllViews();
            }
        } else {
            activity.frontCamera = true;
            activity.videoImage.setBackground(activity.getResources().getDrawable(R.drawable.enable_video_call));
            // Turning on releases first and then restarts the preview, so any camera still held is
            // let go before restartCameraPreview runs.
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
