/*
 * Holds one SharedComponent, created at class load and shared through a static field.
 */
package app.support;

public abstract class SharedInstances {
    public static final SharedComponent sharedInstance = new SharedComponent();
}
