/*
 * Abstract class with no members; it contributes only its type.
 */
package app.support;

public abstract class Placeholder5 {
}
