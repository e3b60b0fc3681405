/*
 * Declares typed handles for the views of the fragment_browse layout and a WelcomeViewModel slot.
 * The binding logic is left to a subclass, which must implement setViewModel. The constructor
 * takes most views from its caller, but looks up scrollView and tvCreateAccount on the root view
 * by id. The two static inflate methods pass the layout resource to DataBindingUtil, which builds
 * the concrete binding and returns it typed as this class.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  public final androidx.core.widget.NestedScrollView scrollView;
  public final com.google.android.material.textview.MaterialTextView tvCreateAccount;
  public static final int DEFAULT_VALUE;

  /**
   * Holds the model last passed to setViewModel and is null before that; the subclass reads it
   * again on each bind.
   */
  public WelcomeViewModel mViewModel;

  public final AppBarLayout appBar;

  public final MaterialTextView bannerText;

  public final MotionLayout motionLayout;

  public final CircularRevealLinearLayout llContents;

  public final MaterialTextView titleText;

  public final AppToolbarWithImagesBinding toolbarBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentBrowseBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, MaterialTextView bannerText, CircularRevealLinearLayout llContents,
      MotionLayout motionLayout, MaterialTextView titleText, AppToolbarWithImagesBinding toolbarBinding) {
    // The 4 is the number of observable slots the subclass uses in onFieldChange, ids 0 to 3.
    super(_bindingComponent, _root, 4);
    // These two come from findViewById on the root rather than from constructor arguments, so
    // either is null if the inflated root has no view with that id.
    this.scrollView = _root.findViewById(com.torvolin.android.R.id.scroll_view);
    this.tvCreateAccount = _root.findViewById(com.torvolin.android.R.id.tv_create_account);
    this.appBar = appBar;
    this.bannerText = bannerText;
    this.motionLayout = motionLayout;
    this.llContents = llContents;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(WelcomeViewModel viewModel);

  public static FragmentBrowseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_browse, root, attachToRoot);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  public static FragmentBrowseBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_browse, null, false);
  }
}
