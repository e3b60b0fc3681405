/*
 * Keeps a dialog's root view for the ViewBinding interface. bind is the only public way in, and it
 * stores the view as given without checking any child views.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CustomAlertDialogBinding implements ViewBinding {
    private final View rootView;

    private CustomAlertDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomAlertDialogBinding bind(View rootView) {
        return new CustomAlertDialogBinding(rootView);
    }
}
