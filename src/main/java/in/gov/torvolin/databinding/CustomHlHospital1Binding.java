/*
 * Keeps the given root view and hands it back from getRoot; no child view is found or validated.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlHospital1Binding implements ViewBinding {
    private final View rootView;

    public CustomHlHospital1Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
