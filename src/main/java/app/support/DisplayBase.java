/*
 * Declares an empty abstract base type with no members of its own.
 */
package app.support;

public abstract class DisplayBase {
}
