package app.support;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An {@link Observer} that can also be disposed.
 */
public abstract class AutoDisposableObserver implements Observer, Disposable {

}
