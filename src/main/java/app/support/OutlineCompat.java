/*
 * Forwards a convex path to Outline.setConvexPath, and @DoNotInline keeps that call in its own
 * method.
 */
package app.support;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineCompat {

	@DoNotInline
    public static void setConvexPath(@NonNull Outline outline, @NonNull Path convexPath) {
        outline.setConvexPath(convexPath);
    }
}
