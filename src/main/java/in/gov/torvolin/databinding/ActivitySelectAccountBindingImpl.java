/*
 * Binds three string LiveData values of a SelectAccountViewModel, read through its getters, to
 * three TextViews on the account selection screen. Construction maps the view tree, binds the
 * included toolbar and requests a full pass. After that, each LiveData emission or view model swap
 * sets a bit in mDirtyFlags under the lock. executeBindings consumes the bits and rewrites only
 * the labels whose masks match, re-observing each LiveData it reads.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

public class ActivitySelectAccountBindingImpl extends ActivitySelectAccountBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.recyclerview_multi_user, 5);
        sViewsWithIds.put(R.id.ll_add_account, 6);
    }
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public ActivitySelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 to 6: slots 4 to 6 come from the id table, and slots 0 to 3 hold
        // the root and the three labels cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], the ll_add_account view, becomes containerLayout, and bindings[5],
        // recyclerview_multi_user, becomes accountsList.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // binds the included toolbar layout
        if (bindings[4] != null) {
            // Slot 4 is bound only when a toolbar_layout view was found; the resulting binding is
            // discarded.
            ToolbarBinding.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit shared by every mask in executeBindings, so a full invalidate
                // refreshes all three labels.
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
    public final void setViewModel(in.gov.torvolin.viewmodels.SelectAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as replaced; the masks 0x19, 0x1a and 0x1c all include it,
            // so every getter is called again on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers follow the updateLiveDataRegistration slots: 0 continueText, 1
        // selectAccountTitle, 2 loginOptions.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContinueText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectAccountTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginOptions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContinueText(androidx.lifecycle.LiveData<java.lang.String> ViewModelContinueText, int fieldId) {
        // fieldId 0 is the only value that raises a flag; any other value returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAccountTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectAccountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginOptions(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoginOptions, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the flags under the same lock used by the change handlers keeps a
            // concurrent change from being wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelContinueText = null;
        MutableLiveData<java.lang.String> viewModelSelectAccountTitle = null;
        in.gov.torvolin.viewmodels.SelectAccountViewModel viewModel = this.viewModel;
        java.lang.String viewModelLoginOptionsJavaLangObjectNullViewModelLoginOptions = null;
        java.lang.String viewModelContinueTextJavaLangObjectNullViewModelContinueText = null;
        java.lang.String viewModelSelectAccountTitleJavaLangObjectNullViewModelSelectAccountTitle = null;
        MutableLiveData<java.lang.String> viewModelLoginOptions = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1. A continueText emission alone gives dirtyFlags 0x1,
                // which passes only this mask, so only mboundView2 is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.continueText
                            viewModelContinueText = (MutableLiveData) viewModel.getContinueText();
                        }
                        // When there is no view model, null is registered, which drops any earlier
                        // observer on slot 0.
                        updateLiveDataRegistration(0, viewModelContinueText);

                        // read String.valueOf(viewModel.continueText.getValue())
                        viewModelContinueTextJavaLangObjectNullViewModelContinueText = String.valueOf((viewModelContinueText != null) ? viewModelContinueText.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectAccountTitle
                            viewModelSelectAccountTitle = (MutableLiveData) viewModel.getSelectAccountTitle();
                        }
                        updateLiveDataRegistration(1, viewModelSelectAccountTitle);

                        // read String.valueOf(viewModel.selectAccountTitle.getValue())
                        viewModelSelectAccountTitleJavaLangObjectNullViewModelSelectAccountTitle = String.valueOf((viewModelSelectAccountTitle != null) ? viewModelSelectAccountTitle.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginOptions
                            viewModelLoginOptions = (MutableLiveData) viewModel.getLoginOptions();
                        }
                        updateLiveDataRegistration(2, viewModelLoginOptions);

                        // read String.valueOf(viewModel.loginOptions.getValue())
                        viewModelLoginOptionsJavaLangObjectNullViewModelLoginOptions = String.valueOf((viewModelLoginOptions != null) ? viewModelLoginOptions.getValue() : null);
                }
        }
        // The title goes to mboundView1, the continue text to mboundView2 and the login options to
        // mboundView3; the write order need not match the read order above.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectAccountTitleJavaLangObjectNullViewModelSelectAccountTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContinueTextJavaLangObjectNullViewModelContinueText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginOptionsJavaLangObjectNullViewModelLoginOptions);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.continueText
        flag 1 (0x2L): viewModel.selectAccountTitle
        flag 2 (0x4L): viewModel.loginOptions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is rejected with false; a value of another type fails the
        // cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.SelectAccountViewModel) variable);
            return true;
        }
        return false;
    }
}
