package com.torvolin.android.ui.activity;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The older version's profile: shown from the server, edited with an OTP to the new mobile number; an expired session signs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    /** Signed in through the older sign-in, with the access token that the next dashboard gets. */
    private static Store.User signedIn() throws Exception {
        Store.User user = LegacyDrawerTest.signedInWithToken("");
        user.gender = "F";
        user.dob = "1990-01-15";
        return user;
    }

    @Test
    public void profileIsShownAndSavedWithTheNewMobilesOtp() throws Exception {
        Store.User user = signedIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> profile.fullNameField.getText().toString().equals("Asha Rao"));
        assertEquals("Female", profile.genderField.getText().toString());
        assertEquals("15-01-1990", profile.dobField.getText().toString());
        assertEquals("9876543210", profile.mobileNoField.getText().toString());

        profile.onOptionsItemSelected(new RoboMenuItem(R.id.edit_profile_data));
        profile.fullNameField.setText("Asha R Rao");
        profile.updateMobileNoField.setText("12345");
        profile.saveButton.performClick();
        assertEquals("Please enter a valid mobile number", profile.updateMobileNoField.getError());

        profile.updateMobileNoField.setText("9123456780");
        profile.saveButton.performClick();
        await(() -> profile.otpLayout.getVisibility() == View.VISIBLE);
        assertEquals(profile.getString(R.string.update_btn_text), profile.saveButton.getText().toString());
        ((EditText) profile.findViewById(R.id.pa_otp_value))
                .setText(StubServer.store().inbox.get("9123456780").get(0).get("otp").getAsString());
        profile.saveButton.performClick();
        await(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha R Rao", user.name);
        assertEquals("F", user.gender);
    }

    @Test
    public void anExpiredSessionClosesTheProfileAndSignsOut() throws Exception {
        signedIn();
        StubServer.store().clockOffsetMs += 86_400_000L; // a day later: the server's access token has expired
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(profile::isFinishing);
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.fullNameField.getText().toString().isEmpty());
        // the app removes the account and forgets its sign-in values
        await(() -> AccountManager.get(profile).getAccountsByType(MainApp.getAccountType()).length == 0);
        assertNull(((MainApp) profile.getApplication()).getUsername());
    }
}
