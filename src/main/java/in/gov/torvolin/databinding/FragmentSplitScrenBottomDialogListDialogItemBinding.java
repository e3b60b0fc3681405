/*
 * Wraps a list-item view that has no bound children. bind stores the given view unchanged and
 * getRoot returns it.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentSplitScrenBottomDialogListDialogItemBinding implements ViewBinding {
    private final View rootView;

    private FragmentSplitScrenBottomDialogListDialogItemBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Performs no child lookup, so no id can be missing.
     */
    public static FragmentSplitScrenBottomDialogListDialogItemBinding bind(View rootView) {
        return new FragmentSplitScrenBottomDialogListDialogItemBinding(rootView);
    }
}
