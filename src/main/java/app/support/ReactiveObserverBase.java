/*
 * Abstract type that joins ObservableBase with the RxJava Observer interface and adds nothing.
 */
package app.support;

import io.reactivex.Observer;

public abstract class ReactiveObserverBase extends ObservableBase implements Observer {
}
