/*
 * Drives a layer's drop shadow from five keyframe animations for color, opacity, rotation,
 * distance and blur, and turns their current values into a ShadowStyle. The constructor creates
 * each animation from the drop-shadow description, registers this object as its listener and hands
 * it to the layer, so a change in any of them calls the callback's a(). createShadow reads all
 * five, turns direction and distance into an offset, scales opacity by the parent alpha, and maps
 * the result through the parent matrix and then the inverse of the layer's matrix.
 */
package app.support;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import android.graphics.Color;
import android.graphics.Matrix;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

public final class DropShadowKeyframeAnimation implements BaseKeyframeAnimation.AnimationListener {
    public final t31 colorAnimation;
    public final FloatKeyframeAnimator distanceAnimation;
    public final FloatKeyframeAnimator blurAnimation;
    public final FloatKeyframeAnimator opacityAnimation;
    public final FloatKeyframeAnimator rotationAnimation;
    public final qg0 layer;
    public final qg0 callback;
    /**
     * Created lazily on the first createShadow call and reused afterwards, so no matrix is
     * allocated per frame.
     */
    public Matrix cachedMatrix;

    public DropShadowKeyframeAnimation(qg0 callback, qg0 layer, ReceiverHost dropShadow) {
        this.callback = callback;
        this.layer = layer;
        colorAnimation = (t31) ((ColorValueSource) dropShadow.color).createAnimation();
        colorAnimation.a(this);
        layer.f(colorAnimation);
        opacityAnimation = ((FloatValueSource) dropShadow.opacity).createAnimation();
        opacityAnimation.a(this);
        layer.f(opacityAnimation);
        rotationAnimation = ((FloatValueSource) dropShadow.rotation).createAnimation();
        rotationAnimation.a(this);
        layer.f(rotationAnimation);
        distanceAnimation = ((FloatValueSource) dropShadow.distance).createAnimation();
        distanceAnimation.a(this);
        layer.f(distanceAnimation);
        blurAnimation = ((FloatValueSource) dropShadow.blur).createAnimation();
        blurAnimation.a(this);
        layer.f(blurAnimation);
    }

    @Override
    public final void onValueChanged() {
        callback.a();
    }

    public final ShadowStyle createShadow(Matrix parentMatrix, int parentAlpha) {
        // Degrees to radians.
        float direction = rotationAnimation.getCurrentValue() * 0.017453292F;
        float distance = (Float) distanceAnimation.f();
        double directionRadians = direction;
        // Rotation runs clockwise from straight up: at 0 degrees with distance 10 the offset is
        // x=0, y=cos(pi)*10=-10; at 90 degrees x=10 and y is about 0.
        float x = (float) Math.sin(directionRadians) * distance;
        float y = (float) Math.cos(directionRadians + 3.141592653589793D) * distance;
        float radius = (Float) blurAnimation.f();
        int color = (Integer) colorAnimation.f();
        // Opacity is scaled by parent alpha over 255, e.g. opacity 200 with parent alpha 51 gives
        // round(200*51/255)=40.
        int alpha = Math.round(((Float) opacityAnimation.f()).floatValue() * parentAlpha / 255.0f);
        int shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        ShadowStyle shadow = new ShadowStyle();
        // The blur value is cut to a third to give the radius, e.g. blur 30 becomes 9.9.
        shadow.radius = radius * 0.33f;
        shadow.dx = x;
        shadow.dy = y;
        shadow.color = shadowColor;
        shadow.payload = null;

        // The shadow is mapped into the parent's space first and then back through the inverse of
        // the layer's own transform.
        shadow.transform(parentMatrix);
        if (cachedMatrix == null) {
            cachedMatrix = new Matrix();
        }
        layer.w.e().invert(cachedMatrix);
        shadow.transform(cachedMatrix);
        return shadow;
    }

    /**
     * The listener is wrapped in an OpacityValueCallback and attached only to the opacity
     * animation.
     */
    public final void addUpdateListener(ValueCallback2 listener) {
        OpacityValueCallback listenerAdapter = new OpacityValueCallback(listener);
        opacityAnimation.k(listenerAdapter);
    }
}
