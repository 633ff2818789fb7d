/*
 * Shows one fake-call profile, chosen from the AppConfig lists by intent extras, and starts the
 * video call screen from it. onCreate reads "pos", "list" and "id". A "rand" list takes the entry
 * at that position from AppConfig.randomCalls; any other value looks the id up in AppConfig.calls.
 * The call button and two animated icons each get a listener built with this activity, and
 * launchCall forwards to startCall. startCall counts calls in the static AppConfig.callCount, so
 * the count carries across profile screens.
 */
package com.dalnozo.fakevideocallprank.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdBannerLoader;
import app.ads.AppConfig;
import app.ads.FakeCall;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.listeners.ProfileCallIconBottomListener;
import app.listeners.ProfileCallIconTopListener;
import app.listeners.ProfileCallListener;
import app.listeners.ProfileImageLoadListener;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.dalnozo.fakevideocallprank.R;
import com.dalnozo.fakevideocallprank.Utility.CircleImgView;

public class ProfileActivity extends AppCompatActivity {

    public CircleImgView profileImage;
    public TextView nameView;
    public TextView ageView;
    public TextView genderView;
    public TextView countryView;
    public TextView interestView;
    public Button callButton;
    public ImageView callIconTop;
    public ImageView callIconBottom;
    public ProgressBar progressBar;
    /**
     * The entry whose fields fill the views; its video becomes the call's "vidlink".
     */
    public FakeCall profile;
    public int position;
    public String listType;
    public String profileId;
    public InterstitialAdManager adHelper;

    public final void startCall() {
        Intent intent = new Intent(this, VideoCallActivity.class);
        intent.putExtra("vidlink", profile.video);
        // Example with an interval of "3": calls one and two open directly, and the third goes
        // through the interstitial and resets the count to 0. adFrequency must hold an
        // integer, or parseInt throws.
        AppConfig.callCount++;
        // every few calls the video call opens through an interstitial ad
        if (AppConfig.callCount >= Integer.parseInt(AppConfig.adFrequency)) {
            adHelper.showAd(intent);
            AppConfig.callCount = 0;
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
        // Finishes on both branches, so the profile is gone from the back stack once a call
        // starts.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        AudienceNetworkAds.initialize(this);
        profileImage = (CircleImgView) findViewById(R.id.profile);
        nameView = (TextView) findViewById(R.id.name);
        ageView = (TextView) findViewById(R.id.age);
        genderView = (TextView) findViewById(R.id.gender);
        countryView = (TextView) findViewById(R.id.country);
        interestView = (TextView) findViewById(R.id.interest);
        callButton = (Button) findViewById(R.id.btncall);
        progressBar = (ProgressBar) findViewById(R.id.prgbar);
        callIconTop = (ImageView) findViewById(R.id.imgcall);
        callIconBottom = (ImageView) findViewById(R.id.imgcall1);
        adHelper = new InterstitialAdManager(this);
        new NativeAdManager(this);
        RelativeLayout admobBannerView = (RelativeLayout) findViewById(R.id.adView);
        AdBannerLoader admobBannerLoader = new AdBannerLoader(this, admobBannerView);
        admobBannerLoader.loadAdmobBanner();

        Intent i = getIntent();
        // Defaults to 0 when the extra is missing; for non-random lists it is only a fallback.
        position = i.getIntExtra("pos", 0);
        listType = getIntent().getStringExtra("list");
        profileId = getIntent().getStringExtra("id");
        Glide.with(this).load(R.drawable.phone_calling).asGif().into(callIconTop);
        Glide.with(this).load(R.drawable.phone_calling).asGif().into(callIconBottom);


            // The "list" extra must be present; a null listType throws NullPointerException here.
            if(listType.equals("rand")){
                profile=AppConfig.randomCalls.get(position);
            }
            else{
                // The loop does not break, so the last matching id wins: matches at 2 and 5 give
                // position 5. With no match, position keeps the "pos" value.
                for(int m=0;m<AppConfig.calls.size();m++){
                    if(profileId.equals(AppConfig.calls.get(m).id)){
                        position=m;
                    }
                }
                profile=AppConfig.calls.get(position);
            }


        // The thumbnail load reports to ProfileImageLoadListener before it fills the round profile
        // image.
        DrawableTypeRequest<String> request = Glide.with(this).load(profile.thumbnail);
        request.listener(new ProfileImageLoadListener(this));
        request.into(profileImage);
        nameView.setText(profile.name);
        ageView.setText(profile.age);
        genderView.setText(profile.gender);
        countryView.setText(profile.country);
        interestView.setText(profile.interest);
        callButton.setOnClickListener(new ProfileCallListener(this));
        callIconTop.setOnClickListener(new ProfileCallIconTopListener(this));
        callIconBottom.setOnClickListener(new ProfileCallIconBottomListener(this));
    }

    public static void launchCall(ProfileActivity activity) {
        activity.startCall();
    }
}
