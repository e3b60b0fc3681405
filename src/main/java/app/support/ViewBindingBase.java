/*
 * Empty abstract base class with no fields, constructors or methods.
 */
package app.support;

public abstract class ViewBindingBase {}
