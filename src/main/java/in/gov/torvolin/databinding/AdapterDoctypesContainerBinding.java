/*
 * Exposes the views of the adapter_doctypes_container layout to data binding and inflates that
 * layout through DataBindingUtil. The title, subtitle and image views each appear under two names.
 * titleView is doctypeContainerTextview, subtitleView is doctypeContainerSubtextview and imageView
 * is doctypeContainerImageview.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterDoctypesContainerBinding extends ViewDataBinding {
  public final MaterialTextView titleView;
  public final MaterialTextView subtitleView;
  public final ShapeableImageView imageView;
  public static final int LOCAL_FIELD_COUNT;

  public final CircularRevealCardView cardView;

  public final ShapeableImageView doctypeContainerImageview;

  public final MaterialTextView doctypeContainerSubtextview;

  public final MaterialTextView doctypeContainerTextview;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root comes first and the binding component last here, yet ViewDataBinding receives the
   * component first with 0 observed local fields. The alias fields are assigned after the primary
   * fields, from the same arguments.
   */
  public AdapterDoctypesContainerBinding(View _root, CircularRevealCardView cardView,
      ShapeableImageView doctypeContainerImageview, MaterialTextView doctypeContainerSubtextview,
      MaterialTextView doctypeContainerTextview, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.doctypeContainerImageview = doctypeContainerImageview;
    this.doctypeContainerSubtextview = doctypeContainerSubtextview;
    this.doctypeContainerTextview = doctypeContainerTextview;
    this.titleView = doctypeContainerTextview;
    this.subtitleView = doctypeContainerSubtextview;
    this.imageView = doctypeContainerImageview;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added to
   * it.
   */
  public static AdapterDoctypesContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_doctypes_container, root, attachToRoot);
  }

  /**
   * Passes a null root and false, so the binding's root view is returned without a parent.
   */
  public static AdapterDoctypesContainerBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.adapter_doctypes_container, null, false);
  }
}
