/*
 * Animates a TextView's scale between two transition states. Both capture methods record getScaleX
 * under one key, for text views only. createAnimator builds a ValueAnimator from the start value
 * to the end value and feeds each frame to a TextScaleListener for the end view. It returns null
 * when either state is missing, when either view is not a TextView, or when the two scales match.
 */
package app.support;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TextScaleTransition extends Transition {
   @Override
   public final void captureStartValues(TransitionValues values) {
      View scale = values.view;
      if (scale instanceof TextView) {
         scale = (TextView)scale;
         values.values.put("android:textscale:scale", scale.getScaleX());
      }

   }

   @Override
   public final void captureEndValues(TransitionValues values) {
      View scale = values.view;
      if (scale instanceof TextView) {
         scale = (TextView)scale;
         values.values.put("android:textscale:scale", scale.getScaleX());
      }

   }

   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
      if (startValues != null && endValues != null) {
         var view = startValues.view;
         if (view instanceof TextView) {
            view = endValues.view;
            if (view instanceof TextView) {
               TextView textView = (TextView)view;
               var startMap = startValues.values;
               var endMap = endValues.values;
               float startScale;
               // A state without the key counts as scale 1.0, so an unrecorded start and an end of
               // 1.2 animate from 1.0 to 1.2.
               if (startMap.get("android:textscale:scale") != null) {
                  startScale = ((Float)startMap.get("android:textscale:scale")).floatValue();
               } else {
                  startScale = 1.0F;
               }

               float endScale;
               if (endMap.get("android:textscale:scale") != null) {
                  endScale = ((Float)endMap.get("android:textscale:scale")).floatValue();
               } else {
                  endScale = 1.0F;
               }

               // Equal scales, such as 1.0 on both sides, yield no animator.
               if (startScale != endScale) {
                  ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
                  animator.addUpdateListener(new TextScaleListener(textView, 6));
                  return animator;
               }

               return null;
            }
         }
      }

      return null;
   }
}
