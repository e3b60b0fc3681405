/*
 * When run, hands the wrapped task and its executor to the dispatcher's delegate inside one
 * DelegatedTask, with a mode chosen by priority.
 */
package app.support;

public final class PriorityTaskRunnable implements Runnable {
    public final int priority;
    public final TaskDispatcher dispatcher;
    public final Runnable task;
    public final com.google.firebase.concurrent.c executor;

    public PriorityTaskRunnable(TaskDispatcher dispatcher, Runnable task, com.google.firebase.concurrent.c executor, int priority) {
        this.priority = priority;
        this.dispatcher = dispatcher;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Priority 0 becomes mode 0, priority 1 becomes mode 2, and every other value becomes mode
        // 1.
        switch (this.priority) {
            case 0:
                this.dispatcher.delegate.execute(new DelegatedTask(this.task, this.executor, 0));
                return;
            case 1:
                this.dispatcher.delegate.execute(new DelegatedTask(this.task, this.executor, 2));
                return;
            default:
                this.dispatcher.delegate.execute(new DelegatedTask(this.task, this.executor, 1));
                return;
        }
    }
}
