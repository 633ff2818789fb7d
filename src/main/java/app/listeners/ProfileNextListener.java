package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileNextListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileNextListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // Next runs the same launchCall as the back and reload buttons.
        ProfileActivity.launchCall(activity);
    }
}
