/*
 * Concrete Action subclass with no members of its own, so all of its behaviour comes from Action.
 */
package app.support;

public final class DefaultAction extends Action {
}
