/*
 * Implements the row binding with no binding expressions: the dirty flag exists only to satisfy
 * the ViewDataBinding contract, and no variable or observed field is accepted.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * This binding has no expressions, so its only dirty state is the initial 0x1 set by invalidateAll().
 */
public class HipProviderAdapterBindingImpl extends HipProviderAdapterBinding {

    /**
     * Assigns the layout ids to indexes 1–6, with index 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hip_provider_data_container, 1);
        sViewsWithIds.put(R.id.hip_provider_data_image_container, 2);
        sViewsWithIds.put(R.id.hip_provider_data_image_view, 3);
        sViewsWithIds.put(R.id.hip_provider_text_container, 4);
        sViewsWithIds.put(R.id.hip_provider_name_text_view, 5);
        sViewsWithIds.put(R.id.hip_provider_id_text_view, 6);
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public HipProviderAdapterBindingImpl(View view, CircularRevealLinearLayout dataContainer,
                                         MaterialTextView idText, MaterialTextView nameText, Object obj) {
        super(view, dataContainer, idText, nameText, obj);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every notification is refused and none causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers this layout declares no variables.
        return false;
    }
}
