package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * Base of DateFormBinding (layout activity_forgot_pin): the profile card and date of birth form of
 * the forgot-PIN screen, in the order the Impl hands the views over, under the names the screen uses.
 */
public abstract class ForgotPinBinding extends ViewDataBinding {
  public final MaterialCardView profileCard;
  public final ImageView profileVerified;
  public final LinearLayout rootLayout;
  public final Spinner daySpinner;
  public final Spinner monthSpinner;
  public final Spinner yearSpinner;
  public final TextView identityPromptText;
  public final TextView userNameDrawer;
  public final TextView drawerShortName;
  public final TextView verifyButtonText;
  public final TextView roundedFont;
  public final LinearLayout parent;
  public final TextView submitButton;

  public LoginViewModel viewModel;

  protected ForgotPinBinding(Object bindingComponent, View root, MaterialCardView profileCard, ImageView profileVerified,
      LinearLayout rootLayout, Spinner daySpinner, Spinner monthSpinner, Spinner yearSpinner, TextView identityPromptText,
      TextView userNameDrawer, TextView drawerShortName, TextView verifyButtonText, TextView roundedFont) {
    super(bindingComponent, root, 4);
    this.profileCard = profileCard;
    this.profileVerified = profileVerified;
    this.rootLayout = rootLayout;
    this.daySpinner = daySpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.identityPromptText = identityPromptText;
    this.userNameDrawer = userNameDrawer;
    this.drawerShortName = drawerShortName;
    this.verifyButtonText = verifyButtonText;
    this.roundedFont = roundedFont;
    this.parent = rootLayout;
    this.submitButton = verifyButtonText;
  }
}
