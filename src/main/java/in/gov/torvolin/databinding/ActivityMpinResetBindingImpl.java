/*
 * Keeps the PIN reset screen's two texts, the PIN field hint and the submit button label in step
 * with an MPINResetViewModel. Its four LiveData holders own bits 0x1 to 0x8 of mDirtyFlags.
 * setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits
 * under the lock, re-reads only the holders whose bit or a global bit is set, moves their
 * observers and writes the results.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.MPINResetViewModel;

public class ActivityMpinResetBindingImpl extends ActivityMpinResetBinding {

    /**
     * Pending bits: 0x1 c, 0x2 d, 0x4 e, 0x8 b, 0x10 a new view model, 0x20 a full refresh. It is
     * guarded by this binding's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Tag-found text views from slots 1 and 2: mboundView1 shows holder c and mboundView2 shows
     * holder b.
     */
    public final TextView mboundView1;
    public final TextView mboundView2;

    /**
     * Stores first, then sets 0x10, which is part of all four masks, so the next pass rebinds
     * every view against the new instance.
     */
    @Override
    public final void setViewModel(MPINResetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * Ids for slots 5 to 7; only edit_security_pin, slot 7, is kept, as pinEditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.update_security_pin, 6);
        sViewsWithIds.put(R.id.edit_security_pin, 7);
    }

    public ActivityMpinResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 come from layout tags and 5 to 7 from the ids above. A view missing
        // from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * By these casts, submitButton is slot 4, pinEditText slot 7 and pinLayout slot 3; a layout
     * change that moves them breaks the casts.
     */
    private ActivityMpinResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[4]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[3]
        );
        // The toolbar include is bound only if present, and its binding is not kept.
        if (bindings[5] != null) {
            ToolbarBinding.bind((View) bindings[5]);
        }
        this.submitButton.setTag(null);
        this.pinLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called once every field is assigned, so the first pass can write all four targets.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x20, which passes every mask.
                mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * True from any change until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slots match updateLiveDataRegistration: 0 c, 1 d, 2 e, 3 b. An unknown slot returns false
     * and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelC((LiveData<String>)object, fieldId);
            case 1 :
                return onChangeViewModelD((LiveData<String>)object, fieldId);
            case 2 :
                return onChangeViewModelE((LiveData<String>)object, fieldId);
            case 3 :
                return onChangeViewModelB((LiveData<String>)object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; the next three handlers do the same for 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelC(LiveData<String> ViewModelC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelD(LiveData<String> ViewModelD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelE(LiveData<String> ViewModelE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelB(LiveData<String> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a change during this pass sets new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCGetValue = null;
        String viewModelDGetValue = null;
        MPINResetViewModel viewModel = this.viewModel;
        String viewModelEGetValue = null;
        String viewModelBGetValue = null;
        MutableLiveData viewModelC = null;
        MutableLiveData viewModelD = null;
        MutableLiveData viewModelE = null;
        MutableLiveData viewModelB = null;

        // 0x3f spans all six bits. The inner masks each add 0x30 to one holder bit; for example, a
        // change to d alone leaves 0x2, which passes only 0x32, so only the pin hint is reset.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.c
                    viewModelC = viewModel.c;
                }
                updateLiveDataRegistration(0, viewModelC);
                // A missing holder or a null value turns into the text "null".
                viewModelCGetValue = String.valueOf(viewModelC != null ? (String) viewModelC.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.d
                    viewModelD = viewModel.d;
                }
                updateLiveDataRegistration(1, viewModelD);
                viewModelDGetValue = String.valueOf(viewModelD != null ? (String) viewModelD.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.e
                    viewModelE = viewModel.e;
                }
                updateLiveDataRegistration(2, viewModelE);

                // No String.valueOf here, so a null value reaches the submit button's text
                // unchanged.
                if (viewModelE != null) {
                    // read viewModel.e.getValue()
                    viewModelEGetValue = (String) viewModelE.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.b
                    viewModelB = viewModel.b;
                }
                updateLiveDataRegistration(3, viewModelB);
                viewModelBGetValue = String.valueOf(viewModelB != null ? (String) viewModelB.getValue() : null);
            }
        }
        // Writes reuse the read masks, so a view is set only when its value was read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelEGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.pinLayout.setHint(viewModelDGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.c
        flag 1 (0x2L): viewModel.d
        flag 2 (0x4L): viewModel.e
        flag 3 (0x8L): viewModel.b
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable; other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((MPINResetViewModel) variable);
            return true;
        }
        return false;
    }
}
