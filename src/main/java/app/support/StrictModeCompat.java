package app.support;

import android.os.StrictMode;

import androidx.annotation.DoNotInline;

/**
 * Helper for accessing features in {@link StrictMode}.
 */
public abstract class StrictModeCompat {

    /**
     * Allows unsafe intent launches in the given VM policy.
     */
    @DoNotInline
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder policyBuilder) {
        // VmPolicy.Builder.permitUnsafeIntentLaunch exists only from API 31, so call this only on
        // such devices.
        return policyBuilder.permitUnsafeIntentLaunch();
    }
}
