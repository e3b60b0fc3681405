/*
 * Maps a Lifecycle state to the event that leaves it going down or going up, or to the event that
 * reaches it from below, returning null when no such event exists.
 */
package app.support;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

public final class LifecycleEventMapper {
    /**
     * Example: RESUMED gives ON_PAUSE, while INITIALIZED and DESTROYED have no downward event and
     * give null.
     */
    public static Lifecycle$Event downFrom(Lifecycle$State state) {
        NullChecks.checkParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle$Event.ON_DESTROY;
            case STARTED:
                return Lifecycle$Event.ON_STOP;
            case RESUMED:
                return Lifecycle$Event.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * RESUMED and DESTROYED give null; INITIALIZED gives ON_CREATE.
     */
    public static Lifecycle$Event upFrom(Lifecycle$State state) {
        NullChecks.checkParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle$Event.ON_START;
            case STARTED:
                return Lifecycle$Event.ON_RESUME;
            case INITIALIZED:
                return Lifecycle$Event.ON_CREATE;
            default:
                return null;
        }
    }

    /**
     * Names the event that arrives at state, so STARTED gives ON_START, while INITIALIZED and
     * DESTROYED give null.
     */
    public static Lifecycle$Event upTo(Lifecycle$State state) {
        NullChecks.checkParameter(state, "state");
        switch (state) {
            case CREATED:
                return Lifecycle$Event.ON_CREATE;
            case STARTED:
                return Lifecycle$Event.ON_START;
            case RESUMED:
                return Lifecycle$Event.ON_RESUME;
            default:
                return null;
        }
    }
}
