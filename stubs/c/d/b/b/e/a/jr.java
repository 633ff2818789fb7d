/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import c.d.b.b.a.a_2;

/**
 * Wraps the ad listener.
 */
public class jr {
    public final a_2 listener;

    public jr(a_2 listener) {
        this.listener = listener;
    }
}
