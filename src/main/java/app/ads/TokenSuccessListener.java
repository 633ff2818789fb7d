/*
 * Volley success callback that casts the response to String and logs it at debug level; the
 * constructor argument is ignored.
 */
package app.ads;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;
import com.android.volley.Response;

public class TokenSuccessListener implements Response.Listener {

    public TokenSuccessListener(QutFireTkn token) { }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        Log.d("success123:", response);
    }
}
