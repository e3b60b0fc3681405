/*
 * Final class with no members; its instances carry no state at all.
 */
package app.support;

public final class EmptyHolder4 {
}
