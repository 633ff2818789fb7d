/*
 * Opens ProfileActivity for the random call on screen, passing randomIndex as "pos" and "rand" as
 * "list". It then calls MainActivity.showRandomCall.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;
import com.dalnozo.fakevideocallprank.R;

public class OpenProfileListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenProfileListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ProfileActivity.class);
        intent.putExtra("pos", activity.randomIndex);
        intent.putExtra("list", "rand");
        AppConfig.adCounter++;
        // At the ad threshold, the intent goes to showAd instead of being started here. The slide
        // animation is applied only on the direct path.
        if (AppConfig.adCounter >= Integer.parseInt(AppConfig.adFrequency)) {
            activity.adHelper.showAd(intent);
            AppConfig.adCounter = 0;
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
        // randomIndex was copied into the intent as an int before this call, so any change this
        // call makes to it does not affect the opened profile.
        MainActivity.showRandomCall(activity);
    }
}
