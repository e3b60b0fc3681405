/*
 * Wraps a root view for ViewBinding; the public constructor stores it unchanged and getRoot hands
 * the same view back.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomAuthModesBinding implements ViewBinding {
    private final View rootView;

    public CustomAuthModesBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
