package app.ads;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;

/**
 * Logs the token request's response string. The token argument is not kept.
 */
public class TokenSuccessListener implements c.a.b.r.b_2 {

    public TokenSuccessListener(QutFireTkn token) { }

    @Override
    public void a(Object o) {
        String response = (String) o;
        Log.d("success123:", response);
    }
}
