/*
 * Final class with no fields or methods beyond its implicit constructor.
 */
package app.support;

public final class EmptyMarker {
    }
