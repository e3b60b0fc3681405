/*
 * Thread factory that gives every new thread the same fixed name and the highest priority.
 */
package app.support;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // 10 is Thread.MAX_PRIORITY.
        thread.setPriority(10);
        return thread;
    }
}
