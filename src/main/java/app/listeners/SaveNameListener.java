/*
 * Saves the name typed in DetailActivity and moves on to MainActivity, or flags the field when the
 * name is too short.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;
import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class SaveNameListener implements View.OnClickListener {
    public final DetailActivity activity;

    public SaveNameListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        // The check runs on the raw text, so at least three characters are needed. "Al" is
        // rejected and "Ana" passes, and three spaces also pass because nothing is trimmed.
        if (this.activity.nameInput.getText().toString().length() > 2) {
            SharedPreferences.Editor editor = DetailActivity.getPrefs(activity).edit();
            editor.putString("name", this.activity.nameInput.getText().toString());
            // "firsttime" is cleared in the same edit as the name, so both are saved together.
            editor.putBoolean("firsttime", false);
            editor.apply();
            editor.commit();
            Intent intent = new Intent(this.activity, MainActivity.class);
            AppConfig.adCounter++;
            // Only valid saves count toward the ad. At the threshold, the MainActivity intent is
            // handed to showAd rather than started here, and DetailActivity is not finished on
            // either path.
            if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
                activity.adHelper.showAd(intent);
                AppConfig.adCounter = 0;
            } else {
                this.activity.startActivity(intent);
            }
        } else {
            this.activity.nameInput.setError("Kindly enter your name.");
            Toast.makeText(activity, "Minimum three character required.", Toast.LENGTH_SHORT).show();
        }
    }
}
