/*
 * Declares an empty abstract class with no members and no behavior.
 */
package app.support;

public abstract class AbstractStub {
}
