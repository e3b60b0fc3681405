/*
 * Abstract data binding for a camera preview layout. The constructor sets its views once as final
 * fields: a PreviewView, three image views, a linear content layout and a relative overlay layout.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public abstract class CameraPreviewBinding
        extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final PreviewView previewView;
    public final ImageView overlayImageView;
    public final LinearLayout contentLayout;
    public final ImageView iconImageView;
    public final RelativeLayout overlayLayout;

    
    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, PreviewView previewView, ImageView overlayImageView, LinearLayout contentLayout, ImageView iconImageView, RelativeLayout overlayLayout) {
        // The 0 is the local field count, so the binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.previewView = previewView;
        this.overlayImageView = overlayImageView;
        this.contentLayout = contentLayout;
        this.iconImageView = iconImageView;
        this.overlayLayout = overlayLayout;
    }
}
