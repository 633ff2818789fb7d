package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class MainImageLoadListener implements c.b.a.h.c_2 {
    public final MainActivity activity;

    public MainImageLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * On failure progressBar1 stays visible. model is cast to String, so a non-String model
     * throws.
     */
    @Override
    public boolean a(Exception exception, Object model, c.b.a.h.b.a_2 target, boolean isFirstResource) {
        String imageUrl = (String) model;
        return false;
    }

    /**
     * On success only progressBar1 is hidden. Both callbacks return false.
     */
    @Override
    public boolean a(Object resource, Object model, c.b.a.h.b.a_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        String imageUrl = (String) model;
        this.activity.progressBar1.setVisibility(View.GONE);
        return false;
    }
}
