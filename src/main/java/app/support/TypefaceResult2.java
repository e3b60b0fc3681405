/*
 * Result holding either a loaded Typeface with code 0, or a result code with a null typeface.
 */
package app.support;

import android.graphics.Typeface;

public final class TypefaceResult2 {
    public final Typeface typeface;

    public final int resultCode;

    public TypefaceResult2(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public TypefaceResult2(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
