/* Stand-in for Facebook Audience Network (an ad service that can't be had here): any ad. */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
