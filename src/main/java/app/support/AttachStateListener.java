/*
 * Two listeners share this class, and the constructor picks one by setting `mode`. Mode 0 keeps a
 * FragmentLayoutFactory and an `h` instance: on attach it calls k() on the `h`, builds an `i`
 * controller from the parent of the host's `V` view and the factory's manager, and runs e() on it.
 * Detach does nothing. Mode 1 keeps a decor view and an `n` instance: attach only checks the view.
 * Detach unregisters the listener from the decor view and then calls x().
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Only 0 or 1 is ever set. Both callbacks treat every value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * Which object each slot holds depends on the mode: the `h` or the decor view in mode 1, the
     * factory or the `n` instance in `target`.
     */
    public final Object owner;
    public final Object target;

    public AttachStateListener(FragmentLayoutFactory fragmentManager, androidx.fragment.app.h fragment) {
        this.mode = 0;
        this.target = fragmentManager;
        this.owner = fragment;
    }

    private final void noOp(View view) {

    }

    public AttachStateListener(View decorView, androidx.compose.runtime.n recomposer) {
        this.mode = 1;
        this.owner = decorView;
        this.target = recomposer;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            default:
                NullChecks.checkParameterNotNull(view, "");
                return;
            case 0:
                FragmentLayoutFactory fragmentManager = (FragmentLayoutFactory) target;
                androidx.fragment.app.h fragment = (androidx.fragment.app.h) owner;
                // The host's `V` view must already have a parent, or the ViewGroup lookup passes
                // null on to `i.f`.
                androidx.fragment.app.c hostFragment = fragment.c;
                fragment.k();
                androidx.fragment.app.i controller = androidx.fragment.app.i.f((ViewGroup) hostFragment.V.getParent(), fragmentManager.manager);
                controller.e();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
            case 0:
                return;
            default:
                // The listener removes itself before calling x(), so a later detach of the same
                // view can't run x() a second time through this listener.
                NullChecks.checkParameterNotNull(view, "");
                ((View) owner).removeOnAttachStateChangeListener(this);
                ((androidx.compose.runtime.n) target).x();
                return;
        }
    }
}
