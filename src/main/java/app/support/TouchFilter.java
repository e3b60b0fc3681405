/*
 * Touch listener that returns true, consuming the event, for modes 0, 1 and 2, and false for any
 * other mode given at construction.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFilter implements View.OnTouchListener {
   public final int mode;

   public TouchFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      switch (this.mode) {
         case 0:
            return true;
         case 1:
            return true;
         case 2:
            return true;
         default:
            return false;
      }
   }
}
