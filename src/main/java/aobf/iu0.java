/*
 * Computes a boolean for a context by calling zzff.zzi with this class's name and true, then
 * caches that first answer in a static field so later calls, for any context, return it without a
 * new lookup.
 */
package aobf;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.BundleFactory;

import com.google.android.gms.internal.gtm.zzff;

public abstract class iu0 extends BroadcastReceiver {

    /**
     * Null until the first call completes; nothing here resets it, so the first result holds for
     * the rest of the process.
     */
    @Nullable
    static Boolean cachedResult = null;

    public static boolean isInstantApp(@NonNull Context context) {
        BundleFactory.requireNonNull(context);
        if (cachedResult != null) {
            return cachedResult.booleanValue();
        }
        // The receiver is looked up by its class name
        boolean result = zzff.zzi(context, "aobf.iu0", true);
        cachedResult = Boolean.valueOf(result);
        return result;
    }
}
