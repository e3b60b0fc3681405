/*
 * Exposes the views of one consent row to code that extends ViewDataBinding: a checkbox, an image,
 * a title, two linear layouts and a nested RecyclerView. The constructor only stores each view it
 * is given, looks nothing up, and tells the superclass there are zero observed local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterUpdateConsentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final CheckBox consentCheckBox;

  public final ImageView consentImage;

  public final LinearLayout consentLayout;

  public final LinearLayout consentNestedLayout;

  public final RecyclerView consentNestedList;

  public final TextView consentTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * consentLayout and consentNestedLayout are both LinearLayouts, so a call that swaps them
   * compiles but wires the wrong layout.
   */
  public AdapterUpdateConsentBinding(Object _bindingComponent, View _root,
      CheckBox consentCheckBox, ImageView consentImage, LinearLayout consentLayout,
      LinearLayout consentNestedLayout, RecyclerView consentNestedList, TextView consentTitle) {
    super(_bindingComponent, _root, 0);
    this.consentCheckBox = consentCheckBox;
    this.consentImage = consentImage;
    this.consentLayout = consentLayout;
    this.consentNestedLayout = consentNestedLayout;
    this.consentNestedList = consentNestedList;
    this.consentTitle = consentTitle;
  }
}
