/*
 * Shows two ObservableString values from an IssuedDocViewModel in two TextViews on the
 * issuer-selection screen. The label from getAddCredentialLabel feeds flag 0 and mboundView1, and
 * the hint from getAddCredentialHint feeds flag 1 and mboundView2. The values are registered with
 * updateRegistration as observables rather than as LiveData. As in the other bindings, change
 * callbacks and setViewModel set bits in mDirtyFlags, and executeBindings consumes them,
 * re-reading and re-registering only the matching value.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

public class ActivitySelectVcIssuerBindingImpl extends ActivitySelectVcIssuerBinding {

    /**
     * Ids map to slots 3 to 6; slots 0 to 2 hold the root and the two labels.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.rv_issuer, 5);
        sViewsWithIds.put(R.id.progressBarLay, 6);
    }
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivitySelectVcIssuerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivitySelectVcIssuerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes firstLayout; bindings[6] (progressBarLay) becomes
        // secondLayout, bindings[5] (rv_issuer) becomes issuerList, and bindings[3] becomes
        // toolbar.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // firstLayout is the root here, so this clears the root view's tag.
        this.firstLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit included in both masks, so a full invalidate rewrites both
                // labels.
                mDirtyFlags = 0x8L;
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
    public final void setViewModel(in.gov.torvolin.viewmodels.IssuedDocViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; both 0xd and 0xe include it, so both getters are called
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The values arrive as plain Object, because slots 0 and 1 are registered through
                // updateRegistration.
                return onChangeViewModelFirstText(object, fieldId);
            case 1 :
                return onChangeViewModelSecondText(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(Object ViewModelFirstText, int fieldId) {
        // Only fieldId 0 raises the flag; any other field id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(Object ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        app.support.ObservableString viewModelFirstText = null;
        java.lang.String viewModelFirstTextJavaLangObjectNullViewModelFirstText = null;
        app.support.ObservableString viewModelSecondText = null;
        in.gov.torvolin.viewmodels.IssuedDocViewModel viewModel = this.viewModel;
        java.lang.String viewModelSecondTextJavaLangObjectNullViewModelSecondText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8 | 0x4 | 0x1. A change to the label alone sets 0x1, and 0x1 & 0xe is
                // 0, so only mboundView1 is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstText
                            viewModelFirstText = viewModel.getAddCredentialLabel();
                        }
                        // Registering null when there is no view model removes any listener left
                        // on slot 0.
                        updateRegistration(0, viewModelFirstText);

                        // read String.valueOf(viewModel.firstText.getValue())
                        viewModelFirstTextJavaLangObjectNullViewModelFirstText = String.valueOf((viewModelFirstText != null) ? viewModelFirstText.get() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.getAddCredentialHint();
                        }
                        updateRegistration(1, viewModelSecondText);

                        // read String.valueOf(viewModel.secondText.getValue())
                        viewModelSecondTextJavaLangObjectNullViewModelSecondText = String.valueOf((viewModelSecondText != null) ? viewModelSecondText.get() : null);
                }
        }
        // Each write is gated by the same mask as its read, so a label is never set from a value
        // that was not read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstTextJavaLangObjectNullViewModelFirstText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSecondTextJavaLangObjectNullViewModelSecondText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstText
        flag 1 (0x2L): viewModel.secondText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.IssuedDocViewModel) variable);
            return true;
        }
        return false;
    }
}
