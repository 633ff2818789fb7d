/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

/**
 * Ad size; a is the standard banner.
 */
public class d_2 {
    public static final d_2 a = new d_2();
}
