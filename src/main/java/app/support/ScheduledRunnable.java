/*
 * Wraps a Runnable so that it runs once and then disposes its worker, even if the Runnable throws.
 * runner records the thread currently executing run, which lets dispose recognize a task disposing
 * itself.
 */
package app.support;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

public final class ScheduledRunnable implements Disposable, Runnable, SchedulerRunnableIntrospection {

    public final Runnable decoratedRun;

    public final SchedulerWorker worker;

    public Thread runner;

    public ScheduledRunnable(Runnable runnable, SchedulerWorker worker) {
        this.decoratedRun = runnable;
        this.worker = worker;
    }

    @Override
    public final void dispose() {
        // When disposed from its own thread, shut the executor down instead of interrupting it.
        if (this.runner == Thread.currentThread()) {
            SchedulerWorker worker = this.worker;
            // For a ThreadWorker the disposed flag makes a repeated self-disposal a no-op, and
            // shutdown lets the running task finish.
            if (worker instanceof ThreadWorker) {
                ThreadWorker threadWorker = (ThreadWorker) worker;
                if (threadWorker.disposed) {
                    return;
                }
                threadWorker.disposed = true;
                threadWorker.executor.shutdown();
                return;
            }
        }
        // Disposal from any other thread, or of a worker that is not a ThreadWorker, is passed to
        // the worker's own dispose.
        this.worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.worker.isDisposed();
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.decoratedRun.run();
        } finally {
            // dispose runs while runner still equals the current thread, so it takes the
            // self-disposal path; runner is cleared only after that.
            dispose();
            this.runner = null;
        }
    }
}
