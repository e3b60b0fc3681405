/*
 * Final class with no fields or methods that cannot be subclassed.
 */
package app.support;

public final class ReservedHolder {
}
