package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.authentication.AccountUtils;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.gov.torvolin.views.SignedIn;
import unnamed.PreferenceKey;

/** The older issued-documents host: a driving licence found by search joins the list; an Aadhaar number linked with its OTP. */
@RunWith(RobolectricTestRunner.class)
public class LegacySearchAndAadhaarTest {
    private Store.User user;
    private CryptoPrefrenceManager prefs;

    @Before
    public void signIn() {
        user = SignedIn.INSTANCE.start();
        prefs = CryptoPrefrenceManager.getInstance();
        user.pin = "1357";
        new AccountUtils().setLoginPrefrence(RuntimeEnvironment.getApplication(), user.id, "1357");
        prefs.putString(PreferenceKey.JWT_TOKEN.name(), StubServer.store().login(user).token);
    }

    @After
    public void stop() {
        CryptoPrefrenceManager.instance = null;
        SignedIn.INSTANCE.stop();
    }

    @Test
    public void licenceFoundBySearchJoinsTheIssuedDocuments() {
        prefs.putString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "Y");
        TestIssuedDocs issued = Robolectric.buildActivity(TestIssuedDocs.class).setup().get();
        issued.findViewById(R.id.itemAdditional).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.normal).performClick();
        Intent next = shadowOf(issued).getNextStartedActivity();
        assertEquals(ActivityDLSearchView.class.getName(), next.getComponent().getClassName());

        ActivityDLSearchView search = Robolectric.buildActivity(ActivityDLSearchView.class, next).setup().get();
        ((EditText) search.findViewById(R.id.search_licence_no)).setText("KA0120150001234");
        search.findViewById(R.id.search_dl_btn_text).performClick();
        assertEquals("Please enter s/w/d name.", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_licence_swd)).setText("Ravi Rao");
        search.findViewById(R.id.search_dl_btn_text).performClick();
        SignedIn.INSTANCE.until(search::isFinishing);
        assertEquals("Driving Licence added to your issued documents.", ShadowToast.getTextOfLatestToast());
        assertEquals(TestIssuedDocs.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        ListView list = Robolectric.buildActivity(TestIssuedDocs.class).setup().get().findViewById(R.id.issued_doc_list);
        SignedIn.INSTANCE.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("Driving Licence", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.doc_name)).getText().toString());
    }

    @Test
    public void aadhaarIsLinkedWithTheOtpSentToItsNumber() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AadhaarRegistrationActivity.class);
        AadhaarRegistrationActivity bad = Robolectric.buildActivity(AadhaarRegistrationActivity.class, start.putExtra("aadhar", "12345")).setup().get();
        bad.findViewById(R.id.button_Register).performClick();
        SignedIn.INSTANCE.until(bad::isFinishing);
        assertEquals("Unable to send OTP!", ShadowToast.getTextOfLatestToast());

        AadhaarRegistrationActivity screen = Robolectric.buildActivity(AadhaarRegistrationActivity.class, start.putExtra("aadhar", "234567890124")).setup().get();
        screen.findViewById(R.id.button_Register).performClick();
        SignedIn.INSTANCE.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AadhaarOTPRegistrationActivity.class.getName(), next.getComponent().getClassName());
        String code = StubServer.store().inbox.get("234567890124").get(0).get("otp").getAsString();

        AadhaarOTPRegistrationActivity otpScreen = Robolectric.buildActivity(AadhaarOTPRegistrationActivity.class, next).setup().get();
        EditText otp = otpScreen.findViewById(R.id.edit_enter_otp);
        otp.setText(code.equals("000000") ? "111111" : "000000");
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        SignedIn.INSTANCE.until(() -> otpScreen.getString(R.string.oops_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(otpScreen.isFinishing());
        assertEquals("", user.uid);

        otp.setText(code);
        otpScreen.findViewById(R.id.button_Aaadhaar_Register).performClick();
        SignedIn.INSTANCE.until(() -> "234567890124".equals(user.uid));
    }
}
