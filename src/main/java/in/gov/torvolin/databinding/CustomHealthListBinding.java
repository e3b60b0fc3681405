/*
 * Wraps one root view for ViewBinding and returns the constructor argument unchanged from getRoot.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHealthListBinding implements ViewBinding {
    private final View rootView;

    public CustomHealthListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
