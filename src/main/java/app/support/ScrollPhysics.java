/*
 * Shared fling constants: the platform scroll friction, a deceleration exponent ln(0.78)/ln(0.9)
 * of about 2.358, and that exponent minus one.
 */
package app.support;

import android.view.ViewConfiguration;

public abstract class ScrollPhysics {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = Math.log(0.78d) / Math.log(0.9d);
    public static final double DECELERATION_MINUS_ONE = DECELERATION_RATE - 1.0d;
}
