/*
 * Runs an action on every global layout pass of a view, but only while the view is attached,
 * registering the layout listener on attach and removing it on detach.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class ViewAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    public final Function0 action;
    public boolean attached;
    public final View view;

    public ViewAttachListener(View view, Function0 action) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.action = action;
        this.view.addOnAttachStateChangeListener(this);
        // A view already in a window gets the layout listener now, since no attach callback will
        // come for it until it is attached again.
        if (!this.attached && this.view.isAttachedToWindow()) {
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.attached = true;
        }
    }

    @Override
    public void onGlobalLayout() {
        action.invoke();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "p0");
        // The attached flag stops a second registration of the same listener.
        if (!attached) {
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(this);
                attached = true;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "p0");
        // When attached is false nothing was registered, so there is nothing to remove.
        if (!attached) return;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        attached = false;
    }
}
