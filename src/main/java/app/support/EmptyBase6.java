/*
 * Declares an empty abstract base class with no members.
 */
package app.support;

public abstract class EmptyBase6 {
}
