/*
 * Declares an abstract base for mutable iterators over nullable elements of any type.
 */
package app.support

abstract class AbstractMutableIterator : MutableIterator<Any?>
