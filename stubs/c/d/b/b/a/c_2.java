/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

/**
 * Ad request; a is the form the ad views load.
 */
public class c_2 {
    public final c_2 a = this;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
