/*
 * View binding that holds just the given root view; bind performs no child lookup and always
 * succeeds, returning a new wrapper around that view.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class MyProgressLinearBinding implements ViewBinding {
    private final View rootView;

    private MyProgressLinearBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MyProgressLinearBinding bind(View rootView) {
        return new MyProgressLinearBinding(rootView);
    }
}
