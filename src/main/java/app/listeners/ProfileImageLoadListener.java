package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;

public class ProfileImageLoadListener implements c.b.a.h.c_2 {
    public final ProfileActivity activity;

    public ProfileImageLoadListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    /**
     * On failure the progress bar stays visible. model is cast to String, so a non-String model
     * throws.
     */
    @Override
    public boolean a(Exception exception, Object model, c.b.a.h.b.a_2 target, boolean isFirstResource) {
        String imageUrl = (String) model;
        return false;
    }

    /**
     * On success only the progress bar is hidden. Both callbacks return false.
     */
    @Override
    public boolean a(Object resource, Object model, c.b.a.h.b.a_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        String imageUrl = (String) model;
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
