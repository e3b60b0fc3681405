/*
 * Animates a point whose x and y come from two separate float animations. Setting the progress
 * forwards it to both, caches their values as the start point and notifies listeners. Reading the
 * value builds each axis from an optional value callback and falls back to the cached coordinate.
 * One result PointF is reused on every read, so callers see the same object change.
 */
package app.support;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import java.util.Collections;

public final class SplitPointKeyframeAnimation extends com.airbnb.lottie.animation.keyframe.d {
    public final FloatKeyframeAnimator xAnimation;
    public final FloatKeyframeAnimator yAnimation;
    public final PointF startPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public ValueCallback2 xValueCallback;
    public ValueCallback2 yValueCallback;

    public SplitPointKeyframeAnimation(FloatKeyframeAnimator xAnimation, FloatKeyframeAnimator yAnimation) {
        // The keyframe list is empty because the values come from the two child animations.
        super(Collections.EMPTY_LIST);
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Applies the current progress once so the start point holds real child values before the
        // first read.
        j(d_2);
    }

    @Override
    public final Object f() {
        return computeSplitPoint();
    }

    @Override
    public final Object g(KeyframeData keyframe, float progress) {
        // The keyframe and progress are ignored, and the value is rebuilt from the child
        // animations.
        return computeSplitPoint();
    }

    @Override
    public final void j(float progress) {
        com.airbnb.lottie.animation.keyframe.d xAnimation = this.xAnimation;
        xAnimation.j(progress);
        com.airbnb.lottie.animation.keyframe.d yAnimation = this.yAnimation;
        yAnimation.j(progress);
        float xValue = (Float) xAnimation.f();
        float yValue = (Float) yAnimation.f();
        this.startPoint.set(xValue, yValue);
        // Listeners are notified only after the start point is updated, so they read fresh
        // coordinates.
        for (int i = 0; i < this.a.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.a.get(i)).a();
        }
    }

    public final PointF computeSplitPoint() {
        ValueCallback2 xValueCallback = this.xValueCallback;
        Float yValue = null;
        Float xValue;
        if (xValueCallback != null) {
            com.airbnb.lottie.animation.keyframe.d xAnimation = this.xAnimation;
            // The callback is consulted only while the child animation has a current keyframe.
            KeyframeData keyframe = xAnimation.b();
            if (keyframe != null) {
                Float endFrame = keyframe.endFrame;
                ValueCallback2 xCallback = this.xValueCallback;
                float startFrame = keyframe.startFrame;
                // A missing end frame falls back to the start frame, so a keyframe starting at 10
                // with no end passes 10 and 10.
                xValue = (Float)xCallback.getValue(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float)keyframe.startValue, (Float)keyframe.endValue, xAnimation.d(), xAnimation.e(), xAnimation.d_2);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }

        if (this.yValueCallback != null) {
            com.airbnb.lottie.animation.keyframe.d yAnimation = this.yAnimation;
            KeyframeData keyframe = yAnimation.b();
            if (keyframe != null) {
                Float endFrame = keyframe.endFrame;
                ValueCallback2 yCallback = this.yValueCallback;
                float startFrame = keyframe.startFrame;
                yValue = (Float)yCallback.getValue(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float)keyframe.startValue, (Float)keyframe.endValue, yAnimation.d(), yAnimation.e(), yAnimation.d_2);
            }
        }

        PointF startPoint = this.startPoint;
        PointF resultPoint = this.resultPoint;
        // Each axis uses its callback result when it is non-null and otherwise uses the cached
        // value. Start point (3, 4) with an x callback returning 7 and no y callback gives (7, 4).
        if (xValue == null) {
            resultPoint.set(startPoint.x, 0.0F);
        } else {
            resultPoint.set(xValue.floatValue(), 0.0F);
        }

        if (yValue == null) {
            resultPoint.set(resultPoint.x, startPoint.y);
        } else {
            resultPoint.set(resultPoint.x, yValue.floatValue());
        }

        return resultPoint;
    }
}
