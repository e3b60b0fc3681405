/*
 * Declares view handles and a HomeActivityViewModel slot for the fragment_torvolin_services
 * layout, with setViewModel left for the concrete binding. The constructor keeps the three views
 * it receives. The inflate methods build the binding through DataBindingUtil, and getViewModel
 * returns the last stored model.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentTorvolinServicesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel stores a model.
   */
  public HomeActivityViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final CircularRevealLinearLayout container;

  public final MaterialTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentTorvolinServicesBinding(View _root, RecyclerView recyclerView,
      CircularRevealLinearLayout container, MaterialTextView titleText, Object _bindingComponent) {
    // Two observable slots are set aside for the concrete binding's change tracking.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setViewModel(HomeActivityViewModel viewModel);

  public static FragmentTorvolinServicesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_torvolin_services, root, attachToRoot);
  }

  public static FragmentTorvolinServicesBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates unparented and unattached, so the caller adds the root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_torvolin_services, null, false);
  }

  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }
}
