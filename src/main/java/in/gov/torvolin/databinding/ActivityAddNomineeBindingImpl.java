/*
 * Binds the add-nominee screen to a NomineeGetViewModel: thirteen MutableLiveData strings become
 * hints on text-input layouts and texts on labels, three radio buttons and the save button. Each
 * LiveData is observed under a local field id from 0 to 12, and a value change sets bit 1 << id in
 * mDirtyFlags and asks for a rebind. setViewModel sets bit 13, and invalidateAll resets the flags
 * to bit 14; either of those bits forces every field to be re-read. executeBindings takes and
 * clears the flags under the lock, then re-reads, re-registers and writes only the views whose
 * masks match.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewmodels.NomineeGetViewModel;

public class ActivityAddNomineeBindingImpl extends ActivityAddNomineeBinding  {

    /**
     * Views found by id rather than by binding tag, each with its slot (16 to 26) in the array
     * built by mapBindings; slots 0 to 15 are left for the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.error_layout, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.linearLayout, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.back_image, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_name_edit, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_dob_edit, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.dob_nominee_picker, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.radio_group_gender, 22);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_relationship_edit, 23);
        sViewsWithIds.put(com.torvolin.android.R.id.relationship_picker_image, 24);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_mobile_edit, 25);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_email_edit, 26);
    }
    /**
     * The eight views below are kept in this class rather than passed to the base constructor, and
     * executeBindings writes their hints or texts.
     */
    public final TextInputLayout nomineeNameLayout;
    public final TextInputLayout nomineeDobLayout;
    public final TextInputLayout nomineeEmailLayout;
    public final MaterialTextView nomineeNameText;
    public final MaterialTextView nomineeDobText;
    public final TextInputLayout nomineeMobileLayout;
    public final TextInputLayout nomineeRelationshipLayout;
    public final MaterialTextView nomineeRelationshipText;

    // bits 0-12: view model LiveData fields, bit 13: view model, bit 14: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root and hands it to the private constructor.
     */
    public ActivityAddNomineeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 27-slot array: slots 0 to 15 come from
        // tagged views and slots 16 to 26 from sViewsWithIds. The private constructor then takes
        // each view from its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityAddNomineeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base constructor expects. The error include at
        // slot 16 gets its own CustomErrorBinding only when a view was found there; otherwise null
        // is passed.
        super(bindingComponent, root
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , bindings[16] != null ? CustomErrorBinding.bind((View) bindings[16]) : null
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[25]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[23]
            , (MaterialRadioButton) bindings[8]
            , (RadioGroup) bindings[22]
            , (MaterialRadioButton) bindings[7]
            , (MaterialRadioButton) bindings[9]
            , (ImageView) bindings[24]
            , (MaterialButton) bindings[15]
            );
        ((CircularRevealRelativeLayout) bindings[0]).setTag(null);
        ((CircularRevealLinearLayout) bindings[1]).setTag(null);
        // Once a tagged view is captured its tag is cleared, since the tag was only needed for
        // mapBindings to find it; the root and slot 1 above were reset the same way.
        this.nomineeNameLayout = (TextInputLayout) bindings[12];
        this.nomineeNameLayout.setTag(null);
        this.nomineeDobLayout = (TextInputLayout) bindings[13];
        this.nomineeDobLayout.setTag(null);
        this.nomineeEmailLayout = (TextInputLayout) bindings[14];
        this.nomineeEmailLayout.setTag(null);
        this.nomineeNameText = (MaterialTextView) bindings[2];
        this.nomineeNameText.setTag(null);
        this.nomineeDobText = (MaterialTextView) bindings[3];
        this.nomineeDobText.setTag(null);
        this.nomineeMobileLayout = (TextInputLayout) bindings[4];
        this.nomineeMobileLayout.setTag(null);
        this.nomineeRelationshipLayout = (TextInputLayout) bindings[5];
        this.nomineeRelationshipLayout.setTag(null);
        this.nomineeRelationshipText = (MaterialTextView) bindings[6];
        this.nomineeRelationshipText.setTag(null);
        // The tagged views held by the base class get the same reset.
        this.detailInput.setTag(null);
        this.mDobLayout.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        this.saveButton.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
        // mDirtyFlags starts at -1L; invalidateAll replaces that with the single bit 0x4000, so
        // the first pass takes the invalidate-all path and writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending per-field bits, which are not needed
                // because 0x4000 is part of every mask in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules a later executeBindings pass rather than running one here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(NomineeGetViewModel viewModel) {
        // The field is written before the bit is set, so the pass this call requests reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 13 is in every field mask, so a new or null model makes all thirteen LiveData be
            // fetched again and their observers moved to them.
            mDirtyFlags |= 0x2000L;
        }
        // Property listeners on this binding are told about the new variable before the rebind is
        // requested.
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration, 0 to
        // 12. An id outside that range falls through to false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNomineeNameLabel((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNomineeEmailHint((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOptionSecondText((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDobHint((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNomineeNameHint((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSaveButtonText((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelNomineeDobLabel((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelOptionThirdText((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelNomineeRelationshipLabel((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelOptionFirstText((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelNomineeMobileHint((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelNomineeDobHint((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelNomineeRelationshipHint((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler works the same way: only fieldId 0, the whole-value change a LiveData reports,
     * sets the bit 1 << localFieldId (0x1 here, 0x10 for slot 4) and returns true so the base
     * class requests a rebind. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelNomineeNameLabel(LiveData ViewModelNomineeNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeEmailHint(LiveData ViewModelNomineeEmailHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionSecondText(LiveData ViewModelOptionSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDobHint(LiveData ViewModelDobHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeNameHint(LiveData ViewModelNomineeNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonText(LiveData ViewModelSaveButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeDobLabel(LiveData ViewModelNomineeDobLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionThirdText(LiveData ViewModelOptionThirdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeRelationshipLabel(LiveData ViewModelNomineeRelationshipLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionFirstText(LiveData ViewModelOptionFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeMobileHint(LiveData ViewModelNomineeMobileHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeDobHint(LiveData ViewModelNomineeDobHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNomineeRelationshipHint(LiveData ViewModelNomineeRelationshipHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and causes another pass, instead of being cleared by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. For every selected field, String.valueOf turns a null model, a
        // null LiveData or a null value into the text "null".
        NomineeGetViewModel model = mViewModel;
        String nomineeNameLabelValue = null;
        String nomineeEmailHintValue = null;
        String optionSecondTextValue = null;
        String dobHintValue = null;
        String nomineeNameHintValue = null;
        String saveButtonTextValue = null;
        String nomineeDobLabelValue = null;
        String optionThirdTextValue = null;
        String nomineeRelationshipLabelValue = null;
        String optionFirstTextValue = null;
        String nomineeMobileHintValue = null;
        String nomineeDobHintValue = null;
        String nomineeRelationshipHintValue = null;

        // 0x7fff covers all fifteen bits. When none is set nothing is re-read, and because every
        // write below uses a narrower mask, nothing is written either.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask is one field bit plus 0x6000, the view-model and invalidate-all bits.
            // Example: a change in slot 0 leaves dirtyFlags at 0x1; 0x1 & 0x6001 is non-zero and
            // 0x1 & 0x6002 is zero, so only this block and the nomineeNameText write run.
            if ((dirtyFlags & 0x6001L) != 0) {
                    MutableLiveData nomineeNameLabel = model != null ? model.nomineeAadhaarLabel : null;
                    // updateLiveDataRegistration moves the observer in slot 0 to this LiveData, or
                    // drops it when null, so later changes come back through onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, nomineeNameLabel);
                    nomineeNameLabelValue = String.valueOf(nomineeNameLabel != null ? (String) nomineeNameLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    MutableLiveData nomineeEmailHint = model != null ? model.emailOptionalLabel : null;
                    updateLiveDataRegistration(1, nomineeEmailHint);
                    nomineeEmailHintValue = String.valueOf(nomineeEmailHint != null ? (String) nomineeEmailHint.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MutableLiveData optionSecondText = model != null ? model.femaleLabel : null;
                    updateLiveDataRegistration(2, optionSecondText);
                    optionSecondTextValue = String.valueOf(optionSecondText != null ? (String) optionSecondText.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    MutableLiveData dobHint = model != null ? model.nomineeDescription : null;
                    updateLiveDataRegistration(3, dobHint);
                    dobHintValue = String.valueOf(dobHint != null ? (String) dobHint.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    MutableLiveData nomineeNameHint = model != null ? model.nomineeNameLabel : null;
                    updateLiveDataRegistration(4, nomineeNameHint);
                    nomineeNameHintValue = String.valueOf(nomineeNameHint != null ? (String) nomineeNameHint.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    MutableLiveData saveButtonText = model != null ? model.submitLabel : null;
                    updateLiveDataRegistration(5, saveButtonText);
                    saveButtonTextValue = String.valueOf(saveButtonText != null ? (String) saveButtonText.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // model.dobLabel is also read for slot 11, so one LiveData is registered under
                    // ids 6 and 11 and feeds both the nomineeDobText label and the
                    // nomineeDobLayout hint.
                    MutableLiveData nomineeDobLabel = model != null ? model.dobLabel : null;
                    updateLiveDataRegistration(6, nomineeDobLabel);
                    nomineeDobLabelValue = String.valueOf(nomineeDobLabel != null ? (String) nomineeDobLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MutableLiveData optionThirdText = model != null ? model.nomineeScreen : null;
                    updateLiveDataRegistration(7, optionThirdText);
                    optionThirdTextValue = String.valueOf(optionThirdText != null ? (String) optionThirdText.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    MutableLiveData nomineeRelationshipLabel = model != null ? model.relationLabel : null;
                    updateLiveDataRegistration(8, nomineeRelationshipLabel);
                    nomineeRelationshipLabelValue = String.valueOf(nomineeRelationshipLabel != null ? (String) nomineeRelationshipLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    MutableLiveData optionFirstText = model != null ? model.nomineeList : null;
                    updateLiveDataRegistration(9, optionFirstText);
                    optionFirstTextValue = String.valueOf(optionFirstText != null ? (String) optionFirstText.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    MutableLiveData nomineeMobileHint = model != null ? model.nomineeMobileLabel : null;
                    updateLiveDataRegistration(10, nomineeMobileHint);
                    nomineeMobileHintValue = String.valueOf(nomineeMobileHint != null ? (String) nomineeMobileHint.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    MutableLiveData nomineeDobHint = model != null ? model.dobLabel : null;
                    updateLiveDataRegistration(11, nomineeDobHint);
                    nomineeDobHintValue = String.valueOf(nomineeDobHint != null ? (String) nomineeDobHint.getValue() : null);
            }
            // 0x7000 is 0x1000 for slot 12 plus the shared 0x6000 bits; nomineeSection ends up as
            // the hint of nomineeRelationshipLayout.
            if ((dirtyFlags & 0x7000L) != 0) {
                    MutableLiveData nomineeRelationshipHint = model != null ? model.nomineeSection : null;
                    updateLiveDataRegistration(12, nomineeRelationshipHint);
                    nomineeRelationshipHintValue = String.valueOf(nomineeRelationshipHint != null ? (String) nomineeRelationshipHint.getValue() : null);
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // re-read in this pass; the null initialisers of skipped values are never written.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.nomineeNameLayout.setHint(nomineeNameHintValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.nomineeDobLayout.setHint(nomineeDobHintValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.nomineeEmailLayout.setHint(nomineeEmailHintValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, while the setHint calls write as soon as their mask matches.
            TextViewBindingAdapter.setText(this.nomineeNameText, nomineeNameLabelValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.nomineeDobText, nomineeDobLabelValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.nomineeMobileLayout.setHint(nomineeMobileHintValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.nomineeRelationshipLayout.setHint(nomineeRelationshipHintValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.nomineeRelationshipText, nomineeRelationshipLabelValue);
        }
        // dobHint feeds two views: the content description of detailInput and the hint of
        // mDobLayout.
        if ((dirtyFlags & 0x6008L) != 0) {
            // content descriptions need API level 4
            if (getBuildSdkInt() >= 4) {
                this.detailInput.setContentDescription(dobHintValue);
            }
            // The hint is set on every API level; only the content description is gated.
            this.mDobLayout.setHint(dobHintValue);
        }
        // The three radio buttons take their texts from nomineeList, femaleLabel and
        // nomineeScreen, in that order.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.firstOption, optionFirstTextValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.secondOption, optionSecondTextValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.thirdOption, optionThirdTextValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, saveButtonTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, telling a caller that sets
        // variables generically that this layout does not use it.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((NomineeGetViewModel) variable);
            return true;
        }
        return false;
    }
}
