/*
 * Holds a root view for ViewBinding. Because the constructor is private, callers go through bind,
 * which does no view lookup and just wraps the argument.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class CustomBannerDialogBinding implements ViewBinding {
    private final View rootView;

    private CustomBannerDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomBannerDialogBinding bind(View rootView) {
        return new CustomBannerDialogBinding(rootView);
    }
}
