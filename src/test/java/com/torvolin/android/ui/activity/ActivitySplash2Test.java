package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;

import com.torvolin.android.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplash2Test {
    private String routeAfterSplash() {
        ActivitySplash2 splash = Robolectric.buildActivity(ActivitySplash2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void signedInAccountGoesToItsFileScreen() {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("9876543210", MainApp.getAccountType()));
        assertEquals(FileDisplayActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void withoutAccountGoesToSignIn() {
        assertEquals(ActivitySplashScreen.class.getName(), routeAfterSplash());
    }
}
