/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package a.b.h.a;

import android.util.Log;

/**
 * Checks and logging: a(object, message) checks for null, b(...) logs an error, c(...) a warning.
 */
public class E {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
