/*
 * Asks a view to consume system window insets and writes the insets it leaves over back into the
 * caller's rectangle.
 */
package app.support;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class InsetsHelper {
    @DoNotInline
    public static void applySystemWindowInsets(@NonNull View view, @NonNull Rect insets, @NonNull Rect boundCheckingInsetsOut) {
        // The rect is wrapped in a WindowInsets because computeSystemWindowInsets takes that type;
        // the view fills boundCheckingInsetsOut with the part it consumes locally.
        Insets resultInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets)).build(), boundCheckingInsetsOut).getSystemWindowInsets();
        // insets is overwritten in place, so the caller finds the remaining insets in the same
        // object it passed.
        insets.set(resultInsets.left, resultInsets.top, resultInsets.right, resultInsets.bottom);
    }
}
