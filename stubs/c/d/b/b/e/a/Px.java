/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

/**
 * Mediation adapter handed to the loader builder; the stand-in has none.
 */
public class Px {
}
