/*
 * Binding implementation for the uploaded document list that receives its six views from the
 * caller and passes them to the base class. It tracks two dirty bits, 0x1 for a view model change
 * on slot 0 and 0x2 for invalidateAll, and executeBindings clears them without writing to any
 * view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

/**
 * Takes its views directly instead of through a bindings array, and its constructor does not call
 * invalidateAll().
 */
public class FragmentAbhaUploadedDocumentListBindingImpl extends FragmentAbhaUploadedDocumentListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_container_main_frame_layout, 1);
        sViewsWithIds.put(R.id.folder_container_inner_layout, 2);
        sViewsWithIds.put(R.id.abha_uploaded_document_list_title, 3);
        sViewsWithIds.put(R.id.folder_container_document_list_recycler_view_container, 4);
        sViewsWithIds.put(R.id.folder_container_document_list_recycler_view, 5);
        sViewsWithIds.put(R.id.folder_container_document_blank_image_container, 6);
        sViewsWithIds.put(R.id.folder_container_document_upload_fab, 7);
    }

    /**
     * mDirtyFlags starts at 0 here, so hasPendingBindings returns false until invalidateAll or an
     * observed change sets a bit.
     */
    public FragmentAbhaUploadedDocumentListBindingImpl(Object bindingComponent, View root
        , MaterialTextView titleText
        , CircularRevealLinearLayout mainFrameLayout
        , RecyclerView documentRecyclerView
        , CircularRevealLinearLayout innerLayout
        , FloatingActionButton uploadFab
        , CircularRevealRelativeLayout blankImageContainer
    ) {
        super(bindingComponent, root, titleText, mainFrameLayout, documentRecyclerView, innerLayout, uploadFab,
                blankImageContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AbhaUploadDocumentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AbhaUploadDocumentViewModel ViewModel, int fieldId) {
        // Field id 0 on slot 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, so hasPendingBindings is false
            // again after any rebind.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable can be set through the generic
        // setter.
        return false;
    }
}
