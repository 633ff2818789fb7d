/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Banner view. A load with a unit id reports "loaded" on the main looper, one without reports a
 * failure; the banner itself stays blank.
 */
public class e_2 extends FrameLayout {
    public d_2 adSize;
    public String adUnitId = "";
    public a_2 listener;
    public boolean loaded;

    public e_2(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (listener != null) {
                listener.loadEnded(loaded);
            }
        });
    }
}
