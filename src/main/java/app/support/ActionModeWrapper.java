/*
 * Serves as the action mode that an ActionBarImpl owns: it holds the mode's ActionMenu and a
 * ClassCache callback, and hands title, subtitle and custom-view calls on to the owner's
 * contextView. invalidate acts only while the owner's actionMode field still points at this
 * object, and j and s act only while the callback is non-null. onFinish ends the mode in one of
 * two ways. If the bar is visible, the callback finishes it at once; if the bar is hidden by the
 * app or the system, the owner keeps the mode as a deferred mode. In both cases the callback is
 * then cleared, so later menu events are ignored.
 */
package app.support;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder.Callback;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuBuilder.Callback {
    public final Context context;
    public final ActionMenu menu;
    public ClassCache callback;
    public WeakReference customViewRef;
    public final ActionBarImpl owner;

    public ActionModeWrapper(ActionBarImpl actionBarImpl, Context context, ClassCache callback) {
        this.owner = actionBarImpl;
        this.context = context;
        this.callback = callback;
        //Create default menu
        ActionMenu menu = new ActionMenu(context);
        menu.defaultShowAsAction = 1;
        this.menu = menu;
        // Setting this wrapper as the menu's callback lets the menu call back into j and s below.
        this.menu.callback = this;
    }

    @Override
    public final void onFinish() {
        ActionBarImpl actionBarImpl = this.owner;
        // A mode that has already been replaced or finished must not change the owner's state.
        if (actionBarImpl.actionMode != this) {
            return;
        }
        boolean hiddenByApp = actionBarImpl.hiddenByApp;
        boolean hiddenBySystem = actionBarImpl.hiddenBySystem;
        // If the bar is hidden, finishActionMode is not called now: the owner stores this mode and
        // its callback in deferredActionMode and deferredModeCallback instead.
        if (!hiddenByApp && !hiddenBySystem) {
            this.callback.finishActionMode(this);
        } else {
            actionBarImpl.deferredActionMode = this;
            actionBarImpl.deferredModeCallback = this.callback;
        }
        // Once the callback is cleared and the owner's actionMode is nulled below, invalidate, j
        // and s all return without using the callback.
        this.callback = null;
        actionBarImpl.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBarImpl.contextView;
        if (actionBarContextView.k == null) {
            actionBarContextView.h();
        }
        // Restores the owner's hideOnContentScroll setting on the overlay layout once the mode
        // ends.
        actionBarImpl.overlayLayout.setHideOnContentScrollEnabled(actionBarImpl.hideOnContentScroll);
        actionBarImpl.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode != this) {
            return;
        }
        ActionMenu mi = this.menu;
        // Item updates are held back while the callback prepares the menu. The finally block
        // resumes them even if prepareActionMode throws.
        mi.suspendItemUpdates();
        try {
            this.callback.prepareActionMode(this, mi);
        } finally {
            mi.resumeItemUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.w;
    }

    @Override
    public final void setCustomView(View customView) {
        this.owner.contextView.setCustomView(customView);
        // Only a weak reference is kept, so getCustomView returns null once the view has been
        // garbage collected.
        this.customViewRef = new WeakReference(customView);
    }

    @Override
    public final void j(ActionMenu actionMenu) {
        if (this.callback == null) {
            return;
        }
        invalidate();

        androidx.appcompat.widget.c presenter = this.owner.contextView.d;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final void setSubtitleRes(int resId) {
        CharSequence string = this.owner.context.getResources().getString(resId);
        owner.contextView.setSubtitle(string);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int resId) {
        CharSequence string = this.owner.context.getResources().getString(resId);
        owner.contextView.setTitle(string);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        // The flag is stored on the base class and also passed to the contextView, so both stay in
        // step.
        this.titleOptional = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean s(ActionMenu actionMenu, MenuItem menuItem) {
        ClassCache callback = this.callback;
        if (callback != null) {
            return ((MenuCallback) callback.target).onActionItemClicked(this, menuItem);
        }
        return false;
    }
}
