package in.gov.torvolin.views.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import in.gov.torvolin.views.ScreensKt;

/** The launcher shows the splash, then opens choose-login for a new user (LoginProfileTest: a known user). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashScreenActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        SplashScreenActivity splash =
                Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        assertNotNull(splash.findViewById(com.torvolin.android.R.id.main_textview));
        ScreensKt.shot(splash, "splash");
        // the splash moves on from Firebase's threads too (the installation id): up to 10 s
        for (int waited = 0; waited < 10_000 && !splash.isFinishing(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the splash closes once it moved on", splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToSignIn() {
        assertEquals(in.gov.torvolin.views.login.ChooseLoginActivity.class.getName(),
                launch().getComponent().getClassName());
    }
}
