/*
 * Lifecycle observer whose reaction to each change depends on the kind given at construction. Only
 * kind 0 has a branch, and every other kind leaves the change unhandled.
 */
package app.support;

import androidx.lifecycle.Observer;

import in.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity;

public final class ProgressObserver implements Observer {

    public final int kind;

    public ProgressObserver(int kind) {
        this.kind = kind;
    }

    private final void ignoreValue(Object value) {
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // A non-null value of any other type makes this cast throw ClassCastException.
                DefaultSentinel sentinel = (DefaultSentinel) value;
                int state = DocumentFetchProgressActivity.DEFAULT_STATE;
                break;
        }
    }
}
