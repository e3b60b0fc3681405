/*
 * Abstract binding for an account screen. It holds a close button, a recycler view, a container
 * layout, name and email text views and a WelcomeViewModel variable. Static helpers inflate the
 * fragment_my_account layout and return its binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton closeButton;

    public FragmentMyAccountBinding(View view, RecyclerView view1, CircularRevealLinearLayout layout,
            MaterialTextView view2, MaterialTextView view3, Object o) {
        // 3 observable local fields are declared to the base class. closeButton is looked up by id
        // under the root view, so it is null when no view there carries close_button.
        super(o, view, 3);
    this.closeButton = view.findViewById(com.torvolin.android.R.id.close_button);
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

  /**
   * DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true, and
   * returns the binding for the layout.
   */
  public static FragmentMyAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_my_account, root, attachToRoot);
  }

  public static FragmentMyAccountBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_my_account, null, false);
  }
}
