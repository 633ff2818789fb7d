package app.adapters;

import android.view.View;

/**
 * Image load callbacks for one video row. Both return false.
 */
public class GlideImageListener implements c.b.a.h.c_2 {
    public final MainRecyclerAdapter.VideoViewHolder holder;

    public GlideImageListener(MainRecyclerAdapter adapter, MainRecyclerAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(Exception e, Object model, c.b.a.h.b.a_2 target, boolean isFirstResource) {
        String image = (String) model;
        return false;
    }

    @Override
    public boolean a(Object resourceObject, Object modelObject, c.b.a.h.b.a_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        c.b.a.d.d.b.b_2 resource = (c.b.a.d.d.b.b_2) resourceObject;
        String model = (String) modelObject;
        // On success the row's spinner is hidden.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
