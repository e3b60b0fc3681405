/*
 * Supplies a fixed flags value of 512 through a method marked DoNotInline.
 */
package app.support;

import androidx.annotation.DoNotInline;

public abstract class InlineConstants {
    @DoNotInline
    public static int getDefaultFlags() {
        return 512;
    }
}
