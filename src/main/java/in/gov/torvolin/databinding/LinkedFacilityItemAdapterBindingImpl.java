/*
 * Data binding with no expressions for a row: the four views go unchanged to the base class, and a
 * one-bit dirty flag is set only by invalidateAll and cleared by executeBindings. Variables and
 * field changes are always refused.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * This binding has no expressions, so its only dirty state is the 0x1 bit set by invalidateAll().
 */
public class LinkedFacilityItemAdapterBindingImpl extends LinkedFacilityItemAdapterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns the eight layout ids to indexes 1–8, with the root at 0.
        sViewsWithIds.put(R.id.linked_facility_item_content_layout, 1);
        sViewsWithIds.put(R.id.linked_facility_item_image_layout, 2);
        sViewsWithIds.put(R.id.linked_facility_item_textview_layout, 3);
        sViewsWithIds.put(R.id.linked_facility_item_hip_name, 4);
        sViewsWithIds.put(R.id.linked_facility_item_hip_type, 5);
        sViewsWithIds.put(R.id.linked_facility_care_context_button_layout, 6);
        sViewsWithIds.put(R.id.linked_facility_care_context_button, 7);
        sViewsWithIds.put(R.id.expandable_layout, 8);
    }

    /**
     * Defaults to 0; nothing here sets it except invalidateAll, so a new binding reports no
     * pending work.
     */
    public long mDirtyFlags;

    public LinkedFacilityItemAdapterBindingImpl(Object obj, View view, CircularRevealLinearLayout contentLayout,
                                                MaterialTextView hipNameText, MaterialTextView hipTypeText, CircularRevealLinearLayout textLayout) {
        // Passes the views through unchanged and does not call invalidateAll.
        super(obj, view, contentLayout, hipNameText, hipTypeText, textLayout);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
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
        // No observable is ever registered, so every notification is refused and none causes a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }
}
