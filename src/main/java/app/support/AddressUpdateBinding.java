/*
 * Binds an address-update screen: it finds 23 views in the inflated layout, then copies six
 * observable string values from the view model into text views, a check box and a button. A bit
 * field, dirtyFlags, records what changed: onFieldChange sets one bit per value, invalidateAll
 * sets a bit meaning everything, and executeBindings takes and clears the field, then refreshes
 * only the views whose bits are set. Each refresh registers its observable again under a local id,
 * so later changes come back to onFieldChange with that same id. Every access to dirtyFlags is
 * synchronized, because a change can be marked while a pass is running.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public final class AddressUpdateBinding extends AddressUpdateBindingBase {
    /**
     * Maps each layout view id to its slot in the 23-entry bindings array. Only slots 8 to 22 are
     * listed here; slots 0 to 7 are left to mapBindings' own lookup.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then replaces this value with 0x80 alone.
     */
    public long dirtyFlags = -1L;
    /**
     * These five views come from slots 1 to 5 and show updateHeading, documentSection and
     * cautionNote, in that order; the last two both show addressField.
     */
    public final TextView docNumberView;
    public final TextView currentAddressView;
    public final TextView docNumberView2;
    public final TextView updateAddressCopyView;
    public final TextView updateAddressView;
    static {
        VIEW_ID_TO_INDEX.put(R.id.toolbar_layout, 8);
        VIEW_ID_TO_INDEX.put(R.id.progress_layout, 9);
        VIEW_ID_TO_INDEX.put(R.id.retry_layout, 10);
        VIEW_ID_TO_INDEX.put(R.id.nestedScrollAddressUpdateProcess, 11);
        VIEW_ID_TO_INDEX.put(R.id.update_mobile_holder, 12);
        VIEW_ID_TO_INDEX.put(R.id.content_card_view, 13);
        VIEW_ID_TO_INDEX.put(R.id.currentAddressTitleText, 14);
        VIEW_ID_TO_INDEX.put(R.id.docNumberTitleText, 15);
        VIEW_ID_TO_INDEX.put(R.id.docNumberText, 16);
        VIEW_ID_TO_INDEX.put(R.id.currentAddressText, 17);
        VIEW_ID_TO_INDEX.put(R.id.updateAddressTitleText, 18);
        VIEW_ID_TO_INDEX.put(R.id.docNumberTitleText2, 19);
        VIEW_ID_TO_INDEX.put(R.id.docNumberText2, 20);
        VIEW_ID_TO_INDEX.put(R.id.updateAddressText, 21);
        VIEW_ID_TO_INDEX.put(R.id.bottomHolder, 22);
    }
    public AddressUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for included layouts means none are resolved; the filled array goes to the
        // private constructor, which reads each slot by its fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_ID_TO_INDEX));
    }
    private AddressUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the check box from slot 6, the button from slot 7 and the views from
        // slots 9 to 21. Slots 9 and 10 go through the helpers below, which return null when the
        // slot is empty.
        super(bindingComponent, root, ((CheckBox) bindings[6]), ((TextView) bindings[17]), ((TextView) bindings[14]), ((TextView) bindings[16]), ((TextView) bindings[20]), ((TextView) bindings[15]), ((TextView) bindings[19]), ((NestedScrollView) bindings[11]), bindProgressLayout(bindings[9]), ((Button) bindings[7]), bindRetryLayout(bindings[10]), ((TextView) bindings[21]), ((TextView) bindings[18]));
        int toolbar = 8;
        // The toolbar slot may be empty; when it is filled, the returned binding is not kept.
        if (bindings[toolbar] != null) {
            ToolbarBinding3.bind((View) bindings[toolbar]);
        }
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.docNumberView = (TextView) bindings[1];
        this.docNumberView.setTag(null);
        this.currentAddressView = (TextView) bindings[2];
        this.currentAddressView.setTag(null);
        this.docNumberView2 = (TextView) bindings[3];
        this.docNumberView2.setTag(null);
        this.updateAddressCopyView = (TextView) bindings[4];
        this.updateAddressCopyView.setTag(null);
        this.updateAddressView = (TextView) bindings[5];
        this.updateAddressView.setTag(null);
        this.button.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so every view is filled once even if no
        // value ever changes.
        this.invalidateAll();
    }

    private static UploadLauncher bindProgressLayout(Object arg) {
        // An empty slot gives null instead of calling fromView.
        UploadLauncher result = arg != null ? UploadLauncher.fromView((View) arg) : null;
        return result;
    }

    private static ConfigHolder bindRetryLayout(Object arg) {
        ConfigHolder result = null;
        View view;
        RelativeLayout retryLayout;
        int id;
        // A filled retry slot must be a RelativeLayout that holds both retry_image and retry_text.
        // id follows the child being checked, so the exception names the first one missing. An
        // empty slot returns null.
        if (arg != null) {
            view = (View) arg;
            retryLayout = (RelativeLayout) view;
            id = R.id.retry_image;
            if (ViewBindingProperty1.find(view, R.id.retry_image) != null) {
                id = R.id.retry_text;
                if (ViewBindingProperty1.find(view, R.id.retry_text) != null) {
                    result = new ConfigHolder(retryLayout, 7);
                    return result;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change marked during this pass sets a fresh
        // bit, which the next pass picks up instead of losing.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddressUpdateViewModel viewModel = this.viewModel;
        String cautionNoteText = null;
        String documentSectionText;
        String addressFieldText;
        String termsAgreementText;
        String requestActionText;
        String updateHeadingText;

        // Bits 0-5 mark the observed view model fields by their local id; the higher bits force a full rebind.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: after only onFieldChange(1, ..., 0), the flags are 0x2. 0x2 & 0xc2 is
            // nonzero, so addressField is read. 0x2 & 0xc1 is 0, so documentSection stays null and
            // its view is skipped below.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ValueHolder3 documentSection = null;
                if (viewModel != null) {
                    documentSection = viewModel.documentSection;
                }
                // Registering again on every pass makes the observer follow the view model's
                // current object, or removes it when the view model or the field is null.
                updateLiveDataRegistration(0, documentSection);
                // String.valueOf turns a missing value into the text "null" rather than a null
                // reference.
                documentSectionText = String.valueOf(documentSection != null ? (String) documentSection.get() : null);
            } else {
                documentSectionText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ValueHolder3 addressField = null;
                if (viewModel != null) {
                    addressField = viewModel.addressField;
                }
                updateLiveDataRegistration(1, addressField);
                addressFieldText = String.valueOf(addressField != null ? (String) addressField.get() : null);
            } else {
                addressFieldText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ValueHolder3 termsAgreement = null;
                if (viewModel != null) {
                    termsAgreement = viewModel.termsAgreement;
                }
                updateLiveDataRegistration(2, termsAgreement);
                termsAgreementText = String.valueOf(termsAgreement != null ? (String) termsAgreement.get() : null);
            } else {
                termsAgreementText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ValueHolder3 requestAction = null;
                if (viewModel != null) {
                    requestAction = viewModel.requestAction;
                }
                updateLiveDataRegistration(3, requestAction);
                // Unlike the other values, requestAction is passed on unchanged, so the button
                // gets null text when the value is missing.
                if (requestAction != null) {
                    requestActionText = (String) requestAction.get();
                } else {
                    requestActionText = null;
                }
            } else {
                requestActionText = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ValueHolder3 updateHeading = null;
                if (viewModel != null) {
                    updateHeading = viewModel.updateHeading;
                }
                updateLiveDataRegistration(4, updateHeading);
                updateHeadingText = String.valueOf(updateHeading != null ? (String) updateHeading.get() : null);
            } else {
                updateHeadingText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ValueHolder3 cautionNote = null;
                if (viewModel != null) {
                    cautionNote = viewModel.cautionNote;
                }
                updateLiveDataRegistration(5, cautionNote);
                if (cautionNote != null) {
                    cautionNoteText = (String) cautionNote.get();
                }
                // cautionNoteText is still null here when the holder is missing, so it also
                // becomes "null".
                cautionNoteText = String.valueOf(cautionNoteText);
            }
        } else {
            // With no bit of the low byte set, nothing is read and every mask below skips its
            // setText.
            cautionNoteText = null;
            documentSectionText = null;
            addressFieldText = null;
            termsAgreementText = null;
            requestActionText = null;
            updateHeadingText = null;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // Each view is written only when its own bit or a full-rebind bit is set. The masks
            // match the read blocks above, so a value that was skipped is never written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, termsAgreementText);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docNumberView, updateHeadingText);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentAddressView, documentSectionText);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docNumberView2, cautionNoteText);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateAddressCopyView, addressFieldText);
            // addressField feeds both views, so they always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateAddressView, addressFieldText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, requestActionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones value held before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, which drops any pending single-value bits; 0x80
                // already covers them.
                dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given to updateLiveDataRegistration. Ids outside 0 to 5 return
        // false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentSection((ObservableData) object, fieldId);
            case 1 :
                return onChangeViewModelAddressField((ObservableData) object, fieldId);
            case 2 :
                return onChangeViewModelTermsAgreement((ObservableData) object, fieldId);
            case 3 :
                return onChangeViewModelRequestAction((ObservableData) object, fieldId);
            case 4 :
                return onChangeViewModelUpdateHeading((ObservableData) object, fieldId);
            case 5 :
                return onChangeViewModelCautionNote((ObservableData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentSection(ObservableData viewModelDocumentSection, int fieldId) {
        // Only fieldId 0 marks the value dirty, and returning true reports that a rebind is
        // needed. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(ObservableData viewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAgreement(ObservableData viewModelTermsAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestAction(ObservableData viewModelRequestAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateHeading(ObservableData viewModelUpdateHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCautionNote(ObservableData viewModelCautionNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; executeBindings reads this.viewModel from the base
        // class.
        return false;
    }
}
