/*
 * Wraps an already inflated view as a ViewBinding. The constructor is private, so bind() is the
 * only way to create one, and bind() looks up no children, so it cannot fail on a missing view.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references besides its root.
 */
public final class SimpleDialogListItemBinding implements ViewBinding {
    private final View rootView;

    private SimpleDialogListItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SimpleDialogListItemBinding bind(View rootView) {
        return new SimpleDialogListItemBinding(rootView);
    }
}
