/*
 * Handles tasks a ThreadPoolExecutor rejects by only reading at0.c, so the task is neither run nor
 * reported.
 */
package app.support;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        zs0 cls = at0.c;
    }
}
