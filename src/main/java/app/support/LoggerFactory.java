/*
 * Offers static logging entry points that all return or delegate to one shared Logger2. The tag
 * methods push a tag into every sink currently in the volatile sinks array.
 */
package app.support;

import java.util.ArrayList;

public abstract class LoggerFactory {

    public static final Logger2 defaultLogger = new Logger2();
    public static final ArrayList listeners = new ArrayList();
    public static volatile AppLogger[] sinks = new AppLogger[0];


    public static void log(String message, Object... args) {
        defaultLogger.log(message, args);
    }

    // Sets the tag on every registered sink.
    public static Logger2 tag(String tag) {
        // The enhanced for reads the sinks array once, so assigning a new array during the loop
        // does not affect this pass; with no sinks, only defaultLogger is returned.
        for (AppLogger sink : sinks) {
            sink.tagHolder.set(tag);
        }

        return defaultLogger;
    }

    /**
     * forTag, getTag and of are aliases that behave exactly like tag.
     */
    public static Logger2 forTag(String tag) {
        return tag(tag);
    }

    public static Logger2 getTag(String tag) {
        return tag(tag);
    }

    public static Logger2 of(String tag) {
        return tag(tag);
    }
}
