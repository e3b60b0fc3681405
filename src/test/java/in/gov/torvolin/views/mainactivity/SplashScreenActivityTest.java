package in.gov.torvolin.views.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.preferences.AppPreferences;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher shows the splash, then opens sign-in for a new user and the profile screen for a known one. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        if (TorvolinMain.appContext == null) {
            TorvolinMain.attach(app);
        }
        AppPreferences.getInstance().putString("LOGGED_IN_USER", "");
    }

    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        SplashScreenActivity splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        assertNotNull(splash.findViewById(com.torvolin.android.R.id.main_textview));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue("the splash closes once it moved on", splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToChooseLogin() {
        assertEquals(SplashScreenActivity.CHOOSE_LOGIN_SCREEN, launch().getComponent().getClassName());
    }

    @Test
    public void knownUserGoesToLoginProfile() {
        AppPreferences.getInstance().putString("LOGGED_IN_USER", "9876543210");
        assertEquals(SplashScreenActivity.LOGIN_PROFILE_SCREEN, launch().getComponent().getClassName());
    }
}
