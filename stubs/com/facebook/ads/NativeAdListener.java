/* Stand-in for Facebook Audience Network (an ad service that can't be had here). */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
