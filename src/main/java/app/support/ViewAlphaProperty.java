/*
 * Motion curve whose applyValue ignores both the view and the value and changes nothing.
 */
package app.support;

import android.view.View;

public final class ViewAlphaProperty extends MotionCurveBase {
    @Override
    public final void applyValue(View view, float value) {
    }
}
