package in.gov.torvolin.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityQrScannerMlBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityQrScannerMlBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final PreviewView cameraPreview;
  public final ImageView flashIcon;
  public final LinearLayout llUpload;
  public final ImageView qrBackButton;
  public final RelativeLayout relativeLayout;

  protected ActivityQrScannerMlBinding(Object bindingComponent, View root, ImageView imageView, PreviewView cameraPreview, ImageView flashIcon, LinearLayout llUpload, ImageView qrBackButton, RelativeLayout relativeLayout) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.cameraPreview = cameraPreview;
    this.flashIcon = flashIcon;
    this.llUpload = llUpload;
    this.qrBackButton = qrBackButton;
    this.relativeLayout = relativeLayout;
  }
}
