/*
 * Holds the views of a four-field PIN confirmation screen: an icon, a title, a confirm button,
 * four inputs, a hint and an error label. It has no view-model variable and no observed fields, so
 * callers drive every view through these fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMpinConfirmBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleLabel;

  public final Button confirmButton;

  public final EditText pinInputOne;

  public final EditText pinInputTwo;

  public final EditText pinInputThree;

  public final EditText pinInputFour;

  public final TextView hintLabel;

  public final TextView errorLabel;

  public ActivityMpinConfirmBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView titleLabel, Button confirmButton, EditText pinInputOne,
      EditText pinInputTwo, EditText pinInputThree, EditText pinInputFour, TextView hintLabel,
      TextView errorLabel) {
    // The 0 reserves no observer slots, since nothing on this screen is bound to LiveData.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
    this.confirmButton = confirmButton;
    this.pinInputOne = pinInputOne;
    this.pinInputTwo = pinInputTwo;
    this.pinInputThree = pinInputThree;
    this.pinInputFour = pinInputFour;
    this.hintLabel = hintLabel;
    this.errorLabel = errorLabel;
  }
}
