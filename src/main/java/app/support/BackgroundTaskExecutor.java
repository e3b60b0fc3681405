/*
 * Bundles a shared lock object, a fixed pool of four worker threads built by a worker thread
 * factory, and a handler field declared volatile so its latest assignment is visible across
 * threads.
 */
package app.support;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTaskExecutor extends TaskExecutorBase {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(1));
    public volatile Handler handler;
}
