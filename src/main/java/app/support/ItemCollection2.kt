/*
 * Abstract mutable collection of nullable elements that leaves every member to subclasses.
 */
package app.support

abstract class ItemCollection2 : MutableCollection<Any?>
