/*
 * Leading-margin span that reserves no margin width. When drawing, it shifts the canvas
 * horizontally on the layout's final line, but only if that line is ellipsized.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
   @Override
   public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      if (layout != null && p != null) {
         int lineIndex = layout.getLineForOffset(start);
         // Only the layout's last line qualifies, and it is found from the line that holds this
         // paragraph's start offset.
         if (lineIndex == layout.getLineCount() - 1) {
            Pair defaultPair = LayoutPairs.DEFAULT;
            if (layout.getEllipsisCount(lineIndex) > 0) {
               float lineLeft = BitMixer.ellipsizedLeftPadding(layout, lineIndex, p);
               float lineRight = BitMixer.ellipsizedRightPadding(layout, lineIndex, p);
               float ellipsisWidth = lineLeft + lineRight;
               // A zero total skips both the canvas null check and the translate.
               if (ellipsisWidth == 0.0F) {
                  return;
               }

               Intrinsics.checkNotNull(c);
               // The shift is the two BitMixer paddings added together; for example, 6 and 4 move
               // the canvas by 10.
               c.translate(ellipsisWidth, 0.0F);
            }
         }
      }

   }

   @Override
   public final int getLeadingMargin(boolean first) {
      return 0;
   }
}
