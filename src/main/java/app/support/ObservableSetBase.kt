/*
 * Declares an abstract set that extends ReadOnlySet yet also implements MutableSet.
 */
package app.support

abstract class ObservableSetBase<E> : ReadOnlySet<E>(), MutableSet<E>
