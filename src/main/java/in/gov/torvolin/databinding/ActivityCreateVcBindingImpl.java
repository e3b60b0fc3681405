/*
 * Fills a screen's button and three text views from four LiveData strings of a wallet view model.
 * setViewModel registers the model in slot 3, and its property callbacks and the LiveData
 * callbacks in slots 0, 1, 2 and 4 each set one bit of dirtyFlags. executeBindings takes and
 * clears those bits, re-reads only the LiveData whose masks match, moves the observers to the
 * current LiveData and writes the views. The constructor maps ten slots, binds the toolbar view
 * and ends with invalidateAll, so the first pass writes all four views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public class ActivityCreateVcBindingImpl extends ActivityCreateVcBinding  {

    /**
     * Five ids get slots 5 to 9. There is no include table, so mapBindings receives null for it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.generatedFromText, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getCredentialCreationHint()
        flag 1 (0x2L): viewModel.getCredentialConfirmationPrompt()
        flag 2 (0x4L): viewModel.getCreateNewCredentialLabel()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.getGoToPreviewLabel()
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;
    /**
     * Views held only by this subclass, resolved from slots 1 to 3 in the constructor.
     */
    public final TextView credentialLabelTextView;
    public final TextView creationHintTextView;
    public final TextView confirmationPromptTextView;

    /**
     * 10 slots: 5 to 9 come from the id table, and 0 to 4 are the views not in it.
     */
    public ActivityCreateVcBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityCreateVcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Slot 5 holds the toolbar view; ToolbarBinding.bind runs only when the layout provides
        // one.
        Object toolbarView = bindings[5];
        if (toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
        }
        // Slots 0 to 4 were found by their tags during mapping, and each tag is cleared once the
        // view is held.
        this.nextButton.setTag(null);
        this.credentialLabelTextView = (TextView) bindings[1];
        this.credentialLabelTextView.setTag(null);
        this.creationHintTextView = (TextView) bindings[2];
        this.creationHintTextView.setTag(null);
        this.confirmationPromptTextView = (TextView) bindings[3];
        this.confirmationPromptTextView.setTag(null);
        this.layoutMainContent.setTag(null);
        // The field's initial -1L is replaced by invalidateAll's 0x20, which every read mask
        // contains, so the first pass writes all four views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is no included binding here, so only this binding's own flags decide.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 32 is 0x20, flag 5, the invalidate-all bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Slot 3 is the view model from setViewModel; slots 0, 1, 2 and 4 are the LiveData registered
     * in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCredentialCreationHint((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCredentialConfirmationPrompt((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCreateNewCredentialLabel((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModel((VCredentialsWalletViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelGoToPreviewLabel((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler accepts only field id 0 and sets the bit of its own string.
     */
    private boolean onChangeViewModelCredentialCreationHint(MutableLiveData<String> ViewModelCredentialCreationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCredentialConfirmationPrompt(MutableLiveData<String> ViewModelCredentialConfirmationPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateNewCredentialLabel(MutableLiveData<String> ViewModelCreateNewCredentialLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model. The ids 60, 64, 74 and 108 each set the bit that the
     * matching LiveData handler sets, so both replacing a LiveData and changing its value lead to
     * a re-read.
     */
    private boolean onChangeViewModel(VCredentialsWalletViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoToPreviewLabel(MutableLiveData<String> ViewModelGoToPreviewLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags in one locked step, so changes arriving during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringValueOfViewModelCreateNewCredentialLabelGetValue = null;
        String javaLangStringViewModelCredentialConfirmationPromptGetValue = null;
        String javaLangStringViewModelGoToPreviewLabelGetValue = null;
        String javaLangStringValueOfViewModelCredentialCreationHintGetValue = null;
        MutableLiveData<String> viewModelCreateNewCredentialLabel = null;
        VCredentialsWalletViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelGoToPreviewLabel = null;
        MutableLiveData<String> viewModelCredentialCreationHint = null;
        MutableLiveData<String> viewModelCredentialConfirmationPrompt = null;

        // 0x3f covers every flag, and each read mask joins one value bit with 0x8 and 0x20.
        // Example: if only the prompt LiveData changed, the flags are 0x2; 0x2 & 0x2a is nonzero
        // while the other masks give 0, so only confirmationPromptTextView is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel != null ? viewModel.getCredentialCreationHint() : null
                    viewModelCredentialCreationHint = (viewModel != null) ? viewModel.getCredentialCreationHint() : null;
                    // Moves slot 0's observer to the current LiveData, or unregisters it when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelCredentialCreationHint);

                    if (viewModelCredentialCreationHint != null) {
                        // read viewModel.getCredentialCreationHint().getValue()
                        javaLangStringValueOfViewModelCredentialCreationHintGetValue = (String) viewModelCredentialCreationHint.getValue();
                    }

                    // String.valueOf turns a null value, or a missing model or LiveData, into the
                    // text "null". This view and credentialLabelTextView therefore never receive
                    // null, unlike the prompt and the button.
                    javaLangStringValueOfViewModelCredentialCreationHintGetValue = String.valueOf(javaLangStringValueOfViewModelCredentialCreationHintGetValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel != null ? viewModel.getCredentialConfirmationPrompt() : null
                    viewModelCredentialConfirmationPrompt = (viewModel != null) ? viewModel.getCredentialConfirmationPrompt() : null;
                    updateLiveDataRegistration(1, viewModelCredentialConfirmationPrompt);

                    if (viewModelCredentialConfirmationPrompt != null) {
                        // read viewModel.getCredentialConfirmationPrompt().getValue()
                        javaLangStringViewModelCredentialConfirmationPromptGetValue = (String) viewModelCredentialConfirmationPrompt.getValue();
                    }
            }
            // 0x2c = 0x20 | 0x8 | 0x4: the label LiveData, the whole model or invalidate-all
            // re-reads the credential label.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel != null ? viewModel.getCreateNewCredentialLabel() : null
                    viewModelCreateNewCredentialLabel = (viewModel != null) ? viewModel.getCreateNewCredentialLabel() : null;
                    updateLiveDataRegistration(2, viewModelCreateNewCredentialLabel);

                    if (viewModelCreateNewCredentialLabel != null) {
                        // read viewModel.getCreateNewCredentialLabel().getValue()
                        javaLangStringValueOfViewModelCreateNewCredentialLabelGetValue = (String) viewModelCreateNewCredentialLabel.getValue();
                    }

                    javaLangStringValueOfViewModelCreateNewCredentialLabelGetValue = String.valueOf(javaLangStringValueOfViewModelCreateNewCredentialLabelGetValue);
            }
            // 0x38 = 0x20 | 0x10 | 0x8: the preview label drives nextButton's text.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.getGoToPreviewLabel() : null
                    viewModelGoToPreviewLabel = (viewModel != null) ? viewModel.getGoToPreviewLabel() : null;
                    updateLiveDataRegistration(4, viewModelGoToPreviewLabel);

                    if (viewModelGoToPreviewLabel != null) {
                        // read viewModel.getGoToPreviewLabel().getValue()
                        javaLangStringViewModelGoToPreviewLabelGetValue = (String) viewModelGoToPreviewLabel.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so only strings just read in this pass are
        // written.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, javaLangStringViewModelGoToPreviewLabelGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.credentialLabelTextView, javaLangStringValueOfViewModelCreateNewCredentialLabelGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.creationHintTextView, javaLangStringValueOfViewModelCredentialCreationHintGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.confirmationPromptTextView, javaLangStringViewModelCredentialConfirmationPromptGetValue);
        }
    }

    @Override
    public final void setViewModel(VCredentialsWalletViewModel viewModel) {
        // Registers in slot 3, matching case 3 of onFieldChange. Bit 0x8 is in all four read
        // masks, so all four LiveData are re-read and re-registered.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
