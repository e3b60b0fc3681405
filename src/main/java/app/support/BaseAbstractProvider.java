/*
 * Declares an abstract subtype of AbstractProvider that adds no members.
 */
package app.support;

public abstract class BaseAbstractProvider extends AbstractProvider {
}
