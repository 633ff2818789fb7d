/*
 * Handles taps in DetailActivity's drawer list. Row 0 only closes the drawer, and row 1 shares a
 * plain-text invitation with a store link and then closes the drawer. Any other position does
 * nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;

public class DetailShareListener implements AdapterView.OnItemClickListener {
    public final DetailActivity activity;

    public DetailShareListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            DetailActivity.getDrawerLayout(activity).closeDrawers();
        }
        if (position == 1) {
            // labelRes is the resource id of the app's label, so getString turns it into the app
            // name used as the share subject.
            int stringId = activity.getApplicationInfo().labelRes;
            String appPackage = activity.getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(stringId));
            // The link is built from the running app's own package name, so it always points at
            // the installed package.
            String storeLink = "https://play.google.com/store/apps/details?id=" + appPackage;
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Here is live video call for best enjoying with new friends.\n Install this application \n " + storeLink);
            this.activity.startActivity(Intent.createChooser(shareIntent, "Share link:"));
            DetailActivity.getDrawerLayout(activity).closeDrawers();
        }
    }
}
