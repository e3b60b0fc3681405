/*
 * Wraps a root view, named here by its fully qualified type, and returns it from getRoot with no
 * child lookup.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class CustomIssuedDocListBinding implements ViewBinding {
    private final android.view.View rootView;

    public CustomIssuedDocListBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
