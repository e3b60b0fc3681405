package com.torvolin.android;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import org.robolectric.Robolectric;

/**
 * The host's part of a process start that Robolectric leaves out: as a device does before the Application's
 * onCreate, the manifest's content providers start (Firebase's, ML Kit's and androidx.startup's, which starts
 * WorkManager, among them), highest
 * initOrder first. Each test is a new process: the libraries' process-wide instances start empty.
 */
final class HostProviders {
    private HostProviders() {
    }

    static void start(Application app) {
        try {
            FirebaseApp.clearInstancesForTest();
            for (Field f : MlKitContext.class.getDeclaredFields()) {
                if (f.getType() == MlKitContext.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
            Field startup = AppInitializer.class.getDeclaredField("sInstance");
            startup.setAccessible(true);
            startup.set(null, null);
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> -p.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
