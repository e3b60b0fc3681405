/*
 * A BaseExecutor built from a thread factory, adding a public long counter that starts at zero.
 */
package app.support;

import java.util.concurrent.ThreadFactory;

public final class CountingExecutor extends BaseExecutor {
    public long counter = 0L;

    public CountingExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
