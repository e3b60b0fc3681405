/*
 * Binds the toolbar layout by finding four required children under the root, then stores the title
 * text view and the Toolbar together with the root CoordinatorLayout. bind() checks the children
 * in a fixed order and stops at the first one that is absent. It then turns that view's ID into a
 * resource name for the error message.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvolin.android.R;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public final class ToolbarBinding implements ViewBinding {

    public final TextView titleView;
    
    public final Toolbar toolbar;
    private final CoordinatorLayout rootView;
    public ToolbarBinding(TextView titleView, Toolbar toolbar, CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        // Holds the ID currently being checked, so the code after the labeled block knows which
        // view was not found.
        int id;
        // Any break leaves this block with id naming the missing view; a complete pass returns
        // from inside the block instead.
        missingId: {
            id = R.id.share_image;
            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share_image);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.tool_bar_title;
            TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tool_bar_title);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_profile_image;
            CircularImageView userProfileImage = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.user_profile_image);
            if (userProfileImage == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // CoordinatorLayout fails with ClassCastException rather than with the missing-view
            // error.
            CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

            return new ToolbarBinding(toolBarTitle, toolbar, rootView1);
        }
        // Example: if tool_bar_title is absent, id is R.id.tool_bar_title, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
