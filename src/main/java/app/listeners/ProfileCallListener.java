package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileCallListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileCallListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        // The call button runs the same launchCall as the two call icons.
        ProfileActivity.launchCall(activity);
    }
}
