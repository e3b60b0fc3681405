/*
 * Holds only the root FrameLayout of its layout and hands it back through getRoot, as the
 * ViewBinding interface requires.
 */
package in.gov.torvolin.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHldriveHomeBinding implements ViewBinding {

    private final FrameLayout rootView;

    private FragmentHldriveHomeBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;

    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

}
