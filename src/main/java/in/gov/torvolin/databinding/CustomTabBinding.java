/*
 * Wraps a root view through a static factory; bind neither inspects nor casts the view, so any
 * View yields a binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; it holds only its root.
 */
public final class CustomTabBinding implements ViewBinding {
    private final View rootView;

    /**
     * Private, so instances come only from bind.
     */
    private CustomTabBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomTabBinding bind(View rootView) {
        return new CustomTabBinding(rootView);
    }
}
