/*
 * Shows text in upper case for a configurable locale, leaving the stored text unchanged and doing
 * nothing on focus changes.
 */
package app.support;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod 
{
    /**
     * Must be set before text is shown, because toUpperCase with a null locale throws
     * NullPointerException.
     */
    public Locale locale;

    public final CharSequence getTransformation(CharSequence source, View view) {
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
