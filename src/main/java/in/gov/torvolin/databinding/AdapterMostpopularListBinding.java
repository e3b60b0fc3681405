/*
 * Holds an image view and a card view as public final fields of a data binding that observes no
 * local fields.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterMostpopularListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView imageView;

  public final CircularRevealCardView cardView;

  static {
    // 0, matching the count given to ViewDataBinding.
    LOCAL_FIELD_COUNT = 0;
  }

  public AdapterMostpopularListBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageView, CircularRevealCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.cardView = cardView;
  }
}
