/*
 * Runs MainActivity on the call data it fetches at startup. It checks the list, the random card,
 * the interest dialog, the offline dialog, the camera permission request and where native ads are
 * placed. The expected row counts depend on the chosen interest: 4 male calls, or 6 when the
 * stored default is used.
 */
package com.dalnozo.fakevideocallprank;

import static com.dalnozo.fakevideocallprank.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.adapters.MainRecyclerAdapter;
import app.ads.AppConfig;
import app.ads.FakeCall;
import app.listeners.FakeCallsResponseHandler;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;
import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    public MainActivity startWithCalls(int count) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor polls until the fetched calls reach the adapter. Only the item count is
        // compared, so callers pass the exact total, ads included.
        waitFor(() -> main.callList.getAdapter() != null && main.callList.getAdapter().getItemCount() == count);
        // An exact size of 480 by 4000 gives the list room to lay out every expected row, so
        // findViewHolderForAdapterPosition finds each one.
        main.callList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        main.callList.layout(0, 0, 480, 4000);
        return main;
    }

    public String nameAt(MainActivity main, int position) {
        return ((TextView) main.callList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void listsTheCallsOfTheChosenGenderAndOpensTheTappedProfile() throws Exception {
        // Setting infm to false selects male calls, and four of them are expected.
        context.getSharedPreferences("intrest", 0).edit().putBoolean("infm", false).commit();
        MainActivity main = startWithCalls(4);
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertEquals("Liam", nameAt(main, 0));
        MainRecyclerAdapter.VideoViewHolder row = (MainRecyclerAdapter.VideoViewHolder) main.callList.findViewHolderForAdapterPosition(1);
        assertEquals("24", row.ageText.getText().toString());
        waitFor(() -> row.progressBar.getVisibility() == View.GONE);

        // Tapping a row opens ProfileActivity with that call's id and with list set to list, which
        // ProfileActivity uses to look the call up by id.
        row.container.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("302", profile.getStringExtra("id"));
        assertEquals("list", profile.getStringExtra("list"));
    }

    @Test
    public void randomCardShowsARandomCallOpensItAndPicksAnother() throws Exception {
        MainActivity main = startWithCalls(6);
        assertEquals(View.VISIBLE, main.randomButton.getVisibility());
        // The card shows the entry at randomIndex in randomItems: its name, its age and a link
        // ending in the video path.
        FakeCall shown = main.randomItems.get(main.randomIndex);
        assertEquals(shown.name, main.nameView.getText().toString());
        assertEquals(shown.age, main.ageView.getText().toString());
        assertTrue(main.linkView.getText().toString().endsWith("/files/call.mp4"));
        waitFor(() -> main.progressBar1.getVisibility() == View.GONE);

        int index = main.randomIndex;
        // The tap opens the shown entry's profile by position with list set to rand, then shows
        // the entry at the current randomIndex.
        main.randomButton.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals("rand", profile.getStringExtra("list"));
        assertEquals(index, profile.getIntExtra("pos", -1));
        assertEquals(main.randomItems.get(main.randomIndex).name, main.nameView.getText().toString());

        main.randomItems = new ArrayList<>(); // as loadCallList leaves it for the next response
        // An empty rndcall list hides the random card.
        new FakeCallsResponseHandler(main).onResponse("{\"fakecall\":[],\"rndcall\":[]}");
        assertEquals(View.GONE, main.randomButton.getVisibility());
    }

    @Test
    public void interestDialogSwitchesTheGenderAndReloadsTheList() throws Exception {
        MainActivity main = startWithCalls(6);
        main.femaleButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's gender images store infm as soon as they are tapped; btninterest closes the
        // dialog and reloads the list, here with four male calls.
        dialog.findViewById(R.id.imgmale).performClick();
        assertFalse(main.prefs.getBoolean("infm", true));
        dialog.findViewById(R.id.btninterest).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> main.callList.getAdapter().getItemCount() == 4);
        assertEquals("Male", main.callItems.get(0).gender);

        main.femaleButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgfemale).performClick();
        assertTrue(main.prefs.getBoolean("infm", false));
        // Cancel closes the dialog without undoing the infm value already stored by the female
        // tap.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineDialogCannotBeClosedButExitFinishes() {
        // With no active network the activity opens a dialog that neither back nor a touch outside
        // can close; only exit finishes the activity.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        dialog.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }

    /**
     * The user's answer to the camera request, delivered as the system does: the request is over.
     */
    public void answer(MainActivity main, int result) {
        // Activity ignores new permission requests while this flag is set, so it is cleared, as
        // the system does, before the answer is delivered.
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        // Request code 1 matches the request the activity made at startup.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{result});
    }

    @Test
    public void cameraPermissionIsAskedAgainAfterARefusalButNotOnceTheUserSaysNeverAsk() throws Exception {
        MainActivity main = startWithCalls(6);
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        assertEquals(Manifest.permission.CAMERA, first.requestedPermissions[0]);

        // While a rationale is to be shown, a denial makes the activity ask again. Once it is
        // false, as after never ask again, or once the permission is granted, no new request is
        // made.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answer(main, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, again);

        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        answer(main, PackageManager.PERMISSION_DENIED);
        assertSame(again, shadowOf(main).getLastRequestedPermission());

        shadowOf(main).grantPermissions(Manifest.permission.CAMERA);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertSame(again, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void nativeAdsArePlacedAfterEveryThirdCall() throws Exception {
        AppConfig.fbNative = "fb-native";
        MainActivity main = startWithCalls(8);
        for (int position = 0; position < 8; position++) {
            // Positions 3 and 7 hold ads: calls at 0 to 2, an ad, calls at 4 to 6, then another
            // ad, so eight rows hold six calls.
            assertEquals("at " + position, position == 3 || position == 7, main.mixedList.get(position) instanceof NativeAd);
        }
        NativeAd ad = (NativeAd) main.mixedList.get(3);
        MainRecyclerAdapter.NativeAdViewHolder adRow = (MainRecyclerAdapter.NativeAdViewHolder) main.callList.findViewHolderForAdapterPosition(3);
        assertTrue(adRow.itemView instanceof NativeAdLayout);
        // The ad row is laid out in a NativeAdLayout that shows the advertiser name as its title
        // along with the body text.
        assertEquals(ad.getAdvertiserName(), adRow.titleText.getText().toString());
        assertEquals(ad.getAdBodyText(), adRow.bodyText.getText().toString());
        // Position 5 holds the fifth call, because the ad at 3 shifts every later call down by
        // one.
        assertEquals("Isabella", nameAt(main, 5));
    }
}
