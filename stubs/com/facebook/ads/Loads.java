/* Stand-in for Facebook Audience Network (an ad service that can't be had here): how its loads end. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * A load with a placement id reports "loaded" on the main looper, one without an error, to the
 * listener set by then.
 */
class Loads {
    static void finish(Ad ad, String placementId, Supplier<AdListener> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (placementId == null || placementId.isEmpty()) {
                if (current != null) {
                    current.onError(ad, new AdError(1001, "No fill"));
                }
                return;
            }
            loaded.run();
            if (current != null) {
                current.onAdLoaded(ad);
            }
        });
    }
}
