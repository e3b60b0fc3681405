/*
 * Declares the views of the fragment_know_more layout, a reveal container, a description text and
 * a RecyclerView, and the HomeActivityViewModel field that a subclass fills through setViewModel.
 * Two static inflate methods create the binding from that layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentKnowMoreBinding extends ViewDataBinding {
    public static final int variableId = 0;
    public final CircularRevealLinearLayout containerLayout;
    public final MaterialTextView descriptionText;
    public final RecyclerView recyclerView;
    public HomeActivityViewModel viewModel;

    /**
     * The tag object comes last in this parameter list but is still passed first to
     * ViewDataBinding, along with 2 observable slots.
     */
    public FragmentKnowMoreBinding(View view, RecyclerView recyclerView2, CircularRevealLinearLayout circularRevealLinearLayout, MaterialTextView materialTextView, Object obj) {
        super(obj, view, 2);
        this.containerLayout = circularRevealLinearLayout;
        this.recyclerView = recyclerView2;
        this.descriptionText = materialTextView;
    }

    public abstract void setViewModel(HomeActivityViewModel homeActivityViewModel);

  /**
   * DataBindingUtil.inflate inflates fragment_know_more under root and returns the generated
   * binding; the one-argument form below passes no parent and does not attach.
   */
  public static FragmentKnowMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_know_more, root, attachToRoot);
  }

  public static FragmentKnowMoreBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_know_more, null, false);
  }
}
