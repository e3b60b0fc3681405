/*
 * Copies three LiveData strings from the view model into text views and keeps them in step. The
 * view model is observed in slot 1, and its description, button label and title LiveData in slots
 * 0, 2 and 3. Each change sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the bits and, by mask, re-reads only the affected values. The bits are 0x1
 * description, 0x2 view model, 0x4 button label, 0x8 title and 0x10 full invalidation.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public class ActivityCredentialWalletBindingImpl extends ActivityCredentialWalletBinding  {

    /**
     * Maps layout view ids to their index in the array mapBindings returns, giving slots 4 to 10.
     * Slots 0 to 3 are the root and the three views with bound text, whose tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.ll_no_credentials, 7);
        sViewsWithIds.put(R.id.fragment_vc_info, 8);
        sViewsWithIds.put(R.id.ll_credentials_list, 9);
        sViewsWithIds.put(R.id.rv_credentials, 10);
    }

    /**
     * Declared only here, not in the abstract parent; it shows the view model's title.
     */
    public final TextView subtitleText;

    public ActivityCredentialWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, covering slots 0 to 10 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCredentialWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (MaterialButton) bindings[3]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[9]
        , (NestedScrollView) bindings[7]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[10]
        , (Toolbar) bindings[4]
        , (TextView) bindings[2]
        );
        // Clears the tags on the views that were located for binding, once the array has been
        // built.
        this.actionButton.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The all-ones field initializer runs before this body, so this call replaces it with
        // 0x10. Every mask in executeBindings includes that bit, so the first pass fills all three
        // texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x10 alone is enough because every path mask
                // contains it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class that the flags changed
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifiableCredentialDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelButtonLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifiableCredentialTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifiableCredentialDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifiableCredentialDescription, int fieldId) {
        // For a LiveData slot, field id 0 means its value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it sets the view-model bit 0x2, which
        // all three masks include. Specific ids each map to one path: 67 to the title bit 0x8, 66
        // to the description bit 0x1 and 39 to the button-label bit 0x4. Any other id sets nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 66) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == 39) {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
        return false;
    }
    private boolean onChangeViewModelButtonLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifiableCredentialTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifiableCredentialTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialDescription = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelButtonLabel = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialTitle = null;
        in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel viewModel = this.viewModel;
        java.lang.String viewModelVerifiableCredentialDescriptionGet = null;
        java.lang.String viewModelButtonLabelGet = null;
        java.lang.String viewModelVerifiableCredentialTitleGet = null;
        MutableLiveData<java.lang.String> viewModelVerifiableCredentialDescription = null;
        MutableLiveData<java.lang.String> viewModelButtonLabel = null;
        MutableLiveData<java.lang.String> viewModelVerifiableCredentialTitle = null;

        // 0x1f is the union of all five bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = 0x10 | 0x2 | 0x1, so a full invalidation, a new view model or a description
            // change re-reads the description.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifiableCredentialDescription
                    viewModelVerifiableCredentialDescription = viewModel.getVerifiableCredentialDescription();
                }
                // Moves the slot 0 observer onto the current LiveData; with no view model, null is
                // passed and no LiveData is observed in that slot.
                updateLiveDataRegistration(0, viewModelVerifiableCredentialDescription);


                // A missing view model or a null value reaches the view as the four-letter text
                // null, because String.valueOf is applied to a null String.
                if (viewModelVerifiableCredentialDescription != null) {
                    // read viewModel.verifiableCredentialDescription.getValue()
                    viewModelVerifiableCredentialDescriptionGet = viewModelVerifiableCredentialDescription.getValue();
                }
                // read String.valueOf(viewModel.verifiableCredentialDescription.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialDescription = String.valueOf(viewModelVerifiableCredentialDescriptionGet);
            }
            // 0x16 = 0x10 | 0x4 | 0x2. The label comes from getAddCredentialLabel and is observed
            // in slot 2.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonLabel
                    viewModelButtonLabel = viewModel.getAddCredentialLabel();
                }
                updateLiveDataRegistration(2, viewModelButtonLabel);


                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.getValue()
                    viewModelButtonLabelGet = viewModelButtonLabel.getValue();
                }
                // read String.valueOf(viewModel.buttonLabel.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelButtonLabel = String.valueOf(viewModelButtonLabelGet);
            }
            // 0x1a = 0x10 | 0x8 | 0x2. Example: a title change sets only 0x8, so 0x8 & 0x13 and
            // 0x8 & 0x16 are both zero, and only this block and the subtitle write run.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifiableCredentialTitle
                    viewModelVerifiableCredentialTitle = viewModel.getVerifiableCredentialTitle();
                }
                updateLiveDataRegistration(3, viewModelVerifiableCredentialTitle);


                if (viewModelVerifiableCredentialTitle != null) {
                    // read viewModel.verifiableCredentialTitle.getValue()
                    viewModelVerifiableCredentialTitleGet = viewModelVerifiableCredentialTitle.getValue();
                }
                // read String.valueOf(viewModel.verifiableCredentialTitle.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialTitle = String.valueOf(viewModelVerifiableCredentialTitleGet);
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, androidXDatabindingViewDataBindingSafeUnboxViewModelButtonLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title feeds subtitleText, while the description feeds headerText below.
            TextViewBindingAdapter.setText(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, androidXDatabindingViewDataBindingSafeUnboxViewModelVerifiableCredentialDescription);
        }
    }

    @Override
    public final void setViewModel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel ViewModel) {
        // Moves the slot 1 observer to the new view model before storing it, so its property
        // changes arrive through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so swapping the view model refreshes every text.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that property id 217 changed, and then a pass is
        // scheduled.
        notifyPropertyChanged(217);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. The value is cast, so an object of another type
        // throws ClassCastException, and any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
