/*
 * Binds a toolbar layout whose root must be a CoordinatorLayout. It requires three children and
 * stores the title text view and the Toolbar. bind() stops at the first missing child and reports
 * that child's resource name in a NullPointerException.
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

public final class ToolbarWithAppColorBinding implements ViewBinding {
    public final TextView titleView;
    public final Toolbar toolbar;
    private final CoordinatorLayout rootView;

    public ToolbarWithAppColorBinding(
        TextView titleView,
        Toolbar toolbar,
        CoordinatorLayout rootView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public static ToolbarWithAppColorBinding bind(View rootView) {
        int id;
        missingId: {
            // Casting before any lookup makes a root of the wrong type fail with
            // ClassCastException before any child is checked.
            CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;
            // All three lookups must find their views, but only the title and the Toolbar are
            // passed to the constructor.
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
            return new ToolbarWithAppColorBinding(toolBarTitle, toolbar, rootView1);
        }
        // Reached only through a break, with id naming the first view not found; for example, it
        // is R.id.toolbar when the share image and title exist but the Toolbar does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
