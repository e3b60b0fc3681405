/*
 * Holds the image, layout, card and title views of one list row on top of ViewDataBinding. The
 * constructor stores each view as given and passes zero observed local fields, matching
 * LOCAL_FIELD_COUNT.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class CustomDlServicesListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView dlServicesImageview;

  public final LinearLayout recordLayout;

  public final CircularRevealCardView recordParent;

  public final TextView recordTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Each parameter has a distinct view type, so a call with the arguments reordered fails to
   * compile rather than wiring the wrong views.
   */
  public CustomDlServicesListBinding(Object _bindingComponent, View _root,
      ImageView dlServicesImageview, LinearLayout recordLayout, CircularRevealCardView recordParent,
      TextView recordTitle) {
    super(_bindingComponent, _root, 0);
    this.dlServicesImageview = dlServicesImageview;
    this.recordLayout = recordLayout;
    this.recordParent = recordParent;
    this.recordTitle = recordTitle;
  }
}
