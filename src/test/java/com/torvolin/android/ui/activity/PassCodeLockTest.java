package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torvolin.android.R;
import com.torvolin.android.authentication.LegacyDrawerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;
import unnamed.PassCodeManager;

/** The older settings' passcode lock: set there, it is asked for when the app starts again; only the right code unlocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassCodeLockTest {
    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    private String lockFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torvolin_pref", 0).getString("passCodeActive", "0");
    }

    /** The app's process ends (a new one counts no started screens and no last stop) and the launcher starts it again. */
    private static Activity startedAgain() {
        PassCodeManager.getInstance().activityCount = 0;
        PassCodeManager.lastActiveTime = 0L;
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    private static void enter(PassCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.txt_passcode)).setText(code);
        screen.findViewById(R.id.btn_passcode_ok).performClick();
    }

    @Test
    public void settingsTurnTheLockOnAndTheNextStartAsksForTheCode() throws Exception {
        FileDisplayActivity screen = LegacyDrawerTest.signedIn();
        ActivityController<Preferences> settings = Robolectric.buildActivity(Preferences.class, LegacyDrawerTest.tap(screen, 6)).setup();
        CheckBox lock = settings.get().findViewById(R.id.pass_code_lock);
        assertFalse(lock.isChecked());
        in.gov.torvolin.views.ScreensKt.shot(settings.get(), "legacy-settings");
        lock.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(settings.get()).getNextStartedActivityForResult();
        assertEquals(PassCodeActivity.ACTION_REQUEST_WITH_RESULT, ask.intent.getAction());
        PassCodeActivity choose = Robolectric.buildActivity(PassCodeActivity.class, ask.intent).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(choose, "passcode-choose");
        enter(choose, "4321");
        assertTrue(choose.isFinishing());
        settings.pause().resume();
        assertTrue(lock.isChecked());

        ShadowActivity.IntentForResult asked = shadowOf(startedAgain()).getNextStartedActivityForResult();
        assertEquals(PassCodeActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(9999, asked.requestCode);
        assertNotEquals("0", lockFlag());
        PassCodeActivity lockScreen = Robolectric.buildActivity(PassCodeActivity.class, asked.intent).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(lockScreen, "passcode-lock");
        enter(lockScreen, "1111");
        assertFalse(lockScreen.isFinishing());
        assertNotEquals("0", lockFlag());
        enter(lockScreen, "4321");
        assertTrue(lockScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lockScreen).getResultCode());
        assertEquals("0", lockFlag());
    }

    @Test
    public void withoutAPasscodeTheStartIsNotLocked() {
        assertNull(shadowOf(startedAgain()).getNextStartedActivityForResult());
    }
}
