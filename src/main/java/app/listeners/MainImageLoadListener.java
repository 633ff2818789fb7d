/*
 * Glide listener that hides MainActivity's progressBar1 once an image is ready. Both callbacks
 * return false, so Glide still performs its default handling, and on a load failure the progress
 * bar stays visible.
 */
package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MainImageLoadListener implements RequestListener {
    public final MainActivity activity;

    public MainImageLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public boolean onException(Exception exception, Object model, Target target, boolean isFirstResource) {
        String imageUrl = (String) model;
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        String imageUrl = (String) model;
        this.activity.progressBar1.setVisibility(View.GONE);
        return false;
    }
}
