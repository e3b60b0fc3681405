package app.support;

/**
 * Abstract and has no members. Subclasses share only this type.
 */
public abstract class BaseMarker {

    public BaseMarker() { }
}
