/*
 * Concrete binding for the QR scanner item with a static id-to-index map for five views and a
 * dirty flag toggled under this object's lock. It never accepts a variable or reports a field
 * change.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torvolin.android.R;

public class AdapterQrScannerBindingImpl extends AdapterQrScannerBinding  {


    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        // Indexes run from 1 to 5, e.g. dialog_cardview to 1 and iv_delete to 5; an id that is not
        // listed looks up as 0.
        idToIndex.put(R.id.dialog_cardview, 1);
        idToIndex.put(R.id.iv_type, 2);
        idToIndex.put(R.id.tv_title, 3);
        idToIndex.put(R.id.tv_desc, 4);
        idToIndex.put(R.id.iv_delete, 5);
    }
    public long dirtyFlags;

    public AdapterQrScannerBindingImpl(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final boolean onFieldChange(int localizeFieldId, Object localizeFieldsDialog, int fieldId) {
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
                // Setting the flag before requestRebind makes hasPendingBindings return true until
                // executeBindings clears it back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
