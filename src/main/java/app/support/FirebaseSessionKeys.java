/*
 * Builds two per-process key strings once, when the class loads. The process name comes from the
 * platform API for the running SDK level, then from DeviceIdProvider, then falls back to an empty
 * string. It is Base64-encoded into firebase_session_<name>_data and
 * firebase_session_<name>_settings.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Build;
import android.util.Base64;

public abstract class FirebaseSessionKeys {
    public static final String SESSION_DATA_KEY;
    public static final String SESSION_SETTINGS_KEY;

    static {
        String processName;
        if (Build.VERSION.SDK_INT >= 33) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        } else {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = DeviceIdProvider.currentProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
        }
        // Flags 10 are NO_WRAP plus URL_SAFE, so the key has no line breaks and no '+' or '/'.
        String encodeToString = Base64.encodeToString(StringBytes.toBytes(processName), 10);
        SESSION_DATA_KEY = ComposeState.concat("firebase_session_", encodeToString, "_data");
        SESSION_SETTINGS_KEY = ComposeState.concat("firebase_session_", encodeToString, "_settings");
    }
}
