/*
 * Data binding for a spinner field layout with no bound variables, so its only state is a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class SpinnerFieldBinding extends SpinnerBindingBase  {

    /**
     * Table from view id to slot index for this layout's container, label, required marker and
     * spinner.
     */
    public static final SparseIntArray VIEW_ID_INDEX;

    static {
        VIEW_ID_INDEX = new SparseIntArray();


        VIEW_ID_INDEX.put(R.id.ll_spinner, 1);
        VIEW_ID_INDEX.put(R.id.tv_label, 2);
        VIEW_ID_INDEX.put(R.id.tv_required, 3);
        VIEW_ID_INDEX.put(R.id.spinner, 4);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * The views arrive as arguments and go straight to the base class; nothing here looks them up
     * by id.
     */
    public SpinnerFieldBinding(DataBindingComponent component, View root, AppCompatSpinner spinner, TextView tvHint, TextView tvLabel) {
        super(component, root, spinner, tvHint, tvLabel);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
