/*
 * Produces threads from the platform default factory, wrapping each runnable in a
 * BackgroundRunnable of kind 4. Every thread is given the same fixed name.
 */
package app.support;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory3(String name) {
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        BackgroundRunnable runnable = new BackgroundRunnable(4, r);
        Thread thread = delegate.newThread(runnable);
        thread.setName(threadName);
        return thread;
    }
}
