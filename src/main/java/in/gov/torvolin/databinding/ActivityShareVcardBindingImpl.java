/*
 * Binds three LiveData texts of a ProfileViewModel to three TextViews on the vCard sharing screen.
 * The constructor maps the view tree into twelve slots, passes the QR image, name view and layouts
 * to the parent, and requests a full pass. Emissions and view model swaps set bits in mDirtyFlags
 * under the lock. executeBindings clears those bits and rewrites the matching labels: nominee text
 * to mboundView1, download text to mboundView2, and print text to mboundView3.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

public class ActivityShareVcardBindingImpl extends ActivityShareVcardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tool_bar_title, 5);
        sViewsWithIds.put(R.id.true_id_main_container, 6);
        sViewsWithIds.put(R.id.iv_qrcode, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_share, 9);
        sViewsWithIds.put(R.id.ll_download, 10);
        sViewsWithIds.put(R.id.ll_print, 11);
    }
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public ActivityShareVcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 to 11; slots 4 to 11 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityShareVcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides the layouts named in the parent's constructor comment, bindings[7] (iv_qrcode)
        // becomes imageViewQr and bindings[8] (tv_name) becomes nameView.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // fourthLayout is slot 0, the root, so this clears the root view's tag.
        this.fourthLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit shared by every mask, so a full invalidate rewrites all three
                // labels.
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
    public final void setViewModel(in.gov.torvolin.viewmodels.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 means a new view model; it is part of 0x19, 0x1a and 0x1c, so every getter runs
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the registration slots: 0 downloadVCardText, 1 nomineeText, 2
        // printQrCodeText; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadVCardText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNomineeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrintQrCodeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadVCardText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDownloadVCardText, int fieldId) {
        // Only fieldId 0 marks the text dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNomineeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrintQrCodeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrintQrCodeText, int fieldId) {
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
            // The flags are swapped out under the lock so changes arriving mid-pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are typed as LiveData of Object, so String.valueOf below accepts any value; a
        // missing view model, LiveData or value shows as "null".
        MutableLiveData<java.lang.Object> viewModelDownloadVCardText = null;
        MutableLiveData<java.lang.Object> viewModelPrintQrCodeText = null;
        MutableLiveData<java.lang.Object> viewModelNomineeText = null;
        java.lang.String viewModelDownloadVCardTextJavaLangObjectNullViewModelDownloadVCardText = null;
        in.gov.torvolin.viewmodels.ProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelPrintQrCodeTextJavaLangObjectNullViewModelPrintQrCodeText = null;
        java.lang.String viewModelNomineeTextJavaLangObjectNullViewModelNomineeText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10 | 0x8 | 0x1. A download-text emission alone sets 0x1, which matches
                // only this mask, so only mboundView2 changes.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.downloadVCardText
                            viewModelDownloadVCardText = viewModel.getDownloadVCardText();
                        }
                        // Registering null when there is no view model clears any observer left on
                        // slot 0.
                        updateLiveDataRegistration(0, viewModelDownloadVCardText);

                        // read String.valueOf(viewModel.downloadVCardText.getValue())
                        viewModelDownloadVCardTextJavaLangObjectNullViewModelDownloadVCardText = String.valueOf((viewModelDownloadVCardText != null) ? viewModelDownloadVCardText.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nomineeText
                            viewModelNomineeText = viewModel.getNomineeText();
                        }
                        updateLiveDataRegistration(1, viewModelNomineeText);

                        // read String.valueOf(viewModel.nomineeText.getValue())
                        viewModelNomineeTextJavaLangObjectNullViewModelNomineeText = String.valueOf((viewModelNomineeText != null) ? viewModelNomineeText.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.printQrCodeText
                            viewModelPrintQrCodeText = viewModel.getPrintQrCodeText();
                        }
                        updateLiveDataRegistration(2, viewModelPrintQrCodeText);

                        // read String.valueOf(viewModel.printQrCodeText.getValue())
                        viewModelPrintQrCodeTextJavaLangObjectNullViewModelPrintQrCodeText = String.valueOf((viewModelPrintQrCodeText != null) ? viewModelPrintQrCodeText.getValue() : null);
                }
        }
        // The flag numbers and label numbers do not line up: flag 0x2 (nominee) drives mboundView1
        // and flag 0x1 (download) drives mboundView2.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNomineeTextJavaLangObjectNullViewModelNomineeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDownloadVCardTextJavaLangObjectNullViewModelDownloadVCardText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrintQrCodeTextJavaLangObjectNullViewModelPrintQrCodeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadVCardText
        flag 1 (0x2L): viewModel.nomineeText
        flag 2 (0x4L): viewModel.printQrCodeText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.ProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
