/*
 * Holds final references to a text view, two circular-reveal containers, an app bar, a button, a
 * recycler view, an included toolbar binding and a constraint layout root, plus a view model slot.
 * A subclass wires these views from the layout and copies labels from the view model into them.
 * The base class is told to reserve two observable slots for that subclass.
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

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityLinkedHealthFacilitiesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel stores a model.
   */
  public LoginAbhaViewModel mViewModel;

  public final TextView abhaAddressText;

  public final CircularRevealLinearLayout abhaImageContainer;

  public final AppBarLayout appBar;

  public final MaterialButton retryButton;

  public final RecyclerView facilitiesRecyclerView;

  public final CircularRevealLinearLayout recyclerViewContainer;

  public final AppToolbarBinding toolbar;

  /**
   * The layout's root view; the subclass takes it from binding index 0.
   */
  public final ConstraintLayout root;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityLinkedHealthFacilitiesBinding(Object _bindingComponent, View _root,
      TextView abhaAddressText, CircularRevealLinearLayout abhaImageContainer, AppBarLayout appBar,
      MaterialButton retryButton, RecyclerView facilitiesRecyclerView,
      CircularRevealLinearLayout recyclerViewContainer, AppToolbarBinding toolbar,
      ConstraintLayout root) {
    // Two slots: the subclass uses 0 for the toolbar binding and 1 for the view model.
    super(_bindingComponent, _root, 2);
    this.abhaAddressText = abhaAddressText;
    this.abhaImageContainer = abhaImageContainer;
    this.appBar = appBar;
    this.retryButton = retryButton;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.toolbar = toolbar;
    this.root = root;
  }

  public abstract void setViewModel(LoginAbhaViewModel viewModel);
}
