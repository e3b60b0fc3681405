package com.torvolin.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Binder;
import android.provider.Settings;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import java.lang.reflect.Field;
import java.util.Set;
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import in.gov.torvolin.database.DatabaseInstance;
import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.preferences.FakeAndroidKeyStore;
import in.gov.torvolin.services.FetchIssuedDocService;
import com.torvolin.android.ui.webtemplate.common.TemplateLookUp;
import unnamed.ConfigManager;

/**
 * The host's set-up, for the start (StartTest) and every test: Robolectric builds this in place of the
 * manifest's MainApp (it takes "Test" + the Application's name when that class is there). Before the app starts,
 * the device gets what a device has: its keystore (stubs' FakeAndroidKeyStore; the SQLCipher stand-in is listed in
 * robolectric.properties), an ANDROID_ID, the package's signing certificate (Robolectric's package has none) and
 * Google Play services (its check is a stand-in in stubs), and a bound service answers with its name (Robolectric's would be null);
 * before the app's onCreate, the manifest's content providers start, as on a device (HostProviders).
 * Each test is a new process: the app's process-wide holders start empty.
 */
public class TestMainApp extends MainApp {
    public static final String ANDROID_ID = "a1b2c3d4e5f60718";
    /** The bytes of the certificate the package is signed with (hex). */
    public static final String SIGNING_CERTIFICATE = "3082010a0282010100c4f1a7d2e6b9035f";

    @Override
    public void attachBaseContext(Context base) {
        FakeAndroidKeyStore.install();
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        try {
            Field instance = DatabaseInstance.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            DatabaseInstance open = (DatabaseInstance) instance.get(null);
            if (open != null && open.getAppDatabase() != null) {
                open.getAppDatabase().close();
            }
            instance.set(null, null);
            Field config = ConfigManager.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
            Field calls = TemplateLookUp.class.getDeclaredField("CALLS_IN_PROGRESS");
            calls.setAccessible(true);
            ((Set<?>) calls.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DLPreferenceManager.getInstance().prefs = null;
        CryptoPrefrenceManager.instance = null;
        CallOncePreferenceManager.getInstance().prefs = null;
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        SigningInfo signing = new SigningInfo();
        Shadow.<ShadowSigningInfo>extract(signing).setSignatures(new Signature[] {new Signature(SIGNING_CERTIFICATE)});
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signingInfo = signing;
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        Shadows.shadowOf(getPackageManager()).installPackage(playServices);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, FetchIssuedDocService.class), new Binder());
        HostProviders.start(this);
        super.onCreate();
    }
}
