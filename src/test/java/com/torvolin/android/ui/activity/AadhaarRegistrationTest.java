package com.torvolin.android.ui.activity;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.authentication.LegacyDrawerTest;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceKey;

import java.io.File;

/** Linking an Aadhaar number to the signed-in account with the OTP that UIDAI (the stand-in) sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AadhaarRegistrationTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    @Test
    public void aadhaarIsLinkedWithItsOtpAndBadInputIsRefused() throws Exception {
        Store.User user = LegacyDrawerTest.signedInWithToken("");
        CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();

        AadharRegistration2 screen = Robolectric.buildActivity(AadharRegistration2.class).setup().get();
        EditText number = screen.findViewById(R.id.edit_aadhaar_id);
        View undertake = screen.findViewById(R.id.aadhaar_undertake);
        assertTrue(undertake.getBottom() <= ((View) undertake.getParent()).getHeight()); // the consent sentence whole, above Continue
        ScreensKt.shot(screen, "ar-number");
        number.setText("234567890125");
        screen.findViewById(R.id.button_Register).performClick();
        assertEquals("You have entered an invalid Aadhaar number", ShadowToast.getTextOfLatestToast());

        number.setText("234567890124");
        screen.findViewById(R.id.button_Register).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AadhaarOTPRegistrationActivity.class.getName(), next.getComponent().getClassName());
        String code = StubServer.store().inbox.get("234567890124").get(0).get("otp").getAsString();

        AadhaarOTPRegistrationActivity otpScreen = Robolectric.buildActivity(AadhaarOTPRegistrationActivity.class, next).setup().get();
        assertTrue(((TextView) otpScreen.findViewById(R.id.otp_message1)).getText().toString().endsWith("number XXXXXXXX0124"));
        EditText otp = otpScreen.findViewById(R.id.edit_enter_otp);
        ScreensKt.shot(otpScreen, "ar-otp");
        otp.setText(code.equals("000000") ? "111111" : "000000");
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> otpScreen.getString(R.string.oops_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", user.uid);

        otp.setText(code);
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        assertEquals(FileDisplayActivity.class.getName(), shadowOf(otpScreen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("234567890124", user.uid);
        assertEquals("Y", prefs.getDecryptedString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "N"));
    }

    /** Linking Aadhaar removes the account's kept Aadhaar documents (its authdocs folder) and keeps its other documents. */
    @Test
    public void linkingAadhaarRemovesTheKeptAadhaarDocuments() throws Exception {
        LegacyDrawerTest.signedInWithToken("");
        Context app = RuntimeEnvironment.getApplication();
        Account account = AccountManager.get(app).getAccountsByType(MainApp.getAccountType())[0];
        File authDocs = new File(app.getFilesDir(), Uri.encode(account.name, "@") + "/authdocs");
        File aadhaar = new File(authDocs, "in.gov.uidai-ADHAR-1234.pdf");
        File licence = new File(authDocs, "in.gov.transport-DRVLC-DL1.pdf");
        assertTrue(authDocs.mkdirs() && aadhaar.createNewFile() && licence.createNewFile());

        AadharRegistration2 screen = Robolectric.buildActivity(AadharRegistration2.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_aadhaar_id)).setText("234567890124");
        screen.findViewById(R.id.button_Register).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        AadhaarOTPRegistrationActivity otpScreen = Robolectric.buildActivity(AadhaarOTPRegistrationActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) otpScreen.findViewById(R.id.edit_enter_otp)).setText(StubServer.store().inbox.get("234567890124").get(0).get("otp").getAsString());
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        await(() -> shadowOf(otpScreen).peekNextStartedActivity() != null);
        assertFalse(aadhaar.exists());
        assertTrue(licence.exists());
    }
}
