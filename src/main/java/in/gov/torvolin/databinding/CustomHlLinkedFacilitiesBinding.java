/*
 * Wraps a root view so it can be used where a ViewBinding is expected; getRoot returns the
 * constructor argument.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlLinkedFacilitiesBinding implements ViewBinding {
    private final View rootView;

    public CustomHlLinkedFacilitiesBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
