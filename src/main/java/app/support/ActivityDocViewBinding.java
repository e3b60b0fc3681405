package app.support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvolin.android.R;
import com.torvolin.android.utils.ZoomLayout;

/**
 * Binding of the document viewer (layout activity_doc_view): the PDF view and its layout, the
 * image and its zoom layout, and the bottom navigation. Nothing is bound to a variable.
 */
public class ActivityDocViewBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout pdfLayout;
    public final PDFView pdfView;
    public final ZoomLayout imageLayout;
    public final ImageView imageView;

    public ActivityDocViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
        this.pdfLayout = root.findViewById(R.id.pdf_layout);
        this.pdfView = root.findViewById(R.id.pdf_view);
        this.imageLayout = root.findViewById(R.id.zoom_layout);
        this.imageView = root.findViewById(R.id.image_view);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
