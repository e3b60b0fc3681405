/*
 * Abstract base whose subclasses supply one parameterless action through execute.
 */
package app.support;

public abstract class ActionBase {
    public abstract void execute();
}
