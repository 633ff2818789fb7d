/* Stand-in for the ExoMedia video player (a renderer that can't be had here). */
package com.devbrackets.android.exomedia.listener;

/**
 * Told when the video is prepared: onPrepared().
 */
public interface OnPreparedListener {
    void onPrepared();
}
