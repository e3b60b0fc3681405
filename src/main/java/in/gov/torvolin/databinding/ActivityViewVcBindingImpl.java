/*
 * Keeps the action button text and the verification label in step with the view model's buttonText
 * and verificationStatus LiveData. setViewModel registers the model on slot 1 and marks it dirty.
 * Later change callbacks enter through onFieldChange, which routes by slot to a handler that ORs
 * one bit into mDirtyFlags. executeBindings snapshots and clears the flags, re-registers the
 * LiveData its bits cover, and writes the current strings into the two text views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public class ActivityViewVcBindingImpl extends ActivityViewVcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.torvolin.android.R.id.iv_delete, 4);
        sViewsWithIds.put(com.torvolin.android.R.id.cardView, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.scroll_view, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.iv_logo, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.tvCredentialTitle, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.tvCredentialDesc, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_image, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.iv_profile, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.dynamicLay1, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.dynamicLay2, 13);
    }
    // bit 0x1: button text, 0x2: view model, 0x4: verification status, 0x8: invalidate all
    public long mDirtyFlags;

    public ActivityViewVcBindingImpl(Object bindingComponent, View root, MaterialButton actionButton,
            LinearLayout dynamicLay1, LinearLayout dynamicLay2, ImageView ivDelete, ImageView ivLogo,
            ImageView ivProfile, MaterialCardView cardView, LinearLayout llImage, TextView tvVerification,
            Toolbar toolbar, TextView tvCredentialTitle, TextView tvCredentialDesc) {
        super(bindingComponent, root, actionButton, dynamicLay1, dynamicLay2, ivDelete, ivLogo, ivProfile,
                cardView, llImage, tvVerification, toolbar, tvCredentialTitle, tvCredentialDesc);
    }

    /**
     * Handles slot 1. Field id 0 means the whole model changed and sets 0x2, which both masks in
     * executeBindings include. Field id 61 sets 0x4 and field id 160 sets 0x1. Any other id
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModel(VCredentialsWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2. A change sets only 0x4, which is in mask 0xe but not in 0xb, so only the
     * verification label is rewritten.
     */
    private boolean onChangeViewModelVerificationStatus(MutableLiveData ViewModelVerificationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0. A change sets only 0x1, which is in mask 0xb but not in 0xe, so only the
     * button text is rewritten.
     */
    private boolean onChangeViewModelButtonText(MutableLiveData ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot and the clear happen under one lock. A bit set by a callback during the
        // view writes therefore survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelButtonTextGet = null;
        VCredentialsWalletViewModel viewModel = mViewModel;
        MutableLiveData viewModelButtonText = null;
        MutableLiveData viewModelVerificationStatus = null;
        String viewModelVerificationStatusGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after invalidateAll the flags are 0x8. Then 0x8 & 0xb and 0x8 & 0xe are
            // both nonzero, so both LiveData fields are re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    // Moves slot 0 onto the current buttonText, which drops the listener on any
                    // earlier LiveData. A null value just unregisters the slot.
                    updateLiveDataRegistration(0, viewModelButtonText);


                    // A null model or null LiveData leaves the text null, so the button is cleared
                    // rather than keeping stale text.
                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGet = (String) viewModelButtonText.getValue();
                    }
            }
            // A pass with only 0x1 set skips this block, leaving the verification LiveData and
            // label untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationStatus
                        viewModelVerificationStatus = viewModel.verificationStatus;
                    }
                    updateLiveDataRegistration(2, viewModelVerificationStatus);


                    if (viewModelVerificationStatus != null) {
                        // read viewModel.verificationStatus.getValue()
                        viewModelVerificationStatusGet = (String) viewModelVerificationStatus.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // rewriting the same string costs little.
            TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvVerification, viewModelVerificationStatusGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both masks include 0x8, so the next pass re-reads and rewrites every bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The variableId here is the registration slot number, not a variable id from setVariable.
     * Returning true makes the parent schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return onChangeViewModelButtonText((MutableLiveData) variable, fieldId);
            case 1 :
                return onChangeViewModel((VCredentialsWalletViewModel) variable, fieldId);
            case 2 :
                return onChangeViewModelVerificationStatus((MutableLiveData) variable, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(VCredentialsWalletViewModel Model) {
        // Registering first moves slot 1 from any earlier model to this one, so changes on the old
        // model no longer dirty this binding.
        updateRegistration(1, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sends property id 217 to callbacks on this binding. The following requestRebind then
        // schedules the pass in which bit 0x2 refreshes both views.
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. A value of the wrong type throws ClassCastException,
        // and every other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
