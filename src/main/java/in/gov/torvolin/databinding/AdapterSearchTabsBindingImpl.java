/*
 * Concrete binding for a search tab with a static map of two view ids and a dirty flag.
 * invalidateAll sets the flag and executeBindings clears it, both under this object's lock.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public class AdapterSearchTabsBindingImpl extends AdapterSearchTabsBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // search_tab_buttons maps to 1 and bottom_line to 2; an id that is not listed reads back
        // as 0.
        idToIndex.put(R.id.search_tab_buttons, 1);
        idToIndex.put(R.id.bottom_line, 2);
    }
    public long dirtyFlags;

    public AdapterSearchTabsBindingImpl(Object bindingComponent, View root, View divider, MaterialButton button, CircularRevealLinearLayout buttonsContainer) {
        super(bindingComponent, root, divider, button, buttonsContainer);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
        // Returns false for every field, since no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Schedules the rebind after the lock is released; executeBindings later resets the flag
        // to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A value of 1 left by invalidateAll makes this return true; after executeBindings it
            // returns false.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
