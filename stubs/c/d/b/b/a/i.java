/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a;

/**
 * Video controller of a native ad; the blank ads have no video.
 */
public class i {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Video events: a() the video ended.
     */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
