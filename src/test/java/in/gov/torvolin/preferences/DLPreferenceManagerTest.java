package in.gov.torvolin.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session the app stores (token, user) is still there when the app opens its preferences again. */
@RunWith(RobolectricTestRunner.class)
public class DLPreferenceManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void sessionSurvivesRestart() {
        DLPreferenceManager.getInstance().putString("JWT_TOKEN", "token-123");
        DLPreferenceManager.getInstance().putString("USERNAME", "user1");
        assertFalse("stored encrypted", app.getSharedPreferences("enc_dl_torvolin_pref", 0)
                .getAll().containsValue("token-123"));

        DLPreferenceManager.getInstance().prefs = null; // the next process opens the file afresh
        assertEquals("token-123", DLPreferenceManager.getInstance().getString("JWT_TOKEN", ""));
        assertEquals("user1", DLPreferenceManager.getInstance().getString("USERNAME", ""));
    }
}
