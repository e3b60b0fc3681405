/*
 * Holds an image view, a card view and two text views as public final fields of a data binding
 * that observes no local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterNewlyAddedListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView newlyAddedImageview;

  public final CircularRevealCardView cardView;

  public final MaterialTextView textView1;

  public final MaterialTextView textView2;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root comes first and the component last here, but ViewDataBinding receives the component
   * first, with 0 observed fields.
   */
  public AdapterNewlyAddedListBinding(View _root, CircularRevealCardView cardView,
      ShapeableImageView newlyAddedImageview, MaterialTextView textView1,
      MaterialTextView textView2, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.newlyAddedImageview = newlyAddedImageview;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
