package app.support;

import java.io.File;
import java.security.SecureRandom;

/** Small helpers of the app's code. */
public final class CodeUtils {

    private CodeUtils() {
    }

    /** True when a file or directory stands at the path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** length random letters and digits (transaction ids). */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }
}
