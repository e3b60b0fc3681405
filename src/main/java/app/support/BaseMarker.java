/*
 * Empty abstract base class with only a no-argument constructor; it adds no state or behavior.
 */
package app.support;

public abstract class BaseMarker {

    public BaseMarker() { }
}
