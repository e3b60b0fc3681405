/*
 * Wraps an already inflated root view and returns it from getRoot, keeping no child view
 * references.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityBarCodeScannerBinding implements ViewBinding {
    private final android.view.View root;

    public ActivityBarCodeScannerBinding(android.view.View root) {
        this.root = root;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }
}
