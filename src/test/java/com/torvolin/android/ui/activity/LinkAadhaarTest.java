package com.torvolin.android.ui.activity;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.android.ui.activity.webview.ActivityHelp;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import in.gov.lordatro.ui.activity.CovidRegistrationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceKey;

/** The help page's (drawer: Help) vaccination (cowin) link asks an unlinked user to link Aadhaar first: number, UIDAI's OTP, linked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkAadhaarTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    /** Opens Help from the file screen's drawer and follows a cowin link there; returns the screen it starts. */
    private static Intent followCowinLink(FileDisplayActivity screen) {
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, LegacyDrawerTest.tap(screen, 8)).setup().get();
        WebView web = help.findViewById(R.id.webview_help);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://selfregistration.cowin.gov.in/", null);
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void cowinLinkLinksAadhaarWithItsOtpThenOpensVaccinationRegistration() throws Exception {
        // signed in through the older sign-in, which keeps no access token: linking gets one with the sign-in values
        FileDisplayActivity screen = LegacyDrawerTest.signedIn();
        Store.User user = StubServer.store().usersByMobile("9876543210").get(0);
        CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();

        Intent link = followCowinLink(screen);
        assertEquals("Please link your aadhaar first.", ShadowToast.getTextOfLatestToast());
        LinkAadhaarActivity linkScreen = Robolectric.buildActivity(LinkAadhaarActivity.class, link).setup().get();
        EditText number = linkScreen.findViewById(R.id.edit_aadhaar_id);
        number.setText("234567890125");
        ScreensKt.shot(linkScreen, "la-link");
        linkScreen.findViewById(R.id.button_Register).performClick();
        assertEquals("You have entered an invalid Aadhaar number", ShadowToast.getTextOfLatestToast());

        number.setText("234567890124");
        linkScreen.findViewById(R.id.button_Register).performClick();
        await(() -> shadowOf(linkScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(linkScreen).getNextStartedActivity();
        assertEquals(VerifyAadhaarOTPActivity.class.getName(), next.getComponent().getClassName());
        String code = StubServer.store().inbox.get("234567890124").get(0).get("otp").getAsString();

        VerifyAadhaarOTPActivity otpScreen = Robolectric.buildActivity(VerifyAadhaarOTPActivity.class, next).setup().get();
        assertTrue(((TextView) otpScreen.findViewById(R.id.otp_message1)).getText().toString().endsWith("XXXXXXXX0124"));
        EditText otp = otpScreen.findViewById(R.id.edit_enter_otp);
        ScreensKt.shot(otpScreen, "la-otp");
        otp.setText(code.equals("000000") ? "111111" : "000000");
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Invalid OTP."));
        assertEquals("", user.uid);

        otp.setText(code);
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        Intent back = shadowOf(otpScreen).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("234567890124", user.uid);
        assertEquals("Y", prefs.getString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N"));

        FileDisplayActivity linked = Robolectric.buildActivity(FileDisplayActivity.class, back).setup().get();
        assertEquals(CovidRegistrationActivity.class.getName(), followCowinLink(linked).getComponent().getClassName());
    }
}
