/*
 * Abstract base for comparison steps: subclasses compare two Comparable values into a further i51
 * and report an int sign, alongside three shared constants.
 */
package aobf;

import app.support.ActiveComparison;
import app.support.SettledComparison;

public abstract class i51 {
   public static final ActiveComparison NEUTRAL = new ActiveComparison();
   public static final SettledComparison LESS = new SettledComparison(-1);
   public static final SettledComparison GREATER = new SettledComparison(1);

   public i51() {
   }

   public abstract i51 compareValues(Comparable left, Comparable right);

   public abstract int sign();
}
