/*
 * Forwards a pointer-capture change to a window callback from a method marked not to be inlined.
 */
package app.support;

import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class PointerCaptureHelper {
    @DoNotInline
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
