/*
 * Mutable pair of double coordinates, x and y, both starting at 0.0.
 */
package app.support;

public final class Vec2d {
    public double x;
    public double y;
}
