/*
 * Declares an empty abstract base type that carries no fields or methods of its own.
 */
package app.support;

public abstract class PathElement {
}
