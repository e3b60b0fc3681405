/*
 * Final class with no fields, methods or constructors of its own.
 */
package app.support;

public final class Placeholder4 {
}
