/*
 * Binds the credential info screen's title and subtitle text to two LiveData values of the wallet
 * view model. setViewModel() and the change callbacks set bits under the object lock and request a
 * rebind, and executeBindings() takes and clears the bits in one step. The view model is observed
 * at index 1, the description LiveData at 0 and the title LiveData at 2. Each LiveData
 * registration is renewed every time its value is read.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * dirtyFlags bits: 1 description, 2 view model replaced, 4 title, 8 full refresh from invalidateAll().
 */
public class ActivityVcInfoBindingImpl extends ActivityVcInfoBinding {

    /**
     * Gives the toolbar, a title view and a fragment container slots 3 to 5 of the six-slot array
     * built by mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.fragment_vc_info, 5);
    }

    /**
     * Every read and write of these bits happens inside synchronized(this).
     */
    public long dirtyFlags;
    public final TextView subtitleText;
    public final TextView titleText;
    public ActivityVcInfoBindingImpl(DataBindingComponent databindingComponent, View view) {
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityVcInfoBindingImpl(DataBindingComponent databindingComponent, View view, Object[] viewIdMap0) {
        // Slot 0 is the root info layout and slot 3 the toolbar; slots 1 and 2 become the title
        // and subtitle views below.
        super(databindingComponent, view, (LinearLayout) viewIdMap0[0], (Toolbar) viewIdMap0[3]);
        // All bits stay set only until invalidateAll() at the end replaces them with 8.
        this.dirtyFlags = -1;
        this.titleText = (TextView) viewIdMap0[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) viewIdMap0[2];
        this.subtitleText.setTag(null);
        this.infoLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // Re-reads only the LiveData values whose dirty bits are set.
    @Override
    public final void executeBindings() {
        long dirtyFlags_1;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change flagged while the views
            // are being updated stays pending for the next pass.
            dirtyFlags_1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VCredentialsWalletViewModel viewModel = this.viewModel;
        String s = null;
        String s1 = null;
        // Example: a title change alone leaves the flags at 4, so 4 & 11 is 0 and the description
        // is skipped while 4 & 14 is 4 and the title is re-read; after invalidateAll() the value 8
        // passes both masks.
        if((dirtyFlags_1 & 15L) != 0L) {
            if((dirtyFlags_1 & 11L) != 0L) {
                MutableLiveData mutableLiveData0;
                if(viewModel == null) {
                    mutableLiveData0 = null;
                }
                else {
                    mutableLiveData0 = viewModel.getVerifiableCredentialDescription();
                }
                // Moves the observer at index 0 to the current description LiveData, so its later
                // changes arrive as onFieldChange index 0.
                this.updateLiveDataRegistration(0, mutableLiveData0);
                if(mutableLiveData0 != null) {
                    s = (String)mutableLiveData0.getValue();
                }
                // String.valueOf turns a missing view model or value into the text "null", so the
                // view never receives a null.
                s = String.valueOf(s);
            }
            if((dirtyFlags_1 & 14L) != 0L) {
                MutableLiveData mutableLiveData1;
                if(viewModel == null) {
                    mutableLiveData1 = null;
                }
                else {
                    mutableLiveData1 = viewModel.getVerifiableCredentialTitle();
                }
                this.updateLiveDataRegistration(2, mutableLiveData1);
                if(mutableLiveData1 != null) {
                    s1 = (String)mutableLiveData1.getValue();
                }
                s1 = String.valueOf(s1);
            }
        }
        if((dirtyFlags_1 & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, s1);
        }
        if((dirtyFlags_1 & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, s);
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
                return this.onChangeViewModelVerifiableCredentialDescription(((MutableLiveData)object), number);
            }
            case 1: {
                // Index 1 is the view model itself, registered in setViewModel().
                return this.onChangeViewModel(((VCredentialsWalletViewModel)object), number);
            }
            case 2: {
                return this.onChangeViewModelVerifiableCredentialTitle(((MutableLiveData)object), number);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(VCredentialsWalletViewModel vCredentialsWalletViewModel, int number) {
        // Property id 0 marks both texts through bit 2, id 67 only the title bit 4, and id 66 only
        // the description bit 1; any other id returns false.
        switch(number) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelVerifiableCredentialDescription(MutableLiveData mutableLiveData, int number) {
        // Only change number 0 counts; other numbers leave the flags alone and return false.
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVerifiableCredentialTitle(MutableLiveData mutableLiveData, int number) {
        if(number == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(VCredentialsWalletViewModel vCredentialsWalletViewModel) {
        // Registers the new model at index 1 before storing it, so its property changes reach
        // onChangeViewModel().
        this.updateRegistration(1, vCredentialsWalletViewModel);
        this.viewModel = vCredentialsWalletViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Announces the variable change with property id 217, then schedules a rebind that reads
        // both LiveData values of the new model, since bit 2 is in both masks.
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 8, which every mask in executeBindings() includes.
            dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; the cast throws ClassCastException if the
        // value is another type.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
