package app.support;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A task posted to an executor. Kind 11 completes the future of its completer with the value it
 * was checked for; the other kinds run the block they were given.
 */
public final class DelayedCheckTask implements Runnable {
    public final int kind;
    public final Object value;
    public final Object block;

    public DelayedCheckTask(int kind, Object value, Object block) {
        this.kind = kind;
        this.value = value;
        this.block = block;
    }

    @Override
    public final void run() {
        if (this.kind == 11) {
            ((CallbackToFutureAdapter.Completer) this.block).set(this.value);
        } else if (this.block instanceof Runnable) {
            ((Runnable) this.block).run();
        }
    }
}
