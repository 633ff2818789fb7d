/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a.b;

import c.d.b.b.a.i;

/**
 * Unified native ad: a() destroys it, b() advertiser, c() headline, d() star rating, e() video
 * controller.
 */
public abstract class j {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract Double d();

    public abstract i e();

    /**
     * Told of each loaded native ad.
     */
    public interface a_2 {
        void a(j nativeAd);
    }
}
