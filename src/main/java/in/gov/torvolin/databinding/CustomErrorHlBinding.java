/*
 * Keeps the root view passed to its constructor and returns it from getRoot; it resolves no child
 * views.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomErrorHlBinding implements ViewBinding {
    private final View rootView;

    public CustomErrorHlBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
