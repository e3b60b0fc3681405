package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

/**
 * Serves two roles picked by kind: kind 1 builds and configures the remote config client, and any
 * other kind handles the finished fetch-and-activate task.
 */
public final class SplashScreenCallback implements ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final SplashScreenActivity activity;

    public SplashScreenCallback(SplashScreenActivity splashScreenActivity, int kind) {
        this.kind = kind;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int code = SplashScreenActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        SplashScreenActivity splashScreenActivity = this.activity;
        // -1 is Activity.RESULT_OK; a cancel or any other result closes the splash screen instead
        // of proceeding.
        if (resultCode == -1) {
            splashScreenActivity.proceed();
        } else {
            splashScreenActivity.finish();
        }
    }

    @Override
    public final void onComplete(Task task) {
        String dynamicConfig;
        int code = SplashScreenActivity.DEFAULT_CODE;
        int kind = this.kind;
        SplashScreenActivity splashScreenActivity = this.activity;
        String value = null;
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    int retries = splashScreenActivity.retryCount;
                    // A failed fetch is retried exactly once: retryCount goes from 0 to 1 and
                    // initialization restarts. A second failure moves on to the next screen
                    // without new config.
                    if (retries < 1) {
                        splashScreenActivity.retryCount = retries + 1;
                        splashScreenActivity.retryInitialization();
                        return;
                    }
                    splashScreenActivity.startNextScreen();
                    return;
                }
                RemoteConfigClient remoteConfig = splashScreenActivity.remoteConfig;
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                Task fetchedTask = remoteConfig.fetchedCache.load();
                Task activatedTask = remoteConfig.activatedCache.load();
                // Waits for both the fetched and activated caches to load, whether or not either
                // load failed, then continues on the client's executor.
                Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(remoteConfig.executor, new DataCallback(remoteConfig, 7, fetchedTask, activatedTask));
                String previousConfig = AppBuildConfig.dynamicAppConfig;
                RemoteConfigClient currentConfig = splashScreenActivity.remoteConfig;
                if (currentConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                ConfigValueReader valueReader = currentConfig.valueReader;
                ConfigSnapshot snapshot = valueReader.activeCache.current();
                if (snapshot != null) {
                    try {
                        // A missing or non-string key throws JSONException, which leaves value
                        // null so the defaults below are tried next.
                        value = snapshot.values.getString("dynamicAppConfig");
                    } catch (JSONException unused) {
                    }
                    dynamicConfig = value;
                } else {
                    dynamicConfig = null;
                }
                if (dynamicConfig != null) {
                    snapshot = valueReader.activeCache.current();
                    if (snapshot != null) {
                        // Listeners are iterated under their own lock so the set cannot change
                        // mid-loop. Each is notified on the reader's executor, not on this thread.
                        synchronized (valueReader.listeners) {
                            Iterator it = valueReader.listeners.iterator();
                            while (it.hasNext()) {
                                BiConsumer biConsumer = (BiConsumer) it.next();
                                valueReader.executor.execute(new TaskRunnable(20, biConsumer, snapshot));
                            }
                        }
                    }
                } else {
                    snapshot = valueReader.defaultsCache.current();
                    if (snapshot != null) {
                        try {
                            value = snapshot.values.getString("dynamicAppConfig");
                        } catch (JSONException unused2) {
                        }
                        dynamicConfig = value;
                    }
                    // With no value in the active or default snapshot, this falls back to an empty
                    // string, so dynamicAppConfig is never null after this point.
                    if (dynamicConfig == null) {
                        dynamicConfig = "";
                    }
                }
                AppBuildConfig.dynamicAppConfig = dynamicConfig;
                splashScreenActivity.startNextScreen();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(task, "it");
                try {
                    RemoteConfigClient newConfig = ((RemoteConfigProvider) AppComponents.getInstance().get(RemoteConfigProvider.class)).getDefault();
                    Intrinsics.checkNotNullExpressionValue(newConfig, "getInstance(...)");
                    splashScreenActivity.remoteConfig = newConfig;
                    ConfigSettings settingsBuilder = new ConfigSettings();
                    // read for its class initialization
                    int[] durations = FetchHandler.durations;
                    // Fetches may repeat at most once every 60 seconds.
                    settingsBuilder.fetchIntervalSeconds = 60L;
                    ConfigSettings settings = new ConfigSettings();
                    settings.fetchIntervalSeconds = settingsBuilder.fetchIntervalSeconds;
                    // The settings are applied on the client's executor; this call does not wait
                    // for that to finish.
                    Tasks.call(newConfig.executor, new ConfigCallable(2, newConfig, settings));
                    HashMap hashMap = new HashMap();
                    // This default matches the empty-string fallback used when a fetch result has
                    // no value.
                    hashMap.put("dynamicAppConfig", "");
                    RemoteConfigClient storedConfig = splashScreenActivity.remoteConfig;
                    if (storedConfig != null) {
                        storedConfig.setDefaults(hashMap);
                        splashScreenActivity.fetchAndActivate(splashScreenActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                } catch (Exception e) {
                    LoggerFactory.of(splashScreenActivity.logTag).log(StringHelper.concat("Exception in fetchAndActivateRemoteConfig:::: ", e.getMessage()));
                    splashScreenActivity.startNextScreen();
                    return;
                }
        }
    }
}
