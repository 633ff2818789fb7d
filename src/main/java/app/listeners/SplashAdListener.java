/*
 * Callback for SplashActivity: a() moves on through openNextScreen, while a(int errorCode) and d()
 * do nothing.
 */
package app.listeners;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

public class SplashAdListener extends c.d.b.b.a.a_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void a() {
        SplashActivity.openNextScreen(activity);
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void d() {

    }
}
