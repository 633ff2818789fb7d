/*
 * Logs any Volley error from MainActivity's request under the tag "Error=". Nothing is retried,
 * and the activity passed to the constructor is not kept.
 */
package app.listeners;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainErrorListener implements Response.ErrorListener {
    public MainErrorListener(MainActivity mainActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError throwable) {
        Log.d("Error=", String.valueOf(throwable));
    }
}
