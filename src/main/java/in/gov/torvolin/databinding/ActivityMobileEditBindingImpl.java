/*
 * Keeps the mobile-number edit screen's hints and texts in step with a
 * ProfileMobileUpdateViewodel. Each of the view model's six LiveData string holders owns one bit
 * of mDirtyFlags. onFieldChange sets a holder's bit when that holder reports a new value.
 * setViewModel sets 0x40 and invalidateAll sets 0x80, and both then ask for a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads only the holders whose own
 * bit or a global bit is set, moves their observers, and writes the values into the matching hint
 * or text. The constructor calls invalidateAll last so the first pass fills every view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;

public class ActivityMobileEditBindingImpl extends ActivityMobileEditBinding {

    /**
     * Pending-update bits: 0x1 to 0x20 stand for the six holders, 0x40 for a new view model and
     * 0x80 for a full refresh. It starts as all ones, but the constructor's invalidateAll replaces
     * that with 0x80 before any pass runs. It is read and changed only while holding this
     * binding's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views found through layout tags rather than ids. mboundView3 comes from slot 2 of the mapped
     * array and shows mobileFormTitle; mboundView4 comes from slot 3 and shows updateMobileTitle.
     */
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Taken from slot 6; executeBindings sets its hint from newMobileLabel.
     */
    public final TextInputLayout thirdInputLayout;

    /**
     * The view model is stored before 0x40 is set, so the pass that requestRebind schedules reads
     * the new instance. Because 0x40 is part of every per-holder mask, that pass rewrites all six
     * views and moves each observer to the new holders.
     */
    @Override
    public final void setViewModel(ProfileMobileUpdateViewodel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    /**
     * Gives slots 8 to 16 of the mapped array to views that have ids but no expressions; slots 0
     * to 7 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.error_layout, 9);
        sViewsWithIds.put(R.id.update_mobile_holder, 10);
        sViewsWithIds.put(R.id.profile_mobile_edit, 11);
        sViewsWithIds.put(R.id.profile_new_mobile_edit, 12);
        sViewsWithIds.put(R.id.edit_mobile_otp_holder, 13);
        sViewsWithIds.put(R.id.enter_otp_text_profile, 14);
        sViewsWithIds.put(R.id.enter_otp_mobile_profile, 15);
        sViewsWithIds.put(R.id.wait_for_otp_text, 16);
    }

    public ActivityMobileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 17 slots. A slot stays null when its
        // view is absent, which is why the toolbar and error slots are checked before they are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityMobileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout puts that view type in that slot. If a layout change moves
        // a view to another slot, these casts fail with ClassCastException.
        super(bindingComponent, root
                , (TextInputLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[15]
                , (TextView) bindings[14]
                , bindings[9] != null ? CustomErrorBinding.bind((View) bindings[9]) : null
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[12]
                , (Button) bindings[7]
                , (TextView) bindings[16]
        );
        // The included toolbar is bound only when present, and the returned binding is not kept.
        if (bindings[8] != null) {
            ToolbarBinding.bind((View) bindings[8]);
        }
        // Clears the tags that mapBindings used to locate tagged views, then marks the root as
        // belonging to this binding.
        this.inputLayout.setTag(null);
        this.mobileInputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.thirdInputLayout = (TextInputLayout) bindings[6];
        this.thirdInputLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass can reach all the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, which drops any pending bits. That loses nothing,
                // because 0x80 alone passes every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }

    /**
     * Returns true from a change until the next executeBindings clears the bits.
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
     * localFieldId is the slot given to updateLiveDataRegistration: 0 currentMobileLabel, 1
     * continueButton, 2 newMobileLabel, 3 mobileFormTitle, 4 mobileHeader and 5 updateMobileTitle.
     * Any other slot returns false, which reports that nothing changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelS((LiveData<String>)object, fieldId);
            case 1 :
                return onChangeViewModelT((LiveData<String>)object, fieldId);
            case 2 :
                return onChangeViewModelR((LiveData<String>)object, fieldId);
            case 3 :
                return onChangeViewModelC((LiveData<String>)object, fieldId);
            case 4 :
                return onChangeViewModelQ((LiveData<String>)object, fieldId);
            case 5 :
                return onChangeViewModelE((LiveData<String>)object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the holder's own value, sets bit 0x1; any other field id is
     * ignored. The five handlers below follow the same rule for bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelS(LiveData<String> ViewModelS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelT(LiveData<String> ViewModelT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelR(LiveData<String> ViewModelR, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelC(LiveData<String> ViewModelC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQ(LiveData<String> ViewModelQ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelE(LiveData<String> ViewModelE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot and reset happen under the lock. A change reported during the pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSGetValue = null;
        String viewModelTGetValue = null;
        ProfileMobileUpdateViewodel viewModel = this.viewModel;
        String viewModelCGetValue = null;
        String viewModelQGetValue = null;
        String viewModelRGetValue = null;
        MutableLiveData viewModelQ = null;
        MutableLiveData viewModelT = null;
        MutableLiveData viewModelR = null;
        MutableLiveData viewModelC = null;
        String viewModelEGetValue = null;
        MutableLiveData viewModelS = null;
        MutableLiveData viewModelE = null;

        // 0xff covers all eight bits and contains every mask below, so a pass with no bits set
        // reads and writes nothing.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one holder's bit plus 0x40 and 0x80. For example, a change to
            // currentMobileLabel alone leaves 0x1, which passes 0xc1 but fails 0xc2, 0xc4, 0xc8,
            // 0xd0 and 0xe0, so only mobileInputLayout's hint is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.s
                    viewModelS = viewModel.currentMobileLabel;
                }
                // Registration runs even when the holder is null, so slot 0 always follows
                // whatever holder the current view model supplies.
                updateLiveDataRegistration(0, viewModelS);
                // String.valueOf turns a missing holder or a null value into the text "null", so
                // the hint is never set to null.
                viewModelSGetValue = String.valueOf(viewModelS != null ? (String) viewModelS.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.t
                    viewModelT = viewModel.continueButton;
                }
                updateLiveDataRegistration(1, viewModelT);

                // This value does not go through String.valueOf, so a null value reaches the
                // submit button's text as null.
                if (viewModelT != null) {
                    // read viewModel.t.getValue()
                    viewModelTGetValue = (String) viewModelT.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.r
                    viewModelR = viewModel.newMobileLabel;
                }
                updateLiveDataRegistration(2, viewModelR);
                viewModelRGetValue = String.valueOf(viewModelR != null ? (String) viewModelR.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.c
                    viewModelC = viewModel.mobileFormTitle;
                }
                updateLiveDataRegistration(3, viewModelC);
                viewModelCGetValue = String.valueOf(viewModelC != null ? (String) viewModelC.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.q
                    viewModelQ = viewModel.mobileHeader;
                }
                updateLiveDataRegistration(4, viewModelQ);
                viewModelQGetValue = String.valueOf(viewModelQ != null ? (String) viewModelQ.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.e
                    viewModelE = viewModel.updateMobileTitle;
                }
                updateLiveDataRegistration(5, viewModelE);

                if (viewModelE != null) {
                    // read viewModel.e.getValue()
                    viewModelEGetValue = (String) viewModelE.getValue();
                }
                // The conversion runs after the null checks, so a missing holder or a null value
                // becomes the text "null" here too.
                viewModelEGetValue = String.valueOf(viewModelEGetValue);
            }
        }
        // Writes use the same masks as the reads. A view is set only in a pass that has just read
        // its value; in any other pass the local is still null.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.inputLayout.setHint(viewModelQGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mobileInputLayout.setHint(viewModelSGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.thirdInputLayout.setHint(viewModelRGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelTGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.s
        flag 1 (0x2L): viewModel.t
        flag 2 (0x4L): viewModel.r
        flag 3 (0x8L): viewModel.c
        flag 4 (0x10L): viewModel.q
        flag 5 (0x20L): viewModel.e
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // Passing an object of another type makes the cast throw.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((ProfileMobileUpdateViewodel) variable);
            return true;
        }
        return false;
    }
}
