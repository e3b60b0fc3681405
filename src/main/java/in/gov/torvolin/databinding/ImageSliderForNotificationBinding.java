/*
 * Wraps an already inflated root view for view binding and exposes only that root; bind looks up
 * no children, so it cannot fail on a missing id.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class ImageSliderForNotificationBinding implements ViewBinding {
    private final View rootView;

    private ImageSliderForNotificationBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageSliderForNotificationBinding bind(View rootView) {
        return new ImageSliderForNotificationBinding(rootView);
    }
}
