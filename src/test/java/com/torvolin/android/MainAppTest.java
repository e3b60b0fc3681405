package com.torvolin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceKey;
import unnamed.RemoteConfig;
import unnamed.SessionConfig;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {
    @Test
    public void applicationStartsWithConfigDefaultsSessionAndTemplatesFlag() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertSame(app, MainApp.instance);
        assertNotNull(MainApp.appContext);
        assertEquals(app.getString(R.string.account_type), MainApp.getAccountType());
        assertTrue(RemoteConfig.getInstance().getBoolean("update_required"));
        assertTrue(SessionConfig.userAgent.startsWith("Mozilla/5.0 (Android) Torvolin-android/"));
        assertEquals(SessionConfig.SessionMode.ALWAYS_NEW_CLIENT, SessionConfig.getSessionMode());
        assertTrue(CryptoPrefrenceManager.getInstance().getBoolean(PreferenceKey.IS_TEMPLATE_STORED.name(), false));
    }
}
