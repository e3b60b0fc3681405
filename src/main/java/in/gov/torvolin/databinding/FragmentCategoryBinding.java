/*
 * Declares view handles and a HomeActivityViewModel slot for the fragment_category layout, with
 * setViewModel left abstract for the concrete binding. The constructor stores the three views it
 * is given. The inflate methods obtain a binding through DataBindingUtil, and getViewModel returns
 * whatever setViewModel last stored, or null before any call.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeActivityViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final CircularRevealLinearLayout container;

  public final MaterialTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentCategoryBinding(View _root, RecyclerView recyclerView,
      CircularRevealLinearLayout container, MaterialTextView titleText, Object _bindingComponent) {
    // The 2 matches the two observable slots the subclass uses: the title LiveData and the view
    // model.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setViewModel(HomeActivityViewModel viewModel);

  public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_category, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the root view itself.
   */
  public static FragmentCategoryBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_category, null, false);
  }

  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }
}
