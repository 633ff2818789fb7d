/*
 * Volley error callback that only logs the error at debug level. The QutFireTkn passed in is not
 * kept, so nothing else reacts to the failure.
 */
package app.ads;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TokenErrorListener implements Response.ErrorListener {

    public TokenErrorListener(QutFireTkn token) { }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error=", String.valueOf(error));
    }
}
