/*
 * Shows twelve string values from an AccountSettingsViewModel: ten of them go to TextViews, and
 * two become content descriptions of the inherited accountBack and viewDetailImage images. Each
 * LiveData getter on the model is observed under its own local field id, 0 to 11, and a change
 * sets the matching bit in mDirtyFlags through onFieldChange. A later pass of executeBindings
 * takes and clears those bits, rereads only the dirty values and writes them to their views. Bit
 * 0x1000 marks a new model and bit 0x2000 a full invalidation; both are in every per-value mask,
 * so either one refreshes all twelve values.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolin.android.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {

    /**
     * Maps the layout ids of views that carry no binding tag to slots 13 to 17 of the bindings
     * array. Those slots come after slots 0 to 12, which mapBindings fills from the views' binding
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_toolbar_holder, 13);
        sViewsWithIds.put(R.id.username_acc_settings, 14);
        sViewsWithIds.put(R.id.security_pin, 15);
        sViewsWithIds.put(R.id.nar_view_hide_image, 16);
        sViewsWithIds.put(R.id.upstock_view_hide_image, 17);
    }
    // views
    public final android.widget.TextView firstValueText;
    /**
     * The ten TextViews each show one model value, and executeBindings fixes the pairing. For
     * example, firstValueText shows upstockData and fifthValueText shows usernameData, so the
     * ordinal in a field name does not follow the flag order.
     */
    public final android.widget.TextView secondValueText;
    public final android.widget.TextView thirdValueText;
    public final android.widget.TextView fourthValueText;
    public final android.widget.TextView fifthValueText;
    public final android.widget.TextView sixthValueText;
    public final android.widget.TextView seventhValueText;
    public final android.widget.TextView eighthValueText;
    public final android.widget.TextView ninthValueText;
    public final android.widget.TextView tenthValueText;

    /**
     * Builds an 18-slot array from the inflated root, passing null because this layout has no
     * included layouts, and hands it to the private constructor, which picks views out by slot
     * index.
     */
    public ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Slots 1, 15, 6 and 14 go to the base constructor in that order; the base class decides which
     * of its fields each one fills.
     */
    private ActivityAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tag that mapBindings read from each bound view, once the view has
        // been captured in a field.
        this.accountBack.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot order and field order differ. Slots 10 to 12 back the first three TextViews, and
        // slots 2 to 5 and 7 to 9 back the other seven, because slot 6 goes to the base class.
        this.firstValueText = (android.widget.TextView) bindings[10];
        this.firstValueText.setTag(null);
        this.secondValueText = (android.widget.TextView) bindings[11];
        this.secondValueText.setTag(null);
        this.thirdValueText = (android.widget.TextView) bindings[12];
        this.thirdValueText.setTag(null);
        this.fourthValueText = (android.widget.TextView) bindings[2];
        this.fourthValueText.setTag(null);
        this.fifthValueText = (android.widget.TextView) bindings[3];
        this.fifthValueText.setTag(null);
        this.sixthValueText = (android.widget.TextView) bindings[4];
        this.sixthValueText.setTag(null);
        this.seventhValueText = (android.widget.TextView) bindings[5];
        this.seventhValueText.setTag(null);
        this.eighthValueText = (android.widget.TextView) bindings[7];
        this.eighthValueText.setTag(null);
        this.ninthValueText = (android.widget.TextView) bindings[8];
        this.ninthValueText.setTag(null);
        this.tenthValueText = (android.widget.TextView) bindings[9];
        this.tenthValueText.setTag(null);
        this.viewDetailImage.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // This must run after every field is assigned, because the first pass it schedules writes
        // to all twelve targets.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The rebind request is made outside the lock, so the lock is held only while the flags
        // change.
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
    public final void setViewModel(in.gov.torvolin.viewmodels.AccountSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // This binding is itself observable, so its own listeners are told that the viewModel
        // variable changed.
        notifyPropertyChanged(com.torvolin.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler sets bit 1 << localFieldId; for example, id 5 (usernameData) sets
                // 0x20. When adding a value, keep the id, the bit and both masks in
                // executeBindings in step.
                return onChangeViewModelAccountLinkedData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullAccessData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSecurityPinData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountListData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMyAccountData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsernameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAcademicRepositoryData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProfileAccessData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEditSecurityPinData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGoBackData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelNomineeData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUpstockData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountLinkedData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountLinkedData, int fieldId) {
        // LiveData changes arrive with fieldId 0, the only id treated as a change here. Any other
        // id returns false and leaves the flags alone, and the same holds for the eleven handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullAccessData(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullAccessData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityPinData(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecurityPinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountListData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyAccountData(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyAccountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameData(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsernameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcademicRepositoryData(androidx.lifecycle.LiveData<java.lang.String> ViewModelAcademicRepositoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileAccessData(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileAccessData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditSecurityPinData(androidx.lifecycle.LiveData<java.lang.String> ViewModelEditSecurityPinData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoBackData(androidx.lifecycle.LiveData<java.lang.String> ViewModelGoBackData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeData(androidx.lifecycle.LiveData<java.lang.String> ViewModelNomineeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpstockData(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpstockData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x800 is the highest per-value bit. Bits 0x1000 (new model) and 0x2000 (full
                    // invalidation) above it are kept for the whole-binding cases.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a copy of the dirty bits and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single model reference.
        in.gov.torvolin.viewmodels.AccountSettingsViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelAccountLinkedData = null;
        java.lang.String stringValueOfViewModelFullAccessData = null;
        java.lang.String stringValueOfViewModelSecurityPinData = null;
        java.lang.String stringValueOfViewModelAccountListData = null;
        java.lang.String stringValueOfViewModelMyAccountData = null;
        java.lang.String stringValueOfViewModelUsernameData = null;
        java.lang.String stringValueOfViewModelAcademicRepositoryData = null;
        java.lang.String stringValueOfViewModelProfileAccessData = null;
        java.lang.String stringValueOfViewModelEditSecurityPinData = null;
        java.lang.String stringValueOfViewModelGoBackData = null;
        java.lang.String stringValueOfViewModelNomineeData = null;
        java.lang.String stringValueOfViewModelUpstockData = null;
        java.lang.String viewModelAccountLinkedDataGetValue = null;
        java.lang.String viewModelFullAccessDataGetValue = null;
        java.lang.String viewModelSecurityPinDataGetValue = null;
        java.lang.String viewModelAccountListDataGetValue = null;
        java.lang.String viewModelMyAccountDataGetValue = null;
        java.lang.String viewModelUsernameDataGetValue = null;
        java.lang.String viewModelAcademicRepositoryDataGetValue = null;
        java.lang.String viewModelProfileAccessDataGetValue = null;
        java.lang.String viewModelEditSecurityPinDataGetValue = null;
        java.lang.String viewModelGoBackDataGetValue = null;
        java.lang.String viewModelNomineeDataGetValue = null;
        java.lang.String viewModelUpstockDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountLinkedData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullAccessData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityPinData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountListData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyAccountData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcademicRepositoryData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileAccessData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditSecurityPinData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoBackData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNomineeData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpstockData = null;

        // 0x3fff covers bits 0 to 13. Every later mask lies inside it, so with no bit set the pass
        // reads nothing and touches no view.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is this value's own bit 0x1 plus the model bit 0x1000 and the
            // invalidation bit 0x2000. Worked example: after a usernameData change the flags are
            // 0x20, which meets only the 0x3020 mask, so only that value is reread and only
            // fifthValueText is written.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLinkedData
                        viewModelAccountLinkedData = viewModel.getAccountLinkedData();
                    }
                    // The registration is renewed even when the LiveData is null, which drops the
                    // observer on slot 0 in that case. The slot number must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelAccountLinkedData);


                    if (viewModelAccountLinkedData != null) {
                        // read viewModel.accountLinkedData.getValue()
                        viewModelAccountLinkedDataGetValue = viewModelAccountLinkedData.getValue();
                    }

                    // String.valueOf on a String-typed null resolves to the Object overload and
                    // returns the text null. So a missing model, LiveData or value reaches
                    // eighthValueText as that text.
                    stringValueOfViewModelAccountLinkedData = java.lang.String.valueOf(viewModelAccountLinkedDataGetValue);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullAccessData
                        viewModelFullAccessData = viewModel.getFullAccessData();
                    }
                    updateLiveDataRegistration(1, viewModelFullAccessData);


                    if (viewModelFullAccessData != null) {
                        // read viewModel.fullAccessData.getValue()
                        viewModelFullAccessDataGetValue = viewModelFullAccessData.getValue();
                    }

                    stringValueOfViewModelFullAccessData = java.lang.String.valueOf(viewModelFullAccessDataGetValue);
            }
            // securityPinData uses id 2 and bit 0x4, and its string ends up in seventhValueText.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.securityPinData
                        viewModelSecurityPinData = viewModel.getSecurityPinData();
                    }
                    updateLiveDataRegistration(2, viewModelSecurityPinData);


                    if (viewModelSecurityPinData != null) {
                        // read viewModel.securityPinData.getValue()
                        viewModelSecurityPinDataGetValue = viewModelSecurityPinData.getValue();
                    }

                    stringValueOfViewModelSecurityPinData = java.lang.String.valueOf(viewModelSecurityPinDataGetValue);
            }
            // accountListData uses id 3 and bit 0x8, and its string is used as the accountBack
            // content description, not as TextView text.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountListData
                        viewModelAccountListData = viewModel.getAccountListData();
                    }
                    updateLiveDataRegistration(3, viewModelAccountListData);


                    if (viewModelAccountListData != null) {
                        // read viewModel.accountListData.getValue()
                        viewModelAccountListDataGetValue = viewModelAccountListData.getValue();
                    }

                    stringValueOfViewModelAccountListData = java.lang.String.valueOf(viewModelAccountListDataGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myAccountData
                        viewModelMyAccountData = viewModel.getMyAccountData();
                    }
                    updateLiveDataRegistration(4, viewModelMyAccountData);


                    if (viewModelMyAccountData != null) {
                        // read viewModel.myAccountData.getValue()
                        viewModelMyAccountDataGetValue = viewModelMyAccountData.getValue();
                    }

                    stringValueOfViewModelMyAccountData = java.lang.String.valueOf(viewModelMyAccountDataGetValue);
            }
            // usernameData uses id 5 and bit 0x20; this block is the one the worked example above
            // reaches.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameData
                        viewModelUsernameData = viewModel.getUsernameData();
                    }
                    updateLiveDataRegistration(5, viewModelUsernameData);


                    if (viewModelUsernameData != null) {
                        // read viewModel.usernameData.getValue()
                        viewModelUsernameDataGetValue = viewModelUsernameData.getValue();
                    }

                    stringValueOfViewModelUsernameData = java.lang.String.valueOf(viewModelUsernameDataGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.academicRepositoryData
                        viewModelAcademicRepositoryData = viewModel.getAcademicRepositoryData();
                    }
                    updateLiveDataRegistration(6, viewModelAcademicRepositoryData);


                    if (viewModelAcademicRepositoryData != null) {
                        // read viewModel.academicRepositoryData.getValue()
                        viewModelAcademicRepositoryDataGetValue = viewModelAcademicRepositoryData.getValue();
                    }

                    stringValueOfViewModelAcademicRepositoryData = java.lang.String.valueOf(viewModelAcademicRepositoryDataGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileAccessData
                        viewModelProfileAccessData = viewModel.getProfileAccessData();
                    }
                    updateLiveDataRegistration(7, viewModelProfileAccessData);


                    if (viewModelProfileAccessData != null) {
                        // read viewModel.profileAccessData.getValue()
                        viewModelProfileAccessDataGetValue = viewModelProfileAccessData.getValue();
                    }

                    stringValueOfViewModelProfileAccessData = java.lang.String.valueOf(viewModelProfileAccessDataGetValue);
            }
            // editSecurityPinData uses id 8 and bit 0x100, and its string is used only as the
            // viewDetailImage content description.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editSecurityPinData
                        viewModelEditSecurityPinData = viewModel.getEditSecurityPinData();
                    }
                    updateLiveDataRegistration(8, viewModelEditSecurityPinData);


                    if (viewModelEditSecurityPinData != null) {
                        // read viewModel.editSecurityPinData.getValue()
                        viewModelEditSecurityPinDataGetValue = viewModelEditSecurityPinData.getValue();
                    }

                    stringValueOfViewModelEditSecurityPinData = java.lang.String.valueOf(viewModelEditSecurityPinDataGetValue);
            }
            // goBackData uses id 9 and bit 0x200, and its string is shown in thirdValueText.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goBackData
                        viewModelGoBackData = viewModel.getGoBackData();
                    }
                    updateLiveDataRegistration(9, viewModelGoBackData);


                    if (viewModelGoBackData != null) {
                        // read viewModel.goBackData.getValue()
                        viewModelGoBackDataGetValue = viewModelGoBackData.getValue();
                    }

                    stringValueOfViewModelGoBackData = java.lang.String.valueOf(viewModelGoBackDataGetValue);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nomineeData
                        viewModelNomineeData = viewModel.getNomineeData();
                    }
                    updateLiveDataRegistration(10, viewModelNomineeData);


                    if (viewModelNomineeData != null) {
                        // read viewModel.nomineeData.getValue()
                        viewModelNomineeDataGetValue = viewModelNomineeData.getValue();
                    }

                    stringValueOfViewModelNomineeData = java.lang.String.valueOf(viewModelNomineeDataGetValue);
            }
            // upstockData uses id 11 and bit 0x800, the last value, and its string is shown in
            // firstValueText.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upstockData
                        viewModelUpstockData = viewModel.getUpstockData();
                    }
                    updateLiveDataRegistration(11, viewModelUpstockData);


                    if (viewModelUpstockData != null) {
                        // read viewModel.upstockData.getValue()
                        viewModelUpstockDataGetValue = viewModelUpstockData.getValue();
                    }

                    stringValueOfViewModelUpstockData = java.lang.String.valueOf(viewModelUpstockDataGetValue);
            }
        }
        // The writes reuse the same masks as the reads, so a view is written only when its string
        // was computed in this pass. A view whose bit is clear keeps its earlier text.
        if ((dirtyFlags & 0x3008L) != 0) {

            // The description is set only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.accountBack.setContentDescription(stringValueOfViewModelAccountListData);
            }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they match.
            TextViewBindingAdapter.setText(this.firstValueText, stringValueOfViewModelUpstockData);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // profileAccessData (bit 0x80) feeds secondValueText.
            TextViewBindingAdapter.setText(this.secondValueText, stringValueOfViewModelProfileAccessData);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.thirdValueText, stringValueOfViewModelGoBackData);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // myAccountData (bit 0x10) feeds fourthValueText.
            TextViewBindingAdapter.setText(this.fourthValueText, stringValueOfViewModelMyAccountData);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.fifthValueText, stringValueOfViewModelUsernameData);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // nomineeData (bit 0x400) feeds sixthValueText.
            TextViewBindingAdapter.setText(this.sixthValueText, stringValueOfViewModelNomineeData);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.seventhValueText, stringValueOfViewModelSecurityPinData);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.eighthValueText, stringValueOfViewModelAccountLinkedData);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.ninthValueText, stringValueOfViewModelAcademicRepositoryData);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // fullAccessData (bit 0x2) feeds tenthValueText, the last TextView write of the pass.
            TextViewBindingAdapter.setText(this.tenthValueText, stringValueOfViewModelFullAccessData);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // This uses the same SDK-level guard as accountBack above; when the check fails, the
            // image keeps its earlier description.
            if (getBuildSdkInt() >= 4) {
                this.viewDetailImage.setContentDescription(stringValueOfViewModelEditSecurityPinData);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountLinkedData
        flag 1 (0x2L): viewModel.fullAccessData
        flag 2 (0x4L): viewModel.securityPinData
        flag 3 (0x8L): viewModel.accountListData
        flag 4 (0x10L): viewModel.myAccountData
        flag 5 (0x20L): viewModel.usernameData
        flag 6 (0x40L): viewModel.academicRepositoryData
        flag 7 (0x80L): viewModel.profileAccessData
        flag 8 (0x100L): viewModel.editSecurityPinData
        flag 9 (0x200L): viewModel.goBackData
        flag 10 (0x400L): viewModel.nomineeData
        flag 11 (0x800L): viewModel.upstockData
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This is the entry point for setting a layout variable by id. Only BR.viewModel is
        // recognised, and any other id returns false so the caller can tell it was ignored. The
        // cast throws ClassCastException for an object that is not an AccountSettingsViewModel.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.AccountSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
