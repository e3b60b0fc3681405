package com.torvolin.android.ui.activity;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** The older issued-documents host: a driving licence found by search joins the list; an Aadhaar number linked with its OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacySearchAndAadhaarTest {
    private Store.User user;

    @After
    public void stop() {
        new LegacyDrawerTest().tearDown();
    }

    /** The older issued-documents API's user name and password, which only the older sign-up's second step (never shown) keeps. */
    private void keptApiValues() {
        new AccountUtils().setLoginPrefrence(RuntimeEnvironment.getApplication(), user.id, user.pin);
    }

    @Test
    public void licenceFoundBySearchJoinsTheIssuedDocuments() throws Exception {
        LegacyDrawerTest.signedIn("234567890123");
        user = StubServer.store().usersByMobile("9876543210").get(0);
        keptApiValues();
        TestIssuedDocs issued = Robolectric.buildActivity(TestIssuedDocs.class).setup().get();
        ScreensKt.shot(issued, "ls-issued");
        issued.findViewById(R.id.itemAdditional).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.normal).performClick();
        Intent next = shadowOf(issued).getNextStartedActivity();
        assertEquals(ActivityDLSearchView.class.getName(), next.getComponent().getClassName());

        ActivityDLSearchView search = Robolectric.buildActivity(ActivityDLSearchView.class, next).setup().get();
        ScreensKt.shot(search, "ls-search");
        ((EditText) search.findViewById(R.id.search_licence_no)).setText("KA0120150001234");
        search.findViewById(R.id.search_dl_btn_text).performClick();
        assertEquals("Please enter s/w/d name.", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_licence_swd)).setText("Ravi Rao");
        search.findViewById(R.id.search_dl_btn_text).performClick();
        await(search::isFinishing);
        assertEquals("Driving Licence added to your issued documents.", ShadowToast.getTextOfLatestToast());
        assertEquals(TestIssuedDocs.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        ListView list = Robolectric.buildActivity(TestIssuedDocs.class).setup().get().findViewById(R.id.issued_doc_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Driving Licence", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.doc_name)).getText().toString());
    }

    @Test
    public void refreshingTheListRunsTheProgressAnimationForTwoSecondsWithoutHoldingTheScreen() throws Exception {
        LegacyDrawerTest.signedIn("234567890123");
        user = StubServer.store().usersByMobile("9876543210").get(0);
        keptApiValues();
        TestIssuedDocs issued = Robolectric.buildActivity(TestIssuedDocs.class).setup().get();
        await(() -> !issued.mProgressBar.isIndeterminate()); // the list has loaded

        // the list pulled down: its refresh hands the progress to the screen
        ((TestIssuedFragment) issued.getSupportFragmentManager().findFragmentByTag("issued_fragment")).onRefresh();
        assertTrue(issued.mProgressBar.isIndeterminate());
        ScreensKt.shot(issued, "ls-issued-refresh");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(issued.mProgressBar.isIndeterminate());
    }

    @Test
    public void aadhaarIsLinkedWithTheOtpSentToItsNumber() throws Exception {
        user = LegacyDrawerTest.signedInWithToken("");
        keptApiValues();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AadhaarRegistrationActivity.class);
        AadhaarRegistrationActivity bad = Robolectric.buildActivity(AadhaarRegistrationActivity.class, start.putExtra("aadhar", "12345")).setup().get();
        bad.findViewById(R.id.button_Register).performClick();
        await(bad::isFinishing);
        assertEquals("Unable to send OTP!", ShadowToast.getTextOfLatestToast());

        AadhaarRegistrationActivity screen = Robolectric.buildActivity(AadhaarRegistrationActivity.class, start.putExtra("aadhar", "234567890124")).setup().get();
        ScreensKt.shot(screen, "ls-aadhaar");
        screen.findViewById(R.id.button_Register).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AadhaarOTPRegistrationActivity.class.getName(), next.getComponent().getClassName());
        String code = StubServer.store().inbox.get("234567890124").get(0).get("otp").getAsString();

        AadhaarOTPRegistrationActivity otpScreen = Robolectric.buildActivity(AadhaarOTPRegistrationActivity.class, next).setup().get();
        EditText otp = otpScreen.findViewById(R.id.edit_enter_otp);
        ScreensKt.shot(otpScreen, "ls-otp");
        otp.setText(code.equals("000000") ? "111111" : "000000");
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> otpScreen.getString(R.string.oops_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otpScreen.isFinishing());
        assertEquals("", user.uid);

        otp.setText(code);
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> "234567890124".equals(user.uid));
    }
}
