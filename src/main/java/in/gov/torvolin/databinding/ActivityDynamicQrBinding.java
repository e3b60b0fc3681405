/*
 * Holds only the root view passed in and returns it from getRoot; it exposes no child views.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicQrBinding implements ViewBinding {
    private final android.view.View root;

    public ActivityDynamicQrBinding(android.view.View root) {
        this.root = root;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
