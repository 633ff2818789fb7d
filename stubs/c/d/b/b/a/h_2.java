/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial: a(String) sets the unit id, a(a_2) the listener, a() tells whether one is loaded;
 * a_5 loads (a(request)) and shows (b()). Showing reports the ad closed right after.
 */
public class h_2 {
    public final h_2 a_5 = this;
    public String adUnitId = "";
    public a_2 listener;
    public boolean loaded;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (listener != null) {
                listener.loadEnded(loaded);
            }
        });
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
