/*
 * A global-layout listener keeps an open popup menu in place, or closes it once its anchor can no
 * longer show it. The kind decides which of three popup classes the menu is cast to. On every
 * layout pass each branch checks the anchor view: a usable anchor leads to calls on the popup
 * itself, and an unusable one to dismiss.
 */
package app.support;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    // Selects which kind of popup menu this listener watches.
    public final int kind;

    public final ShowableListMenu menu;

    public PopupLayoutListener(ShowableListMenu menu, int kind) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                androidx.appcompat.widget.h popup = (androidx.appcompat.widget.h) menu;
                View anchorView = popup.V;
                // Kind 0 dismisses when anchor V is detached or has no visible area.
                // getGlobalVisibleRect also writes the visible rectangle into P before s and a are
                // called.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(popup.P)) {
                    popup.s();
                    popup.a();
                } else {
                    popup.dismiss();
                }
                return;
            }
            case 1: {
                androidx.appcompat.view.menu.b popup = (androidx.appcompat.view.menu.b) menu;
                ArrayList showingMenus = popup.h;
                if (popup.c() && showingMenus.size() > 0 && !((CacheKeyEntry) showingMenus.get(0)).key.I) {
                    View anchorView = popup.q;
                    if (anchorView != null && anchorView.isShown()) {
                        for (CacheKeyEntry cachedListMenuItem : (ArrayList<CacheKeyEntry>) showingMenus) {
                            cachedListMenuItem.key.a();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
                return;
            }
            default: {
                androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) menu;
                ListPopupWindow popupWindow = popup.h;
                // Any other kind follows the same pattern with anchor m and the single
                // ListPopupWindow h.
                if (popup.c() && !popupWindow.I) {
                    View anchorView = popup.m;
                    if (anchorView != null && anchorView.isShown()) {
                        popupWindow.a();
                    } else {
                        popup.dismiss();
                    }
                }
                return;
            }
        }
    }
}
