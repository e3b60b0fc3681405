/*
 * Holds the views of a document viewer screen: a bottom navigation bar, a constraint layout, an
 * image, a PDF view and a zoom layout. The constructor hands all of them to the base. It observes
 * no values and accepts no variables, so dirtyFlags only tracks whether a full invalidation is
 * pending. invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.gov.torvolin.utils.ZoomLayout;

public final class DocumentPdfBinding extends ActivityDocViewBinding {
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_TO_INDEX.put(R.id.zoom_layout, 2);
        VIEW_ID_TO_INDEX.put(R.id.image_doc, 3);
        VIEW_ID_TO_INDEX.put(R.id.constraint_layout, 4);
        VIEW_ID_TO_INDEX.put(R.id.pdfView_Doc, 5);
        VIEW_ID_TO_INDEX.put(R.id.bottom_navigation, 6);
    }

    public DocumentPdfBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation,
            ConstraintLayout constraintLayout, ImageView imageDoc, PDFView pdfView, ZoomLayout zoomLayout) {
        super(bindingComponent, root, bottomNavigation, constraintLayout, imageDoc, pdfView, zoomLayout);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps the flag consistent when the
        // two run on different threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
