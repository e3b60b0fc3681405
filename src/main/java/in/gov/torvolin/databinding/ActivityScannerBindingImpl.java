/*
 * Binding for a layout with no bound expressions. It tracks dirty state for one local field
 * holding a ScannerViewModel, but executeBindings only clears the flags and setVariable accepts no
 * variable.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import in.gov.torvolin.qrscanner.viewmodel.ScannerViewModel;

public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

    // dirty flag bits: 0x1 view model, 0x2 invalidate all
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Nothing is written to views; clearing the flags is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 alone, so hasPendingBindings returns true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Marks the dirty bit that belongs to the changed local field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ScannerViewModel changedViewModel = (ScannerViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public ActivityScannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, so no variable can be set through this binding.
        return false;
    }
}
