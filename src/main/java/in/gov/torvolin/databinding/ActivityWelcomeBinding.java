/*
 * Holds typed references to the welcome screen's views and its view model, and provides static
 * inflate helpers. Seven views arrive through the constructor. Five add-mobile views are instead
 * looked up by id on the root, and the parent is told to track 1 observable field.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton actionButton;
  public final com.google.android.material.button.MaterialButton addMobileButton;
  public final android.view.View addMobileClose;
  public final android.widget.LinearLayout addMobileLayout;
  public final com.google.android.material.textview.MaterialTextView addMobileText;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityWelcomeBinding(Object _bindingComponent, View _root
            , ShapeableImageView profileImage, MaterialTextView titleLabel, TextView welcomeLabel, ImageView welcomeLogo, CircularRevealLinearLayout welcomeTextContainer, BottomNavigationView welcomeViewBottomNavigation, RelativeLayout welcomeViewFragmentContainer) {
        // The count of 1 gives the parent a single observer slot, which matches the slot 0 that
        // the binding subclass routes in onFieldChange.
        super(_bindingComponent, _root, 1
                );
    // These lookups search the passed root, so an id missing from the inflated layout leaves its
    // field null. Check for null before using these five fields.
    this.actionButton = _root.findViewById(com.torvolin.android.R.id.action_button);
    this.addMobileButton = _root.findViewById(com.torvolin.android.R.id.add_mobile_button);
    this.addMobileClose = _root.findViewById(com.torvolin.android.R.id.add_mobile_close);
    this.addMobileLayout = _root.findViewById(com.torvolin.android.R.id.add_mobile_layout);
    this.addMobileText = _root.findViewById(com.torvolin.android.R.id.add_mobile_text);
        this.profileImage = profileImage;
        this.titleLabel = titleLabel;
        this.welcomeLabel = welcomeLabel;
        this.welcomeLogo = welcomeLogo;
        this.welcomeTextContainer = welcomeTextContainer;
        this.welcomeViewBottomNavigation = welcomeViewBottomNavigation;
        this.welcomeViewFragmentContainer = welcomeViewFragmentContainer;
    }

    public final ShapeableImageView profileImage;
    public final MaterialTextView titleLabel;
    public final TextView welcomeLabel;
    public final ImageView welcomeLogo;
    public final CircularRevealLinearLayout welcomeTextContainer;
    public final BottomNavigationView welcomeViewBottomNavigation;
    public androidx.lifecycle.ViewModel viewModel;
    public final RelativeLayout welcomeViewFragmentContainer;

  /** The welcome screen's view model; the screen sets it after inflating. */
  protected androidx.lifecycle.ViewModel mViewModel;

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  public androidx.lifecycle.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only stores the model. It registers no observer and requests no rebind, so this call by itself
   * refreshes no view.
   */
  public void setViewModel(androidx.lifecycle.ViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  /**
   * DataBindingUtil.inflate returns the binding instance made for this layout. With attachToRoot
   * false, the root is used only to build layout params.
   */
  public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_welcome, root, attachToRoot);
  }

  /**
   * Passes no parent and no attach, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_welcome, null, false);
  }
}
