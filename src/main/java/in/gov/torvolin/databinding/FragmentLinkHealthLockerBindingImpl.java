/*
 * Concrete binding for the link health locker layout that writes no data into its views and only
 * tracks whether a rebind was requested. invalidateAll sets the single dirty bit and
 * hasPendingBindings reports it. executeBindings clears the bit without touching any view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class FragmentLinkHealthLockerBindingImpl extends FragmentLinkHealthLockerBinding {

    /**
     * Pairs each of thirteen layout ids with its index, 1 through 13, in the bound-view array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_hlheader, 1);
        sViewsWithIds.put(R.id.inst_text, 2);
        sViewsWithIds.put(R.id.about_health, 3);
        sViewsWithIds.put(R.id.linear_hledit, 4);
        sViewsWithIds.put(R.id.validate_health_id_text, 5);
        sViewsWithIds.put(R.id.enter_health_id, 6);
        sViewsWithIds.put(R.id.health_id_edit, 7);
        sViewsWithIds.put(R.id.linear_hlcheckbox, 8);
        sViewsWithIds.put(R.id.checkbox_health_validate, 9);
        sViewsWithIds.put(R.id.health_validate_consent, 10);
        sViewsWithIds.put(R.id.linear_hlrequest, 11);
        sViewsWithIds.put(R.id.send_requesthl, 12);
        sViewsWithIds.put(R.id.create_health_id_holder, 13);
    }

    public FragmentLinkHealthLockerBindingImpl(Object bindingComponent, View root, TextView aboutHealth,
            LinearLayout createHealthIdHolder, TextView enterHealthId, EditText healthIdEdit,
            TextView healthValidateConsent, TextView instText, LinearLayout linearHlCheckbox,
            LinearLayout linearHlEdit, LinearLayout linearHlRequest, Button sendRequestHl,
            TextView validateHealthId) {
        super(bindingComponent, root, aboutHealth, createHealthIdHolder, enterHealthId, healthIdEdit,
            healthValidateConsent, instText, linearHlCheckbox, linearHlEdit, linearHlRequest, sendRequestHl,
            validateHealthId);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only from an invalidateAll until the next executeBindings, since nothing else
            // sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
