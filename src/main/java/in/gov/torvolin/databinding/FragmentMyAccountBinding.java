package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Holds the views and the WelcomeViewModel variable for the account layout, including the name and
 * email text views.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    public FragmentMyAccountBinding(View view, RecyclerView view1, CircularRevealLinearLayout layout,
            MaterialTextView view2, MaterialTextView view3, Object o) {
        // 3 is the count of observed local fields for this layout's expressions.
        super(o, view, 3);
        recyclerView = view1;
        containerLayout = layout;
        nameText = view2;
        emailText = view3;
    }

    public static final int DEFAULT_VIEW_INDEX = 0;

    // Outer-class binding fields
    public final RecyclerView recyclerView;
    public final CircularRevealLinearLayout containerLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;

    public abstract void setViewModel(WelcomeViewModel viewModel);

    // Outer-class binding variables
    public WelcomeViewModel viewModel;
}
