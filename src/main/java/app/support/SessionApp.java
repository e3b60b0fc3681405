/*
 * An empty abstract type with no fields or methods.
 */
package app.support;

public abstract class SessionApp {
}
