/*
 * Tears down the delegate's transient window UI on detach. It calls i on the decor parent, cancels
 * a pending popup show, dismisses a showing popup and clears the popup. It then cancels the view
 * animator and closes the menu of panel 0.
 */
package app.support;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public final class WindowDetachListener implements ContentFrameLayout.OnAttachListener {
    public final WindowDelegate delegate;

    public WindowDetachListener(WindowDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onDetachedFromWindow() {
        WindowDelegate delegate = this.delegate;
        DecorContentParent decorParent = delegate.decorParent;
        if (decorParent != null) {
            decorParent.i();
        }

        if (delegate.popup != null) {
            // The queued show is removed first so it cannot reopen the popup after detach.
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
            if (delegate.popup.isShowing()) {
                // An IllegalArgumentException from dismiss is swallowed, and the popup reference
                // is cleared either way.
                try {
                    delegate.popup.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }

            delegate.popup = null;
        }

        WeakViewAnimator animator = delegate.viewAnimator;
        if (animator != null) {
            animator.cancelAnimation();
        }

        MenuBuilder panelMenu = delegate.getPanelState(0).menu;
        if (panelMenu != null) {
            // Passing true closes every open menu level, not just the top one.
            panelMenu.close(true);
        }
    }
}
