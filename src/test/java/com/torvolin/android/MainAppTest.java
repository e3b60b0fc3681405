package com.torvolin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Looper;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import unnamed.PreferenceKey;
import unnamed.RemoteConfig;
import unnamed.SessionConfig;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {
    /**
     * The app on a device below Android 13 (Android 12L), which grants the app the signature permissions
     * its manifest declares, as it does at install.
     */
    public static class BelowAndroid13App extends TestMainApp {
        @Override
        public void onCreate() {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
                if (info.permissions != null) {
                    for (PermissionInfo declared : info.permissions) {
                        Shadows.shadowOf(this).grantPermissions(declared.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
    }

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

    @Test
    @Config(application = BelowAndroid13App.class)
    public void belowAndroid13TheLogoutReceiverTakesOnlyTheAppsSignedBroadcastsAndTheAppsLogoutStillRemovesTheAccount() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        String required = null;
        for (ShadowApplication.Wrapper registered : Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver == app.logoutReceiver) {
                required = registered.broadcastPermission;
            }
        }
        assertNotNull("the logout receiver asks no permission of the sender", required);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                app.getPackageManager().getPermissionInfo(required, 0).getProtection());

        AccountManager accounts = AccountManager.get(app);
        Shadows.shadowOf(accounts).addAccount(new Account("9876543210", MainApp.getAccountType()));
        SessionManager.getInstance().logout(app);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, accounts.getAccountsByType(MainApp.getAccountType()).length);
    }
}
