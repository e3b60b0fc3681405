/*
 * Data binding for a document viewer layout with a toolbar, title, download icon, PDF view and
 * zoom layout. It binds no variables, so its only state is the dirtyFlags word. invalidateAll sets
 * a flag and requests a rebind, hasPendingBindings reports that flag, and executeBindings clears
 * it.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;

import in.gov.torvolin.utils.ZoomLayout;

public final class DocumentViewerBinding extends BaseDocumentViewerBinding {

    public long dirtyFlags;

    public DocumentViewerBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageDoc, ImageView ivDownload, PDFView pdfView, TextView titleText, Toolbar toolBar, ZoomLayout zoomLayout) {
        super(dataBindingComponent, view, imageDoc, ivDownload, pdfView, titleText, toolBar, zoomLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flags, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    /**
     * Maps each layout view id to a fixed index from 1 to 6, in the order put below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title_text, 2);
        VIEW_IDS.put(R.id.iv_download, 3);
        VIEW_IDS.put(R.id.pdfView, 4);
        VIEW_IDS.put(R.id.zoom_layout, 5);
        VIEW_IDS.put(R.id.image_doc, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings returns true until
            // executeBindings resets it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object value, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, and nothing is stored.
        return false;
    }
}
