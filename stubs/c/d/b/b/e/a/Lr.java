/* Stand-in for the AdMob SDK (an ad service that can't be had here), under the minified name the app calls. */
package c.d.b.b.e.a;

import android.os.RemoteException;

/**
 * Native ad loader builder: takes the loaded listener (mv), the options (Yt) and the ad listener
 * (jr); pa() gives the built loader's settings.
 */
public class Lr {
    public final String unitId;
    public mv nativeListener;
    public Yt options;
    public jr adListener;

    public Lr(String unitId) {
        this.unitId = unitId;
    }

    public void a(mv nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void a(Yt options) throws RemoteException {
        this.options = options;
    }

    public void a(jr adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public Lr pa() throws RemoteException {
        return this;
    }
}
