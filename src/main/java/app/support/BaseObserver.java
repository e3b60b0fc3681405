/*
 * Abstract RxJava Observer base whose only behavior is passing null to the ObserverSupport
 * constructor.
 */
package app.support;

import io.reactivex.Observer;

abstract public class BaseObserver
        extends ObserverSupport
        implements Observer {
    protected BaseObserver() {
        super(null);
    }
}
