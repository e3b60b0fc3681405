/*
 * Declares an empty final class that cannot be subclassed.
 */
package app.support;

public final class FinalMarker
{
}
