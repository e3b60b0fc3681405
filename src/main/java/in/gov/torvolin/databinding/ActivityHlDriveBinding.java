package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views of its own.
 */
public final class ActivityHlDriveBinding
implements ViewBinding {
    private final View rootView;

    public ActivityHlDriveBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
