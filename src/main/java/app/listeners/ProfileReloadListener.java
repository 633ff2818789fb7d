package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileReloadListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileReloadListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // Reload runs the same launchCall as the back and next buttons.
        ProfileActivity.launchCall(activity);
    }
}
