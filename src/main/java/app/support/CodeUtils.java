package app.support;

import java.io.File;

/** Small helpers of the app's code. */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** True when a file or directory stands at the path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
