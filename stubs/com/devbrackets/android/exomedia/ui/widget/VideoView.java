/* Stand-in for the ExoMedia video player (a renderer that can't be had here): hands on to android.widget.VideoView. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends android.widget.VideoView {
    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        setOnPreparedListener(player -> listener.onPrepared());
    }

    /**
     * Mode 1 plays the video again each time it completes.
     */
    public void setRepeatMode(int repeatMode) {
        setOnCompletionListener(repeatMode == 1 ? player -> start() : null);
    }
}
