/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

/**
 * Video options; the builder's a starts videos muted.
 */
public class j {
    public final boolean startMuted;

    public j(a_2 builder, Object unused) {
        startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}
