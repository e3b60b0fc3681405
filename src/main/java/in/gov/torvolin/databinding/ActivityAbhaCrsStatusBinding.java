/*
 * Declares the view handles and view-model slot for the CRS status screen, and leaves the actual
 * binding work to a subclass that implements setViewModel. The two inflate methods go through
 * DataBindingUtil, which builds the concrete binding for the activity_abha_crs_status layout. The
 * constructor stores each view it is handed, except the loading view, which it looks up under the
 * root itself.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityAbhaCrsStatusBinding extends ViewDataBinding {
  /**
   * Looked up by id instead of being passed in, so it is null when the inflated root has no view
   * with that id.
   */
  public final android.view.View loadingView;

  /**
   * Assigned 0 in the static initializer below, not at its declaration.
   */
  public static final int INITIAL_VALUE;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * that has been called.
   */
  public LoginAbhaViewModel mViewModel;

  public final AppBarLayout abhaCrsStatusMessageAppBarLayout;

  public final TextView hipIdTitle;

  public final CircularRevealLinearLayout messageContainer;

  public final MaterialTextView messageText;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public final CircularRevealLinearLayout listContainer;

  public final TextView recordsTitle;

  public final AppToolbarBinding toolbarInclude;

  public final ConstraintLayout contentView;

  static {
    INITIAL_VALUE = 0;
  }

  public ActivityAbhaCrsStatusBinding(Object bindingComponent, View root,
      AppBarLayout abhaCrsStatusMessageAppBarLayout, TextView hipIdTitle,
      CircularRevealLinearLayout messageContainer,
      MaterialTextView messageText, MaterialButton actionButton,
      RecyclerView recyclerView,
      CircularRevealLinearLayout listContainer,
      TextView recordsTitle, AppToolbarBinding toolbarInclude,
      ConstraintLayout contentView) {
    // The 2 is the number of observable local fields; the implementation's onFieldChange treats id
    // 0 as the toolbar binding and id 1 as the view model.
    super(bindingComponent, root, 2);
    this.loadingView = root.findViewById(com.torvolin.android.R.id.loading_view);
    this.abhaCrsStatusMessageAppBarLayout = abhaCrsStatusMessageAppBarLayout;
    this.hipIdTitle = hipIdTitle;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
    this.recordsTitle = recordsTitle;
    this.toolbarInclude = toolbarInclude;
    this.contentView = contentView;
  }

  public abstract void setViewModel(LoginAbhaViewModel viewModel);

  public static ActivityAbhaCrsStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_crs_status, root, attachToRoot);
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller must add
   * the returned root to a hierarchy itself.
   */
  public static ActivityAbhaCrsStatusBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_crs_status, null, false);
  }

  public LoginAbhaViewModel getViewModel() {
    return mViewModel;
  }
}
