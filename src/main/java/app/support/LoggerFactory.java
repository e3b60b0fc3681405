package app.support;

import java.util.ArrayList;

public abstract class LoggerFactory {

    public static final CompositeLogTree defaultLogger = new CompositeLogTree();
    public static final ArrayList listeners = new ArrayList();
    /**
     * Volatile, so tag reads whichever complete array was assigned last.
     */
    public static volatile AppLogger[] sinks = new AppLogger[0];


    public static void log(String message, Object... args) {
        defaultLogger.log(message, args);
    }

    // Sets the tag on every registered sink.
    public static CompositeLogTree tag(String tag) {
        for (AppLogger sink : sinks) {
            sink.tagHolder.set(tag);
        }

        return defaultLogger;
    }
}
