/*
 * Runs the launch screen. It shows an animated loader and copies ad ids and settings from the
 * local "qutad" table into AppConfig statics. It seeds first-run preferences and starts loading
 * interstitials when their ids are set. When online it also requests the server config for this
 * package. After 5000 ms SplashAdRunnable runs with this activity. openNextScreen starts
 * DetailActivity through the prepared intent and closes the splash. reloadConfig reads the table
 * into AppConfig again for callers outside the class.
 */
package com.dalnozo.fakevideocallprank.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import app.ads.AppConfig;
import app.ads.DatabaseHelper;
import app.listeners.SplashAdListener;
import app.listeners.SplashAdRunnable;
import app.listeners.SplashConfigHandler;
import app.listeners.SplashErrorListener;
import app.listeners.SplashInterstitialListener;

import c.d.b.b.a.c_2;
import c.d.b.b.a.h_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.dalnozo.fakevideocallprank.R;

public class SplashActivity extends Activity {

    public ImageView loaderImage;
    public InterstitialAd interstitialAd;
    public h_2 admobInterstitial;
    public DatabaseHelper db;
    /**
     * Built in onCreate to point at DetailActivity; openNextScreen starts it.
     */
    public Intent intent;
    /**
     * Kept as a field so onDestroy can cancel the delayed runnable.
     */
    public Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loaderImage =(ImageView)findViewById(R.id.loader);

        Glide.with(this).load(R.drawable.splashcall).into(loaderImage);
        db=new DatabaseHelper(this);
        // Runs before the admobInter and fbInter checks below, so those checks see the stored ids.
        loadConfig();

        SharedPreferences prefs = getSharedPreferences("intrest",MODE_PRIVATE);

        // Until a name is saved, writes "infm" as true and "isfm" as false where they are not yet
        // stored, keeping choices already made. "firsttime" is written back as true, so this block
        // leaves it set for DetailActivity. apply and commit store the same edits.
        if(prefs.getBoolean("firsttime", true)){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("infm", prefs.getBoolean("infm", true));
            editor.putBoolean("isfm", prefs.getBoolean("isfm", false));
            editor.putBoolean("firsttime", true);
            editor.apply();
            editor.commit();
        }

        intent=new Intent(this, DetailActivity.class);
        // An empty admobInter skips this ad. Any exception while setting it up is caught, and the
        // splash continues without it.
        if(!AppConfig.admobInter.isEmpty()){
            admobInterstitial=new h_2(this);
            try{
                admobInterstitial.a(AppConfig.admobInter);
                admobInterstitial.a(new SplashAdListener(this));
                c_2 adRequest = new c_2.a_2().a();
                admobInterstitial.a_5.a(adRequest.a);
            }
            catch (Exception e){

            }
        }

        if(!AppConfig.fbInter.isEmpty()){
            interstitialAd=new InterstitialAd(this,AppConfig.fbInter);
            interstitialAd.setAdListener(new SplashInterstitialListener(this));
            interstitialAd.loadAd();
        }

        // When offline no config request is sent, but the delayed runnable still fires.
        if(isNetworkAvailable()) {
            RequestQueue queue = Volley.newRequestQueue(this);
            String url = AppConfig.baseUrl + "/advertise_id/app.php?pkg=" + getPackageName();
            queue.add(new StringRequest(Request.Method.POST, url, new SplashConfigHandler(this), new SplashErrorListener(this)));
        }

        // Fires after 5000 ms whether or not the request or the ads have finished, unless the
        // splash is destroyed first.
        handler = new Handler();
        handler.postDelayed(new SplashAdRunnable(this), 5000L);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so SplashAdRunnable cannot run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void openNextScreen(SplashActivity activity) {
        activity.startActivity(activity.intent);
        // Finishing keeps Back from returning to the splash.
        activity.finish();
    }

    public static void reloadConfig(SplashActivity activity) {
        activity.loadConfig();
    }


    /**
     * A network that is still connecting also counts as available.
     */
    public boolean isNetworkAvailable()
    {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    /**
     * Reads columns by position 0 to 9, so the table's column order must match these assignments.
     * Each row overwrites the previous one, so the last row wins. An empty table leaves every
     * AppConfig field as it was.
     */
    public final void loadConfig()
    {
        SQLiteDatabase sqLiteDatabase = db.getReadableDatabase();
        Cursor rawQuery = sqLiteDatabase.rawQuery("select * from qutad", null);
        while (rawQuery.moveToNext()) {
            AppConfig.admobBanner = rawQuery.getString(0);
            AppConfig.admobInter = rawQuery.getString(1);
            AppConfig.admobBanner1 = rawQuery.getString(2);
            AppConfig.admobNative = rawQuery.getString(3);
            AppConfig.fbBanner = rawQuery.getString(4);
            AppConfig.fbInter = rawQuery.getString(5);
            AppConfig.fbBanner1 = rawQuery.getString(6);
            AppConfig.webLink = rawQuery.getString(7);
            AppConfig.adFrequency = rawQuery.getString(8);
            AppConfig.fbNative = rawQuery.getString(9);
        }
        rawQuery.close();
    }
}
