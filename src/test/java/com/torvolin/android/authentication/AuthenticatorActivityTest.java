package com.torvolin.android.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.support.ApiEndpoints;
import com.google.gson.JsonObject;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.dashboard.LegacyDashboardTest;
import com.torvolin.android.ui.activity.dashboard.activity.PreviewMPopDocsActivity;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PreferenceKey;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The older version's sign-in: mobile number and password, then the OTP sent to the mobile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthenticatorActivityTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The sign-in screen as the older dashboard (a push notification's tap) opens it: Browse, a popular document,
     * its Access button. The account manager then asks the app's authenticator for its screen and starts it
     * (Robolectric's account manager only records the request).
     */
    static AuthenticatorActivity openSignIn() {
        return openSignInController().get();
    }

    /** As openSignIn(), the screen's controller. */
    static ActivityController<AuthenticatorActivity> openSignInController() {
        PreviewMPopDocsActivity preview = LegacyDashboardTest.popularPreview(LegacyDashboardTest.openFromPush());
        preview.findViewById(R.id.btn_access_torvolin_from_most_pop).performClick();
        assertNotNull(ReflectionHelpers.getStaticField(ShadowAccountManager.class, "pendingAddFuture"));
        Intent intent = new AccountAuthenticator(RuntimeEnvironment.getApplication())
                .addAccount(null, MainApp.getAccountType(), null, null, null).getParcelable(AccountManager.KEY_INTENT);
        return Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup();
    }

    static void signIn(AuthenticatorActivity activity, String mobile, String password) {
        ((EditText) activity.findViewById(R.id.account_username)).setText(mobile);
        ((EditText) activity.findViewById(R.id.account_password)).setText(password);
        activity.findViewById(R.id.buttonOK).performClick();
    }

    @Test
    public void signInWithMobileAndOtpReachesTheAccountsFileScreen() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Store.User user = StubServer.store().newUser("9876543210");
        user.pin = "4321";
        user.name = "Asha Rao";
        AuthenticatorActivity activity = openSignIn();
        ScreensKt.shot(activity, "legacy-signin");

        signIn(activity, "9876543210", "4321");
        await(() -> activity.otpDialog != null && activity.otpDialog.isShowing());
        Dialog otp = activity.otpDialog;
        String code = StubServer.store().inbox.get("9876543210").get(0).get("otp").getAsString();
        assertTrue(((TextView) otp.findViewById(R.id.cbse_msg)).getText().toString().contains("******3210"));

        // a wrong OTP is refused and the dialog stays
        ((EditText) otp.findViewById(R.id.cbseotp)).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.cbseverify).performClick();
        await(() -> activity.getString(R.string.error_incorrect_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(otp.isShowing());

        ((EditText) otp.findViewById(R.id.cbseotp)).setText(code);
        otp.findViewById(R.id.cbseverify).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha Rao", next.getStringExtra("DISPLAY_NAME"));
        assertEquals(1, AccountManager.get(activity).getAccountsByType(MainApp.getAccountType()).length);
        // the account's sign-in values are kept, encrypted at rest
        String kept = activity.getSharedPreferences("torvolin_pref", 0).getString(PreferenceKey.ENC_USERNAME.name(), null);
        assertNotNull(((MainApp) activity.getApplication()).getUsername());
        assertNotEquals(((MainApp) activity.getApplication()).getUsername(), kept);
    }

    /**
     * The older sign-in run again with the account already on the device (the account manager, asked to add an
     * account once more, starts the authenticator's screen again): the right OTP opens the file screen again.
     */
    @Test
    public void signInAgainWithTheAccountOnTheDeviceReachesTheFileScreen() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Store.User user = StubServer.store().newUser("9876543210");
        user.pin = "4321";
        user.name = "Asha Rao";
        for (int round = 1; round <= 2; round++) {
            AuthenticatorActivity activity = round == 1 ? openSignIn() : Robolectric.buildActivity(AuthenticatorActivity.class,
                    new AccountAuthenticator(RuntimeEnvironment.getApplication()).addAccount(null, MainApp.getAccountType(),
                            null, null, null).<Intent>getParcelable(AccountManager.KEY_INTENT)).setup().get();
            signIn(activity, "9876543210", "4321");
            await(() -> activity.otpDialog != null && activity.otpDialog.isShowing());
            List<JsonObject> sent = StubServer.store().inbox.get("9876543210");
            ((EditText) activity.otpDialog.findViewById(R.id.cbseotp)).setText(sent.get(sent.size() - 1).get("otp").getAsString());
            activity.otpDialog.findViewById(R.id.cbseverify).performClick();
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(FileDisplayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertNull(activity.progressDialog);
        }
        assertEquals(1, AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType(MainApp.getAccountType()).length);
    }

    /** The user switches away while a wrong OTP is checked: on the server's answer the refusal is shown and the OTP dialog stays. */
    @Test
    public void aWrongOtpAnsweredWhileTheUserIsAwayIsRefused() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Store.User user = StubServer.store().newUser("9876543210");
        user.pin = "4321";
        user.name = "Asha Rao";
        ActivityController<AuthenticatorActivity> controller = openSignInController();
        AuthenticatorActivity activity = controller.get();
        signIn(activity, "9876543210", "4321");
        await(() -> activity.otpDialog != null && activity.otpDialog.isShowing());
        String code = StubServer.store().inbox.get("9876543210").get(0).get("otp").getAsString();
        ((EditText) activity.otpDialog.findViewById(R.id.cbseotp)).setText(code.equals("000000") ? "111111" : "000000");
        activity.otpDialog.findViewById(R.id.cbseverify).performClick();
        controller.pause();
        await(() -> activity.getString(R.string.error_incorrect_otp).equals(ShadowToast.getTextOfLatestToast()));
        controller.resume();
        assertTrue(activity.otpDialog.isShowing());
    }

    @Test
    public void wrongPasswordIsRefusedAndEmptyFieldsAreNotSent() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        StubServer.store().newUser("9876543210").pin = "4321";
        AuthenticatorActivity activity = openSignIn();

        signIn(activity, "9876543210", "");
        assertEquals(activity.getString(R.string.empty_password), ((EditText) activity.findViewById(R.id.account_password)).getError());

        signIn(activity, "9876543210", "1111");
        TextView status = activity.findViewById(R.id.auth_status_text);
        await(() -> status.getText().toString().equals(activity.getString(R.string.auth_unauthorized)));
        ScreensKt.shot(activity, "legacy-signin-refused");
        assertTrue(StubServer.store().inbox.isEmpty());
        assertEquals(0, AccountManager.get(activity).getAccountsByType(MainApp.getAccountType()).length);
    }
}
