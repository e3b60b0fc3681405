package com.torvolin.android.authentication;

import static com.torvolin.android.authentication.AuthenticatorActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.support.ApiEndpoints;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.models.Details;
import com.torvolin.android.ui.activity.dashboard.models.DocType;
import com.torvolin.android.ui.activity.dashboard.models.IParams;
import com.torvolin.android.ui.activity.dashboard.models.Parameters;
import com.torvolin.stub.Store;
import com.torvolin.stub.StubServer;

import in.gov.torvolin.ui.activity.PullAuthorizedDocumentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Sign-in started for a document type: a seeded user lands on that document's form and pulls it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PullAuthorizedDocumentTest {
    @After
    public void tearDown() {
        StubServer.stop();
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl());
        CryptoPrefrenceManager.instance = null; // it keeps this test's application and values
    }

    @Test
    public void signInForADocumentTypeOpensItsFormAndPullsTheDocument() throws Exception {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0));
        Store.User user = StubServer.store().newUser("9876543210");
        user.pin = "4321";
        user.uid = "123456789012";
        user.name = "Asha Rao";
        user.gender = "F";
        IParams field = new IParams();
        field.setLabel("Licence number");
        field.setKeyname("dl_no");
        field.setExample("DL-0420110012345");
        Details details = new Details();
        details.setEnabledFullname("1");
        details.setEnabledGender("1");
        Parameters parameters = new Parameters();
        parameters.setiParams(Collections.singletonList(field));
        parameters.setDetails(details);
        DocType docType = new DocType();
        docType.setDocTypeId("DRVLC");
        docType.setOrgId("001");
        docType.setDocDescription("Driving Licence");
        docType.setParameters(parameters);
        Intent intent = new AccountAuthenticator(RuntimeEnvironment.getApplication())
                .addAccount(null, MainApp.getAccountType(), null, null, null).getParcelable(AccountManager.KEY_INTENT);
        AuthenticatorActivity signIn = Robolectric.buildActivity(AuthenticatorActivity.class, intent.putExtra("docTypes", docType)).setup().get();
        ScreensKt.shot(signIn, "pa-signin");

        AuthenticatorActivityTest.signIn(signIn, "9876543210", "4321");
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(PullAuthorizedDocumentActivity.class.getName(), next.getComponent().getClassName());
        PullAuthorizedDocumentActivity form = Robolectric.buildActivity(PullAuthorizedDocumentActivity.class, next).setup().get();
        await(() -> "Asha Rao".equals(form.nameValueText.getText().toString()));
        // the profile came within the progress dialog's 300 ms: the dialog does not show afterwards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(form.progressDialog);
        assertEquals("Female", form.genderValueText.getText().toString());
        assertEquals(View.GONE, form.dobLayout.getVisibility());
        ScreensKt.shot(form, "pa-form");

        // without the licence number the issuer refuses, and nothing is fetched
        form.getDocumentButton.performClick();
        await(() -> "Please enter dl no".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.issued.isEmpty());

        form.editTexts.get(0).setText("DL-0420110012345");
        form.getDocumentButton.performClick();
        await(() -> form.getString(R.string.reqlayer8_document_requested).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DL-0420110012345", user.issued.get(0).docNumber);
    }
}
