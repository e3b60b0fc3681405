package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void failedCallShowsGenericMessageAndCertificateFailureTheServerDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ToastUtils.showError(activity, "timeout");
        assertEquals(ToastUtils.GENERIC_ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ToastUtils.showError(activity, "javax.net.ssl.SSLHandshakeException: CertificateException");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
