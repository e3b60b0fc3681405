/*
 * Holds the Thread given at construction and returns that same Thread from getThread for the
 * object's whole lifetime.
 */
package app.support;

import org.jetbrains.annotations.NotNull;

public final class ThreadHolder extends ThreadAwareBase {
    @NotNull
    private final Thread thread;

    public ThreadHolder(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }
}
