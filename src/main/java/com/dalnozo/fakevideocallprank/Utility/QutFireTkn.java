package com.dalnozo.fakevideocallprank.Utility;

import a.b.h.a.E;

import android.content.SharedPreferences;

import app.ads.TokenSuccessListener;
import app.ads.TokenErrorListener;
import app.ads.TokenRequest;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * On token refresh, saves the token as "tkn" in the "intrest" preferences and posts it to the
 * registration URL.
 */
public class QutFireTkn extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String getToken = FirebaseInstanceId.b().d();

        SharedPreferences pref = getSharedPreferences("intrest", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("tkn", getToken);
        editor.apply();
        editor.commit(); // commit changes

        String TOKEN_URL="https://api.example/advertise_fire/token/register.php";
        TokenRequest tokenRequest=new TokenRequest(this,1,TOKEN_URL,new TokenSuccessListener(this),new TokenErrorListener(this),getToken);
        E.c(this).a(tokenRequest);

    }

}
