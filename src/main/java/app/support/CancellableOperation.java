package app.support;

/** An operation that a CancellationSignal can cancel (CallbackDispatcher.onCancel). */
public interface CancellableOperation {
    void cancel();
}
