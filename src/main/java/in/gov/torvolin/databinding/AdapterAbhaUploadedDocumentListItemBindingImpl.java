/*
 * Binding for the uploaded-document item, which has no variables. The constructor forwards four
 * views to the parent. invalidateAll marks a pending rebind, and executeBindings clears it without
 * writing any view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterAbhaUploadedDocumentListItemBindingImpl extends AdapterAbhaUploadedDocumentListItemBinding  {

    /**
     * Maps seven item view ids to slots 1 to 7. The image container, the text container and the
     * menu image are mapped here but have no field in the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abha_uploaded_document_data_layout, 1);
        sViewsWithIds.put(R.id.abha_uploaded_document_image_container_layout, 2);
        sViewsWithIds.put(R.id.abha_uploaded_document_left_image, 3);
        sViewsWithIds.put(R.id.abha_uploaded_document_text_container_layout, 4);
        sViewsWithIds.put(R.id.abha_uploaded_document_text_view, 5);
        sViewsWithIds.put(R.id.abha_uploaded_document_delete_image_container_layout, 6);
        sViewsWithIds.put(R.id.abha_uploaded_document_menu_image, 7);
    }
    /**
     * Starts at 0. In this class only invalidateAll() sets it, to 0x1.
     */
    public long mDirtyFlags;

    public AdapterAbhaUploadedDocumentListItemBindingImpl(Object bindingComponent, View root,
            CircularRevealLinearLayout abhaUploadedDocumentDataLayout,
            ShapeableImageView abhaUploadedDocumentLeftImage, MaterialTextView abhaUploadedDocumentTextView,
            CircularRevealLinearLayout deleteImageContainerLayout) {
        super(bindingComponent, root, abhaUploadedDocumentDataLayout, abhaUploadedDocumentLeftImage,
                abhaUploadedDocumentTextView, deleteImageContainerLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value here means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observables are registered, so every change callback is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item declares no variables, so every id returns false.
        return false;
    }
}
