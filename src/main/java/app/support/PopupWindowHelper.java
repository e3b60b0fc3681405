/*
 * Forwards the touch-modal flag to a PopupWindow from a static helper that DoNotInline keeps as a
 * separate method.
 */
package app.support;

import android.widget.PopupWindow;

import androidx.annotation.DoNotInline;

public abstract class PopupWindowHelper {

    @DoNotInline
    public static void setTouchModal(PopupWindow window, boolean touchable) {
        window.setTouchModal(touchable);
    }
}
