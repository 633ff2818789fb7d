/*
 * Glide request listener for one call row. Once the thumbnail is ready it hides that row's
 * progress bar; on failure it changes nothing, so the bar stays visible. Both callbacks return
 * false, so Glide still applies its own default handling to the target.
 */
package app.adapters;

import android.view.View;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideImageListener implements RequestListener {
    public final MainRecyclerAdapter.VideoViewHolder holder;

    public GlideImageListener(MainRecyclerAdapter adapter, MainRecyclerAdapter.VideoViewHolder holder) {
        // The adapter argument is not stored. Only the holder is kept, so the listener touches
        // just that one row's views.
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        String image = (String) model;
        return false;
    }

    @Override
    public boolean onResourceReady(Object resourceObject, Object modelObject, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        GlideDrawable resource = (GlideDrawable) resourceObject;
        String model = (String) modelObject;
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
