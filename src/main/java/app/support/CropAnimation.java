/*
 * Animates a crop overlay and an image matrix from a start state to an end state over 300 ms with
 * accelerate-decelerate easing. On each frame, applyTransformation blends the crop rectangle,
 * eight corner values and nine matrix values, then pushes them to the overlay and the ImageView.
 * This class only reads the start and end fields, so they must hold their values before the
 * animation runs. Fill-after keeps the last frame in place, and the animation listens to itself so
 * it can detach from the image view when it ends.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlay;
    /**
     * Eight values per state, blended element by element and passed to the overlay with the view's
     * size.
     */
    public final float[] startCorners;
    public final float[] endCorners;
    public final RectF startRect;
    public final RectF endRect;
    /**
     * Nine values in the 3x3 layout that Matrix.setValues expects.
     */
    public final float[] startMatrix;
    public final float[] endMatrix;

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(cropOverlay, "cropOverlayView");
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;
        this.startCorners = new float[8];
        this.endCorners = new float[8];
        this.startRect = new RectF();
        this.endRect = new RectF();
        this.startMatrix = new float[9];
        this.endMatrix = new float[9];
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        // A new RectF is built on every frame, so startRect and endRect are never changed by the
        // blending.
        RectF rectF = new RectF();
        RectF rectF2 = this.startRect;
        float f = rectF2.left;
        RectF rectF3 = this.endRect;
        // For each edge, IdUtils.lerp receives the end value, the start value, interpolatedTime
        // and the start value again.
        rectF.left = IdUtils.lerp(rectF3.left, f, interpolatedTime, f);
        float f2 = rectF2.top;
        rectF.top = IdUtils.lerp(rectF3.top, f2, interpolatedTime, f2);
        float f3 = rectF2.right;
        rectF.right = IdUtils.lerp(rectF3.right, f3, interpolatedTime, f3);
        float f4 = rectF2.bottom;
        rectF.bottom = IdUtils.lerp(rectF3.bottom, f4, interpolatedTime, f4);
        float[] fArr = new float[8];
        int i = 0;
        for (int i2 = 0; i2 < 8; i2++) {
            float[] fArr2 = this.startCorners;
            fArr[i2] = IdUtils.lerp(this.endCorners[i2], fArr2[i2], interpolatedTime, fArr2[i2]);
        }
        // The overlay gets its new rectangle first, then the corner values with the image view's
        // current width and height, and only then redraws.
        this.cropOverlay.setCropWindowRect(rectF);
        this.cropOverlay.h(fArr, this.imageView.getWidth(), this.imageView.getHeight());
        this.cropOverlay.invalidate();
        float[] fArr3 = new float[9];
        for (int i3 = 0; i3 < 9; i3++) {
            float[] fArr4 = this.startMatrix;
            fArr3[i3] = IdUtils.lerp(this.endMatrix[i3], fArr4[i3], interpolatedTime, fArr4[i3]);
        }
        // The blended values are written into the image view's current matrix, and invalidate
        // redraws the view with them.
        this.imageView.getImageMatrix().setValues(fArr3);
        this.imageView.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Detaches this animation once it finishes; fill-after has already applied the final
        // frame.
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
