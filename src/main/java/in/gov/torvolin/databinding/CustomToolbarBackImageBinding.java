/*
 * Binds a toolbar back-button layout whose root is a LinearLayout and exposes the back image. bind
 * looks up the image first, throwing with its resource name if it is absent, then casts the root
 * and builds the binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

public final class CustomToolbarBackImageBinding implements ViewBinding {
    public final ImageView backImage;
    private final LinearLayout rootView;

    /**
     * The image comes before the root in the parameters, so check the order when calling this
     * directly.
     */
    public CustomToolbarBackImageBinding(ImageView backImage, LinearLayout rootView) {
        this.rootView = rootView;
        this.backImage = backImage;
    }

    public static CustomToolbarBackImageBinding bind(View rootView) {
        // Because the lookup runs before the cast, a missing image is reported even when the root
        // is also the wrong type.
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_image);
        if (backImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.back_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view must be a LinearLayout
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new CustomToolbarBackImageBinding(backImage, rootLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
