/*
 * Holds the fragment's root view for view binding; bind stores the given view without looking up
 * any children, and getRoot hands back that same view.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * It declares ViewBinding but holds no views besides its root.
 */
public final class FragmentFirstBinding implements ViewBinding {
    private final View rootView;

    private FragmentFirstBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFirstBinding bind(View rootView) {
        // Any view passed in becomes the root, with no null or type check.
        return new FragmentFirstBinding(rootView);
    }
}
