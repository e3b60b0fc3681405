/*
 * Empty abstract class that declares no members for subclasses to implement or inherit.
 */
package app.support;

public abstract class ViewBindingMarker {
}
