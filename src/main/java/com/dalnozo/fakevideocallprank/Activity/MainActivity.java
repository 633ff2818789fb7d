/*
 * Runs the main list screen. It fetches fake-call entries from the server for the gender stored
 * under "infm" and shows them in a RecyclerView with native ads mixed in, plus a card for one
 * randomly chosen entry. onCreate sets up two banners, asks for camera permission and calls
 * loadCallList. That method empties the lists and then either posts a Volley request or shows a
 * no-internet dialog that cannot be dismissed. Code outside the class reaches the instance methods
 * through the static helpers. loadAds creates the NativeAdsManager that placeNativeAds reads, and
 * callItems, mixedList and randomItems must be refilled after loadCallList empties them, before
 * ads are placed or a random card is shown.
 */
package com.dalnozo.fakevideocallprank.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdBannerLoader;
import app.ads.AppConfig;
import app.ads.BannerAdListener;
import app.ads.FakeCall;
import app.ads.InterstitialAdManager;
import app.adapters.MainRecyclerAdapter;
import app.listeners.DismissDialogListener;
import app.listeners.ExitDialogConfirmListener;
import app.listeners.ExitDialogListener;
import app.listeners.FakeCallsResponseHandler;
import app.listeners.MainDisableListener;
import app.listeners.MainEnableListener;
import app.listeners.MainErrorListener;
import app.listeners.MainImageLoadListener;
import app.listeners.MainRefreshListener;
import app.listeners.NativeAdsLoadListener;
import app.listeners.OpenProfileListener;

import c.d.b.b.a.c_2;
import c.d.b.b.a.d_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.dalnozo.fakevideocallprank.R;
import com.dalnozo.fakevideocallprank.Utility.CircleImgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    public RecyclerView callList;
    public ProgressBar progressBar;
    public RelativeLayout randomButton;
    public ImageView femaleButton;
    /**
     * Its size sets how many native ads loadAds requests.
     */
    public ArrayList<FakeCall> callItems;
    /**
     * Source for showRandomCall; it must not be empty when that runs.
     */
    public ArrayList<FakeCall> randomItems;
    public CircleImgView profileImage;
    public TextView nameView;
    public TextView ageView;
    public TextView linkView;
    public InterstitialAdManager adHelper;
    public NativeAdsManager nativeAdsManager;
    public ProgressBar progressBar1;
    public ImageView callIcon;
    public SharedPreferences prefs;
    public ImageView femaleIcon;
    public ImageView maleIcon;
    public Toolbar toolbar;

    /**
     * The list given to the adapter: call entries with NativeAd objects inserted among them.
     */
    public ArrayList<Object> mixedList=new ArrayList<>();
    /**
     * Set by showRandomCall to the position in randomItems that the card currently shows.
     */
    public int randomIndex = 0;
    /**
     * Each call to placeNativeAds empties this list and fills it with the newly loaded ads.
     */
    public List<NativeAd> adList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        AudienceNetworkAds.initialize(this);

        profileImage = (CircleImgView) findViewById(R.id.profile);
        nameView = (TextView) findViewById(R.id.name);
        ageView = (TextView) findViewById(R.id.age);
        linkView = (TextView) findViewById(R.id.link);
        progressBar1 = (ProgressBar) findViewById(R.id.prgbar1);
        callIcon = (ImageView) findViewById(R.id.imgcall);
        callItems = new ArrayList<>();
        randomItems = new ArrayList<>();
        RelativeLayout admobBannerView = (RelativeLayout) findViewById(R.id.adView);
        AdBannerLoader admobBannerLoader = new AdBannerLoader(this, admobBannerView);
        admobBannerLoader.loadAdmobBanner();
        RelativeLayout admobBannerView1 = (RelativeLayout) findViewById(R.id.adView1);
        AdBannerLoader admobBannerLoader1 = new AdBannerLoader(this, admobBannerView1);
        // The second banner is set up inline: if admobBanner1 holds an id, that banner is added to
        // adView1 with a BannerAdListener. Otherwise fbBanner1 is tried, and with both empty
        // adView1 stays empty.
        if (!AppConfig.admobBanner1.isEmpty()) {
            admobBannerLoader1.admobBanner = new c.d.b.b.a.e_2(admobBannerLoader1.context);
            admobBannerLoader1.admobBanner.setAdSize(d_2.a);
            admobBannerLoader1.admobBanner.setAdUnitId(AppConfig.admobBanner1);
            ((RelativeLayout) admobBannerLoader1.container).addView(admobBannerLoader1.admobBanner);
            c_2 adRequest = new c_2.a_2().a();
            admobBannerLoader1.admobBanner.a(adRequest);
            admobBannerLoader1.admobBanner.setAdListener(new BannerAdListener(admobBannerLoader1));
        } else if (!AppConfig.fbBanner1.isEmpty()) {
            admobBannerLoader1.loadFacebookBannerAlt();
        }

        adHelper = new InterstitialAdManager(this);

        Glide.with(this).load(R.drawable.phone_calling).asGif().into(callIcon);
        // Request code 1 is the code onRequestPermissionsResult checks before asking again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // Must be assigned before loadCallList, which reads "infm" from it.
        prefs = getSharedPreferences("intrest", MODE_PRIVATE);
        // callList is looked up only after the request starts. Volley delivers its responses on
        // the main thread after onCreate returns, so the field is set by the time the reply
        // arrives.
        loadCallList();
        callList = (RecyclerView) findViewById(R.id.calllist);
        progressBar = (ProgressBar) findViewById(R.id.prgbar);


        randomButton = (RelativeLayout) findViewById(R.id.btnrnd);
        femaleButton = (ImageView) findViewById(R.id.btnfm);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        callList.setLayoutManager(llm);
        randomButton.setOnClickListener(new OpenProfileListener(this));
        femaleButton.setOnClickListener(new MainRefreshListener(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Asks again each time the camera stays denied for request 1, so every refusal brings
        // another prompt, until the user chooses not to be asked again.
        if (requestCode == 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    public static void addNativeAds(MainActivity activity, int count) {
        activity.placeNativeAds(count);
    }

    public static void openInterestDialog(MainActivity activity) {
        activity.showInterestDialog();
    }

    public static void reloadCallList(MainActivity activity) {
        activity.loadCallList();
    }

    public static void refreshInterestIcons(MainActivity activity) {
        activity.updateInterestIcons();
    }

    public static void requestNativeAds(MainActivity activity) {
        activity.loadAds();
    }

    /**
     * nextInt(size) picks an index from 0 to size - 1; with 5 entries the card shows one of
     * indices 0 to 4. An empty randomItems makes nextInt throw IllegalArgumentException.
     */
    public static void showRandomCall(MainActivity activity) {
        activity.randomButton.setVisibility(View.VISIBLE);
        activity.randomIndex = new Random().nextInt(activity.randomItems.size());
        activity.nameView.setText(activity.randomItems.get(activity.randomIndex).name);
        activity.ageView.setText(activity.randomItems.get(activity.randomIndex).age);
        activity.linkView.setText(activity.randomItems.get(activity.randomIndex).getLinkText());
        DrawableTypeRequest<String> request = Glide.with(activity).load(activity.randomItems.get(activity.randomIndex).thumbnail);
        request.listener(new MainImageLoadListener(activity));
        request.into(activity.profileImage);
    }

    public final void loadCallList() {
        // The lists are replaced before the request, so entries fetched for an earlier gender do
        // not remain.
        this.callItems = new ArrayList<>();
        this.mixedList = new ArrayList<>();
        this.randomItems = new ArrayList<>();
        // "infm" true or absent sends "Female"; only a stored false sends "Male".
        String str = "Male";
        if (prefs.getBoolean("infm", true)) {
            str = "Female";
        }
        if (isNetworkAvailable()) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // The gender goes in the query string of a POST request that carries no body.
            String url = AppConfig.baseUrl + "/app/fakecall/fakecall.php?gen=" + str;
            queue.add(new StringRequest(Request.Method.POST, url, new FakeCallsResponseHandler(this), new MainErrorListener(this)));
            return;
        }
        // Offline path: nothing is fetched, and the dialog ignores both Back and outside touches,
        // so the exit button's listener is the only way to leave it.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View inflate = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Sets the dialog content to at least 90% of the visible width; a 1080 px frame gives 972
        // px.
        inflate.setMinimumWidth((int) (rect.width() * 0.9f));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ((Button) inflate.findViewById(R.id.exit)).setOnClickListener(new ExitDialogConfirmListener(this, dialog));
        dialog.show();
    }

    /**
     * Does nothing when fbNative is empty. Otherwise it requests one ad per three calls, for
     * example 10 calls give 10 / 3 = 3 ads. Integer division gives 0 for one or two calls, while
     * an empty list requests 1.
     */
    public final void loadAds()
    {
        if (!AppConfig.fbNative.isEmpty()) {
            int i = 1;
            if (callItems.size() > 0) {
                i = callItems.size() / 3;
            }

            nativeAdsManager = new NativeAdsManager(this,AppConfig.fbNative, i);
            nativeAdsManager.loadAds();
            nativeAdsManager.setListener(new NativeAdsLoadListener(this,i));
        }

    }

    /**
     * Replaces adList with the next count ads from nativeAdsManager, so loadAds must have created
     * the manager first. Any exception in this block, including one from a missing manager, is
     * caught, and then no new adapter is set.
     */
    public final void placeNativeAds(int count)
    {
        try {
            adList.clear();
            for (int n = 0; n < count; n++) {
                adList.add(nativeAdsManager.nextNativeAd());
            }
            int position = 0;
            // Ads are inserted only when some loaded and mixedList holds more than three entries.
            if (adList.size() > 0 && mixedList.size() > 3) {
                int adIndex = 0;
                // one ad after every three calls
                while (position < mixedList.size()) {
                    if (adList.size() > adIndex) {
                        mixedList.add(position + 3, adList.get(adIndex));
                    }
                    // The step is 4 because each block of three calls now also holds one inserted
                    // ad.
                    position += 4;
                    adIndex++;
                }
            }
            callList.setAdapter(new MainRecyclerAdapter(this, mixedList,adHelper));
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * A network that is still connecting also counts as available.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds the interest dialog at 75% of the visible width. It stores the dialog's two icons in
     * femaleIcon and maleIcon, which updateInterestIcons reads, so that method only works once
     * this dialog has been shown.
     */
    public final void showInterestDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View inflate = getLayoutInflater().inflate(R.layout.diag_interest, null);
        Rect rect = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout((int) (rect.width() * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        Button button = (Button) inflate.findViewById(R.id.btninterest);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.cancel);
        femaleIcon = (ImageView) inflate.findViewById(R.id.imgfemale);
        maleIcon = (ImageView) inflate.findViewById(R.id.imgmale);
        updateInterestIcons();
        button.setOnClickListener(new ExitDialogListener(this, dialog));
        imageView.setOnClickListener(new DismissDialogListener(this, dialog));
        femaleIcon.setOnClickListener(new MainEnableListener(this));
        maleIcon.setOnClickListener(new MainDisableListener(this));
        dialog.show();
    }

    /**
     * Uses the same "infm" mapping as DetailActivity.updateInterestImages, applied to the dialog
     * icons.
     */
    public final void updateInterestIcons() {
        if (prefs.getBoolean("infm", true)) {
            femaleIcon.setBackground(getResources().getDrawable(R.drawable.women));
            maleIcon.setBackground(getResources().getDrawable(R.drawable.male));
            return;
        }
        femaleIcon.setBackground(getResources().getDrawable(R.drawable.female));
        maleIcon.setBackground(getResources().getDrawable(R.drawable.men));
    }
}
