/*
 * Produces float values for a list of keyframes. getValue and getCurrentValue both go through
 * interpolate. An installed valueCallback can override the result there; otherwise the value comes
 * from the cached start and end floats and the progress. The current keyframe and its progress
 * come from BaseKeyframeAnimator.
 */
package app.support;

import java.util.List;

public final class FloatKeyframeAnimator extends BaseKeyframeAnimator {
    public FloatKeyframeAnimator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeData keyframeData, float f) {
        return Float.valueOf(interpolate(keyframeData, f));
    }

    public final float getCurrentValue() {
        return interpolate(getCurrentKeyframe(), getCurrentKeyframeProgress());
    }

    public final float interpolate(KeyframeData keyframeData, float f) {
        Object obj = keyframeData.startValue;
        // Checked before any cast, so a keyframe lacking either end value fails with
        // IllegalStateException.
        if (keyframeData.startValue == null || keyframeData.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float f2 = (Float) valueCallback.compute(
                keyframeData.startFrame, 
                keyframeData.endFrame, 
                (Float) obj, 
                (Float) keyframeData.endValue, 
                f, 
                getLinearCurrentKeyframeProgress(), 
                extra);
            // A null from the callback falls through to the default interpolation rather than
            // being returned.
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // -3.9876458E6f marks a cache slot that has not been filled yet
        float f3 = keyframeData.startValueCache;
        if (f3 == -3.9876458E6f) {
            // Each end value is unboxed once per keyframe; later calls read the float slot
            // directly.
            keyframeData.startValueCache = ((Float) obj).floatValue();
        }
        float f4 = keyframeData.startValueCache;
        float f5 = keyframeData.endValueCache;
        if (f5 == -3.9876458E6f) {
            keyframeData.endValueCache = ((Float) keyframeData.endValue).floatValue();
        }
        // Passes the given progress f; the linear progress offered to the callback is not used on
        // this path.
        return ColorAlphaUtils.lerp(f4, keyframeData.endValueCache, f);
    }
}
