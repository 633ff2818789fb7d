/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.a.b;

import c.d.b.b.a.j;

/**
 * Native ad options.
 */
public class c_2 {
    public final j videoOptions;

    public c_2(j videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public j videoOptions;

        public a_2 a(j videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(videoOptions);
        }
    }
}
