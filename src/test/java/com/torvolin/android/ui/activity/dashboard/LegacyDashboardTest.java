package com.torvolin.android.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.stub.StubServer;

import com.torvolin.android.R;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.android.operations.DashBoardNotificationService;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.NotificationActivity;
import com.torvolin.android.fcm.DLMessagingService;
import com.torvolin.android.fcm.DLMessagingServiceTest;
import com.torvolin.android.ui.activity.dashboard.activity.DashboardInnerContentActivity;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;
import com.torvolin.android.ui.activity.dashboard.adapter.VerticalDashboardDataAdapter;
import com.torvolin.android.ui.activity.dashboard.fragment.BrowseFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;
import app.support.IssuedDocsFragment;
import in.gov.torvolin.views.ScreensKt;
import in.gov.torvolin.views.SignedIn;
import in.gov.torvolin.views.SignedInKt;
import unnamed.HomeFragment;

/** The older dashboard (opened by a push notification's tap) and its browse tab (its bundled issuer list): a category's issuers, a popular document's preview; a signed-in user's nominee; the menu's notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyDashboardTest {

    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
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

    /** A push notification's tap: the older dashboard it opens. */
    public static MainDashboardActivity openFromPush() {
        DLMessagingService service = Robolectric.setupService(DLMessagingService.class);
        service.onMessageReceived(DLMessagingServiceTest.push("New document", "Your marksheet was issued", null));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(dashboard).clearNextStartedActivities(); // where "su" is found, onResume may open Play services' page
        return dashboard;
    }

    /** The dashboard's browse tab: its category list. */
    private static RecyclerView browse(MainDashboardActivity dashboard) {
        dashboard.findViewById(R.id.navigation_browse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(page instanceof BrowseFragment);
        return laidOut(page.requireView().findViewById(R.id.my_recycler_view));
    }

    /** Browse, then the first "Most Popular" document: its preview (pre-login). */
    public static PreviewMPopDocsActivity popularPreview(MainDashboardActivity dashboard) {
        RecyclerView popular = laidOut(browse(dashboard).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.rv_horizontal_list_for_issuer_org));
        popular.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PreviewMPopDocsActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("Driving License", preview.getStringExtra("orgName"));
        return Robolectric.buildActivity(PreviewMPopDocsActivity.class, preview).setup().get();
    }

    /** Taps the count of category row [row] of a category list; the issuers' screen it starts. */
    private static Intent openCategory(Activity dashboard, RecyclerView categories, int row) {
        SignedIn.INSTANCE.assertTappable(text(categories, row, R.id.tv_issuer_org_count));
        text(categories, row, R.id.tv_issuer_org_count).performClick();
        Intent inner = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardInnerContentActivity.class.getName(), inner.getComponent().getClassName());
        return inner;
    }

    @Test
    public void pushTapOpensTheDashboardWhoseBrowseTabOpensACategorysIssuersAndAPopularDocumentsPreview() {
        // a push notification's tap opens the dashboard on its home tab; the user taps the browse tab
        MainDashboardActivity dashboard = openFromPush();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof HomeFragment);
        ScreensKt.shot(dashboard, "legacy-dashboard-home");
        RecyclerView categories = browse(dashboard);
        ScreensKt.shot(dashboard, "legacy-dashboard-browse");
        laidOut(categories);
        assertEquals("Most Popular", text(categories, 0, R.id.tv_category_title).getText().toString());
        assertEquals("Education", text(categories, 1, R.id.tv_category_title).getText().toString());

        DashboardInnerContentActivity content = Robolectric.buildActivity(DashboardInnerContentActivity.class,
                openCategory(dashboard, categories, 1)).setup().get();
        ScreensKt.shot(content, "legacy-dashboard-category");
        RecyclerView issuers = laidOut(content.findViewById(R.id.inner_content_recycler_view));
        assertEquals("Central Board of Secondary Education", text(issuers, 1, R.id.tv_inner_content).getText().toString());

        PreviewMPopDocsActivity shown = popularPreview(dashboard);
        ScreensKt.shot(shown, "legacy-dashboard-preview");
        assertEquals("Driving License", shown.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aLinkedUsersTapOnADocumentTypeOpensItsPull() throws Exception {
        // the older sign-in of an Aadhaar-linked account; its home: Education, the board, Class X Marksheet
        FileDisplayActivity screen = LegacyDrawerTest.signedIn("234567890123");
        DashboardInnerContentActivity issuers = Robolectric.buildActivity(DashboardInnerContentActivity.class,
                openCategory(screen, laidOut(screen.findViewById(R.id.my_recycler_view)), 1)).setup().get();
        View board = laidOut(issuers.findViewById(R.id.inner_content_recycler_view)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.cv_inner_content);
        SignedIn.INSTANCE.assertTappable(board);
        board.performClick();
        DashboardInnerContentActivity docTypes = Robolectric.buildActivity(DashboardInnerContentActivity.class,
                shadowOf(issuers).getNextStartedActivity()).setup().get();
        ScreensKt.shot(docTypes, "legacy-dashboard-doctypes");
        RecyclerView types = laidOut(docTypes.findViewById(R.id.inner_content_recycler_view));
        assertEquals("Class X Marksheet", text(types, 1, R.id.tv_inner_content).getText().toString());
        SignedIn.INSTANCE.assertTappable(types.findViewHolderForAdapterPosition(1).itemView);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent pull = shadowOf(docTypes).getNextStartedActivity();
        assertEquals(PullAuthorizedDocumentActivity.class.getName(), pull.getComponent().getClassName());
        assertEquals("SSCER", pull.getStringExtra("docTypeId"));
        PullAuthorizedDocumentActivity form = Robolectric.buildActivity(PullAuthorizedDocumentActivity.class, pull).setup().get();
        assertTrue(!form.isFinishing());

        // Roll Number 2011456: the document is fetched, and Issued lists it under its name and issuer
        SignedIn.INSTANCE.until(() -> !form.editTexts.isEmpty()); // the form's fields come from the server
        ScreensKt.shot(form, "legacy-dashboard-pull");
        form.editTexts.get(0).setText("2011456");
        SignedIn.INSTANCE.assertTappable(form.getDocumentButton);
        form.getDocumentButton.performClick();
        SignedIn.INSTANCE.until(() -> form.getString(R.string.reqlayer8_document_requested).equals(ShadowToast.getTextOfLatestToast()));
        IssuedDocsFragment issued = LegacyDrawerTest.issuedSynced(screen);
        SignedIn.INSTANCE.until(() -> SignedInKt.shownTexts(issued.getBinding().recyclerView).containsAll(
                java.util.List.of("Class X Marksheet", "Central Board of Education")));
        ScreensKt.shot(screen, "legacy-dashboard-issued");
        View row = issued.getBinding().recyclerView.getChildAt(0); // its tap opens the document
        SignedIn.INSTANCE.assertTappable(row, row.findViewById(R.id.issued_doc_desc));
    }

    @Test
    public void theMenusNotificationsListTheServersNotices() throws Exception {
        // the older sign-in's screen; the server holds a notice; toolbar menu > Notifications (its fetch run as the system would)
        FileDisplayActivity screen = LegacyDrawerTest.signedIn();
        SignedIn.INSTANCE.post("/stub/notification?title=Marksheets%20of%202026%20issued&slug=marksheets");
        shadowOf(screen).clickMenuItem(R.id.action_notify);
        NotificationActivity notices = Robolectric.buildActivity(NotificationActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Intent fetch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!DashBoardNotificationService.class.getName().equals(fetch.getComponent().getClassName())) {
            fetch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(DashBoardNotificationService.class, fetch).create().startCommand(0, 1);
        SignedIn.INSTANCE.until(() -> SignedInKt.shownTexts(notices.notificationList).contains("Marksheets of 2026 issued"));
        ScreensKt.shot(notices, "legacy-notifications");
    }

    @Test
    public void aSignedInUsersNextDashboardFetchesTheirNomineeIntoTheProfileTemplatesData() throws Exception {
        // the older sign-in (from the dashboard a push opened) keeps the account's values; the next push tap's
        // dashboard finds them and fetches the nominee, renewing the access token with them
        LegacyDrawerTest.signedIn();
        StubServer.store().usersByMobile("9876543210").get(0).nominees
                .add(StubServer.obj("name", "Ravi Rao", "mobileno", "9123456780"));
        File data = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mtemplates/data/profile/nominee.js");
        MainDashboardActivity dashboard = openFromPush();
        SignedIn.INSTANCE.until(data::exists);
        String js = new String(Files.readAllBytes(data.toPath()));
        assertTrue(js, js.startsWith("var nomineeDetailObject = [{") && js.contains("\"name\":\"Ravi Rao\""));
        // the signed-in user's browse tab opens too
        browse(dashboard);
    }

    @Test
    public void stateGovernmentsScreenRestoredInANewProcessSaysItHasNoContentAndCloses() {
        // the State Governments category (4) hands its issuers on in memory, not in the screen's intent
        MainDashboardActivity dashboard = openFromPush();
        RecyclerView categories = browse(dashboard);
        assertEquals("State Governments", text(categories, 3, R.id.tv_category_title).getText().toString());
        Intent inner = openCategory(dashboard, categories, 3);
        assertTrue(!Robolectric.buildActivity(DashboardInnerContentActivity.class, inner).setup().get().isFinishing());

        VerticalDashboardDataAdapter.RECORD_INNER_CONTENTS = null; // a new process's; the system restores the screen from its intent
        DashboardInnerContentActivity restored = Robolectric.buildActivity(DashboardInnerContentActivity.class, inner).setup().get();
        assertEquals("Content not found", ShadowToast.getTextOfLatestToast());
        assertTrue(restored.isFinishing());
    }
}
