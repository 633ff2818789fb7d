package app.ads;

import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends the app package name and a token along with it.
 */
public class TokenRequest extends c.a.b.a.j {


    public final QutFireTkn tokenProvider;
    public final String token;

    public TokenRequest(QutFireTkn tkn, int method, String url, c.a.b.r.b_2 listener, c.a.b.r.a_2 errorListener, String token) {
        super(method, url, listener, errorListener);
        this.tokenProvider = tkn;
        this.token = token;
    }


    @Override
    public Map<String, String> i() {
        Map<String, String> params = new HashMap<>();
        params.put("pkg", tokenProvider.getPackageName());
        params.put("tkn", token);

        return params;
    }
}
