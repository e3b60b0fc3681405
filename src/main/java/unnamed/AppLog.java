package unnamed;

import android.util.Log;

import java.util.logging.Logger;

/** The app's log: a java.util.logging logger and tagged trees that write to android.util.Log. */
public final class AppLog {
    public static final Logger logger = Logger.getLogger("torvolin");
    public static final Logger LOGGER = logger;

    private AppLog() {
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static void logError(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    /** Log calls for one tag; messages are String.format patterns. */
    public static final class Tree {
        public final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void error(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void e(String message, Object... args) {
            error(message, args);
        }
    }
}
