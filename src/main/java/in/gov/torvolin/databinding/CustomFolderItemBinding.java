/*
 * Keeps the arrow, thumbnail, name and container views of a folder row and also hands them to the
 * app.support.ImageListBinding superclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomFolderItemBinding extends app.support.ImageListBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView ivArrow;

  public final ImageView ivThumb;

  public final LinearLayout llItemContainer;

  public final TextView tvName;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public CustomFolderItemBinding(Object _bindingComponent, View _root,
      ImageView ivArrow, ImageView ivThumb, LinearLayout llItemContainer, TextView tvName) {
    // The Object component is cast to DataBindingComponent here, so a non-null argument of any
    // other type throws ClassCastException.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, ivArrow, ivThumb, llItemContainer, tvName);
    this.ivArrow = ivArrow;
    this.ivThumb = ivThumb;
    this.llItemContainer = llItemContainer;
    this.tvName = tvName;
  }
}
