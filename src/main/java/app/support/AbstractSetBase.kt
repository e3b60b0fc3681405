/*
 * Abstract base for set types over Kotlin's read-only Set, adding no members of its own.
 */
package app.support

abstract class AbstractSetBase<E> : Set<E>
