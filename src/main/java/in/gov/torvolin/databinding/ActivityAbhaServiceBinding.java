/*
 * Abstract base of the ABHA service screen binding: it stores the views its generated subclass
 * passes in, looks up two more views by id, and provides the inflate factories and the view model
 * getter.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel;

/**
 * Base binding for the ABHA service screen. Its fields reference views found at inflation, and
 * toolbarLayout is the included app_toolbar.
 */
public abstract class ActivityAbhaServiceBinding extends ViewDataBinding {
  /**
   * These two views are looked up under the root rather than passed in; findViewById returns null
   * if the inflated layout has no view with that id.
   */
  public final android.view.View emptyView;
  public final android.view.View loadingView;
  /**
   * refreshButton is the same object as fetchAbhaCardContainerButton, so both names reach one
   * button.
   */
  public final com.google.android.material.button.MaterialButton refreshButton;
  @NonNull
  public final CircularRevealLinearLayout abhaImageContainerLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView docDescView;

  @NonNull
  public final MaterialButton fetchAbhaCardContainerButton;

  @NonNull
  public final CircularRevealLinearLayout myAbhaListContainer;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final MaterialTextView myAbhaListTitleContainerMaterialText;

  @NonNull
  public final CircularRevealLinearLayout createButton;

  @NonNull
  public final MaterialTextView serviceTitleView;

  @NonNull
  public final AppToolbarBinding toolbarLayout;

  @NonNull
  public final MotionLayout contentView;

  /**
   * Written by the subclass's setViewModel, and null until that method is called.
   */
  public AbhaServiceViewModel mViewModel;

  public ActivityAbhaServiceBinding(Object _bindingComponent, View _root,
      CircularRevealLinearLayout abhaImageContainerLayout,
      AppBarLayout appBar, MaterialTextView docDescView, MaterialButton fetchAbhaCardContainerButton,
      CircularRevealLinearLayout myAbhaListContainer, RecyclerView serviceList,
      MaterialTextView myAbhaListTitleContainerMaterialText,
      CircularRevealLinearLayout createButton, MaterialTextView serviceTitleView,
      AppToolbarBinding toolbarLayout, MotionLayout contentView) {
    // 2 is the number of local observable slots; the subclass's onFieldChange handles slots 0 and
    // 1.
    super(_bindingComponent, _root, 2);
    this.emptyView = _root.findViewById(com.torvolin.android.R.id.empty_view);
    this.loadingView = _root.findViewById(com.torvolin.android.R.id.loading_view);
    this.refreshButton = fetchAbhaCardContainerButton;
    this.abhaImageContainerLayout = abhaImageContainerLayout;
    this.appBar = appBar;
    this.docDescView = docDescView;
    this.fetchAbhaCardContainerButton = fetchAbhaCardContainerButton;
    this.myAbhaListContainer = myAbhaListContainer;
    this.serviceList = serviceList;
    this.myAbhaListTitleContainerMaterialText = myAbhaListTitleContainerMaterialText;
    this.createButton = createButton;
    this.serviceTitleView = serviceTitleView;
    this.toolbarLayout = toolbarLayout;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable AbhaServiceViewModel viewModel);

  /**
   * DataBindingUtil inflates activity_abha_service and returns its binding. With attachToRoot
   * false, the views are not added to root, which then only supplies layout parameters.
   */
  public static ActivityAbhaServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_service, root, attachToRoot);
  }

  /**
   * Inflates the same layout with no parent, so the root view gets no parent layout parameters
   * until it is attached.
   */
  public static ActivityAbhaServiceBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_abha_service, null, false);
  }

  /**
   * Returns the last value passed to setViewModel, or null if none has been passed.
   */
  public AbhaServiceViewModel getViewModel() {
    return mViewModel;
  }
}
