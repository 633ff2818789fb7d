package com.dalnozo.fakevideocallprank;

import static com.dalnozo.fakevideocallprank.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import api.ApiServer;

import com.dalnozo.fakevideocallprank.Activity.SplashActivity;
import com.dalnozo.fakevideocallprank.Utility.QutFireMsg;
import com.dalnozo.fakevideocallprank.Utility.QutFireTkn;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    public Context context = RuntimeEnvironment.getApplication();
    public ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void setUp() throws Exception {
        TestSupport.resetConfig();
    }

    public void receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(QutFireMsg.class).onMessageReceived(new RemoteMessage(data, null));
    }

    public Intent tapOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dataMessagePostsANotificationThatOpensTheApp() {
        receive("maintitle", "Incoming call", "subtitle", "Tap to answer");
        Notification notification = notifications.getNotification(123);
        assertEquals("Incoming call", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to answer", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), tapOf(notification).getComponent().getClassName());
    }

    @Test
    public void urlOpensTheStorePageImageIsShownAndAMissingOrEmptyTitlePostsNothing() {
        receive("subtitle", "x");
        receive("maintitle", "", "subtitle", "x");
        assertEquals(0, notifications.size());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.other"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.example.store";
        storeApp.activityInfo.name = "com.example.store.Details";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        receive("maintitle", "New app", "url", "com.example.other",
                "imgly", app.ads.AppConfig.baseUrl + "/files/female.png");
        Notification notification = notifications.getNotification(123);
        assertEquals("market://details?id=com.example.other", tapOf(notification).getDataString());
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void newTokenIsStoredAndRegistered() throws Exception {
        Robolectric.setupService(QutFireTkn.class).onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, context.getSharedPreferences("intrest", 0).getString("tkn", null));
        waitFor(() -> token.equals(ApiServer.tokens.get("com.dalnozo.fakevideocallprank")));
    }
}
