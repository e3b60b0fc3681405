/*
 * Adapts a Toolbar to the action bar interface by wrapping it in a decor toolbar and forwarding
 * titles, display options, logo, background and menu calls to it. Menu callbacks are installed on
 * the first call to ensureMenu. Menu visibility changes reach registered listeners only when the
 * visibility actually flips. Show updates are posted to the toolbar as a single queued runnable
 * that cancelUpdate can remove.
 */
package app.support;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.app.ActionBar.OnMenuVisibilityListener;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarWrapper extends ActionBarBase {

    public final androidx.appcompat.widget.t decorToolbar;
    public final Window.Callback windowCallback;
    public boolean menuPrepared;
    public boolean menuCreated; // true once the menu callbacks are installed on the toolbar
    public final androidx.appcompat.app.c callbackHelper;
    public boolean menuVisible; // last dispatched visibility, used to skip repeated notifications
    public final ArrayList visibilityListeners = new ArrayList<>();
    public final UpdateRunnable updateRunnable = new UpdateRunnable(this, 24);

    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence charSequence, androidx.appcompat.app.a callback) {
        final ToolbarMenuClickListener toolbarMenuClickListener = new ToolbarMenuClickListener(this);
        // getClass() is called only to throw a NullPointerException early if toolbar or callback
        // is null.
        toolbar.getClass();
        this.decorToolbar = new androidx.appcompat.widget.t(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        // The window callback is handed to the decor toolbar as well as kept here.
        this.decorToolbar.k = callback;
        toolbar.setOnMenuItemClickListener(toolbarMenuClickListener);
        this.decorToolbar.setWindowTitle(charSequence);
        this.callbackHelper = new androidx.appcompat.app.c(this);
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        this.decorToolbar.setWindowTitle(title);
    }

    public final Menu ensureMenu() {
        // menuCreated makes the installation happen once; later calls only return the toolbar's
        // menu.
        if (!this.menuCreated) {
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this);
            RootDetector rootDetector = new RootDetector(this, 24);
            Toolbar toolbar = this.decorToolbar.a;
            toolbar.O1 = toolbarMenuCallback;
            toolbar.P1 = rootDetector;
            ActionMenuView actionMenuView = toolbar.a;
            // The action menu view may not exist yet; when present it receives the same two
            // callbacks as the toolbar.
            if (actionMenuView != null) {
                actionMenuView.y = toolbarMenuCallback;
                actionMenuView.z = rootDetector;
            }
            this.menuCreated = true;
        }
        return this.decorToolbar.a.getMenu();
    }

    public final void updateDisplayOptions(int value, int mask) {
        int i = this.decorToolbar.b;
        // Bits in mask take their state from value and the rest keep their current state: current
        // 10 with value 4 and mask 4 gives 4 | (10 & ~4) = 14, and value 0 would give 10.
        this.decorToolbar.j(value & mask | ~mask & i);
    }

    @Override
    public final boolean hasExpandedActionView() {
        return this.decorToolbar.f();
    }

    @Override
    public final boolean collapseActionView() {
        Toolbar toolbar = this.decorToolbar.a;
        androidx.appcompat.widget.r expandedPresenter = toolbar.N1;
        // Without an expanded action view there is nothing to collapse, so false tells the caller
        // the event was not used.
        if (expandedPresenter == null || expandedPresenter.b == null) {
            return false;
        }
        this.decorToolbar.collapseActionView();
        return true;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean isVisible) {
        // A repeated visibility is ignored; only a change updates menuVisible and notifies every
        // listener.
        if (isVisible != this.menuVisible) {
            this.menuVisible = isVisible;
            ArrayList listeners = this.visibilityListeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((ActionBar.OnMenuVisibilityListener) listeners.get(i)).a();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.decorToolbar.a.getContext();
    }

    @Override
    public final void hideToolbar() {
        this.decorToolbar.n(8);
    }

    @Override
    public final boolean postShowUpdate() {
        Toolbar toolbar = this.decorToolbar.a;
        UpdateRunnable updateRunnable = this.updateRunnable;
        // Removing first keeps at most one copy of the runnable queued, however often this is
        // called.
        toolbar.removeCallbacks(updateRunnable);
        Toolbar toolbar2 = this.decorToolbar.a;
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        toolbar2.postOnAnimation(updateRunnable);
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // Qwerty mode is off only for keyboard type 1, KeyCharacterMap.NUMERIC, so shortcuts match
        // numeric keys on such devices.
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return ensureMenu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // The overflow menu opens on key up (action 1), yet both down and up are reported as
        // handled.
        if (keyEvent.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.decorToolbar.a.u();
    }

    @Override
    public final void setBackgroundDrawable(ColorDrawable colorDrawable) {
        this.decorToolbar.a.setBackground(colorDrawable);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean isEnabled) {
        // Only the bit with value 4 changes; all other display options stay as they were.
        updateDisplayOptions(isEnabled ? 4 : 0, 4);
    }

    @Override
    public final void setDisplayShowTitleEnabled() {
        // Sets bit 2 unconditionally; this method has no way to clear it.
        updateDisplayOptions(2, 2);
    }

    @Override
    public final void setDisplayShowCustomEnabled(boolean isEnabled) {
        // Only bit 8 changes; other options are preserved.
        updateDisplayOptions(isEnabled ? 8 : 0, 8);
    }

    @Override
    public final void dismissPopupMenus() {
        this.decorToolbar.o();
    }

    @Override
    public final void setLogo(Drawable drawable) {
        this.decorToolbar.q(drawable);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.decorToolbar.setTitle(charSequence);
    }

    /**
     * Does nothing; the toolbar receives no configuration update from this class.
     */
    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void cancelUpdate() {
        this.decorToolbar.a.removeCallbacks(this.updateRunnable);
    }

    /**
     * This and the two overrides below have no effect on the toolbar.
     */
    @Override
    public final void setHasNonEmbeddedTabs(boolean isHasTabs) {
    }

    @Override
    public final void setHomeButtonEnabled(boolean isEnabled) {
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean isEnabled) {
    }
}
