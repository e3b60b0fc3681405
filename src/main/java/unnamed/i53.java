package unnamed;

import java.util.logging.Level;

/**
 * The app's event bus (its name is the shrinker's): getDefault() is the default bus and post(event) posts an
 * event. No class of this version subscribes to one, so a post is only logged.
 */
public final class i53 {
    private static final i53 DEFAULT = new i53();

    public static i53 getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        AppLog.logger.log(Level.FINE, "event posted: " + event.getClass().getSimpleName());
    }
}
