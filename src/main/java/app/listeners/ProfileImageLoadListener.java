/*
 * Glide listener for ProfileActivity that hides the activity's progressBar on success and does
 * nothing on failure. Returning false from both keeps Glide's default handling, so the loaded
 * image still goes to its target.
 */
package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ProfileImageLoadListener implements RequestListener {
    public final ProfileActivity activity;

    public ProfileImageLoadListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public boolean onException(Exception exception, Object model, Target target, boolean isFirstResource) {
        String imageUrl = (String) model;
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        String imageUrl = (String) model;
        activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
