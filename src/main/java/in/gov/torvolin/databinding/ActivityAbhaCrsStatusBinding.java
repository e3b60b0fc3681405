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

/**
 * Abstract binding for the CRS status layout. It holds the views from the layout, the included
 * toolbar's own binding, and the view model supplied through setViewModel.
 */
public abstract class ActivityAbhaCrsStatusBinding extends ViewDataBinding {

  public static final int INITIAL_VALUE;

  /**
   * Null until setViewModel is called. The Impl then binds null text instead of failing.
   */
  public LoginAbhaViewModel mViewModel;

  public final AppBarLayout abhaCrsStatusMessageAppBarLayout;

  public final TextView abhaCrsStatusHipidTv;

  public final CircularRevealLinearLayout abhaCrsStatusImageAndMessageContainer;

  public final MaterialTextView abhaCrsStatusMessageTv;

  public final MaterialButton abhaCrsStatusLinkBtn;

  public final RecyclerView abhaCrsStatusRecyclerView;

  public final CircularRevealLinearLayout abhaCrsStatusRecyclerViewContainer;

  public final TextView abhaCrsStatusTitleTv;

  public final AppToolbarBinding includedToolbar;

  public final ConstraintLayout rootLayout;

  static {
    INITIAL_VALUE = 0;
  }

  public ActivityAbhaCrsStatusBinding(Object bindingComponent, View root,
      AppBarLayout abhaCrsStatusMessageAppBarLayout, TextView abhaCrsStatusHipidTv,
      CircularRevealLinearLayout abhaCrsStatusImageAndMessageContainer,
      MaterialTextView abhaCrsStatusMessageTv, MaterialButton abhaCrsStatusLinkBtn,
      RecyclerView abhaCrsStatusRecyclerView,
      CircularRevealLinearLayout abhaCrsStatusRecyclerViewContainer,
      TextView abhaCrsStatusTitleTv, AppToolbarBinding includedToolbar,
      ConstraintLayout rootLayout) {
    // ViewDataBinding gets two local observable slots: 0 for the included toolbar and 1 for the
    // view model, matching the Impl's m.
    super(bindingComponent, root, 2);
    this.abhaCrsStatusMessageAppBarLayout = abhaCrsStatusMessageAppBarLayout;
    this.abhaCrsStatusHipidTv = abhaCrsStatusHipidTv;
    this.abhaCrsStatusImageAndMessageContainer = abhaCrsStatusImageAndMessageContainer;
    this.abhaCrsStatusMessageTv = abhaCrsStatusMessageTv;
    this.abhaCrsStatusLinkBtn = abhaCrsStatusLinkBtn;
    this.abhaCrsStatusRecyclerView = abhaCrsStatusRecyclerView;
    this.abhaCrsStatusRecyclerViewContainer = abhaCrsStatusRecyclerViewContainer;
    this.abhaCrsStatusTitleTv = abhaCrsStatusTitleTv;
    this.includedToolbar = includedToolbar;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations must register the model for change events, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(LoginAbhaViewModel viewModel);
}
