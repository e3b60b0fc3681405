/*
 * Fills the registration screen's labels, hints and button texts from RegisterAbhaViewModel
 * getters and keeps the included toolbar binding in step. Construction maps the inflated layout
 * into a 35-slot view array, hands the slots to the superclass, clears the binding tags and calls
 * invalidateAll, so the first pass sets every text. After that, setViewModel and the model's
 * property callbacks in onFieldChange set dirty bits, one per text, and executeBindings, run after
 * requestRebind, calls only the getters whose bits are set and writes only the matching views.
 * setLifecycleOwner and invalidateAll are forwarded to the header binding as well.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel;

public class ActivityRegisterAbhaBindingImpl extends ActivityRegisterAbhaBinding {

    /**
     * Sized for all 35 slots of the view array; only slot 1 holds an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20000, the
     * full-invalidate bit. Bit 0x1 is the header, 0x2 a new or wholly changed view model, and 0x4
     * to 0x10000 one text each, as set in onFieldChange.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views at slots 15 and 2 that have no field in the superclass; mboundView15 shows the
     * already-have text and mboundView2 the title.
     */
    public final MaterialTextView mboundView15;
    public final TextView mboundView2;

    static {
        // The app_toolbar layout sits inside the view at slot 1, the app bar, and its binding
        // fills slot 17.
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{17},
                new int[]{com.torvolin.android.R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 18 to 34; slots 0 to 16 come from views the layout marks
        // for binding, which is why the constructor clears their tags.
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_title_layout, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_all_data_container, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_doc_desc_container, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_nested_input_data_container, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_input_data_container, 22);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_aadhaar_edit_text, 23);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_consent_checkbox_container, 24);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_mobile_and_otp_container, 25);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_mobile_number_edit_text, 26);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_server_otp_message, 27);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_otp_edit_text, 28);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_resend_timer_text_view, 29);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_select_new_abha_address_container, 30);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_select_new_abha_server_msg_text_view, 31);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_new_abha_address_radio_group, 32);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_button_container, 33);
        sViewsWithIds.put(com.torvolin.android.R.id.create_abha_get_abha_container, 34);
    }

    public ActivityRegisterAbhaBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and returns the views by slot, using sIncludes
        // and sViewsWithIds to place the included binding and the views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterAbhaBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must match the superclass constructor: slot 5 becomes tvAadharHint, slot
        // 4 etAadharNumber, and slot 13 the view stored as createAbhaClearRadioButtonSelection.
        super(component, view,
                (TextInputEditText) bindings[23],
                (MaterialTextView) bindings[5],
                (TextInputLayout) bindings[4],
                (AppBarLayout) bindings[1],
                (MaterialTextView) bindings[13],
                (MaterialCheckBox) bindings[6],
                (CircularRevealLinearLayout) bindings[24],
                (MaterialTextView) bindings[3],
                (CircularRevealLinearLayout) bindings[34],
                (MaterialTextView) bindings[16],
                (CircularRevealLinearLayout) bindings[25],
                (TextInputEditText) bindings[26],
                (TextInputLayout) bindings[7],
                (MaterialTextView) bindings[8],
                (RadioGroup) bindings[32],
                (TextInputEditText) bindings[28],
                (TextInputLayout) bindings[9],
                (MaterialTextView) bindings[10],
                (MaterialButton) bindings[11],
                (MaterialTextView) bindings[29],
                (CircularRevealLinearLayout) bindings[30],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[31],
                (MaterialTextView) bindings[27],
                (MaterialButton) bindings[14],
                (AppToolbarBinding) bindings[17],
                (MotionLayout) bindings[0]);
        // Type checks for views that have no field of their own
        CircularRevealRelativeLayout allDataContainer = (CircularRevealRelativeLayout) bindings[19];
        CircularRevealLinearLayout buttonContainer = (CircularRevealLinearLayout) bindings[33];
        CircularRevealLinearLayout docDescContainer = (CircularRevealLinearLayout) bindings[20];
        CircularRevealLinearLayout inputDataContainer = (CircularRevealLinearLayout) bindings[22];
        NestedScrollView nestedInputDataContainer = (NestedScrollView) bindings[21];
        CircularRevealLinearLayout titleLayout = (CircularRevealLinearLayout) bindings[18];
        // Clears the binding tags that mapBindings used to find these views.
        tvAadharHint.setTag(null);
        etAadharNumber.setTag(null);
        createAbhaAppbar.setTag(null);
        createAbhaClearRadioButtonSelection.setTag(null);
        createAbhaConsentCheckbox.setTag(null);
        createAbhaDocDescText.setTag(null);
        createAbhaGetAbhaDescText.setTag(null);
        etRegAbhaNumber.setTag(null);
        tvRegAbhaHint.setTag(null);
        createAbhaOtpInputLayout.setTag(null);
        createAbhaOtpLabelText.setTag(null);
        createAbhaOtpSendButton.setTag(null);
        createAbhaSelectNewAbhaAddressText.setTag(null);
        createAbhaSubmitButton.setTag(null);
        // Registers the header as a contained binding of this one; the null check skips this when
        // slot 17 was empty.
        ViewDataBinding toolbarBinding = this.header;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        motionLayout.setTag(null);
        mboundView15 = (MaterialTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(view);
        // Sets 0x20000 and schedules a rebind, so every text is written on the first pass even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set while the views are
            // written for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, after the flags, so every getter in this pass uses the same model.
        RegisterAbhaViewModel viewModel = this.mViewModel;
        String abhaDescText;
        String mobileNumberHint;
        String buttonInfoText;
        String consentText;
        String selectNewAbhaAddressText;
        String mobileNumberNoteHint;
        String aadhaarHelperText;
        String docDescText;
        String title;
        String abhaTitleText;
        String otpLabelText;
        String aadhaarHint;
        String otpSendButtonText;
        String otpHint;
        String submitButtonText;
        // 0x3fffe covers every bit except the header bit 0x1, so a header-only change calls no
        // getter. Each text's own mask below is 0x20000 | 0x2 | that text's bit.
        if ((0x3fffeL & dirtyFlags) != 0L) {
            // Example: property id 30 sets 0x800, and 0x800 & 0x20802 is nonzero, so the resend
            // label is reread and set on the OTP send button, while the title's mask 0x20006
            // misses. With a null model each string stays null and its view is cleared.
            otpSendButtonText = (dirtyFlags & 0x20802L) != 0L && viewModel != null ? viewModel.getResendOtpLabel() : null;
            if ((dirtyFlags & 0x20006L) != 0L && viewModel != null) {
                title = viewModel.getTitle();
            } else {
                title = null;
            }
            abhaDescText = (dirtyFlags & 0x30002L) != 0L && viewModel != null ? viewModel.getGetCardLabel() : null;
            mobileNumberHint = (dirtyFlags & 0x20082L) != 0L && viewModel != null ? viewModel.getMobileLabel() : null;
            if ((dirtyFlags & 0x24002L) != 0L && viewModel != null) {
                submitButtonText = viewModel.getGetOtpLabel();
            } else {
                submitButtonText = null;
            }
            buttonInfoText = (dirtyFlags & 0x22002L) != 0L && viewModel != null ? viewModel.getClearSelectionLabel() : null;
            consentText = (dirtyFlags & 0x20042L) != 0L && viewModel != null ? viewModel.getConsentText() : null;
            if ((dirtyFlags & 0x28002L) != 0L && viewModel != null) {
                abhaTitleText = viewModel.getAlreadyHaveText();
            } else {
                abhaTitleText = null;
            }
            selectNewAbhaAddressText = (dirtyFlags & 0x21002L) != 0L && viewModel != null
                    ? viewModel.getSelectAddressLabel() : null;
            if ((dirtyFlags & 0x20012L) != 0L && viewModel != null) {
                aadhaarHint = viewModel.getAadhaarLabel();
            } else {
                aadhaarHint = null;
            }
            mobileNumberNoteHint = (dirtyFlags & 0x20102L) != 0L && viewModel != null
                    ? viewModel.getMobileNote() : null;
            aadhaarHelperText = (dirtyFlags & 0x20022L) != 0L && viewModel != null ? viewModel.getAadhaarHint() : null;
            if ((dirtyFlags & 0x20202L) != 0L && viewModel != null) {
                otpHint = viewModel.getOtpLabel();
            } else {
                otpHint = null;
            }
            if ((dirtyFlags & 0x2000aL) != 0L && viewModel != null) {
                docDescText = viewModel.getSubtitle();
            } else {
                docDescText = null;
            }
            if ((dirtyFlags & 0x20402L) != 0L && viewModel != null) {
                otpLabelText = viewModel.getOtpWaitText();
            } else {
                otpLabelText = null;
            }
        } else {
            // With only the header bit set every string stays null, but none of the setters below
            // run either, since each mask leaves out 0x1.
            aadhaarHint = null;
            docDescText = null;
            mobileNumberNoteHint = null;
            otpHint = null;
            otpLabelText = null;
            abhaDescText = null;
            mobileNumberHint = null;
            otpSendButtonText = null;
            buttonInfoText = null;
            consentText = null;
            submitButtonText = null;
            selectNewAbhaAddressText = null;
            aadhaarHelperText = null;
            abhaTitleText = null;
            title = null;
        }
        // Each view is written only when its own mask matches, so unchanged texts are not reset; a
        // null string clears the text.
        if ((dirtyFlags & 0x20022L) != 0L) {
            TextViewBindingAdapter.setText(tvAadharHint, aadhaarHelperText);
        }
        if ((dirtyFlags & 0x20012L) != 0L) {
            // The text input layouts take their value through setHint, so it appears as the
            // field's label rather than as typed text.
            etAadharNumber.setHint(aadhaarHint);
        }
        if ((dirtyFlags & 0x22002L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaClearRadioButtonSelection, buttonInfoText);
        }
        if ((dirtyFlags & 0x20042L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaConsentCheckbox, consentText);
        }
        if ((0x2000aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(createAbhaDocDescText, docDescText);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaGetAbhaDescText, abhaDescText);
        }
        if ((dirtyFlags & 0x20082L) != 0L) {
            etRegAbhaNumber.setHint(mobileNumberHint);
        }
        if ((0x20102L & dirtyFlags) != 0L) {
            // tvRegAbhaHint is a text view, so its value is a hint and shows only while the view
            // has no text.
            tvRegAbhaHint.setHint(mobileNumberNoteHint);
        }
        if ((0x20202L & dirtyFlags) != 0L) {
            createAbhaOtpInputLayout.setHint(otpHint);
        }
        if ((0x20402L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(createAbhaOtpLabelText, otpLabelText);
        }
        if ((dirtyFlags & 0x20802L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaOtpSendButton, otpSendButtonText);
        }
        if ((dirtyFlags & 0x21002L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaSelectNewAbhaAddressText, selectNewAbhaAddressText);
        }
        if ((dirtyFlags & 0x24002L) != 0L) {
            TextViewBindingAdapter.setText(createAbhaSubmitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x28002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, abhaTitleText);
        }
        if ((dirtyFlags & 0x20006L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, title);
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the header has unapplied changes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 131072 is 0x20000, the bit present in every text mask, so the next pass rewrites all
            // fifteen texts; the header is invalidated too.
            mDirtyFlags = 131072L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the header binding and slot 1 the view model; a change on any other slot
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            RegisterAbhaViewModel viewModel = (RegisterAbhaViewModel) object;
            // Field id 0 means the whole model changed and sets 0x2, which sits in every text
            // mask; each other listed property id sets the bit of one text, for example id 33 sets
            // 0x4, read by the title's mask 0x20006.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
            } else if (fieldId == 33) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
            } else if (fieldId == 181) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
            } else if (fieldId == 178) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
            } else if (fieldId == 177) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
            } else if (fieldId == 180) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
            } else if (fieldId == 19) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
            } else if (fieldId == 21) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
            } else if (fieldId == 29) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
            } else if (fieldId == 31) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
            } else if (fieldId == 30) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
            } else if (fieldId == 196) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
            } else if (fieldId == 52) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
            } else if (fieldId == 32) {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
            } else if (fieldId == 42) {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
            } else {
                // An unlisted property id leaves the flags alone and returns false.
                if (fieldId != 105) {
                    return changed;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
            }
            return true;
        }
        // A header change sets 0x1, which only leads to executeBindingsOn(header) and no text
        // getter.
        AppToolbarBinding toolbarBinding = (AppToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner so it observes under it too.
        header.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(RegisterAbhaViewModel viewModel) {
        // Moves the slot-1 listener from the old model to the new one, so property callbacks from
        // the new model reach onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every text mask, so the next pass rereads all fifteen getters from the new
            // model, or clears the texts if it is null.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((RegisterAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
