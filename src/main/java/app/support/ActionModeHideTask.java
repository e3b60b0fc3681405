/*
 * Finishes an action bar transition on its owner, and the mode given at construction picks the
 * cleanup. Mode 0 ends a hide: it clears view offsets, sets the container GONE, drops the current
 * animation, finishes any deferred action mode and has the overlay layout reapply insets. Any
 * other mode only drops the animation and requests a new layout of the container.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeHideTask extends AnimationCallback {
    public final int mode;
    public final ActionBarImpl owner;

    public ActionModeHideTask(ActionBarImpl actionBarImpl, int i) {
        super();
        this.mode = i;
        this.owner = actionBarImpl;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ActionBarImpl actionBarImpl = this.owner;
        switch (i) {
            case 0:
                // Offsets are reset only when content animations are on and a content view exists,
                // so neither view keeps the hide offset.
                if (actionBarImpl.contentAnimationsEnabled) {
                    View view = actionBarImpl.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        actionBarImpl.containerView.setTranslationY(0.0f);
                    }
                }
                actionBarImpl.containerView.setVisibility(8);
                actionBarImpl.containerView.setTransitioning(false);
                actionBarImpl.currentAnimation = null;
                ClassCache classCache = actionBarImpl.deferredModeCallback;
                if (classCache != null) {
                    // The deferred mode is finished before both fields are nulled because the call
                    // needs it, and clearing them stops a later run from finishing it twice.
                    classCache.finishActionMode(actionBarImpl.deferredActionMode);
                    actionBarImpl.deferredActionMode = null;
                    actionBarImpl.deferredModeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBarImpl.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    // touches the shared view map before insets are requested
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    ViewInsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                actionBarImpl.currentAnimation = null;
                actionBarImpl.containerView.requestLayout();
                return;
        }
    }
}
