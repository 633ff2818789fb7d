/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import c.d.b.b.a.b.j;

/**
 * Wraps the native ad loaded listener.
 */
public class mv {
    public final j.a_2 listener;

    public mv(j.a_2 listener) {
        this.listener = listener;
    }
}
