/*
 * Stores one root view at construction and returns it from getRoot; it does no lookup inside the
 * layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlHospital3Binding implements ViewBinding {
    private final View rootView;

    public CustomHlHospital3Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
