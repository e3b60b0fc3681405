/*
 * Holds direct references to the views of a credential card layout as public final fields for data
 * binding. The constructor hands the binding component and root to ViewDataBinding with no
 * observed local fields, then stores each child view it receives. A concrete subclass supplies
 * those views and handles rebinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AdapterCredentialBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, the same count the constructor passes to ViewDataBinding as its
   * number of observed local fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final MaterialCardView cardView;

  public final LinearLayout layout;

  public final ImageView ivLogo;

  public final TextView tvCredentialDesc;

  public final TextView tvCredentialTitle;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  public final TextView tvValue1;

  public final TextView tvValue2;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The view fields are assigned only after the superclass call, in the order the parameters list
   * them.
   */
  public AdapterCredentialBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, LinearLayout layout, ImageView ivLogo, TextView tvCredentialDesc,
      TextView tvCredentialTitle, TextView tvLabel1, TextView tvLabel2, TextView tvValue1,
      TextView tvValue2) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.layout = layout;
    this.ivLogo = ivLogo;
    this.tvCredentialDesc = tvCredentialDesc;
    this.tvCredentialTitle = tvCredentialTitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }
}
