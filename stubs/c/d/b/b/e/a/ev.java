/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.d.b.b.a.b.j;
import c.d.b.b.a.i;

/**
 * A blank native ad: no texts, no call to action (a_5.E() is null), no icon (c is null), no
 * video.
 */
public class ev extends j {
    public final Engine a_5 = new Engine();
    public Image c;
    public final i videoController = new i();

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public Double d() {
        return null;
    }

    @Override
    public i e() {
        return videoController;
    }

    public static class Engine {
        public String E() throws RemoteException {
            return null;
        }
    }

    public static class Image {
        public Drawable b;
    }
}
