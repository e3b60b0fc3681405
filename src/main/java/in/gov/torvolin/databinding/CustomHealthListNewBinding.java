/*
 * Holds a single root view and exposes it through getRoot; nothing beyond that view is bound or
 * checked.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHealthListNewBinding implements ViewBinding {
    private final View rootView;

    public CustomHealthListNewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
