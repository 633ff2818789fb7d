/*
 * Opens the app's SQLite file qutad.db at schema version 1 and, when the file is first created,
 * builds one table whose ten columns are all text. insertAdConfig packs its ten arguments into a
 * ContentValues keyed by column name and appends them to that table as a new row.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. Its one table, qutad, keeps the ad settings in insertAdConfig's argument
 * order, which is the order SplashActivity.loadConfig reads the columns in.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "qutad.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table qutad (admob_banner text, admob_inter text, admob_banner1 text, admob_native text,"
                + " fb_banner text, fb_inter text, fb_banner1 text, web_link text, adfreq text, fb_native text)");
    }

    /**
     * Because onUpgrade is empty, passing a higher version number to the constructor would leave
     * the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertAdConfig(String admobBanner, String admobInter, String admobBanner1, String admobNative,
                               String fbBanner, String fbInter, String fbBanner1, String webLink,
                               String adFrequency, String fbNative) {
        ContentValues values = new ContentValues();
        values.put("admob_banner", admobBanner);
        values.put("admob_inter", admobInter);
        values.put("admob_banner1", admobBanner1);
        values.put("admob_native", admobNative);
        values.put("fb_banner", fbBanner);
        values.put("fb_inter", fbInter);
        values.put("fb_banner1", fbBanner1);
        values.put("web_link", webLink);
        values.put("adfreq", adFrequency);
        values.put("fb_native", fbNative);
        // getWritableDatabase opens the file and runs onCreate first if the file does not exist
        // yet; each call appends a row and replaces none.
        getWritableDatabase().insert("qutad", null, values);
    }
}
