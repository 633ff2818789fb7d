package app.listeners;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

/**
 * Holds the activity and declares no callback methods of its own.
 */
public class VideoCallStateListener implements c.c.a.a.b.d {
    public final VideoCallActivity activity;

    public VideoCallStateListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }
}
