/*
 * Dispatches one deferred call, picked by kind, to a target object with a captured int argument.
 * Kind 1 notifies a snapshot of init listeners of success or failure. The other kinds forward arg
 * to a single method on their target, whose type depends on kind.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int arg;
    public final int kind;
    public final Object target;

    public DispatchRunnable(List callbacks, int arg, Throwable error) {
        this.kind = 1;
        NullChecks.notNull(callbacks, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not affect which listeners
        // are notified.
        this.target = new ArrayList<>(callbacks);
        this.arg = arg;
    }

    public DispatchRunnable(int arg, AppRecyclerView recyclerView) {
        this.kind = 4;
        this.arg = arg;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IntCallback callback = ((CallbackHolder) this.target).callback;
                // A holder with no callback set is skipped rather than failing.
                if (callback != null) {
                    callback.invoke(this.arg);
                }

                return;
            case 1:
                ArrayList listeners = (ArrayList) this.target;
                int size = listeners.size();
                int state = this.arg;
                int index = 0;
                // Only state 1 counts as success; any other value, such as 0 or 2, calls onFailed
                // on every listener.
                if (state != 1) {
                    while (index < size) {
                        ((InitListener) listeners.get(index)).onFailed();
                        ++index;
                    }
                } else {
                    while (index < size) {
                        ((InitListener) listeners.get(index)).onSucceeded();
                        ++index;
                    }
                }

                return;
            case 2:
                ((MaterialCalendar) this.target).d2.l0(this.arg);
                return;
            case 3:
                ((StateHolder) this.target).updateState(this.arg);
                return;
            case 4:
                ((RecyclerView) this.target).l0(this.arg);
                return;
            default:
                ((ItemTarget) this.target).moveTo(this.arg);
        }
    }

    /**
     * Nothing ties target to kind here; a mismatched pair fails with ClassCastException when run.
     */
    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
