/*
 * Stores a root view and returns it from getRoot, which gives callers a ViewBinding without
 * resolving any children.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlockerBreadcrumsBinding implements ViewBinding {
    private final View rootView;

    public CustomHlockerBreadcrumsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
