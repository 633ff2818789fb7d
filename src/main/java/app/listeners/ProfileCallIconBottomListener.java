package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileCallIconBottomListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileCallIconBottomListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // The bottom call icon runs the same launchCall as the call button.
        ProfileActivity.launchCall(activity);
    }
}
