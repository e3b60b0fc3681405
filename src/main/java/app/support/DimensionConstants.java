/*
 * Holds one shared float constant, defaultSize, set to 8.
 */
package app.support;

public abstract class DimensionConstants {
    public static final float defaultSize = 8;
}
