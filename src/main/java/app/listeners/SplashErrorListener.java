package app.listeners;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

public class SplashErrorListener implements c.a.b.r.a_2 {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void a(c.a.b.v vError) {
        // Any request error retries the config load through the splash screen, then logs it.
        SplashActivity.reloadConfig(activity);
        Log.d("Error=", String.valueOf(vError));
    }
}
