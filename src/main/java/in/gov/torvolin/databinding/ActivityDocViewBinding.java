/*
 * Holds final references to the document viewer screen's bottom navigation, container, image view,
 * PDF view and zoom layout. It declares no variables and passes 0 observed slots to the
 * superclass, so it has nothing to rebind from data.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.gov.torvolin.utils.ZoomLayout;

public abstract class ActivityDocViewBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final PDFView pdfView;

    public final ZoomLayout zoomLayout;

    public ActivityDocViewBinding(Object _bindingComponent, View _root,
            BottomNavigationView bottomNavigation, ConstraintLayout container, ImageView imageView, PDFView pdfView,
            ZoomLayout zoomLayout) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.zoomLayout = zoomLayout;
    }
}
