/*
 * Abstract task whose subclasses define a no-argument execute method.
 */
package app.support;

public abstract class Task2 {

    public abstract void execute();
}
