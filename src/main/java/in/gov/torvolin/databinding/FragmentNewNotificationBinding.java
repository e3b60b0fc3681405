/*
 * Abstract binding for a notification section. It holds a NotificationImageSlider, a container
 * layout and a title text view plus a HomeActivityViewModel variable, and leaves setViewModel to
 * the implementation.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewobjects.NotificationImageSlider;
import app.support.HomeActivityViewModel;

public abstract class FragmentNewNotificationBinding extends ViewDataBinding {

    public FragmentNewNotificationBinding(Object o, View view, NotificationImageSlider slider,
            CircularRevealLinearLayout layout, MaterialTextView view1) {
        // Declares 2 observable local fields: the implementation uses 0 for the view model and 1
        // for its new-notification title LiveData. Unlike the browse bindings, o comes first in
        // this constructor's parameters.
        super(o, view, 2);
        imageSlider = slider;
        containerLayout = layout;
        titleText = view1;
    }

    public static final int DEFAULT_VIEW_INDEX = 0;

    // Outer-class binding fields
    public final NotificationImageSlider imageSlider;
    public final CircularRevealLinearLayout containerLayout;
    public final MaterialTextView titleText;

    public abstract void setViewModel(HomeActivityViewModel viewModel);

    // Outer-class binding variables
    public HomeActivityViewModel viewModel;
}
