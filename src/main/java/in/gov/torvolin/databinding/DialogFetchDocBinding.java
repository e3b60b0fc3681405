/*
 * Minimal view binding that stores the root view passed to its constructor and returns it from
 * getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogFetchDocBinding implements ViewBinding {
    private final android.view.View rootView;

    public DialogFetchDocBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
