/*
 * Routes pinch gestures to a crop view chosen by the mode fixed at construction: mode 0 moves a
 * crop overlay's rectangle to the pinch, and any other mode passes the scale factor to a gesture
 * crop image view. The target is cast on every event, so it must be the type its mode expects.
 */
package app.support;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.canhub.cropper.CropOverlayView;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  public final int mode;
  public final View target;

  public CropScaleListener(View target, int mode) {
    super();
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    switch (mode) {
      case 0: {
        CropOverlayView cropOverlay = (CropOverlayView)target;
        CropBounds bounds = cropOverlay.g;
        CropBounds cropperBounds = ((CropOverlayView)target).g;
        RectF rect = bounds.getRect();
        float focusCenterX = detector.getFocusX();
        float focusCenterY = detector.getFocusY();
        // The new rectangle is centred on the focus and is as big as the finger span; for focus
        // (100, 80) with a span of 60 by 40 it becomes left 70, top 60, right 130, bottom 100.
        float heightSizeDiv2 = detector.getCurrentSpanY() / (float)2;
        float widthSizeDiv2 = detector.getCurrentSpanX() / (float)2;
        float top = focusCenterY - heightSizeDiv2;
        float left = focusCenterX - widthSizeDiv2;
        float right = focusCenterX + widthSizeDiv2;
        float bottom = focusCenterY + heightSizeDiv2;
        // A rectangle that leaves the 0 to max bounds is ignored, yet the event is still reported
        // as handled.
        if (left < right && top <= bottom && left >= (float)0 && right <= cropperBounds.getMaxWidth() && top >= (float)0 && bottom <= cropperBounds.getMaxHeight()) {
          rect.set(left, top, right, bottom);
          cropperBounds.edges.set(rect);
          cropOverlay.invalidate();
        }

        return true;
      }
      default: {
        GestureCropImageView cropImageView = (GestureCropImageView)this.target;
        cropImageView.g(detector.getScaleFactor(), cropImageView.N, cropImageView.P);
        return true;
      }
    }
  }
}
