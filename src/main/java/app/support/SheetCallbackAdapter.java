/*
 * Bottom-sheet callback whose behaviour depends on variant. target must match it: variant 0 takes
 * a BottomSheetDialog, variant 1 a NoMobileBottomSheetFragment, and any other value a
 * SplitScreenFragment. A mismatched pairing fails with a ClassCastException on the first callback.
 * On slide, variant 0 does nothing, variant 1 makes the fragment's sheet non-draggable, and the
 * last variant moves the sheet view instantly to a computed y.
 */
package app.support;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.gov.torvolin.views.splitscreen.SplitScreenFragment;

public final class SheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {

    public final int variant;

    public final Object target;

    public SheetCallbackAdapter(Object target, int variant) {
        super();
        this.variant = variant;
        this.target = target;
    }

    private final void ignoreSlide(View view, float slideOffset) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        Number targetY;
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                return;
            case 1:
                // Variant 1 needs the fragment's bottomSheetBehavior to be set before the first
                // slide; a null value goes to NullChecks.throwUninitialized.
                BottomSheetBehavior behavior = ((NoMobileBottomSheetFragment) target).bottomSheetBehavior;
                if (behavior != null) {
                    // Runs on every slide event, so the sheet stops being draggable from the first
                    // slide onward.
                    behavior.setDraggable(false);
                    return;
                } else {
                    NullChecks.throwUninitialized("bottomSheetBehavior");
                    throw null;
                }
            default:
                ViewPropertyAnimator animator = view.animate();
                // At or below zero, target y is the current y, plus the peek height (-1 when
                // automatic), minus the view height.
                if (slideOffset <= 0.0f) {
                    float y = view.getY();
                    BottomSheetBehavior splitBehavior = ((SplitScreenFragment) target).bottomSheetBehavior;
                    if (splitBehavior == null) {
                        NullChecks.throwUninitialized("bottomSheetBehavior");
                        throw null;
                    }
                    // Example: with y 500, peek height 200 and view height 600, the target y is
                    // 100.
                    targetY = Float.valueOf((y + splitBehavior.getPeekHeight()) - view.getHeight());
                } else {
                    // For a positive offset the height minus itself is always 0, so the view is
                    // moved to y 0.
                    targetY = Float.valueOf(view.getHeight() - view.getHeight());
                }
                // A zero duration makes the move immediate rather than animated.
                animator.y(targetY.floatValue()).setDuration(0L).start();
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // In every variant, hiding the sheet closes its host.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomSheetDialog) target).cancel();
                }
                break;
            case 1:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((NoMobileBottomSheetFragment) target).dismiss();
                }
                break;
            default:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((SplitScreenFragment) target).dismiss();
                }
                break;
        }
    }
}
