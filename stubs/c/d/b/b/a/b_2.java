/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.b.e.a.Lr;
import c.d.b.b.e.a.ev;

/**
 * Native ad loader. A load with a unit id hands a blank native ad to the loaded listener on the
 * main looper; without one the ad listener hears of the failure.
 */
public class b_2 {
    public final Lr built;

    public b_2(Context context, Lr built) {
        this.built = built;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (built.unitId == null || built.unitId.isEmpty()) {
                if (built.adListener != null) {
                    built.adListener.listener.a(3);
                }
            } else if (built.nativeListener != null) {
                built.nativeListener.listener.a(new ev());
            }
        });
    }
}
