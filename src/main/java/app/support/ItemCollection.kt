package app.support

/** Base type for read-only collections; all members come from subclasses. */
abstract class ItemCollection<E> : Collection<E>
