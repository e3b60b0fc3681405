package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the image and layout views of one know-more item.
 */
public abstract class AdapterKnowMoreContainerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView imageView;

  public final CircularRevealLinearLayout linearLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The super call passes 0 local fields, matching LOCAL_FIELD_COUNT.
   */
  public AdapterKnowMoreContainerBinding(Object _bindingComponent, View _root,
      ShapeableImageView imageView, CircularRevealLinearLayout linearLayout) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }
}
