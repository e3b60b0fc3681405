/*
 * Empty abstract subclass of AbstractBase that adds no members.
 */
package app.support;

public abstract class DerivedBase extends AbstractBase {}
