/*
 * Links the address-update screen to an AddressUpdateViewModel: three MutableLiveData strings from
 * its getters become the texts of toolbarTitle, addressLabel and addressDetailLabel. Each LiveData
 * is observed under local field id 0, 1 or 2, and a value change sets bit 1 << id in mDirtyFlags.
 * setViewModel sets 0x8, and invalidateAll resets the flags to 0x10. executeBindings takes and
 * clears the flags under the lock, then re-reads, re-registers and writes only the labels whose
 * masks match.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public class ActivityAddressUpdateBindingImpl extends ActivityAddressUpdateBinding  {

    /**
     * Views found by id, with their slots 4 to 14; slots 0 to 3 hold the tagged root,
     * addressLabel, addressDetailLabel and toolbarTitle.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.torvolin.android.R.id.progress_layout, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.nestedScrollAddressUpdate, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.update_mobile_holder, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.docs_update_holder, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.requestAddressHolder, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.sectionTitle, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.addressUpdateDocListShowimage, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.docs_update_recyclerView, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.requestsContainer, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.docs_update_status_recyclerView, 14);
    }
    public final TextView addressLabel;
    public final TextView addressDetailLabel;

    // bits 0-2: view model LiveData fields, bit 3: view model, bit 4: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityAddressUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots, the tagged views first and then the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAddressUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the progress include; if it is missing, progressLayout is null.
        super(bindingComponent, root
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[6]
            , bindings[5] != null ? ProgressBinding.bind((View) bindings[5]) : null
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            );
        // the included toolbar is bound, but its binding is not kept
        if (bindings[4] != null) {
            ToolbarBinding.bind((View) bindings[4]);
        }
        // The two labels are kept only in this class; their tags are cleared once captured, as are
        // those of the root and toolbarTitle.
        this.addressLabel = (TextView) bindings[1];
        this.addressLabel.setTag(null);
        this.addressDetailLabel = (TextView) bindings[2];
        this.addressDetailLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x10 and schedules the first pass, which writes all three
        // labels.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every mask in executeBindings includes it.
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
    public final void setViewModel(AddressUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is in every label mask, so a new or null model re-fetches all three LiveData
            // and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used by updateLiveDataRegistration: 0 for the select-doc
        // hint, 1 for the requests title, 2 for the request-button label.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectDocHint((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRequestsTitle((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRequestButtonLabel((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change of a LiveData, marks the bit and returns true, which
     * makes the base class request a rebind.
     */
    private boolean onChangeViewModelSelectDocHint(LiveData ViewModelSelectDocHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestsTitle(LiveData ViewModelRequestsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestButtonLabel(LiveData ViewModelRequestButtonLabel, int fieldId) {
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
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressUpdateViewModel model = mViewModel;
        String viewModelSelectDocHintGetValue = null;
        String viewModelRequestsTitleGetValue = null;
        String viewModelRequestButtonLabelGetValue = null;

        // 0x1f covers all five bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask combines one field bit with 0x8 and 0x10, so 0x19 = 0x1 | 0x8 | 0x10.
            // Example: if only requestsTitle changed, dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c
            // are zero while 0x2 & 0x1a is not, so only addressDetailLabel is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData selectDocHint = model != null ? model.getSelectDocHint() : null;
                    updateLiveDataRegistration(0, selectDocHint);
                    // String.valueOf turns a null model, LiveData or value into the text "null".
                    viewModelSelectDocHintGetValue = String.valueOf(selectDocHint != null ? (String) selectDocHint.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    MutableLiveData requestsTitle = model != null ? model.getRequestsTitle() : null;
                    updateLiveDataRegistration(1, requestsTitle);
                    viewModelRequestsTitleGetValue = String.valueOf(requestsTitle != null ? (String) requestsTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    MutableLiveData requestButtonLabel = model != null ? model.getRequestButtonLabel() : null;
                    updateLiveDataRegistration(2, requestButtonLabel);
                    viewModelRequestButtonLabelGetValue = String.valueOf(requestButtonLabel != null ? (String) requestButtonLabel.getValue() : null);
            }
        }
        // The toolbar title shows requestButtonLabel. Each write uses the same mask as its read,
        // so values that were not re-read are never written.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, viewModelRequestButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.addressLabel, viewModelSelectDocHintGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.addressDetailLabel, viewModelRequestsTitleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than BR.viewModel is refused with false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((AddressUpdateViewModel) variable);
            return true;
        }
        return false;
    }
}
