/*
 * Wraps a single root view for ViewBinding; getRoot simply returns what the constructor stored.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlRowsListBinding implements ViewBinding {
    private final View rootView;

    public CustomHlRowsListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
