/*
 * RecyclerView adapter over a mixed list of Facebook NativeAd objects and FakeCall entries.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the value 2 for ads, so
 * each position gets the matching holder and layout. Call rows load their thumbnail through Glide
 * with a GlideImageListener that hides the row's progress bar. A click goes to a
 * ProfileClickListener, which reads this adapter's activity and adManager fields to open the
 * profile or show an ad first.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.FakeCall;
import app.ads.InterstitialAdManager;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.dalnozo.fakevideocallprank.R;
import com.dalnozo.fakevideocallprank.Utility.CircleImgView;

import java.util.ArrayList;
import java.util.List;

public class MainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MainActivity activity;
    /**
     * Each entry is either a NativeAd or a FakeCall. Any other object type is treated as a call
     * row and throws ClassCastException at the FakeCall cast in onBindViewHolder.
     */
    public ArrayList<Object> items;
    /**
     * Passed on to ProfileClickListener, which calls showAd on it instead of starting the profile
     * directly every adFrequency-th click.
     */
    public InterstitialAdManager adManager;

    public MainRecyclerAdapter(MainActivity activity, ArrayList<Object> items, InterstitialAdManager adManager) {
        this.activity = activity;
        this.items = items;
        this.adManager = adManager;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items [FakeCall, NativeAd, FakeCall] give types 0, 2, 0. onCreateViewHolder
        // checks only for 2, so every other value builds a call row.
        if (items.get(position) instanceof NativeAd) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            // The root of list_native_ad must be a NativeAdLayout for this cast to succeed. It
            // becomes adLayout, the view registered for interaction in onBindViewHolder.
            return new NativeAdViewHolder((NativeAdLayout) inflater.inflate(R.layout.list_native_ad, parent, false));
        }
        return new VideoViewHolder(inflater.inflate(R.layout.list_call, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            NativeAd ad = (NativeAd) items.get(position);
            adHolder.titleText.setText(ad.getAdvertiserName());
            adHolder.bodyText.setText(ad.getAdBodyText());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(adHolder.mediaView);
            clickableViews.add(adHolder.callToActionContainer);
            // Only the media view and the call-to-action container are made clickable; the icon
            // view is passed as null.
            ad.registerViewForInteraction(adHolder.adLayout, adHolder.mediaView, null, clickableViews);
            // Returning here keeps an ad holder from reaching the VideoViewHolder cast below.
            return;
        }
        VideoViewHolder callHolder = (VideoViewHolder) holder;
        FakeCall item = (FakeCall) items.get(position);
        callHolder.nameText.setText(item.name);
        callHolder.ageText.setText(item.age);
        DrawableTypeRequest<String> request = Glide.with(activity).load(item.thumbnail);
        // The listener is attached before into(), which starts the load, so the progress bar of
        // this exact holder is hidden when the image arrives.
        request.listener(new GlideImageListener(this, callHolder));
        request.into(callHolder.avatar);
        // A new listener is made on every bind and captures this item, so a recycled row opens the
        // profile of whatever it was last bound to.
        callHolder.container.setOnClickListener(new ProfileClickListener(this, item));
    }

    /**
     * Views are looked up once per inflated row and reused on every later bind of that holder.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public CircleImgView avatar;
        public TextView nameText, ageText;
        public RelativeLayout container;
        public ProgressBar progressBar;


        public VideoViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.profile);
            nameText = view.findViewById(R.id.name);
            ageText = view.findViewById(R.id.age);
            progressBar = view.findViewById(R.id.prgbar);
            container = view.findViewById(R.id.vidly);
        }
    }
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout adLayout;
        public MediaView mediaView;
        public TextView titleText, bodyText;
        public RelativeLayout callToActionContainer;

        public NativeAdViewHolder(NativeAdLayout listItem) {
            super(listItem);
            adLayout = listItem;
            mediaView = listItem.findViewById(R.id.native_ad_media);
            titleText = listItem.findViewById(R.id.native_ad_title);
            bodyText = listItem.findViewById(R.id.native_ad_body);
            callToActionContainer = listItem.findViewById(R.id.native_ad_call_to_action);
        }
    }
}
