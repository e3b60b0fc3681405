package app.support;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.util.List;

/**
 * The root probes of the RootBeer library under the names the security check calls. The
 * static probes read files, properties, mounts and the native library only, never the context.
 */
public final class RootDetector extends RootBeer {

    private static final RootBeer PROBES = new RootBeer(null);

    private final Context context;

    public RootDetector(Context context, int unused) {
        super(context);
        this.context = context;
    }

    /** True when any of the packages is installed. */
    public boolean checkRootManagementApps(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean checkBinaryExists(String name) {
        return PROBES.checkForBinary(name);
    }

    public static boolean checkBuildProps() {
        return PROBES.checkForDangerousProps();
    }

    public static boolean checkMountReadWrite() {
        return PROBES.checkForRWPaths();
    }

    public static boolean checkWhichSu() {
        return PROBES.checkSuExists();
    }

    public static boolean checkNativeRoot() {
        return PROBES.checkForRootNative();
    }
}
