/*
 * Final class with no members, so it carries no state.
 */
package app.support;

public final class EmptyHolder {
}
