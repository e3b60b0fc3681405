/*
 * Concrete binding for the service list item, which has no bound variables. It only tracks a
 * pending-rebind flag: invalidateAll sets it and executeBindings clears it. onFieldChange and
 * setVariable decline every id, and the constructor forwards the six views unchanged to the
 * parent.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class AdapterAbhaServiceDataListBindingImpl extends AdapterAbhaServiceDataListBinding  {

    /**
     * Maps item view ids to slots 1 to 8. The image container and the menu image are mapped here
     * but have no field in the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_abha_service_data_container, 1);
        sViewsWithIds.put(R.id.adapter_abha_service_data_image_container, 2);
        sViewsWithIds.put(R.id.adapter_abha_service_data_image_view, 3);
        sViewsWithIds.put(R.id.adapter_abha_service_text_container, 4);
        sViewsWithIds.put(R.id.adapter_abha_service_name_text_view, 5);
        sViewsWithIds.put(R.id.adapter_abha_service_address_text_view, 6);
        sViewsWithIds.put(R.id.adapter_abha_service_number_text_view, 7);
        sViewsWithIds.put(R.id.adapter_abha_service_menu_image_view, 8);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll(). In this class only invalidateAll() makes it nonzero.
     */
    public long mDirtyFlags;

    public AdapterAbhaServiceDataListBindingImpl(Object bindingComponent, View root,
            MaterialTextView adapterAbhaServiceAddressTextView,
            CircularRevealLinearLayout adapterAbhaServiceDataContainer,
            ShapeableImageView adapterAbhaServiceDataImageView, MaterialTextView adapterAbhaServiceNameTextView,
            MaterialTextView adapterAbhaServiceNumberTextView,
            CircularRevealLinearLayout adapterAbhaServiceTextContainer) {
        super(bindingComponent, root, adapterAbhaServiceAddressTextView, adapterAbhaServiceDataContainer,
                adapterAbhaServiceDataImageView, adapterAbhaServiceNameTextView, adapterAbhaServiceNumberTextView,
                adapterAbhaServiceTextContainer);
    }

    @Override
    public final void executeBindings() {
        // No view is written, because nothing in this item is bound. Clearing the flag is what
        // makes hasPendingBindings return false afterwards.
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
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Returning false tells the parent that no change callback calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so setting a variable by id has no effect on
        // this item.
        return false;
    }
}
