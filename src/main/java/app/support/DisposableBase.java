package app.support;

import io.reactivex.disposables.Disposable;

/**
 * Base class for disposable resources.
 */
public abstract class DisposableBase implements Disposable {
    
}
