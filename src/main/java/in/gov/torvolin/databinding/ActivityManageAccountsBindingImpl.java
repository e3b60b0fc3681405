/*
 * Fills three text views on the manage-accounts screen from the view model's accountName, mobile
 * and digiID LiveData. setViewModel and the LiveData callbacks only set bits in mDirtyFlags and
 * call requestRebind. executeBindings then snapshots the bits, re-reads and re-observes each
 * affected LiveData, and writes its value as text. Bits 0 to 2 mark the three LiveData, bit 3 a
 * new view model and bit 4 a full rebind, so every mask includes bits 3 and 4. The toolbar in the
 * layout is bound once in the constructor and takes no part in later passes.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.ManageAccountsViewModel;

public class ActivityManageAccountsBindingImpl extends ActivityManageAccountsBinding {

    /**
     * Views located by resource id fill slots 4 to 6 of the seven-slot array; slots 0 to 3 are the
     * tagged root and text views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.recyclerview_multi_user, 5);
        sViewsWithIds.put(R.id.ll_add_account, 6);
    }

    public long mDirtyFlags = -1L;
    public final TextView userAccountName;
    public final TextView userMobileNumber;
    public final TextView digiIdView;

    public ActivityManageAccountsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // No included layouts are declared, so null is passed for them; the array has 7 slots, 0
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityManageAccountsBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[6], (RecyclerView) bindings[5]
        );
        // Slot 4 holds the toolbar layout view, which is bound with ToolbarBinding only when the
        // layout provides it.
        Object toolbarBindingContainedBinding = bindings[4];
        if (toolbarBindingContainedBinding != null) {
            ToolbarBinding.bind((View) toolbarBindingContainedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 3 are the text views this class fills, since the superclass constructor takes
        // only the container and the list.
        this.userAccountName = (TextView) bindings[1];
        this.userAccountName.setTag(null);
        this.userMobileNumber = (TextView) bindings[2];
        this.userMobileNumber.setTag(null);
        this.digiIdView = (TextView) bindings[3];
        (this.digiIdView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every mask of executeBindings, so setting it alone refreshes all three
            // text views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; the toolbar bound in the constructor is not
            // consulted.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the LiveData registered in executeBindings; a change reported with
        // fieldId 0 sets bit 0, 1 or 2 respectively and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDigiID((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccountName(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.LiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDigiID(androidx.lifecycle.LiveData<java.lang.String> ViewModelDigiID, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlDigiIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAccountName = null;
        java.lang.String viewModelMobileGetValue = null;
        java.lang.String xmlAccountNameGetValue = null;
        in.gov.torvolin.viewmodels.ManageAccountsViewModel viewModel = this.viewModel;
        java.lang.String xmlMobileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDigiID = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobile = null;

        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 (accountName), bit 3 (view model) and bit 4 (full rebind); 0x1a and
            // 0x1c differ only in their LiveData bit.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModelAccountName
                viewModelAccountName = ((viewModel != null) ? viewModel.accountName : null);
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; a null LiveData removes the earlier observer for slot 0.
                updateLiveDataRegistration(0, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.getValue()
                    xmlAccountNameGetValue = viewModelAccountName.getValue();
                }


                // read String.valueOf(viewModel.accountName.getValue())
                xmlAccountNameGetValue = String.valueOf(xmlAccountNameGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModelMobile
                viewModelMobile = ((viewModel != null) ? viewModel.mobile : null);
                updateLiveDataRegistration(1, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobileGetValue = viewModelMobile.getValue();
                }


                // read String.valueOf(viewModel.mobile.getValue())
                xmlMobileGetValue = String.valueOf(viewModelMobileGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModelDigiID
                viewModelDigiID = ((viewModel != null) ? viewModel.digiID : null);
                updateLiveDataRegistration(2, viewModelDigiID);


                if (viewModelDigiID != null) {
                    // read viewModel.digiID.getValue()
                    xmlDigiIdGetValue = viewModelDigiID.getValue();
                }


                // read String.valueOf(viewModel.digiID.getValue())
                xmlDigiIdGetValue = String.valueOf(xmlDigiIdGetValue);
            }
        }
        // Each view is written under the same mask that read its value.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.userMobileNumber, xmlMobileGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.userAccountName, xmlAccountNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.digiIdView, xmlDigiIdGetValue);
        }
    }

    @Override
    public final void setViewModel(ManageAccountsViewModel ViewModel) {
        // Unlike the LiveData, the view model itself is not observed, so only this explicit call
        // sets bit 3.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 sits in all three masks, so a new view model re-reads and re-registers all
            // three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false; a value of another type throws ClassCastException at
        // the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((ManageAccountsViewModel) variable);
            return true;
        }
        return false;
    }
}
