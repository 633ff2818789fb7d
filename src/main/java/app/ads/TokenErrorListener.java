package app.ads;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;

/**
 * Logs the token request's error. The token argument is not kept.
 */
public class TokenErrorListener implements c.a.b.r.a_2 {

    public TokenErrorListener(QutFireTkn token) { }

    @Override
    public void a(c.a.b.v error) {
        Log.d("Error=", String.valueOf(error));
    }
}
