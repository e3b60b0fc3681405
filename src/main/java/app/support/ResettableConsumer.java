/*
 * Declares reset and accept for subclasses to implement; it holds no state of its own.
 */
package app.support;

public abstract class ResettableConsumer {

    public abstract void reset();

    public abstract void accept(Object input);
}
