/*
 * Minimal view binding that keeps the inflated root view and hands it back from getRoot.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ActivityAbhaDialogBoxWithLoaderBinding implements ViewBinding {
    private final View rootView;

    public ActivityAbhaDialogBoxWithLoaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
