/*
 * Binding for the verify-yourself layout with no variables and no observed fields. Its only state
 * is a dirty flag word: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class VerifyYourselfBinding extends ViewDataBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Gives the eight view ids the indexes 1 to 8 in declaration order.
        SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(R.id.image_verify_yourself, 1);
        array.put(R.id.verify_your_self, 2);
        array.put(R.id.dynamic_msg, 3);
        array.put(R.id.desc_of_operation, 4);
        array.put(R.id.read_text_ll, 5);
        array.put(R.id.cancel_button, 6);
        array.put(R.id.ok_delete_holder, 7);
        array.put(R.id.textOK, 8);
    }

    public VerifyYourselfBinding(DataBindingComponent component, View root, MaterialButton cancelButton, MaterialTextView verifyYourSelf, CardView okDeleteHolder, MaterialTextView dynamicMsg, CircularRevealLinearLayout readTextLayout, MaterialButton textOkButton, MaterialTextView descOfOperation) {
        super(component, root, cancelButton, verifyYourSelf, okDeleteHolder, dynamicMsg, readTextLayout, textOkButton, descOfOperation);
    }

    @Override
    public final void executeBindings() {
        // The flags are read and written under the lock on this, so invalidation and execution do
        // not interleave.
        synchronized(this) {
            // There are no expressions to evaluate, so executing only marks everything clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set before the rebind request, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No field is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted.
        return false;
    }
}
