/*
 * Handles a Firebase token refresh. The new registration token is saved under "tkn" in the private
 * "intrest" preferences, then sent by POST to the register endpoint under AppConfig.baseUrl, with
 * the result passed to the token listeners.
 */
package com.dalnozo.fakevideocallprank.Utility;

import android.content.SharedPreferences;

import app.ads.AppConfig;
import app.ads.TokenSuccessListener;
import app.ads.TokenErrorListener;
import app.ads.TokenRequest;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class QutFireTkn extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();

        SharedPreferences pref = getSharedPreferences("intrest", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("tkn", token);
        editor.apply();
        editor.commit(); // commit changes

        String tokenUrl=AppConfig.baseUrl + "/advertise_fire/token/register.php";
        // The token is saved before the request is queued, so the stored value does not depend on
        // the upload succeeding.
        TokenRequest tokenRequest=new TokenRequest(this,Request.Method.POST,tokenUrl,new TokenSuccessListener(this),new TokenErrorListener(this),token);
        // A new Volley queue is created on each refresh.
        Volley.newRequestQueue(this).add(tokenRequest);

    }

}
