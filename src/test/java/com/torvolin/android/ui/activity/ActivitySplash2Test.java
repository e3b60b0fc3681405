package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torvolin.android.authentication.LegacyDrawerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivitySplash2Test {
    private String routeAfterSplash() {
        ActivitySplash2 splash = Robolectric.buildActivity(ActivitySplash2.class).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(splash, "splash2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @After
    public void tearDown() {
        new LegacyDrawerTest().tearDown();
    }

    @Test
    public void signedInAccountGoesToItsFileScreen() throws Exception {
        LegacyDrawerTest.signedIn();
        assertEquals(FileDisplayActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void withoutAccountGoesToSignIn() {
        assertEquals(ActivitySplashScreen.class.getName(), routeAfterSplash());
    }
}
