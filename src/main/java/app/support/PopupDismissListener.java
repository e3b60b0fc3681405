/*
 * Removes the stored global layout listener from the view tree observer of the owner's V view when
 * the popup is dismissed, so the listener stops running after dismissal.
 */
package app.support;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupLayoutListener layoutListener;
    public final androidx.appcompat.widget.h owner;

    public PopupDismissListener(androidx.appcompat.widget.h owner, PopupLayoutListener listener) {
        this.owner = owner;
        this.layoutListener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.owner.V.getViewTreeObserver();
        // The observer may be null, and then there is nothing to remove.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
