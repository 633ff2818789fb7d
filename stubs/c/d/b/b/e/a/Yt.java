/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import c.d.b.b.a.b.c_2;

/**
 * Wraps the native ad options.
 */
public class Yt {
    public final c_2 options;

    public Yt(c_2 options) {
        this.options = options;
    }
}
