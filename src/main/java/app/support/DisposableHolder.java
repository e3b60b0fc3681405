/*
 * Abstract RxJava Disposable built on ObservableBase, exposing one shared ObserverSlot and
 * RxJava's EmptyDisposable singleton as static constants.
 */
package app.support;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

public abstract class DisposableHolder extends ObservableBase
        implements Disposable
{
    public static final ObserverSlot NO_OP_RESULT = new ObserverSlot();
    public static final EmptyDisposable EMPTY_DISPOSABLE;
    public DisposableHolder()
    {
    }

    static {
        EMPTY_DISPOSABLE = EmptyDisposable.INSTANCE;
    }
}
