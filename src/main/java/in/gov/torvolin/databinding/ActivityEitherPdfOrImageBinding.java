/*
 * Shows content in either a PDF view or an image view under an app bar that contains an included
 * toolbar binding. The 2 passed to the superclass matches the two observable slots its
 * implementation handles. The static inflate helpers build it from the
 * activity_either_pdf_or_image layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityEitherPdfOrImageBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppBarLayout appBarLayout;

    public final ShapeableImageView imageView;

    public final PDFView pdfView;

    /**
     * A binding object, not a view: the included toolbar layout's own binding, which the
     * implementation drives during its passes.
     */
    public final AppToolbarBinding appBar;

    public final ConstraintLayout contentContainer;

    static {
        NONE = 0;
    }

    public ActivityEitherPdfOrImageBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
            ShapeableImageView imageView, PDFView pdfView, AppToolbarBinding appBar,
            ConstraintLayout contentContainer) {
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
    }

  public static ActivityEitherPdfOrImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_either_pdf_or_image, root, attachToRoot);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static ActivityEitherPdfOrImageBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_either_pdf_or_image, null, false);
  }
}
