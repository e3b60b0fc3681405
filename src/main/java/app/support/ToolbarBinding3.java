/*
 * View binding for a toolbar layout with a coordinator root. bind requires the share image, title,
 * toolbar and profile image children but keeps only the title and toolbar. bindWithoutProfileImage
 * drops the profile image check. Both throw NullPointerException naming the first missing id,
 * which is tracked in a local variable updated before each lookup.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.torvolin.android.R;

import in.gov.torvolin.utils.viewobjects.CircularImageView;

public final class ToolbarBinding3 implements ViewBinding {

    /**
     * Returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final TextView titleView;

    public final Toolbar toolbar;

    public ToolbarBinding3(CoordinatorLayout rootView, TextView textView, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleView = textView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarBinding3 bind(View view) {
        // id always names the view about to be looked up, so the message reports the first one
        // missing. For example, a missing toolbar leaves id at R.id.toolbar.
        int id = R.id.share_image;
        // The share image must be present but is not kept in the binding; the profile image check
        // below works the same way.
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_image)) != null) {
            id = R.id.tool_bar_title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tool_bar_title);
            if (textView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.user_profile_image;
                    if (((CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_profile_image)) != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a CoordinatorLayout throws ClassCastException here.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        return new ToolbarBinding3(root, textView, toolbar);
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ToolbarBinding3 bindWithoutProfileImage(View view) {
        // Unlike bind, the root is cast before any lookup, so a wrong root type fails before any
        // missing-view check.
        CoordinatorLayout root = (CoordinatorLayout) view;
        int id = R.id.share_image;
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_image)) != null) {
            id = R.id.tool_bar_title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tool_bar_title);
            if (textView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new ToolbarBinding3(root, textView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
