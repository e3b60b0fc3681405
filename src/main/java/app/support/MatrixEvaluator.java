/*
 * Animation evaluator that blends two matrices element by element and records the current fraction
 * on the button it was built for. It reuses two value arrays and one result matrix across calls.
 * The returned matrix is therefore overwritten by the next evaluate and must be copied if kept,
 * and one instance should not serve two animations running at the same time.
 */
package app.support;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
   public final com.google.android.material.floatingactionbutton.l button;
   public final float[] startValues;
   public final float[] endValues;
   public final Matrix tempMatrix;

   public MatrixEvaluator(com.google.android.material.floatingactionbutton.l button) {
      this.button = button;
      this.startValues = new float[9];
      this.endValues = new float[9];
      this.tempMatrix = new Matrix();
   }

   @Override
   public final Object evaluate(float position, Object startPlaceHolder, Object endPlaceHolder) {
      Matrix startMatrix = (Matrix)startPlaceHolder;
      Matrix endMatrix = (Matrix)endPlaceHolder;
      this.button.p = position;
      float[] startValues = this.startValues;
      startMatrix.getValues(startValues);
      float[] endValues = this.endValues;
      endMatrix.getValues(endValues);

      for(int i = 0; i < 9; ++i) {
         float end = endValues[i];
         float start = startValues[i];
         endValues[i] = Interpolation.blend(end, start, position, start);
      }

      Matrix tempMatrix = this.tempMatrix;
      tempMatrix.setValues(endValues);
      return tempMatrix;
   }
}
