/*
 * Satisfies ViewBinding with just a root view: the constructor stores it and getRoot returns it,
 * with no child lookup.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlChildLinkedFacBinding implements ViewBinding {
    private final View rootView;

    public CustomHlChildLinkedFacBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
