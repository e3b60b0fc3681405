/*
 * Declares an abstract subtype of AbstractSession that adds no members.
 */
package app.support;

public abstract class BaseAbstractSession extends AbstractSession {
}
