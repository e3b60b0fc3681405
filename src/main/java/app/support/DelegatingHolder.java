/*
 * Base class that keeps the DelegateTarget passed at construction for subclasses to use.
 */
package app.support;

public abstract class DelegatingHolder {
    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
