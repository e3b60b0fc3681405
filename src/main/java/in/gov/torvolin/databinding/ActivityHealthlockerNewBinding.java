/*
 * Wraps an already inflated root view as a ViewBinding; getRoot returns it, and no other view is
 * kept.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityHealthlockerNewBinding
implements ViewBinding {
    private final View rootView;

    public ActivityHealthlockerNewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
