/*
 * Binds the scanned result screen's title text to the wallet view model's title LiveData.
 * setViewModel(), the view model's property callbacks and the LiveData callback each set a bit in
 * dirtyFlags under the object lock and request a rebind. executeBindings() takes and clears those
 * bits at once and, if any is set, re-reads the LiveData and renews its observer at index 1.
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

import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * dirtyFlags bits: 1 view model replaced, 2 title value changed, 4 full refresh from invalidateAll().
 */
public class ActivityVcScannedResultBindingImpl extends ActivityVcScannedResultBinding {

    /**
     * Maps twelve layout view ids to binding slots 2 to 13.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        viewIdMap = sparseIntArray0;
        sparseIntArray0.put(com.torvolin.android.R.id.toolbar, 2);
        sparseIntArray0.put(com.torvolin.android.R.id.ll_card, 3);
        sparseIntArray0.put(com.torvolin.android.R.id.cardView, 4);
        sparseIntArray0.put(com.torvolin.android.R.id.scroll_view, 5);
        sparseIntArray0.put(com.torvolin.android.R.id.iv_logo, 6);
        sparseIntArray0.put(com.torvolin.android.R.id.tvCredentialTitle, 7);
        sparseIntArray0.put(com.torvolin.android.R.id.tvCredentialDesc, 8);
        sparseIntArray0.put(com.torvolin.android.R.id.ll_image, 9);
        sparseIntArray0.put(com.torvolin.android.R.id.iv_profile, 10);
        sparseIntArray0.put(com.torvolin.android.R.id.dynamicLay1, 11);
        sparseIntArray0.put(com.torvolin.android.R.id.dynamicLay2, 12);
        sparseIntArray0.put(com.torvolin.android.R.id.progressBarLay, 13);
    }

    /**
     * Only changed under the object lock, so callbacks from other threads cannot lose a bit.
     */
    public long dirtyFlags;
    public ActivityVcScannedResultBindingImpl(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout1, ImageView imageView, ImageView imageView1, LinearLayout linearLayout2, MaterialCardView materialCardView, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, Toolbar toolbar0, TextView textView2, TextView textView3) {
        // Passes the twelve views straight through in the superclass's parameter order.
        super(object, view, linearLayout, linearLayout1, imageView, imageView1, linearLayout2, materialCardView, linearLayout3, linearLayout4, textView, toolbar0, textView2, textView3);
    }

    // Re-reads the title LiveData when the view model or its value changed.
    @Override
    public final void executeBindings() {
        long dirtyFlags_1;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so bits set while the title is
            // being updated stay for the next pass.
            dirtyFlags_1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VCredentialsWalletViewModel viewModel = this.viewModel;
        CharSequence charSequence0 = null;
        // Mask 7 covers all three bits, so any pending change re-reads the title; example: a
        // LiveData update gives flags 2, and 2 & 7 is 2.
        if((dirtyFlags_1 & 7L) != 0L) {
            MutableLiveData mutableLiveData0;
            if(viewModel == null) {
                mutableLiveData0 = null;
            }
            else {
                mutableLiveData0 = viewModel.getPresentCredentialsTitle();
            }
            // Moves the observer at index 1 to the current title LiveData, so its updates come
            // back as onFieldChange index 1.
            this.updateLiveDataRegistration(1, mutableLiveData0);
            if(mutableLiveData0 != null) {
                // No String.valueOf here, so a missing model or value leaves the text argument
                // null.
                charSequence0 = (String)mutableLiveData0.getValue();
            }
        }
        if((dirtyFlags_1 & 7L) != 0L) {
            // Uses the same mask as the read above, so the title is written exactly when it was
            // re-read.
            TextViewBindingAdapter.setText(this.titleText, charSequence0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int index, Object object, int number) {
        switch(index) {
            case 0: {
                return this.onChangeViewModel(((VCredentialsWalletViewModel)object), number);
            }
            case 1: {
                return this.onChangeViewModelPresentCredentialsTitle(((MutableLiveData)object), number);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(VCredentialsWalletViewModel vCredentialsWalletViewModel, int number) {
        // Id 0 marks the model as replaced with bit 1, id 61 marks the title with bit 2, and other
        // ids return false.
        switch(number) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelPresentCredentialsTitle(MutableLiveData mutableLiveData, int number) {
        // Only change number 0 counts; other numbers leave the flags alone.
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VCredentialsWalletViewModel vCredentialsWalletViewModel) {
        // Observes the new model at index 0 before storing it, then marks bit 1 and announces
        // property id 217.
        this.updateRegistration(0, vCredentialsWalletViewModel);
        this.viewModel = vCredentialsWalletViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites earlier bits with 4, which mask 7 includes, so the next pass re-reads the
            // title.
            dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted and handed to setViewModel(); other ids
        // return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
