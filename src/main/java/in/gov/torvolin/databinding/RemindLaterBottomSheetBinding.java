/*
 * View binding that keeps only its root view; bind wraps the given view directly, without looking
 * up any child, so it never fails on a missing id.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class RemindLaterBottomSheetBinding implements ViewBinding {
    private final View rootView;

    private RemindLaterBottomSheetBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RemindLaterBottomSheetBinding bind(View rootView) {
        return new RemindLaterBottomSheetBinding(rootView);
    }
}
