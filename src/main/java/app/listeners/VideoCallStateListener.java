package app.listeners;

import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Starts the call's video once the player has prepared it.
 */
public class VideoCallStateListener implements OnPreparedListener {
    public final VideoCallActivity activity;

    public VideoCallStateListener(VideoCallActivity videoCallActivity) {
        activity = videoCallActivity;
    }

    @Override
    public void onPrepared() {
        activity.videoView.start();
    }
}
