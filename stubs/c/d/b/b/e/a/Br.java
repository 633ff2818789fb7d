/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import android.content.Context;

/**
 * Client factory: c() the instance, a(...) a native ad loader builder for a unit id.
 */
public class Br {
    public static final Br instance = new Br();

    public static Br c() {
        return instance;
    }

    public Lr a(Context context, String unitId, Px adapter) {
        return new Lr(unitId);
    }
}
