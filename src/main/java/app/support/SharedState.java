/*
 * Holds one process-wide instance, a shared StateHelper, and an AtomicReference that starts as
 * null.
 */
package app.support;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public static final StateHelper sharedHelper = new StateHelper();
    public final AtomicReference pending = new AtomicReference();
}
