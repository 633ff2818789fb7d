/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

/**
 * Ad listener: a() the ad closed, a(int) it failed to load, d() it loaded.
 */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    void loadEnded(boolean loaded) {
        if (loaded) {
            d();
        } else {
            a(3);
        }
    }
}
