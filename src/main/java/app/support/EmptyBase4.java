/*
 * An abstract class with no fields or methods of its own.
 */
package app.support;

public abstract class EmptyBase4 {}
