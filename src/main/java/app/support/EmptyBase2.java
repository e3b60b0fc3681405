/*
 * Abstract class with no members, usable only as a base type.
 */
package app.support;

public abstract class EmptyBase2 {
}
