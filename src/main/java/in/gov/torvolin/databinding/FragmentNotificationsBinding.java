/*
 * Wraps an already inflated notifications root view for ViewBinding: bind stores the view, getRoot
 * returns it, and no child references are kept.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsBinding implements ViewBinding {
    private final View rootView;

    private FragmentNotificationsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding bind(View rootView) {
        return new FragmentNotificationsBinding(rootView);
    }
}
