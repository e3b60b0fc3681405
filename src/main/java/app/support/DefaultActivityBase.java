/*
 * Final concrete subclass of AbstractBase that adds no members.
 */
package app.support;

public final class DefaultActivityBase extends AbstractBase {
}
