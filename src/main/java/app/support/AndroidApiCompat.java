/*
 * Static wrappers that each forward one call to a newer Android platform API, so callers reach
 * these calls through a single class.
 */
package app.support;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class AndroidApiCompat {
    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask the platform for every recorded exit of the
        // calling app's own package, newest first.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void logExitInfo(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static void setSystemBarsLightAppearance(WindowInsetsController windowInsetsController, int i) {
        // Mask 8 limits the change to that one appearance bit, so i sets it when it contains 8 and
        // clears it otherwise, leaving other bar flags untouched.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
