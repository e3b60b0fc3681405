/*
 * Stores a dialog root view given to the public constructor and returns that same view from
 * getRoot; it looks up no child views.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CustomAbhaTransferDialogBinding implements ViewBinding {
    private final View rootView;

    public CustomAbhaTransferDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
