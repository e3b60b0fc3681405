/*
 * Wraps the root view passed in and returns it from getRoot, and binds no child views of its own.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlHospital2Binding implements ViewBinding {
    private final View rootView;

    public CustomHlHospital2Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
