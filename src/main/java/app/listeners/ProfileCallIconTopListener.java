package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileCallIconTopListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileCallIconTopListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // The top call icon runs the same launchCall as the call button.
        ProfileActivity.launchCall(activity);
    }
}
