/*
 * Maps HandleReferencePoint ordinals to switch case numbers: TopLeft 1, TopRight 2, TopMiddle 3.
 * The array is sized by values().length and any unlisted constant stays 0.
 */
package app.support;

import androidx.compose.foundation.text.selection.HandleReferencePoint;

public abstract class HandlePointSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$text$selection$HandleReferencePoint;

   static {
      int[] map = new int[HandleReferencePoint.values().length];
      map[HandleReferencePoint.TopLeft.ordinal()] = 1;
      map[HandleReferencePoint.TopRight.ordinal()] = 2;
      map[HandleReferencePoint.TopMiddle.ordinal()] = 3;
      $SwitchMap$androidx$compose$foundation$text$selection$HandleReferencePoint = map;
   }
}
