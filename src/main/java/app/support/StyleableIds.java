/*
 * Holds one public static array of integer resource ids, with no behavior of its own.
 */
package app.support;

public abstract class StyleableIds {
    public static final int[] attrs = {
            16842948, 16842987, 16842993, 2130969166, 2130969167, 2130969168, 2130969169,
            2130969170, 2130969370, 2130969727, 2130969825, 2130969840
    };
}
