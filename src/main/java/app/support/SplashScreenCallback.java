/*
 * Splash-screen callbacks: an activity result either continues or closes the screen, and task
 * completions drive Remote Config setup. Kind 1 creates the Remote Config instance, sets a
 * 60-second fetch interval and an empty default for dynamicAppConfig, then asks the activity to
 * fetch and activate. Any error in that setup moves on to the next screen. Any other kind handles
 * the fetch result. On failure it retries once, counted by retryCount, before moving on. On
 * success it activates the config, copies dynamicAppConfig into the build config and starts the
 * next screen.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;

public final class SplashScreenCallback implements ActivityResultCallback, OnCompleteListener {
    public final int kind;
    public final SplashScreenActivity activity;

    public SplashScreenCallback(SplashScreenActivity splashScreenActivity, int kind) {
        this.kind = kind;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int code = SplashScreenActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(result, "result");
        int resultCode = result.getResultCode();
        SplashScreenActivity splashScreenActivity = this.activity;
        // A cancel or any other result closes the splash screen instead
        // of proceeding.
        if (resultCode == Activity.RESULT_OK) {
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
        // The default branch is listed first, but it only runs for kinds other than 1.
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    // A retryCount below 1 allows one retry. At 0 it becomes 1 and setup runs
                    // again. At 1 the next screen starts without the remote value.
                    int retries = splashScreenActivity.retryCount;
                    if (retries < 1) {
                        splashScreenActivity.retryCount = retries + 1;
                        splashScreenActivity.retryInitialization();
                        return;
                    }
                    splashScreenActivity.startNextScreen();
                    return;
                }
                FirebaseRemoteConfig remoteConfig = splashScreenActivity.remoteConfig;
                // remoteConfig is assigned in the kind 1 branch, so that branch must run first or
                // this throws an uninitialised-property exception.
                if (remoteConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                }
                remoteConfig.activate();
                // With no value in the active or default config, getString gives an empty string,
                // so dynamicAppConfig is never null after this point.
                dynamicConfig = remoteConfig.getString("dynamicAppConfig");
                // Kept in a static field, so the value outlives this activity.
                AppBuildConfig.dynamicAppConfig = dynamicConfig;
                splashScreenActivity.startNextScreen();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(task, "it");
                try {
                    FirebaseRemoteConfig newConfig = FirebaseRemoteConfig.getInstance();
                    splashScreenActivity.remoteConfig = newConfig;
                    // Fetches may repeat at most once every 60 seconds. The settings are applied
                    // on the client's executor; this call does not wait for that to finish.
                    newConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60L).build());
                    HashMap hashMap = new HashMap();
                    hashMap.put("dynamicAppConfig", "");
                    FirebaseRemoteConfig storedConfig = splashScreenActivity.remoteConfig;
                    // remoteConfig was just assigned, so this check passes unless the field was
                    // reset in between.
                    if (storedConfig != null) {
                        storedConfig.setDefaultsAsync(hashMap);
                        splashScreenActivity.fetchAndActivate(splashScreenActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                    throw null;
                } catch (Exception e) {
                    LoggerFactory.of(splashScreenActivity.logTag).log("Exception in fetchAndActivateRemoteConfig:::: " + e.getMessage());
                    splashScreenActivity.startNextScreen();
                    return;
                }
        }
    }
}
