package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CustomNodataDriveBinding extends ViewDataBinding {
  public final Button addMoreFileButton;

  public final TextView addDocMsg;

  public final ExtendedFloatingActionButton fabUploadNoFile;

  public final ImageView noDataImageview;

  public final LinearLayout noDataLayout;

  public final TextView noDataText;

  /**
   * Parameter order differs from field order; addDocMsg and noDataText are both TextViews, so
   * swapping them compiles but binds the wrong text views.
   */
  public CustomNodataDriveBinding(Object _bindingComponent, View _root,
      TextView addDocMsg, Button addMoreFileButton,
      ExtendedFloatingActionButton fabUploadNoFile, LinearLayout noDataLayout,
      TextView noDataText, ImageView noDataImageview) {
    super(_bindingComponent, _root, 0);
    this.addMoreFileButton = addMoreFileButton;
    this.addDocMsg = addDocMsg;
    this.fabUploadNoFile = fabUploadNoFile;
    this.noDataImageview = noDataImageview;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }
}
