/*
 * Binds a layout to fifteen ObservableString fields of a RegisterAbhaViewModel. The constructor
 * resolves the layout's views into numbered slots using the static tables. onFieldChange and
 * invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears those bits,
 * re-registers and reads each dirty field, and writes its value as the text or hint of one view.
 * An included toolbar binding goes along with this one: it receives the same invalidation and
 * lifecycle owner and takes part in the pending-bindings check.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel;

/**
 * Dirty bits 0 to 15 belong to the view model's observable strings, one per index passed to updateRegistration()
 * and j(). Bits 16 and 17 are in every mask that a() tests, so setting either refreshes every
 * bound view.
 */
public final class CreateAbhaFragmentBinding extends BaseCreateAbhaFragmentBinding {
    /**
     * Sized for the same 35 slots passed to mapBindings. The static block records the toolbar
     * layout included under slot 1 and bound into slot 17.
     */
    public static final WorkDaoImpl sIncludes;
    /**
     * Maps each layout view id to the slot in the mapBindings array where that view is stored.
     * These slots run from 18 to 34.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with every bit set, so the first executeBindings passes every mask and writes
     * every view. After construction it is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * The view in slot 15, which shows the aadhaarSection string.
     */
    public final MaterialTextView mboundView15;

    /**
     * The view in slot 2, which shows the createHealthIdDescription string.
     */
    public final TextView mboundView2;

    /**
     * Resolves all 35 slots from the inflated view tree using the static include and id tables,
     * then hands the array to the private constructor.
     */
    public CreateAbhaFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, sIncludes, sViewsWithIds));
    }

    private CreateAbhaFragmentBinding(final DataBindingComponent component, final View view, final Object[] data) {
        // Slot numbers here must agree with the tables. For example, slot 23 is
        // create_abha_aadhaar_edit_text in sViewsWithIds and is cast to TextInputEditText, and
        // slot 17 holds the included toolbar, cast to ToolbarBinding. A slot holding a view of
        // another type fails its cast here.
        super(component, view, (TextInputEditText) data[23], (MaterialTextView) data[5], (TextInputLayout) data[4], (AppBarLayout) data[1], (MaterialTextView) data[13], (MaterialCheckBox) data[6], (CircularRevealLinearLayout) data[24], (MaterialTextView) data[3], (CircularRevealLinearLayout) data[34], (MaterialTextView) data[16], (CircularRevealLinearLayout) data[25], (TextInputEditText) data[26], (TextInputLayout) data[7], (MaterialTextView) data[8], (RadioGroup) data[32], (TextInputEditText) data[28], (TextInputLayout) data[9], (MaterialTextView) data[10], (MaterialButton) data[11], (MaterialTextView) data[29], (CircularRevealLinearLayout) data[30], (MaterialTextView) data[12], (MaterialTextView) data[31], (MaterialTextView) data[27], (MaterialButton) data[14], (ToolbarBinding) data[17], (MotionLayout) data[0]);
        this.createAbhaAadhaarNumberLabelTextView.setTag(null);
        this.createAbhaAadhaarTextInputLayout.setTag(null);
        this.createAbhaAppBarLayout.setTag(null);
        this.createAbhaConsentCheckBoxTextView.setTag(null);
        this.createAbhaConsentCheckbox.setTag(null);
        this.createAbhaDocDescTextView.setTag(null);
        this.createAbhaGetAbhaTextView.setTag(null);
        this.createAbhaMobileNumberTextInputLayout.setTag(null);
        this.createAbhaMobileNumberTextView.setTag(null);
        this.createAbhaOtpTextInputLayout.setTag(null);
        this.createAbhaOtpTextView.setTag(null);
        this.createAbhaPrimaryButton.setTag(null);
        this.createAbhaSelectNewAbhaDescriptionTextView.setTag(null);
        this.createAbhaSecondaryButton.setTag(null);
        ViewDataBinding dataBinding = this.includeToolbar;
        // The back link is set only when the slot actually held an included toolbar binding.
        if (dataBinding != null) {
            dataBinding.j = this;
        }
        this.mboundView0.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) data[15];
        this.mboundView15 = materialTextView;
        materialTextView.setTag(null);
        TextView textView = (TextView) data[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        // setRootTag records this binding as a tag on the root view.
        setRootTag(view);
        g();
    }

    // Copies the view model's current texts into the views whose flags are dirty.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset in one locked step. A bit that onFieldChange sets while
        // the pass below runs therefore stays set for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model makes every source null, so each dirty view gets null text or a null
        // hint, which clears it.
        RegisterAbhaViewModel viewModel = mViewModel;
        // Only resendOtpLabel is given null here, because its branch below assigns it only when
        // its source is non-null. Every other local is assigned on each path.
        String resendOtpLabel = null;
        String consentSection;
        String createHealthIdDescription;
        String getAbhaCardLabel;
        String mobileNumberLabel;
        String otpWaitText;
        String clearSelectionLabel;
        String consentText;
        String aadhaarSection;
        String alreadyHaveHealthIdLabel;
        String createHealthIdTitle;
        String mobileSourceNote;
        String exampleAadhaarText;
        String getOtpLabel;
        String aadhaarNumberLabel;
        // 0x3DFFF is the union of every per-field mask tested below. When it misses, none of them
        // can match, so the else branch only nulls the locals and no view is written.
        if ((0x3DFFFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x30001L) != 0L) {
                ObservableString consentSectionSource = viewModel != null ? viewModel.consentSection : null;
                // The index given to updateRegistration() must equal this field's dirty bit and its case in j().
                // Here field 0 uses bit 0x1.
                updateRegistration(0, consentSectionSource);
                consentSection = consentSectionSource != null ? (String) consentSectionSource.getValue() : null;
            } else {
                consentSection = null;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableString createHealthIdDescriptionSource = viewModel != null ? viewModel.createHealthIdDescription : null;
                // Re-registering on every pass, before the read, keeps the listener on whichever
                // ObservableString the view model holds now. A field object that was replaced is
                // therefore still watched under the same index.
                updateRegistration(1, createHealthIdDescriptionSource);
                createHealthIdDescription = createHealthIdDescriptionSource != null ? (String) createHealthIdDescriptionSource.getValue() : null;
            } else {
                createHealthIdDescription = null;
            }
            // Example: a change to getAbhaCardLabel leaves the flags at 0x4. That value passes
            // only this mask among the reads and only the 0x30004 mask among the writes, so
            // createAbhaGetAbhaTextView is the only view updated.
            if ((dirtyFlags & 0x30004L) != 0L) {
                ObservableString getAbhaCardLabelSource = viewModel != null ? viewModel.getAbhaCardLabel : null;
                updateRegistration(2, getAbhaCardLabelSource);
                getAbhaCardLabel = getAbhaCardLabelSource != null ? (String) getAbhaCardLabelSource.getValue() : null;
            } else {
                getAbhaCardLabel = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableString mobileNumberLabelSource = viewModel != null ? viewModel.mobileNumberLabel : null;
                updateRegistration(3, mobileNumberLabelSource);
                mobileNumberLabel = mobileNumberLabelSource != null ? (String) mobileNumberLabelSource.getValue() : null;
            } else {
                mobileNumberLabel = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                ObservableString otpWaitTextSource = viewModel != null ? viewModel.otpWaitText : null;
                updateRegistration(4, otpWaitTextSource);
                otpWaitText = otpWaitTextSource != null ? (String) otpWaitTextSource.getValue() : null;
            } else {
                otpWaitText = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                ObservableString clearSelectionLabelSource = viewModel != null ? viewModel.clearSelectionLabel : null;
                updateRegistration(5, clearSelectionLabelSource);
                clearSelectionLabel = clearSelectionLabelSource != null ? (String) clearSelectionLabelSource.getValue() : null;
            } else {
                clearSelectionLabel = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableString consentTextSource = viewModel != null ? viewModel.consentText : null;
                updateRegistration(6, consentTextSource);
                consentText = consentTextSource != null ? (String) consentTextSource.getValue() : null;
            } else {
                consentText = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                ObservableString aadhaarSectionSource = viewModel != null ? viewModel.aadhaarSection : null;
                updateRegistration(7, aadhaarSectionSource);
                aadhaarSection = aadhaarSectionSource != null ? (String) aadhaarSectionSource.getValue() : null;
            } else {
                aadhaarSection = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableString alreadyHaveHealthIdLabelSource = viewModel != null ? viewModel.alreadyHaveHealthIdLabel : null;
                updateRegistration(8, alreadyHaveHealthIdLabelSource);
                alreadyHaveHealthIdLabel = alreadyHaveHealthIdLabelSource != null ? (String) alreadyHaveHealthIdLabelSource.getValue() : null;
            } else {
                alreadyHaveHealthIdLabel = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableString createHealthIdTitleSource = viewModel != null ? viewModel.createHealthIdTitle : null;
                updateRegistration(9, createHealthIdTitleSource);
                createHealthIdTitle = createHealthIdTitleSource != null ? (String) createHealthIdTitleSource.getValue() : null;
            } else {
                createHealthIdTitle = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                ObservableString mobileSourceNoteSource = viewModel != null ? viewModel.mobileSourceNote : null;
                updateRegistration(10, mobileSourceNoteSource);
                mobileSourceNote = mobileSourceNoteSource != null ? (String) mobileSourceNoteSource.getValue() : null;
            } else {
                mobileSourceNote = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableString exampleAadhaarTextSource = viewModel != null ? viewModel.exampleAadhaarText : null;
                updateRegistration(11, exampleAadhaarTextSource);
                exampleAadhaarText = exampleAadhaarTextSource != null ? (String) exampleAadhaarTextSource.getValue() : null;
            } else {
                exampleAadhaarText = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableString getOtpLabelSource = viewModel != null ? viewModel.getOtpLabel : null;
                updateRegistration(12, getOtpLabelSource);
                getOtpLabel = getOtpLabelSource != null ? (String) getOtpLabelSource.getValue() : null;
            } else {
                getOtpLabel = null;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableString aadhaarNumberLabelSource = viewModel != null ? viewModel.aadhaarNumberLabel : null;
                updateRegistration(14, aadhaarNumberLabelSource);
                aadhaarNumberLabel = aadhaarNumberLabelSource != null ? (String) aadhaarNumberLabelSource.getValue() : null;
            } else {
                aadhaarNumberLabel = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableString resendOtpLabelSource = viewModel != null ? viewModel.resendOtpLabel : null;
                updateRegistration(15, resendOtpLabelSource);
                if (resendOtpLabelSource != null) {
                    resendOtpLabel = (String) resendOtpLabelSource.getValue();
                }
            }
        } else {
            exampleAadhaarText = null;
            aadhaarNumberLabel = null;
            getOtpLabel = null;
            resendOtpLabel = null;
            consentSection = null;
            getAbhaCardLabel = null;
            mobileNumberLabel = null;
            otpWaitText = null;
            clearSelectionLabel = null;
            consentText = null;
            aadhaarSection = null;
            alreadyHaveHealthIdLabel = null;
            createHealthIdTitle = null;
            mobileSourceNote = null;
            createHealthIdDescription = null;
        }
        // Each write repeats the mask of the read that produced its value, so a view is set only
        // in a pass where its local was actually read.
        if ((dirtyFlags & 0x30800L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one. The setHint calls below have no such check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaAadhaarNumberLabelTextView, exampleAadhaarText);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.createAbhaAadhaarTextInputLayout.setHint(createHealthIdTitle);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaConsentCheckBoxTextView, clearSelectionLabel);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaConsentCheckbox, consentText);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaDocDescTextView, aadhaarNumberLabel);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaGetAbhaTextView, getAbhaCardLabel);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            this.createAbhaMobileNumberTextInputLayout.setHint(mobileNumberLabel);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // This TextView receives mobileSourceNote as a hint, which is shown only while its
            // text is empty.
            this.createAbhaMobileNumberTextView.setHint(mobileSourceNote);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.createAbhaOtpTextInputLayout.setHint(getOtpLabel);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaOtpTextView, resendOtpLabel);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaPrimaryButton, consentSection);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaSelectNewAbhaDescriptionTextView, alreadyHaveHealthIdLabel);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAbhaSecondaryButton, otpWaitText);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, aadhaarSection);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createHealthIdDescription);
        }
        // The toolbar binding is called on every pass, whatever bits were set.
        this.includeToolbar.b();
    }

    /**
     * Returns true while any of this binding's flags is set or the toolbar binding reports pending
     * work. The lock is released before the toolbar is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced. No pending field
            // update is lost, because bit 17 is in every mask.
            this.mDirtyFlags = 0x20000L;
        }
        this.includeToolbar.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    // Marks the changed observable's bit as dirty when the whole value changed.
    @Override
    public final boolean onFieldChange(int index, Object field, int value) {
        // value is the property id reported by the observable, and only 0 counts here. Returning
        // true makes the base class request a rebind. Returning false leaves the flags and views
        // as they are. Example: index 3 with value 0 ORs in 0x8, so the next pass sets only the
        // hint of the mobile number input layout.
        switch (index) {
            case 0:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000001L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000002L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000004L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000008L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000010L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000020L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000040L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000080L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000000800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000001000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000002000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000004000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (value == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x0000000000008000L;
                    }
                    return true;
                }
                return false;
            // Indices above 15 are never registered by executeBindings, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar binding so that both bindings observe the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // 35 slots, matching the count passed to mapBindings.
        WorkDaoImpl dataBindingIncludes = new WorkDaoImpl(35);
        sIncludes = dataBindingIncludes;
        // Inside the view at slot 1, the app_toolbar layout is bound into slot 17, which the
        // constructor reads as data[17] and casts to ToolbarBinding.
        dataBindingIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{17}, new int[]{R.layout.app_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a slot that the constructor may read. For example,
        // create_abha_resend_timer_text_view at 29 becomes a MaterialTextView argument to the base
        // constructor.
        sparseIntArray.put(R.id.create_abha_title_layout, 18);
        sViewsWithIds.put(R.id.create_abha_all_data_container, 19);
        sViewsWithIds.put(R.id.create_abha_doc_desc_container, 20);
        sViewsWithIds.put(R.id.create_abha_nested_input_data_container, 21);
        sViewsWithIds.put(R.id.create_abha_input_data_container, 22);
        sViewsWithIds.put(R.id.create_abha_aadhaar_edit_text, 23);
        sViewsWithIds.put(R.id.create_abha_consent_checkbox_container, 24);
        sViewsWithIds.put(R.id.create_abha_mobile_and_otp_container, 25);
        sViewsWithIds.put(R.id.create_abha_mobile_number_edit_text, 26);
        sViewsWithIds.put(R.id.create_abha_server_otp_message, 27);
        sViewsWithIds.put(R.id.create_abha_otp_edit_text, 28);
        sViewsWithIds.put(R.id.create_abha_resend_timer_text_view, 29);
        sViewsWithIds.put(R.id.create_abha_select_new_abha_address_container, 30);
        sViewsWithIds.put(R.id.create_abha_select_new_abha_server_msg_text_view, 31);
        sViewsWithIds.put(R.id.create_abha_new_abha_address_radio_group, 32);
        sViewsWithIds.put(R.id.create_abha_button_container, 33);
        sViewsWithIds.put(R.id.create_abha_get_abha_container, 34);
    }

    /**
     * Every variable id is rejected, so no variable can be bound through this generic call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
