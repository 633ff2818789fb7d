/*
 * Loads ad settings from the splash config reply into AppConfig and mirrors them in the local
 * database. Rows in table qutad are deleted first. Then each object in the "message" array
 * overwrites the AppConfig fields and inserts one row, so with several objects AppConfig ends up
 * holding the last one. A JSON error asks SplashActivity to reload the config.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class SplashConfigHandler implements Response.Listener {
    public final SplashActivity activity;

    public SplashConfigHandler(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onResponse(Object response) {
        String res = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONArray jsonArray = jsonObject.getJSONArray("message");
            SQLiteDatabase database = activity.db.getWritableDatabase();
            try {
                // A failure of the delete, such as a missing table, is swallowed so that the
                // inserts still run.
                database.execSQL("delete from qutad");
            } catch (Exception ignore) {
            }
            // In the insert call, fbNative is passed last, after webLink and adFrequency, rather
            // than next to the other fb ids.
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject object = jsonArray.getJSONObject(j);
                /*get the ad details*/
                AppConfig.admobBanner = object.getString("admob_banner");
                AppConfig.admobInter = object.getString("admob_inter");
                AppConfig.admobBanner1 = object.getString("admob_banner1");
                AppConfig.admobNative = object.getString("admob_native");
                AppConfig.fbBanner = object.getString("fb_banner");
                AppConfig.fbInter = object.getString("fb_inter");
                AppConfig.fbBanner1 = object.getString("fb_banner1");
                AppConfig.fbNative = object.getString("fb_native");
                AppConfig.webLink = object.getString("web_link");
                // adFrequency is kept as a string; the click listeners parse it with
                // Integer.parseInt on every counted tap.
                AppConfig.adFrequency = object.getString("adfreq");
                /*insert into local database*/
                activity.db.insertAdConfig(AppConfig.admobBanner, AppConfig.admobInter, AppConfig.admobBanner1, AppConfig.admobNative, AppConfig.fbBanner, AppConfig.fbInter, AppConfig.fbBanner1, AppConfig.webLink, AppConfig.adFrequency, AppConfig.fbNative);
            }
        } catch (JSONException e) {
            // If parsing fails after the delete, the table may be empty or hold only the rows
            // inserted before the bad entry when reloadConfig runs.
            SplashActivity.reloadConfig(activity);
            e.printStackTrace();
        }
    }
}
