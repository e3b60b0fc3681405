/*
 * Data binding with no expressions for a care-context row: it defines the id-to-index table, keeps
 * a one-bit dirty flag that only invalidateAll sets and executeBindings clears, and rejects every
 * variable and field change.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

/**
 * This binding has no expressions, so the dirty state is only the 0x1 set by invalidateAll().
 */
public class LinkedFacilityCareContextBindingImpl extends LinkedFacilityCareContextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns the eight layout ids to indexes 1–8, with index 0 left for the root.
        sViewsWithIds.put(R.id.linked_facility_care_context_main_layout, 1);
        sViewsWithIds.put(R.id.linked_facility_care_context_image_layout, 2);
        sViewsWithIds.put(R.id.linked_facility_care_context_data_layout, 3);
        sViewsWithIds.put(R.id.linked_facility_care_context_display, 4);
        sViewsWithIds.put(R.id.linked_facility_care_context_reference_number, 5);
        sViewsWithIds.put(R.id.linked_facility_create_date, 6);
        sViewsWithIds.put(R.id.linked_facility_care_context_button_layout, 7);
        sViewsWithIds.put(R.id.linked_facility_care_context_button, 8);
    }
    /**
     * Defaults to 0; because the constructor does not call invalidateAll, hasPendingBindings
     * reports false until something does.
     */
    public long mDirtyFlags;

    public LinkedFacilityCareContextBindingImpl(Object obj, View view, int i) {
        // The local field count i is passed through unchanged.
        super(obj, view, i);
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
        // No observable is registered, so every change is refused and no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares no variables.
        return false;
    }
}
