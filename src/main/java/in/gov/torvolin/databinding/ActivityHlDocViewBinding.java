/*
 * Holds typed references to a document viewer screen: a container, an image view, a PDFView from
 * the barteksc PDF viewer library and a ZoomLayout. The zero passed to ViewDataBinding means no
 * fields are observed, and all four references are fixed once the constructor stores them.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import com.torvolin.android.utils.ZoomLayout;

public abstract class ActivityHlDocViewBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final PDFView pdfView;
    public final ZoomLayout zoomLayout;

    public ActivityHlDocViewBinding(Object bindingComponent, View view, ConstraintLayout container, ImageView imageView, PDFView pdfView, ZoomLayout zoomLayout) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.zoomLayout = zoomLayout;
    }
}
