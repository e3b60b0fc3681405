/*
 * Exposes the views of one consent entry on top of ViewDataBinding: a checkbox, an image, a
 * TextView and two LinearLayouts. It stores each view as passed and declares zero observed local
 * fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterUpdateConsentChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final CheckBox consentCheckBox;

  public final ImageView consentImage;

  public final LinearLayout consentLayout;

  public final LinearLayout consenteObjectLayout;

  public final TextView consentObjective;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * consentLayout and consenteObjectLayout are both LinearLayouts, so swapping them in a call
   * compiles but wires the wrong views.
   */
  public AdapterUpdateConsentChildBinding(Object _bindingComponent, View _root,
      CheckBox consentCheckBox, ImageView consentImage,
      LinearLayout consentLayout, LinearLayout consenteObjectLayout, TextView consentObjective) {
    super(_bindingComponent, _root, 0);
    this.consentCheckBox = consentCheckBox;
    this.consentImage = consentImage;
    this.consentLayout = consentLayout;
    this.consenteObjectLayout = consenteObjectLayout;
    this.consentObjective = consentObjective;
  }
}
