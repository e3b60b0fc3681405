/*
 * Empty abstract layer over ViewStateBase; subclasses inherit its behavior unchanged.
 */
package app.support;

public abstract class AbstractStateBase extends ViewStateBase {
}
