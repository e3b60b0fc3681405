/*
 * Turns a canvas's depth (Z) ordering on or off through the platform enableZ and disableZ calls,
 * which Canvas offers from API 29, using one shared INSTANCE.
 */
package app.support;

import android.graphics.Canvas;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class CanvasDepthHelper {

    public static final CanvasDepthHelper INSTANCE = new CanvasDepthHelper();

    @DoNotInline
    public final void setZEnabled(@NotNull Canvas canvas, boolean enabled) {
        NullChecks.checkParameterNotNull(canvas, "canvas");
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
