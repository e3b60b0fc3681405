/*
 * Two constant arrays of attribute resource ids, thirteen in colorAttrs and three in sizeAttrs,
 * each in ascending order.
 */
package app.support;

public abstract class ThemeAttrIds {
   public static final int[] colorAttrs = new int[]{2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123};
   public static final int[] sizeAttrs = new int[]{2130970108, 2130970109, 2130970110};
}
