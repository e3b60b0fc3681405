/*
 * Binds a credential preview screen to a VCredentialsWalletViewModel, showing four LiveData
 * strings in the accept and reject buttons and in two plain text views. Changes arrive at
 * onFieldChange through five observer slots, and each change becomes a bit in mDirtyFlags.
 * setViewModel and invalidateAll also set bits and ask for a rebind. executeBindings later takes
 * and clears the bits under the lock on this object, re-reads and re-registers only the LiveData
 * whose masks match, and pushes their values into the matching views.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public class ActivityPreviewVcBindingImpl extends ActivityPreviewVcBinding {

    /**
     * Maps the ids of views that carry no binding expression to slots 5 to 15 of the array that
     * mapBindings fills; slots 0 to 4 are found by their layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.title_text, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.cardView, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.scroll_view, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.iv_logo, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.tvCredentialTitle, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.tvCredentialDesc, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_image, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.iv_profile, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.dynamicLay1, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.dynamicLay2, 15);
    }
    // views
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivityPreviewVcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, one slot for each
        // index 0 to 15 read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPreviewVcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and handed over by position, so the order here must match the superclass
        // constructor's parameters, or views land in the wrong fields or the cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that were used to find the bound views; setRootTag then puts the root's
        // own tag back, so the binding can be found from root.
        this.accept.setTag(null);
        this.reject.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdContainer.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x20 set, and every mask in executeBindings includes it, so the first
        // pass fills all four text views.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20; since every mask in executeBindings contains
     * 0x20, the next pass re-reads every value and refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 set at construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel ViewModel) {
        // Slot 3 observes the view model object itself, replacing whatever it observed before, so
        // its property notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in all four masks, so a new view model refreshes every bound view and
            // re-registers every LiveData slot.
            mDirtyFlags |= 0x8L;
        }
        // 217 is the binding id of the viewModel variable
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0,
        // 1, 2 and 4 hold LiveData, 3 holds the view model; returning true makes the caller
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtClVCCred((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintVC((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleVC((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelNameTitleVC((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no flag and triggers no rebind.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelEdtClVCCred(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtClVCCred, int fieldId) {
        // Only a whole-object change with id 0 counts; any other field id from this LiveData is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVC(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVC(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole view model with 0x8, while four property ids each set the bit of a
     * single LiveData: 64 sets 0x1, 63 sets 0x4, 86 sets 0x2 and 40 sets 0x10. For example, id 64
     * sets 0x1, which only mask 0x29 matches, so only mboundView2 is refreshed.
     */
    private boolean onChangeViewModel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids of the view model are not bound here and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelNameTitleVC(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameTitleVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 appears only in mask 0x38, so this change refreshes only the accept
                    // button.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEdtClVCCredGet = null;
        in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameTitleVC = null;
        String viewModelTitleVCGetValue = null;
        java.lang.String viewModelNameTitleVCGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleVC = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintVC = null;
        String viewModelEdtClVCCred = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtClVCCred1 = null;
        java.lang.String viewModelHintVCGetValue = null;

        // 0x3f covers all six bits. Each group below tests its own bit together with 0x8 and 0x20;
        // after setViewModel alone the flags are 0x8, which matches 0x29, 0x2a, 0x2c and 0x38, so
        // all four LiveData are read again.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.edtClVCCred
                    viewModelEdtClVCCred1 = viewModel.getEditCredentialNameTitle();
                }
                // The slot is registered even when the LiveData is null, which drops the observer
                // on slot 0 once the view model is gone.
                updateLiveDataRegistration(0, viewModelEdtClVCCred1);

                if (viewModelEdtClVCCred1 != null) {
                    // read viewModel.edtClVCCred.getValue()
                    viewModelEdtClVCCred = viewModelEdtClVCCred1.getValue();
                }
                // String.valueOf turns a null value into the text "null", so mboundView2 never
                // receives a null string.
                viewModelEdtClVCCredGet = java.lang.String.valueOf(viewModelEdtClVCCred);
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintVC
                    viewModelHintVC = viewModel.getEditCredentialLabel();
                }
                // Unlike the two values converted with String.valueOf, this value and the one read
                // for slot 4 are passed to setText as they are, possibly null.
                updateLiveDataRegistration(1, viewModelHintVC);

                if (viewModelHintVC != null) {
                    // read viewModel.hintVC.getValue()
                    viewModelHintVCGetValue = viewModelHintVC.getValue();
                }
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleVC
                    viewModelTitleVC = viewModel.getCredentialPreviewTitle();
                }
                updateLiveDataRegistration(2, viewModelTitleVC);

                if (viewModelTitleVC != null) {
                    // read viewModel.titleVC.getValue()
                    viewModelTitleVCGetValue = viewModelTitleVC.getValue();
                }
                // The same null-to-text conversion as for mboundView2, applied in place before the
                // value reaches mboundView1.
                viewModelTitleVCGetValue = java.lang.String.valueOf(viewModelTitleVCGetValue);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameTitleVC
                    viewModelNameTitleVC = viewModel.getCreateCredentialAction();
                }
                updateLiveDataRegistration(4, viewModelNameTitleVC);

                if (viewModelNameTitleVC != null) {
                    // read viewModel.nameTitleVC.getValue()
                    viewModelNameTitleVCGetValue = viewModelNameTitleVC.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view is touched only when its value was just read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accept, viewModelNameTitleVCGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reject, viewModelHintVCGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleVCGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEdtClVCCredGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtClVCCred
        flag 1 (0x2L): viewModel.hintVC
        flag 2 (0x4L): viewModel.titleVC
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.nameTitleVC
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets a variable by its binding id; any id other than BR.viewModel returns false and
        // changes nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
