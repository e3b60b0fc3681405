/*
 * An abstract type whose subclasses expose their current ModelState through getState.
 */
package app.support;

public abstract class StateHolder {
    public abstract ModelState getState();
}
