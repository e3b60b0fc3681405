/*
 * Keeps three text views of a layout whose nine slots also hold an app bar, a toolbar, a list and
 * two more id-mapped views. executeBindings reads no view model: when the relevant bits are set it
 * registers null for local fields 0 to 2 and passes null to mboundView1, mboundView2 and
 * resultText, so each pass empties their text. Dirty bits come from invalidateAll and from the
 * change callbacks, and setVariable accepts no variable.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public class ActivityAllQrScannerResultBindingImpl extends ActivityAllQrScannerResultBinding {

    /**
     * Slots 4 to 8 go to id-mapped views; slots 0 to 3 are the root and the three tagged text
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.qrcode_appbar, 4);
        sViewsWithIds.put(com.torvolin.android.R.id.application_toolbar, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.tv_delete_all, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.rv_qr_history, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.tv_no_record, 8);
    }
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivityAllQrScannerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAllQrScannerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the MaterialTextView the parent stores as resultText; slots 2 and 3 become
        // mboundView1 and mboundView2.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // 0x10 is inside masks 0x19, 0x1a and 0x1c, so the first pass clears all three texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the LiveData slots handled in executeBindings; id 3 takes the
        // PreScanViewModel object itself.
        switch (localFieldId) {
            case 0 :
                return onChangePreScanViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePreScanViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePreScanViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePreScanViewModel((in.gov.torvolin.qrscanner.viewmodel.PreScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreScanViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PreScanViewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreScanViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> PreScanViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreScanViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PreScanViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreScanViewModel(in.gov.torvolin.qrscanner.viewmodel.PreScanViewModel PreScanViewModel, int fieldId) {
        // fieldId 0 marks the whole object with 0x8, which lies in every write mask; the property
        // ids below each mark a single bit: 170 gives 0x1, 171 gives 0x2 and 190 gives 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // property ids of the view model's observable fields
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers all five flags. Each inner mask is one source bit plus 0x8 and 0x10; for
        // example, dirtyFlags 0x2 passes only 0x1a, so only registration 1 and mboundView1 are
        // handled.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Registering null drops whatever observer local field 0 held.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateLiveDataRegistration(2, null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null value leaves the view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preScanViewModel.isDownloading
        flag 1 (0x2L): preScanViewModel.status
        flag 2 (0x4L): preScanViewModel.message
        flag 3 (0x8L): preScanViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and sets nothing.
        return false;
    }
}
