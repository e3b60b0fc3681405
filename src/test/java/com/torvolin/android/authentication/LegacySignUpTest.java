package com.torvolin.android.authentication;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.support.ApiEndpoints;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.ActivitySignUp;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.TestSignUpActivity;
import com.torvolin.android.utils.ObservableObject;
import com.torvolin.android.utils.SmsReceiver;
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
import org.robolectric.shadows.ShadowToast;

/** The older sign-up, from the sign-in screen's sign-up link: mobile number and OTP, then user name and password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacySignUpTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
        // the OTP observers are process-wide: leave none for other tests
        ObservableObject.getInstance().deleteObservers();
        SmsReceiver.bindListener(null);
    }

    static ActivitySignUp openSignUp() throws Exception {
        return signUpController().get();
    }

    static ActivityController<ActivitySignUp> signUpController() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        AuthenticatorActivity signIn = AuthenticatorActivityTest.openSignIn();
        signIn.findViewById(R.id.signup_masg2).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ActivitySignUp.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ActivitySignUp.class, next).setup();
    }

    static void submit(ActivitySignUp signUp, int field, String value) {
        ((EditText) signUp.findViewById(field)).setText(value);
        signUp.findViewById(R.id.buttonOK).performClick();
    }

    @Test
    public void signUpWithMobileOtpCreatesTheAccountAndOpensTheFileScreen() throws Exception {
        ActivitySignUp signUp = openSignUp();
        submit(signUp, R.id.mobileNo, "9876512345");
        await(() -> signUp.findViewById(R.id.enter_otp).getVisibility() == View.VISIBLE);
        String code = StubServer.store().inbox.get("9876512345").get(0).get("otp").getAsString();
        ScreensKt.shot(signUp, "su-otp");

        // a wrong OTP is refused and the screen stays on the OTP step
        submit(signUp, R.id.enter_otp, code.equals("000000") ? "111111" : "000000");
        await(() -> signUp.getString(R.string.error_incorrect_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(signUp).peekNextStartedActivity());

        submit(signUp, R.id.enter_otp, code);
        await(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(TestSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876512345", next.getStringExtra("mob"));

        TestSignUpActivity form = Robolectric.buildActivity(TestSignUpActivity.class, next).setup().get();
        assertEquals("Username", ((EditText) form.findViewById(R.id.username)).getHint().toString()); // each field says what it takes
        assertEquals("Confirm password", ((EditText) form.findViewById(R.id.resetpwd)).getHint().toString());
        ScreensKt.shot(form, "su-form");
        ((EditText) form.findViewById(R.id.username)).setText("asha");
        ((EditText) form.findViewById(R.id.setpwd)).setText("Pass#123");
        ((EditText) form.findViewById(R.id.resetpwd)).setText("Pass#124");
        form.findViewById(R.id.buttonOK).performClick();
        assertEquals(form.getString(R.string.mismatch_passwoed), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.resetpwd)).setText("Pass#123");
        form.findViewById(R.id.buttonOK).performClick();
        await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(FileDisplayActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AccountManager.get(form).getAccountsByType(MainApp.getAccountType()).length);
        Store.User user = StubServer.store().usersByMobile("9876512345").get(0);
        assertEquals("asha", user.name);
        assertEquals("Pass#123", user.pin);
    }

    @Test
    public void theOtpSentBeforeARotationIsVerifiedAfterIt() throws Exception {
        ActivityController<ActivitySignUp> controller = signUpController();
        submit(controller.get(), R.id.mobileNo, "9876512345");
        await(() -> controller.get().findViewById(R.id.enter_otp).getVisibility() == View.VISIBLE);
        String code = StubServer.store().inbox.get("9876512345").get(0).get("otp").getAsString();

        controller.recreate();
        ActivitySignUp signUp = controller.get();
        submit(signUp, R.id.enter_otp, code);
        await(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals(TestSignUpActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, StubServer.store().inbox.get("9876512345").size()); // no second OTP was asked for
    }

    @Test
    public void aRegisteredMobileNumberGetsNoOtp() throws Exception {
        ActivitySignUp signUp = openSignUp();
        StubServer.store().newUser("9876512345");
        submit(signUp, R.id.mobileNo, "9876512345");
        await(() -> signUp.getString(R.string.error_same_mobile).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.store().inbox.isEmpty());
        assertEquals(View.GONE, signUp.findViewById(R.id.enter_otp).getVisibility());
    }
}
