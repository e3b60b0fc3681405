package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.stub.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.gov.torvolin.views.ScreensKt;
import in.gov.torvolin.views.SignedIn;

/** The older profile screens on the older API: the Aadhaar profile (after the CBSE account's Aadhaar check) and the account profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileDetailTest {
    private Store.User user;

    @Before
    public void signIn() {
        user = SignedIn.INSTANCE.start();
        user.pin = "1357";
        new AccountUtils().setLoginPrefrence(RuntimeEnvironment.getApplication(), user.id, "1357");
        new AccountUtils().setCBSEValidation(RuntimeEnvironment.getApplication(), "Y");
    }

    @After
    public void stop() {
        SignedIn.INSTANCE.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aadhaarProfileIsShownOnceTheCbseAccountsAadhaarIsVerifiedAndLinksToRegistration() {
        user.uid = "234567890124";
        user.dob = "15-01-1990";
        user.gender = "F";
        user.email = "asha@example.in";
        user.state = "Maharashtra";
        ProfileDetailActivity screen = Robolectric.buildActivity(ProfileDetailActivity.class).setup().get();
        SignedIn.INSTANCE.until(() -> screen.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        assertEquals("Asha Rao", text(screen, R.id.textview_name));
        assertEquals("2345 6789 0124", text(screen, R.id.textview_adhar_id1) + " " + text(screen, R.id.textview_adhar_id2)
                + " " + text(screen, R.id.textview_adhar_id3));
        assertEquals("15-01-1990", text(screen, R.id.textview_DOB));
        assertEquals("asha@example.in", text(screen, R.id.textView_emailId));
        assertEquals("Maharashtra, ", text(screen, R.id.textView_address));
        ScreensKt.shot(screen, "profile-detail-aadhaar");

        screen.findViewById(R.id.aadharview3).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(AadhaarRegistrationActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("234567890124", link.getStringExtra("aadhar"));
    }

    @Test
    public void aCbseAccountWithoutAadhaarIsToldToLinkIt() {
        ProfileDetailActivity screen = Robolectric.buildActivity(ProfileDetailActivity.class).setup().get();
        SignedIn.INSTANCE.until(screen::isFinishing);
        assertEquals("Profile information is not available. Please link your Aadhaar to TorvoLin to get profile information",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountProfileWithoutAadhaarShowsNameAndMobileOnly() {
        NonAadhaarProfileActivity screen = Robolectric.buildActivity(NonAadhaarProfileActivity.class).setup().get();
        SignedIn.INSTANCE.until(() -> screen.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.centre2_linearlayout).getVisibility());
        assertEquals("Asha Rao", text(screen, R.id.nameid));
        assertEquals("9876543210", text(screen, R.id.phno));
        assertEquals(View.GONE, screen.findViewById(R.id.email).getVisibility());
        ScreensKt.shot(screen, "profile-detail-account");
    }
}
