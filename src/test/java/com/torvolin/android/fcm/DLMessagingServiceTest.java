package com.torvolin.android.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.support.ApiEndpoints;
import unnamed.AnalyticsTracker;
import unnamed.PreferenceKey;

@RunWith(RobolectricTestRunner.class)
public class DLMessagingServiceTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    /** A push message as the server sends it: a notification part (title, body) and a data key. */
    public static RemoteMessage push(String title, String body, String key) {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        if (key != null) {
            bundle.putString("key", key);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushNotificationIsShownAndOpensTheDashboard() {
        DLMessagingService service = Robolectric.setupService(DLMessagingService.class);
        service.onMessageReceived(push("New document", "Your marksheet was issued", null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("New document", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your marksheet was issued", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainDashboardActivity.class.getName(), open.getComponent().getClassName());
    }

    private static long refreshBroadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.torvolin.refreshlist".equals(i.getAction())).count();
    }

    @Test
    public void dataKeyRefreshesTheListOrMarksTheDashboard() throws Exception {
        CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();
        DLMessagingService service = Robolectric.setupService(DLMessagingService.class);

        // refresh_list: the issued list is marked for a refresh; signed out, nothing is broadcast.
        service.onMessageReceived(push(null, null, "refresh_list"));
        assertTrue(prefs.getBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name(), false));
        assertEquals(0, refreshBroadcasts());

        // Signed in (the older sign-in keeps the account's values), the open file screen is told to reload its list.
        LegacyDrawerTest.signedIn();
        service.onMessageReceived(push(null, null, "refresh_list"));
        assertEquals(1, refreshBroadcasts());

        // Any other key names a dashboard: it is flagged, and its file's address (the CDN folder, then <key>.json)
        // is built on the local base URL without a failure to report.
        assertFalse(prefs.getBoolean(PreferenceKey.DASHBOARD_UPDATE_FROM_NOTIFICATION.name(), false));
        int reported = AnalyticsTracker.getInstance().exceptions.size();
        ApiEndpoints.configure("http://127.0.0.1:9");
        service.onMessageReceived(push(null, null, "cbse"));
        assertTrue(prefs.getBoolean(PreferenceKey.DASHBOARD_UPDATE_FROM_NOTIFICATION.name(), false));
        assertEquals(reported, AnalyticsTracker.getInstance().exceptions.size());
    }
}
