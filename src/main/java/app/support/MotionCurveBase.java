/*
 * Base for motion curves that fills the inherited int and float arrays with ten slots each,
 * leaving subclasses to apply a value to a View.
 */
package app.support;

import android.view.View;

public abstract class MotionCurveBase extends androidx.constraintlayout.core.motion.utils.b {
    public MotionCurveBase() {
        this.b = new int[10];
        this.c = new float[10];
    }

    public abstract void applyValue(View view, float value);
}
