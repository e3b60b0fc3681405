/*
 * Binds a retry layout whose root is a RelativeLayout and exposes the root and its retry text
 * view. The static bind method casts the root and checks that the retry image and the retry text
 * are both present as children. If either lookup fails, it throws with the resource name of the
 * missing id.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

public final class CustomRetryHlBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final TextView retryText;

    public CustomRetryHlBinding(RelativeLayout rootLayout,
            TextView retryText) {
        this.rootLayout = rootLayout;
        this.retryText = retryText;
    }

    public static CustomRetryHlBinding bind(View rootView) {
        // The cast throws ClassCastException before any lookup if the root is not a
        // RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        // Each failed lookup breaks out of the labeled block with id still holding the id that
        // failed, so the single throw below names the right view; the image is checked but not
        // kept.
        missingId: {
            id = R.id.retry_image;
            ImageView retryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (retryImage == null) {
                break missingId;
            }

            id = R.id.retry_text;
            TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            return new CustomRetryHlBinding(rootLayout, retryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
