/*
 * Builds a screen with two pairs of image toggles, a name field or greeting, and a side drawer
 * with a share row. All of its state is stored in the "intrest" SharedPreferences file. The pair
 * images follow the booleans "isfm" and "infm", and the "firsttime" flag decides whether the name
 * field or the greeting is shown. Every click target gets a listener built with this activity. The
 * static helpers take an instance and expose its drawer and preferences, and repaint the pairs for
 * callers outside the class, so they must run after those booleans have been written.
 */
package com.dalnozo.fakevideocallprank.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdBannerLoader;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.adapters.TitleIconAdapter;
import app.listeners.DetailShareListener;
import app.listeners.FmDisableListener;
import app.listeners.FmEnableListener;
import app.listeners.InfmDisableListener;
import app.listeners.InfmEnableListener;
import app.listeners.SaveNameListener;
import app.listeners.ShowNameInputListener;

import com.facebook.ads.AudienceNetworkAds;
import com.dalnozo.fakevideocallprank.R;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {
    public EditText nameInput;
    public ImageView femaleImage;
    public ImageView maleImage;
    public ImageView interestFemaleImage;
    public ImageView interestMaleImage;
    public Button interestButton;
    public ImageView editImage;
    /**
     * Opened on the "intrest" file, which SplashActivity writes and MainActivity reads, so the
     * keys used here are shared with those screens.
     */
    public SharedPreferences prefs;
    public TextView greetingView;
    public RelativeLayout displayNameLayout;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public TitleIconAdapter adapter;
    public ArrayList<String> optionList;
    public Toolbar toolbar;
    public InterstitialAdManager adHelper;
    /**
     * Drawer icons, matched by index with optionList: the blank first row gets the back icon and
     * "Share App" gets the share icon.
     */
    public static int[] drawableIds={R.drawable.back,R.drawable.shareapp};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        AudienceNetworkAds.initialize(this);

        prefs = getSharedPreferences("intrest", MODE_PRIVATE);
        nameInput = (EditText) findViewById(R.id.name);
        femaleImage = (ImageView) findViewById(R.id.imgfemale);
        maleImage = (ImageView) findViewById(R.id.imgmale);
        interestFemaleImage = (ImageView) findViewById(R.id.imgintfemale);
        interestMaleImage = (ImageView) findViewById(R.id.imgintmale);
        interestButton = (Button) findViewById(R.id.btninterest);
        editImage = (ImageView) findViewById(R.id.editimg);
        greetingView = (TextView) findViewById(R.id.name1);
        displayNameLayout = (RelativeLayout) findViewById(R.id.dispname);

        RelativeLayout admobBannerView = (RelativeLayout) findViewById(R.id.adView);
        AdBannerLoader admobBannerLoader = new AdBannerLoader(this, admobBannerView);
        admobBannerLoader.loadAdmobBanner();
        adHelper = new InterstitialAdManager(this);
        new NativeAdManager(this);

        optionList = new ArrayList<String>();
        // The empty title keeps the first row at index 0, so it lines up with the back icon in
        // drawableIds.
        optionList.add("");
        optionList.add("Share App");
        drawerList = (ListView) findViewById(R.id.lv_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_main);
        // Links the drawer to the toolbar's navigation button; the two strings are the open and
        // close descriptions the toggle requires.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(DetailActivity.this, drawerLayout, toolbar, R.string.Open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle indicator with the current drawer state
        toggle.syncState();

        adapter = new TitleIconAdapter(this,optionList,drawableIds);
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new DetailShareListener(this));

        // The images are painted from stored preferences before any listener is attached, so the
        // screen opens showing the saved choices.
        updateProfileImages();
        updateInterestImages();
        // "firsttime" defaults to true and SplashActivity writes it as true, so the greeting
        // replaces the input only after something stores false under that key.
        if (!prefs.getBoolean("firsttime", true)) {
            nameInput.setVisibility(View.GONE);
            displayNameLayout.setVisibility(View.VISIBLE);
            greetingView.setText("Hello, " + prefs.getString("name", ""));
        }
        // Filled even when the field is hidden, so the stored name is already there if the field
        // is shown again.
        nameInput.setText(prefs.getString("name", ""));
        editImage.setOnClickListener(new ShowNameInputListener(this));
        femaleImage.setOnClickListener(new FmEnableListener(this));
        maleImage.setOnClickListener(new FmDisableListener(this));
        interestFemaleImage.setOnClickListener(new InfmEnableListener(this));
        interestMaleImage.setOnClickListener(new InfmDisableListener(this));
        interestButton.setOnClickListener(new SaveNameListener(this));

    }

    public static DrawerLayout getDrawerLayout(DetailActivity activity) {
        return activity.drawerLayout;
    }

    public static SharedPreferences getPrefs(DetailActivity activity) {
        return activity.prefs;
    }

    public static void refreshProfileImages(DetailActivity activity) {
        activity.updateProfileImages();
    }

    public static void refreshInterestImages(DetailActivity activity) {
        activity.updateInterestImages();
    }

    /**
     * With "isfm" true, or absent, the first image gets the women drawable and the second gets
     * male; with false they get female and men. SplashActivity stores false for this key when it
     * is missing.
     */
    public final void updateProfileImages() {
        if (this.prefs.getBoolean("isfm", true)) {
            this.femaleImage.setBackground(getResources().getDrawable(R.drawable.women));
            this.maleImage.setBackground(getResources().getDrawable(R.drawable.male));
            return;
        }
        this.femaleImage.setBackground(getResources().getDrawable(R.drawable.female));
        this.maleImage.setBackground(getResources().getDrawable(R.drawable.men));
    }

    /**
     * Same mapping as updateProfileImages, but for "infm", which is also the key MainActivity uses
     * to choose between the "Female" and "Male" lists.
     */
    public final void updateInterestImages() {
        if (this.prefs.getBoolean("infm", true)) {
            this.interestFemaleImage.setBackground(getResources().getDrawable(R.drawable.women));
            this.interestMaleImage.setBackground(getResources().getDrawable(R.drawable.male));
            return;
        }
        this.interestFemaleImage.setBackground(getResources().getDrawable(R.drawable.female));
        this.interestMaleImage.setBackground(getResources().getDrawable(R.drawable.men));
    }
}
