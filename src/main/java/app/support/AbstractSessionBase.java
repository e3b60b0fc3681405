/*
 * Abstract subclass of AbstractSession that adds no members of its own.
 */
package app.support;

public abstract class AbstractSessionBase extends AbstractSession {
}
