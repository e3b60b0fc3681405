/*
 * Holds the views of a four-field PIN entry screen: an avatar, a title, a confirm button, four
 * inputs and three labels. The 0 passed to the superclass tracks no observable fields, and there
 * is no view-model variable. The views change only when code works on these fields directly.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityMpinBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final TextView titleText;

  public final Button confirmButton;

  public final EditText pinInputOne;

  public final EditText pinInputTwo;

  public final EditText pinInputThree;

  public final EditText pinInputFour;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public ActivityMpinBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, TextView titleText, Button confirmButton,
      EditText pinInputOne, EditText pinInputTwo, EditText pinInputThree, EditText pinInputFour,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    // Zero observer slots: nothing here is refreshed by executeBindings from observed data.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.pinInputOne = pinInputOne;
    this.pinInputTwo = pinInputTwo;
    this.pinInputThree = pinInputThree;
    this.pinInputFour = pinInputFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
