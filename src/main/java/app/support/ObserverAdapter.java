package app.support;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The LiveData observer that hands each value to a function (a result handler, callback or lambda).
 * The id tells apart the call sites that share this class; with notifyNull false, null values are
 * not passed on.
 */
public final class ObserverAdapter<T> implements Observer<T> {
    public final Function1<? super T, ?> function;
    public final int id;
    public final boolean notifyNull;

    public ObserverAdapter(Function1<? super T, ?> function, int id) {
        this(function, id, true);
    }

    public ObserverAdapter(Function1<? super T, ?> function, int id, boolean notifyNull) {
        this.function = function;
        this.id = id;
        this.notifyNull = notifyNull;
    }

    @Override
    public void onChanged(T value) {
        if (value != null || notifyNull) {
            function.invoke(value);
        }
    }
}
