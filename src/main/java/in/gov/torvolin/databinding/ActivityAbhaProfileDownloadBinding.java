/*
 * Declares the view handles for the ABHA profile download screen, and keeps a view-model slot for
 * a subclass to bind through setViewModel. The handles cover the profile text fields, photo, logo,
 * download button and included toolbar binding. The constructor only stores the views it is given,
 * in the order they are listed.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public abstract class ActivityAbhaProfileDownloadBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block, not at its declaration.
   */
  public static final int INITIAL_VALUE;

  /**
   * Left for the subclass's setViewModel to fill; it is null until then.
   */
  public LoginAbhaViewModel mViewModel;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final FloatingActionButton downloadFab;

  public final MaterialTextView abhaNumberText;

  public final MaterialTextView addressText;

  public final MaterialTextView dateText;

  public final MaterialTextView dobText;

  public final AppBarLayout appBarLayout;

  public final MaterialTextView districtText;

  public final MaterialTextView emailText;

  public final MaterialTextView genderText;

  public final MaterialTextView mobileText;

  public final MaterialTextView nameText;

  public final MaterialTextView pinCodeText;

  public final MaterialTextView stateText;

  public final MaterialTextView statusText;

  public final ShapeableImageView photoImageView;

  public final ImageView logoImageView;

  /**
   * The included toolbar layout's own binding; here it is named toolbarBinding, not toolbarInclude
   * as in the other screens.
   */
  public final AppToolbarBinding toolbarBinding;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Twelve MaterialTextView parameters, most of them in a row; passing two in the wrong order
   * still compiles, so callers must keep this sequence.
   */
  public ActivityAbhaProfileDownloadBinding(Object bindingComponent, View root,
      TextView titleText, ConstraintLayout rootLayout, FloatingActionButton downloadFab,
      MaterialTextView abhaNumberText, MaterialTextView addressText, MaterialTextView dateText,
      MaterialTextView dobText, AppBarLayout appBarLayout, MaterialTextView districtText,
      MaterialTextView emailText, MaterialTextView genderText, MaterialTextView mobileText,
      MaterialTextView nameText, MaterialTextView pinCodeText, MaterialTextView stateText,
      MaterialTextView statusText, ShapeableImageView photoImageView, ImageView logoImageView,
      AppToolbarBinding toolbarBinding) {
    // Reserves two observable local fields, the same count as the other screen bindings.
    super(bindingComponent, root, 2);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.downloadFab = downloadFab;
    this.abhaNumberText = abhaNumberText;
    this.addressText = addressText;
    this.dateText = dateText;
    this.dobText = dobText;
    this.appBarLayout = appBarLayout;
    this.districtText = districtText;
    this.emailText = emailText;
    this.genderText = genderText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.pinCodeText = pinCodeText;
    this.stateText = stateText;
    this.statusText = statusText;
    this.photoImageView = photoImageView;
    this.logoImageView = logoImageView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(LoginAbhaViewModel viewModel);
}
