/*
 * Holds six views of a layout and inflates that layout through DataBindingUtil. Both inflate
 * overloads rely on generic inference to cast the result to this type, so a layout whose generated
 * binding is another class fails with ClassCastException at the call.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CustomNodataDriveBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView description;

  public final ExtendedFloatingActionButton fabUploadNoFile;

  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView subtitle;

  /**
   * Parameter order differs from field order; description and subtitle are both TextViews, so
   * swapping them compiles but binds the wrong text views.
   */
  public CustomNodataDriveBinding(Object _bindingComponent, View _root,
      TextView description, Button actionButton,
      ExtendedFloatingActionButton fabUploadNoFile, LinearLayout container,
      TextView subtitle, ImageView imageView) {
    // Always passes zero observed local fields; no count comes from the caller.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.description = description;
    this.fabUploadNoFile = fabUploadNoFile;
    this.imageView = imageView;
    this.container = container;
    this.subtitle = subtitle;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout params.
   */
  public static CustomNodataDriveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.custom_nodata_drive, root, attachToRoot);
  }

  /**
   * With no parent, the layout root's own layout_ attributes are not applied until the caller adds
   * the view to a container.
   */
  public static CustomNodataDriveBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.custom_nodata_drive, null, false);
  }
}
