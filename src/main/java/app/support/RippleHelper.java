/*
 * Stateless singleton that sets the radius of a RippleDrawable; DoNotInline keeps the call inside
 * this separate method.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class RippleHelper {
    public static final RippleHelper INSTANCE = new RippleHelper();

    @DoNotInline
    public final void setRippleRadius(@NotNull RippleDrawable ripple, int radius) {
        // A null drawable is rejected before setRadius runs.
        Intrinsics.checkNotNullParameter(ripple, "ripple");
        ripple.setRadius(radius);
    }
}
