/*
 * Abstract class with only an empty constructor, usable only as a base type.
 */
package app.support;

public abstract class RootMarker {

    public RootMarker() { }
}
