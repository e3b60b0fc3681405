package app.support;

import androidx.lifecycle.Observer;

/**
 * Observes the result of a database insert. The row is already stored when the result arrives,
 * so the result needs no further handling; kind is kept for the caller's switch.
 */
public final class InsertResultObserver implements Observer {
    public final int kind;

    public InsertResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
    }
}
