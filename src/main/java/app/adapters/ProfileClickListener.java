package app.adapters;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.FakeCall;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;
import com.dalnozo.fakevideocallprank.R;

/**
 * Opens the profile screen for one call entry, and every Nth click goes through an interstitial
 * instead.
 */
public class ProfileClickListener implements View.OnClickListener {
    public final MainRecyclerAdapter adapter;
    public final FakeCall item;

    public ProfileClickListener(MainRecyclerAdapter adapter, FakeCall item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ProfileActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("list", "list");
        AppConfig.clickCount++;
        // adFrequency is a string parsed on each click, so a non-numeric value throws
        // NumberFormatException. With "3", clicks 1 and 2 open directly, and click 3 shows the ad
        // and resets the count to 0.
        if (AppConfig.clickCount >= Integer.parseInt(AppConfig.adFrequency))
        {
            adapter.adManager.showAd(intent);
            AppConfig.clickCount = 0;
        } else {
            adapter.activity.startActivity(intent);
            // The slide animation is applied only on the direct path.
            adapter.activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }
}
