/*
 * Volley string request that sends two form parameters: pkg, the package name reported by the
 * given QutFireTkn, and tkn, the given token. Method, URL and both callbacks pass unchanged to
 * StringRequest.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;

import java.util.HashMap;
import java.util.Map;

public class TokenRequest extends StringRequest {


    public final QutFireTkn tokenProvider;
    public final String token;

    public TokenRequest(QutFireTkn tkn, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String token) {
        super(method, url, listener, errorListener);
        this.tokenProvider = tkn;
        this.token = token;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("pkg", tokenProvider.getPackageName());
        params.put("tkn", token);

        return params;
    }
}
