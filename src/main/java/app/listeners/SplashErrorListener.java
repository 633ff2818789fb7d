/*
 * On any Volley error from the config request, asks SplashActivity to reload the config and then
 * logs the error under "Error=". Nothing here limits how often that repeats.
 */
package app.listeners;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onErrorResponse(VolleyError vError) {
        SplashActivity.reloadConfig(activity);
        Log.d("Error=", String.valueOf(vError));
    }
}
