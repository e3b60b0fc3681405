/*
 * Abstract binding for a list fragment. It holds the fragment's RecyclerView, container layout and
 * title text view plus a BrowseViewModel variable, and leaves setViewModel to the implementation.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.browse.viewmodel.BrowseViewModel;

public abstract class FragmentMostPopularBinding extends ViewDataBinding {

    public FragmentMostPopularBinding(View view, RecyclerView view1, CircularRevealLinearLayout layout,
            MaterialTextView view2, Object o) {
        // o and the root view go to ViewDataBinding along with 2 observable local fields. The
        // implementation uses local field 0 for the view model and 1 for its title LiveData.
        super(o, view, 2);
        titleText = view2;
        containerLayout = layout;
        recyclerView = view1;
    }

    public static final int DEFAULT_VIEW_INDEX = 0;

    // Outer-class binding fields
    public final RecyclerView recyclerView;
    public final CircularRevealLinearLayout containerLayout;
    public final MaterialTextView titleText;

    public abstract void setViewModel(BrowseViewModel viewModel);

    // Outer-class binding variables
    public BrowseViewModel viewModel;
}
