/*
 * Abstract mutable set built on java.util.AbstractSet; each subclass must supply size.
 */
package app.support

public abstract class AbstractSizedSet<E> : java.util.AbstractSet<E>, MutableSet<E> {
    abstract override val size: Int

    public constructor()

    // the argument is ignored
    public constructor(marker: Int)
}
