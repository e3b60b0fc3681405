package com.torvolin.android.authentication;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ApiEndpoints;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.ActivityAboutList;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.LinkAadhaarActivity;
import com.torvolin.android.ui.activity.PreScanActivity;
import com.torvolin.android.ui.activity.Preferences;
import com.torvolin.android.ui.activity.dashboard.LegacyDashboardTest;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.ui.activity.dashboard.fragment.IssuerListDashboardFragment;
import com.torvolin.android.ui.activity.webview.ActivityHelp;
import com.torvolin.android.ui.webtemplate.ActivityProfileTemplate;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.support.IssuedDocsFragment;
import in.gov.torvolin.views.ScreensKt;
import in.gov.torvolin.views.SignedIn;
import in.gov.torvolin.views.SignedInKt;
import in.gov.torvolin.views.Welcome;
import in.gov.torvolin.views.upload.UploadActivity;
import in.gov.torvolin.views.upload.UploadFragment;
import in.gov.lordatro.ui.uploads.MaintenancePageActivity;
import unnamed.AadhaarLinkFragment;
import unnamed.ConfigManager;
import unnamed.ConfigUpdateListener;
import unnamed.PreferenceKey;

/** The older file screen as the older sign-in opens it: its home tab and the drawer's items (FileActivity's handler). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyDrawerTest {
    @After
    public void tearDown() {
        StubServer.stop();
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl());
        CryptoPrefrenceManager.getInstance().preferences.edit().clear().commit();
        CryptoPrefrenceManager.instance = null; // it keeps this test's application
    }

    /** On an online device, signs user 9876543210 (Asha Rao, password 4321) without Aadhaar in through the older sign-in (password, then OTP) and opens the screen it starts. */
    public static FileDisplayActivity signedIn() throws Exception {
        return signedIn("");
    }

    /** As signedIn(), for a user whose account is linked to Aadhaar number uid (none: ""); such a user gets no OTP. */
    public static FileDisplayActivity signedIn(String uid) throws Exception {
        SignedIn.INSTANCE.online(true);
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Store.User user = StubServer.store().newUser("9876543210");
        user.pin = "4321";
        user.name = "Asha Rao";
        user.uid = uid;
        AuthenticatorActivity signIn = AuthenticatorActivityTest.openSignIn();
        AuthenticatorActivityTest.signIn(signIn, "9876543210", "4321");
        if (uid.isEmpty()) {
            await(() -> signIn.otpDialog != null && signIn.otpDialog.isShowing());
            Dialog otp = signIn.otpDialog;
            ((EditText) otp.findViewById(R.id.cbseotp)).setText(StubServer.store().inbox.get("9876543210").get(0).get("otp").getAsString());
            otp.findViewById(R.id.cbseverify).performClick();
        }
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        FileDisplayActivity screen = Robolectric.buildActivity(FileDisplayActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Signed in as signedIn(uid), then the dashboard opened again (the next push tap): as it fetches the nominee
     * it gets an access token with the account's sign-in values (the older sign-in keeps none). The user.
     */
    public static Store.User signedInWithToken(String uid) throws Exception {
        signedIn(uid);
        LegacyDashboardTest.openFromPush();
        await(() -> !CryptoPrefrenceManager.getInstance().getString(PreferenceKey.JWT_TOKEN.name(), "").isEmpty());
        return StubServer.store().usersByMobile("9876543210").get(0);
    }

    /** Taps drawer item [item]; the screen it starts, if any. */
    public static Intent tap(FileDisplayActivity screen, int item) {
        ((ListView) screen.findViewById(R.id.drawer_list)).performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Drawer item Issued Documents, its refresh tapped: the sync it starts (run as the system would) stores the server's list. The page. */
    public static IssuedDocsFragment issuedSynced(FileDisplayActivity screen) {
        assertNull(tap(screen, 1));
        Fragment tab = screen.getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container);
        IssuedDocsFragment issued = (IssuedDocsFragment) tab.getChildFragmentManager().getFragments().get(0);
        SignedIn.INSTANCE.assertTappable(issued.getBinding().avatarImage);
        issued.getBinding().avatarImage.performClick();
        Welcome.INSTANCE.runIssuedSync();
        return issued;
    }

    private static String opened(FileDisplayActivity screen, int item) {
        return tap(screen, item).getComponent().getClassName();
    }

    @Test
    public void theDashboardOpensOnItsHomeAndEachDrawerItemOpensItsPage() throws Exception {
        FileDisplayActivity screen = signedIn();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container) instanceof IssuerListDashboardFragment);
        // the home lists the dashboard's categories (the bundled list) under the welcome row
        ScreensKt.shot(screen, "legacy-drawer-home");
        androidx.drawerlayout.widget.DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(android.view.Gravity.START, false);
        ScreensKt.shot(screen, "legacy-drawer-open");
        drawer.closeDrawer(android.view.Gravity.START, false);
        RecyclerView home = screen.findViewById(R.id.my_recycler_view);
        home.measure(0, 0);
        home.layout(0, 0, 1080, 1920);
        assertEquals("Education", ((TextView) home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_category_title)).getText().toString());

        assertEquals(PreScanActivity.class.getName(), opened(screen, 3));
        assertEquals(ActivityProfileTemplate.class.getName(), opened(screen, 4));
        assertEquals(ActivityAboutList.class.getName(), opened(screen, 5));
        assertEquals(Preferences.class.getName(), opened(screen, 6));
        assertEquals(Intent.ACTION_CHOOSER, tap(screen, 7).getAction());
        assertEquals(ActivityHelp.class.getName(), opened(screen, 8));

        // issued documents, for an account without Aadhaar: the prompt, whose tap opens the Aadhaar link screen
        assertEquals(null, tap(screen, 1));
        Fragment issued = screen.getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container);
        assertTrue(issued instanceof AadhaarLinkFragment);
        ScreensKt.shot(screen, "legacy-drawer-link-aadhaar");
        issued.requireView().findViewById(R.id.link_aadhaar_prompt_msg).performClick();
        assertEquals(LinkAadhaarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen, 0);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.post_login_frame_container) instanceof IssuerListDashboardFragment);

        // sign out: the account goes, the older dashboard opens signed out
        Intent out = tap(screen, 9);
        assertEquals(MainDashboardActivity.class.getName(), out.getComponent().getClassName());
        assertEquals(0, AccountManager.get(screen).getAccountsByType(MainApp.getAccountType()).length);
        assertNull(((MainApp) screen.getApplication()).getUsername());
    }

    @Test
    public void issuedUploadedAndProfileOpenWithTheOlderSignInsSession() throws Exception {
        // an account linked to Aadhaar, with two issued documents, an uploaded file and two nominees
        FileDisplayActivity screen = signedIn("234567890123");
        for (String n : new String[] {"DL1", "DL2"}) {
            Store.Doc d = new Store.Doc();
            d.uri = "in.gov.transport-DRVLC-" + n;
            d.docTypeId = "DRVLC";
            d.orgId = "001001";
            d.orgName = "Transport Department";
            d.description = "Driving Licence";
            d.docNumber = n;
            d.issuedOn = d.modifiedOn = "01-01-2025";
            StubServer.store().usersByMobile("9876543210").get(0).issued.add(d);
        }
        Store.DriveItem rent = new Store.DriveItem();
        rent.path = "rent.pdf";
        rent.content = new byte[2048];
        rent.modified = "01-01-2025 10:00:00";
        StubServer.store().usersByMobile("9876543210").get(0).drive.put(rent.path, rent);
        StubServer.store().usersByMobile("9876543210").get(0).nominees.add(StubServer.obj("nominee_id", "N1", "name", "Ravi Rao", "mobileno", "9123456780"));
        StubServer.store().usersByMobile("9876543210").get(0).nominees.add(StubServer.obj("nominee_id", "N2", "name", "Meena Rao", "mobileno", "9123456781"));

        // Issued Documents: the page's refresh syncs the server's list, getting an access token first (the older
        // sign-in keeps none)
        IssuedDocsFragment issued = issuedSynced(screen);
        await(() -> issued.getBinding().titleText.getText().toString().equals("My Issued Document(2)"));
        ScreensKt.shot(screen, "legacy-drawer-issued");

        // Uploaded Documents: after the storage permission, the server says where the documents are kept: the drive opens and lists the uploaded file
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(screen, 2).getAction()); // the system asks the user
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(222, shadowOf(screen).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        screen.onRequestPermissionsResult(222, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent drive = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), drive.getComponent().getClassName());
        UploadActivity uploads = Robolectric.buildActivity(UploadActivity.class, drive).setup().get();
        View list = ((UploadFragment) uploads.backPress.target).getBinding().historyList;
        await(() -> SignedInKt.texts(list).contains("rent.pdf"));
        ScreensKt.shot(uploads, "legacy-drawer-uploads");

        // Profile: the page unpacked from the app's templates loads, and the fetched profile is kept for it
        ActivityProfileTemplate profile = Robolectric.buildActivity(ActivityProfileTemplate.class, tap(screen, 4)).setup().get();
        TemplateLookUp templates = new TemplateLookUp(profile);
        File kept = new File(templates.getMTemplateDataJSPath(TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_PROFILE));
        await(kept::exists);
        assertTrue(new String(Files.readAllBytes(kept.toPath())).contains("\"full_name\":\"Asha Rao\""));
        assertEquals("file:///" + templates.getMTemplatePath(TemplateLookUp.TemplateType.PROFILE) + "index.html",
                shadowOf(profile.webView).getLastLoadedUrl());
        // and its nominees, both: each the page lists has the fields the page reads
        File nominees = new File(templates.getMTemplateDataJSPath(TemplateLookUp.TemplateType.PROFILE, TemplateLookUp.TemplateApiType.GET_NOMINEE));
        await(nominees::exists);
        String js = new String(Files.readAllBytes(nominees.toPath()));
        JSONArray listed = new JSONArray(js.substring(js.indexOf('=') + 1));
        assertEquals(js, 2, listed.length());
        String[][] named = {{"Ravi Rao", "9123456780"}, {"Meena Rao", "9123456781"}};
        for (int i = 0; i < 2; i++) {
            JSONObject nominee = listed.getJSONObject(i);
            assertEquals(named[i][0], nominee.getString("name"));
            assertEquals(named[i][1], nominee.getString("mobileno"));
            Matcher read = Pattern.compile("\\bn\\.(\\w+)").matcher(new String(Files.readAllBytes(
                    new File(templates.getMTemplatePath(TemplateLookUp.TemplateType.PROFILE), "index.html").toPath())));
            while (read.find()) {
                assertTrue(read.group(1), nominee.has(read.group(1)));
            }
        }
    }

    @Test
    public void uploadedDocumentsOpenTheMaintenancePageWhenTheStorageCheckFailsWithNoNoticeKept() throws Exception {
        FileDisplayActivity screen = signedIn();
        // the remote config holds no maintenance notice (its values came without one), and the server is out of reach
        new ConfigUpdateListener(ConfigManager.getInstance()).then(new HashMap<>());
        StubServer.stop();

        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", tap(screen, 2).getAction());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        screen.onRequestPermissionsResult(222, storage, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent notice = shadowOf(screen).getNextStartedActivity();
        assertEquals(MaintenancePageActivity.class.getName(), notice.getComponent().getClassName());
        MaintenancePageActivity page = Robolectric.buildActivity(MaintenancePageActivity.class, notice).setup().get();
        assertEquals(page.getString(R.string.lordatro_maintenance_heading), page.headingView.getText().toString());
        ScreensKt.shot(page, "legacy-drawer-maintenance");
    }
}
