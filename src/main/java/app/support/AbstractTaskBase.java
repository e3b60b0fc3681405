/*
 * Abstract class with no members of its own; all behaviour comes from BaseResources.
 */
package app.support;

public abstract class AbstractTaskBase extends BaseResources {
}
