/*
 * Declares an abstract class with no members; it serves only as a supertype.
 */
package app.support;

public abstract class AbstractHolder2 {
}
