package com.torvolin.android.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.torvolin.stub.StubServer;
import com.torvolin.stub.Store;

import app.support.ApiEndpoints;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.fcm.DLMessagingService;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;
import com.torvolin.android.ui.activity.dashboard.fragment.BrowseFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.gov.torvolin.views.SignedIn;
import unnamed.EncodingUtils;
import unnamed.HomeFragment;

/** The older dashboard (opened by a push notification's tap) and its browse tab (its bundled issuer list): a category's issuers, a popular document's preview. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardTest {

    @After
    public void noFirebaseProject() {
        FirebaseApp.clearInstancesForTest();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // the adapters ignore a click within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView text(RecyclerView list, int row, int id) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void pushTapOpensTheDashboardWhoseBrowseTabOpensACategorysIssuersAndAPopularDocumentsPreview() {
        // a push notification's tap opens the dashboard on its home tab; the user taps the browse tab
        DLMessagingService service = Robolectric.setupService(DLMessagingService.class);
        service.showNotification("New document", "Your marksheet was issued", null);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(dashboard).clearNextStartedActivities(); // where "su" is found, onResume may open Play services' page
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
        dashboard.findViewById(R.id.navigation_browse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(page instanceof BrowseFragment);
        RecyclerView categories = laidOut(page.requireView().findViewById(R.id.my_recycler_view));
        assertEquals("Most Popular", text(categories, 0, R.id.tv_category_title).getText().toString());
        assertEquals("Education", text(categories, 1, R.id.tv_category_title).getText().toString());

        text(categories, 1, R.id.tv_issuer_org_count).performClick();
        Intent inner = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardInnerContentActivity.class.getName(), inner.getComponent().getClassName());
        DashboardInnerContentActivity content = Robolectric.buildActivity(DashboardInnerContentActivity.class, inner).setup().get();
        RecyclerView issuers = laidOut(content.findViewById(R.id.inner_content_recycler_view));
        assertEquals("Central Board of Secondary Education", text(issuers, 1, R.id.tv_inner_content).getText().toString());

        RecyclerView popular = laidOut(laidOut(categories).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_horizontal_list_for_issuer_org));
        popular.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PreviewMPopDocsActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Driving License", preview.getStringExtra("orgName"));
        PreviewMPopDocsActivity shown = Robolectric.buildActivity(PreviewMPopDocsActivity.class, preview).setup().get();
        assertEquals("Driving License", shown.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aSignedInUsersDashboardFetchesTheirNomineeIntoTheProfileTemplatesData() throws Exception {
        // the older sign-in left the user's values; the unpacked templates hold the profile page's data folder
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        try {
            Store.User user = StubServer.store().newUser("9876543210");
            user.nominees.add(StubServer.obj("nominee_name", "Ravi Rao", "mobileno", "9123456780"));
            CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();
            prefs.putString("ENC_USERNAME", EncodingUtils.encode(user.mobile.getBytes("UTF-8"))); // as the older sign-in keeps it
            prefs.putString("ENC_PASSWORD", EncodingUtils.encode(user.pin.getBytes("UTF-8")));
            prefs.putString("JWT_TOKEN", StubServer.store().login(user).token);
            RuntimeEnvironment.getApplication().getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).edit()
                    .putString("CURRENT_APP_VERSION", "12").putString("DB_PASSWORD", "kept").commit(); // an installed app's settings
            File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mtemplates/data/profile/nominee.js");
            data.getParentFile().mkdirs();
            Robolectric.buildActivity(MainDashboardActivity.class, new Intent()).setup();
            SignedIn.INSTANCE.until(() -> data.exists());
            String js = new String(Files.readAllBytes(data.toPath()));
            assertTrue(js, js.startsWith("var nomineeDetailObject = [{") && js.contains("\"nominee_name\":\"Ravi Rao\""));
        } finally {
            CryptoPrefrenceManager.instance = null; // it keeps this test's application and values
            StubServer.stop();
            ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl());
        }
    }

    @Test
    public void innerContentWithoutARecordSaysSoAndCloses() {
        DashboardInnerContentActivity content = Robolectric.buildActivity(DashboardInnerContentActivity.class,
                new Intent().putExtra("catid", 1)).setup().get();
        assertEquals("Content not found", ShadowToast.getTextOfLatestToast());
        assertTrue(content.isFinishing());
    }
}
