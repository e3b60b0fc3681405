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
 * toolbarBinding is the included app_toolbar.
 */
public abstract class ActivityAbhaServiceBinding extends ViewDataBinding {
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
  public final RecyclerView myAbhaListRecyclerView;

  @NonNull
  public final MaterialTextView myAbhaListTitleContainerMaterialText;

  @NonNull
  public final CircularRevealLinearLayout registerAbhaContainerButton;

  @NonNull
  public final MaterialTextView serviceTitleView;

  @NonNull
  public final AppToolbarBinding toolbarBinding;

  @NonNull
  public final MotionLayout rootLayout;

  /**
   * Assign this through setViewModel. Writing the field directly skips listener registration and
   * the dirty flags.
   */
  public AbhaServiceViewModel mViewModel;

  public ActivityAbhaServiceBinding(Object _bindingComponent, View _root,
      CircularRevealLinearLayout abhaImageContainerLayout,
      AppBarLayout appBar, MaterialTextView docDescView, MaterialButton fetchAbhaCardContainerButton,
      CircularRevealLinearLayout myAbhaListContainer, RecyclerView myAbhaListRecyclerView,
      MaterialTextView myAbhaListTitleContainerMaterialText,
      CircularRevealLinearLayout registerAbhaContainerButton, MaterialTextView serviceTitleView,
      AppToolbarBinding toolbarBinding, MotionLayout rootLayout) {
    // Two local observable slots, the view model and the toolbar binding. Ids passed to
    // updateRegistration must stay below 2.
    super(_bindingComponent, _root, 2);
    this.abhaImageContainerLayout = abhaImageContainerLayout;
    this.appBar = appBar;
    this.docDescView = docDescView;
    this.fetchAbhaCardContainerButton = fetchAbhaCardContainerButton;
    this.myAbhaListContainer = myAbhaListContainer;
    this.myAbhaListRecyclerView = myAbhaListRecyclerView;
    this.myAbhaListTitleContainerMaterialText = myAbhaListTitleContainerMaterialText;
    this.registerAbhaContainerButton = registerAbhaContainerButton;
    this.serviceTitleView = serviceTitleView;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AbhaServiceViewModel viewModel);
}
