/*
 * Final class with no fields or methods; only its type can be referred to.
 */
package app.support;

public final class EmptyHolder2 {
}
