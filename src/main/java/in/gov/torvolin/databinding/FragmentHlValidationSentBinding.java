/*
 * Wraps a layout whose root is a FrameLayout; no child views are bound, so returning that frame
 * through getRoot is its whole job.
 */
package in.gov.torvolin.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHlValidationSentBinding implements ViewBinding {

    private final FrameLayout rootView;

    private FragmentHlValidationSentBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;

    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

}
