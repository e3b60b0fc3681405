package com.torvolin.android;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Robolectric;

/**
 * The host's set-up, for the start (StartTest) and every test: Robolectric builds this in place of the
 * manifest's MainApp (it takes "Test" + the Application's name when that class is there). As a device does
 * before the Application's onCreate, it starts the manifest's content providers (Firebase's and ML Kit's start
 * providers among them), highest initOrder first.
 */
public class TestMainApp extends MainApp {

    @Override
    public void onCreate() {
        try {
            // each test is a new process: the libraries' process-wide instances start empty
            FirebaseApp.clearInstancesForTest();
            for (Field f : MlKitContext.class.getDeclaredFields()) {
                if (f.getType() == MlKitContext.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
