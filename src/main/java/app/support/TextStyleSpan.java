/*
 * Span with two modes, applied identically when measuring and when drawing. Mode 0 shifts the
 * baseline by the paint's ascent times factor, rounded up; any other mode adds factor to the text
 * skew.
 */
package app.support;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final float factor;
    public final int mode;

    public TextStyleSpan(int mode, float factor) {
        super();
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive factor raises the text. For example, ascent
                // -20 and factor 0.33 give ceil(-6.6) = -6 added to baselineShift.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.factor));
                return;
            default:
                // The factor is added to the existing skew instead of replacing it, so nested
                // spans of this mode accumulate.
                textPaint.setTextSkewX(this.factor + textPaint.getTextSkewX());
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        switch (this.mode) {
            case 0:
                // Kept identical to updateMeasureState so measured and drawn positions agree.
                tp.baselineShift += (int) ((float) Math.ceil(tp.ascent() * this.factor));
                return;
            default:
                tp.setTextSkewX(this.factor + tp.getTextSkewX());
                return;
        }
    }
}
