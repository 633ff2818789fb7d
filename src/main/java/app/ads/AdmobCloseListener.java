/*
 * In a(), reloads the AdMob interstitial through the manager, then starts the manager's pending
 * nextIntent if one is set.
 */
package app.ads;

public class AdmobCloseListener extends c.d.b.b.a.a_2 {

    public final InterstitialAdManager manager;

    public AdmobCloseListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.loadAdmobInterstitial();
        if (manager.nextIntent != null) {
            manager.activity.startActivity(manager.nextIntent);
        }
    }
}
