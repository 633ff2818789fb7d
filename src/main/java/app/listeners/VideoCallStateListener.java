package app.listeners;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

/**
 * Starts the call's video once the player has prepared it.
 */
public class VideoCallStateListener implements c.c.a.a.b.d {
    public final VideoCallActivity activity;

    public VideoCallStateListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }

    @Override
    public void a() {
        activity.videoView.start();
    }
}
