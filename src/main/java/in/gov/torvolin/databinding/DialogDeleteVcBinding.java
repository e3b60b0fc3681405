/*
 * Minimal view binding that stores the root passed to its constructor and returns it from getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogDeleteVcBinding implements ViewBinding {
    private final android.view.View root;

    public DialogDeleteVcBinding(android.view.View root) {
        this.root = root;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
