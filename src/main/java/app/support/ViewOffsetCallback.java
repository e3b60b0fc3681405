/*
 * Keeps a view in place while a window-inset animation moves its layout, then eases it to the new
 * spot. onPrepare records the view's screen Y before the layout change, and onStart measures the
 * new Y and translates the view back by the difference. onProgress moves that offset using the IME
 * animation's interpolated fraction, and onEnd clears the translation. onPrepare must run before
 * onStart, because onStart reads startY.
 */
package app.support;

import android.view.View;

import java.util.List;

public final class ViewOffsetCallback extends BaseTransitionCallback {
   public final View view;
   /**
    * Reused buffer for getLocationOnScreen, whose index 1 holds the screen Y.
    */
   public final int[] location = new int[2];
   public int startY;
   public int currentY;

   public ViewOffsetCallback(View view) {
      super(0);
      this.view = view;
   }

   @Override
   public final TaggedHolder3 onStart(WindowInsetsAnimationCompat animation, TaggedHolder3 bounds) {
      View view = this.view;
      int[] location = this.location;
      view.getLocationOnScreen(location);
      int y = location[1];
      // Example: a start Y of 1200 and a new Y of 900 give a translation of 300, so the view is
      // still drawn at its old position.
      view.setTranslationY(this.currentY = this.startY - y);
      return bounds;
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      View view = this.view;
      int[] location = this.location;
      view.getLocationOnScreen(location);
      this.startY = location[1];
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
         // 8 is the IME inset type
         if ((animation.impl.getTypeMask() & 8) != 0) {
            // Calls MotionEasing.lerp with the recorded offset, the fraction and 0.
            float translation = MotionEasing.lerp(this.currentY, animation.impl.getInterpolatedFraction(), 0);
            this.view.setTranslationY(translation);
            // Only the first running animation with the IME bit set drives the translation.
            break;
         }
      }

      return insets;
   }
}
