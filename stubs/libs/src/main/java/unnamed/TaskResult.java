// Stand-in: the finished-task type of the remote-config service's task API (Firebase Remote Config is
// not reachable here). A TaskResult is already complete: it holds a result or the exception.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskResult<T> {
    public interface Continuation<T, R> {
        R then(TaskResult<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        TaskResult<R> then(T result) throws Exception;
    }

    private final T result;
    private final Exception exception;

    private TaskResult(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> TaskResult<T> forResult(T result) {
        return new TaskResult<>(result, null);
    }

    public static <T> TaskResult<T> forException(Exception e) {
        return new TaskResult<>(null, e);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public <R> TaskResult<R> continueWithTask(Executor executor, Continuation<T, TaskResult<R>> next) {
        try {
            return next.then(this);
        } catch (Exception e) {
            return forException(e);
        }
    }

    public <R> TaskResult<R> onSuccessTask(SuccessContinuation<T, R> next) {
        if (!isSuccessful()) {
            return forException(exception);
        }
        try {
            return next.then(result);
        } catch (Exception e) {
            return forException(e);
        }
    }

    public <R> TaskResult<R> onSuccessTaskWith(Executor executor, SuccessContinuation<T, R> next) {
        return onSuccessTask(next);
    }

    public TaskResult<T> addOnCompleteListener(TaskCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
