/*
 * Binds a login screen layout to a LoginViewModel through twelve LiveData text sources. The
 * constructor collects views from the inflated layout. onFieldChange routes each LiveData change
 * to a handler that sets one bit in dirtyFlags. executeBindings takes and clears those bits under
 * the object lock, re-registers the LiveData it reads, and writes new strings only into views
 * whose mask matches. invalidateAll sets bit 13, which every mask includes, so the next pass
 * refills every view; hasPendingBindings reports whether any bit is still waiting.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.LoginViewModel;

/**
 * Binding with 17 view slots. Slots 13 to 16 are found by id through VIEW_ID_MAP. Each of the
 * twelve androidx.lifecycle.LiveData fields read in a() owns one dirty bit.
 */
public final class AadhaarNumberBinding extends BaseAadhaarNumberBinding {
    /**
     * Filled by the static block below; the constructor passes it to mapBindings, which puts each
     * view found by one of these ids at the array index stored as the value.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bits 0 to 11 each mark one androidx.lifecycle.LiveData slot as changed. Bits 12 and 13 (mask 0x3000) are in
     * every field mask, so either one rebinds all twelve. The constructor's call to g() replaces
     * this initial all-ones value with bit 13 alone. Reads and writes hold the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows viewModel.verifyIdentityTitle (slot 8); executeBindings decides what each of these
     * eight fields shows, and their names do not follow those values.
     */
    public final TextView primaryValueText;
    /**
     * Shows viewModel.tailoredExperienceLabel (slot 10).
     */
    public final TextView secondaryValueText;
    /**
     * Shows viewModel.aadhaarOtpNote (slot 9).
     */
    public final TextView skipActionText;
    /**
     * Shows viewModel.benefitsHeader (slot 5).
     */
    public final TextView cancelActionText;
    /**
     * Shows viewModel.authenticDocsLabel (slot 2).
     */
    public final TextView securityBenefitLabel;
    /**
     * Shows viewModel.securityBenefitLabel (slot 3).
     */
    public final TextView nomineeBenefitLabel;
    /**
     * Shows viewModel.nomineeBenefitLabel (slot 0).
     */
    public final TextView tertiaryValueText;
    /**
     * Shows viewModel.esignLabel (slot 1).
     */
    public final TextView quaternaryValueText;

    static {
        // Slot 13 holds the included toolbar view, which the constructor binds on its own through
        // ToolbarLayoutBinding.bind; no field keeps that binding.
        VIEW_ID_MAP.put(R.id.toolbar_layout, 13);
        VIEW_ID_MAP.put(R.id.ll_aadhaar_edit, 14);
        VIEW_ID_MAP.put(R.id.aadhaar_number_input_layout, 15);
        VIEW_ID_MAP.put(R.id.iv_toggle, 16);
    }

    /**
     * Expects the inflated root of this layout: mapBindings walks it and returns a 17-slot array,
     * with slot 0 the root LinearLayout, slots 13 to 16 placed through VIEW_ID_MAP and the rest
     * found by the binding tags the layout carries.
     */
    public AadhaarNumberBinding(DataBindingComponent component, View view) {
        // Initialize bindings
        Object[] bindings = mapBindings(component, view, 17, null, VIEW_ID_MAP);

        // Bind UI components
        TextInputLayout inputLayout = (TextInputLayout) bindings[15];
        TextInputEditText input = (TextInputEditText) bindings[3];
        ImageView toggleIcon = (ImageView) bindings[16];
        LinearLayout inputContainer = (LinearLayout) bindings[14];
        LinearLayout root = (LinearLayout) bindings[0];
        // The null check lets the toolbar view be absent without a crash; when present it is bound
        // and the result dropped.
        Object toolbar = bindings[13];
        if (toolbar != null) {
            ToolbarLayoutBinding.bind((View) toolbar);
        }
        // aadhaarNumberInput, rootLayout, loginSubtitleView, skipButtonView and verifyButtonView
        // are used below but not declared in this class, so the base class holds them.
        super(component, view, input, toggleIcon, root, (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[11]);
        // Each setTag(null) clears the marker tag that mapBindings used to find the view; the view
        // stays reachable through its field.
        aadhaarNumberInput.setTag(null);
        primaryValueText = (TextView) bindings[1];
        primaryValueText.setTag(null);
        secondaryValueText = (TextView) bindings[10];
        secondaryValueText.setTag(null);
        skipActionText = (TextView) bindings[4];
        skipActionText.setTag(null);
        cancelActionText = (TextView) bindings[5];
        cancelActionText.setTag(null);
        securityBenefitLabel = (TextView) bindings[6];
        securityBenefitLabel.setTag(null);
        nomineeBenefitLabel = (TextView) bindings[7];
        nomineeBenefitLabel.setTag(null);
        tertiaryValueText = (TextView) bindings[8];
        tertiaryValueText.setTag(null);
        quaternaryValueText = (TextView) bindings[9];
        quaternaryValueText.setTag(null);
        rootLayout.setTag(null);
        loginSubtitleView.setTag(null);
        skipButtonView.setTag(null);
        verifyButtonView.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(view);
        g();
    }

    /**
     * localFieldId is the slot number a() passes to updateRegistration(), and bit 1 << localFieldId is the one a()
     * tests. Handler names do not follow those slots: slot 0 is viewModel.nomineeBenefitLabel and
     * slot 11 is viewModel.loginSubtitle. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeEsignLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeAuthenticDocsLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeSecurityBenefitLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeProceedLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeKycLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeContinueLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeRetryLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeWelcomeLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onChangeLogOutLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 10:
                return onChangeTailoredExperienceLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 11:
                return onChangeLoginSubtitle((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // Handlers for each potential updating field
    private boolean onChangeSubtitleLabel(androidx.lifecycle.LiveData savedState, int propertyId) {
        // Only property id 0 marks the slot; any other id returns false and leaves dirtyFlags
        // unchanged. Sets bit 0, the slot of viewModel.nomineeBenefitLabel, so the next
        // executeBindings rereads it and refreshes tertiaryValueText.
        if (propertyId == 0) {
            // Uses the same lock as executeBindings, which reads and clears dirtyFlags in one
            // locked step, so a bit set here cannot fall between that read and that clear.
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (value 2): viewModel.esignLabel, shown in quaternaryValueText.
     */
    private boolean onChangeEsignLabel(androidx.lifecycle.LiveData savedState, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (value 4): viewModel.authenticDocsLabel, shown in securityBenefitLabel.
     */
    private boolean onChangeAuthenticDocsLabel(androidx.lifecycle.LiveData savedState, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (value 8): viewModel.securityBenefitLabel, shown in the field named
     * nomineeBenefitLabel.
     */
    private boolean onChangeSecurityBenefitLabel(androidx.lifecycle.LiveData savedState, int propertyId) {
        if (propertyId == 0) {
            // Add the constant value to dirty flags
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (value 16): viewModel.skipButton, shown in skipButtonView.
     */
    private boolean onChangeProceedLabel(androidx.lifecycle.LiveData data, int field) {
        if (field == 0) {
            // Apply dirty flag constant
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 5 (value 32): viewModel.benefitsHeader, shown in cancelActionText; the switch applies
     * the same rule as the if-based handlers, only id 0 counts.
     */
    private boolean onChangeKycLabel(androidx.lifecycle.LiveData model, int fieldId) {

        switch(fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
        }

        return false;
    }

    /**
     * Bit 6 (value 64): viewModel.verifyButton, shown in verifyButtonView.
     */
    private boolean onChangeContinueLabel(androidx.lifecycle.LiveData mainObservableField, int eventId) {
        if (eventId == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<6;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (value 128): viewModel.aadhaarNumberField, which feeds the hint of aadhaarNumberInput,
     * not its text.
     */
    private boolean onChangeRetryLabel(androidx.lifecycle.LiveData mainObservableField, int eventId) {
        if (eventId == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<7;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (value 256): viewModel.verifyIdentityTitle, shown in primaryValueText.
     */
    private boolean onChangeWelcomeLabel(androidx.lifecycle.LiveData mainObservableField, int eventId) {
        if (eventId == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (value 512): viewModel.aadhaarOtpNote, shown in skipActionText.
     */
    private boolean onChangeLogOutLabel(androidx.lifecycle.LiveData mainObservable, int eventCode) {
        if (eventCode == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<9;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (value 1024): viewModel.tailoredExperienceLabel, shown in secondaryValueText.
     */
    private boolean onChangeTailoredExperienceLabel(androidx.lifecycle.LiveData uiObservable, int eventId) {
        if (eventId == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (value 2048): viewModel.loginSubtitle, shown in loginSubtitleView.
     */
    private boolean onChangeLoginSubtitle(androidx.lifecycle.LiveData viewModelField, int eventId) {
        if (eventId == 0) {
            synchronized (this) {
                dirtyFlags |= 1<<11;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each of the twelve blocks rereads its LiveData only when its own bit
     * or bit 12 or 13 is set, and the setters at the end use the same masks, so a view is written
     * only after its source was read in this pass.
     */
    @Override
    public final void executeBindings() {
        long updateFlags;
        // Snapshot and clear happen together under the lock; a change arriving while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being wiped out.
        synchronized (this) {
            updateFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Handle view model update
        LoginViewModel viewModel = this.viewModel;
        String loginSubtitleValue = null;
        String nomineeBenefitValue;
        String esignValue;
        String authenticDocsValue;
        String securityBenefitValue;
        String skipButtonValue;
        String benefitsHeaderValue;
        String verifyButtonValue;
        String aadhaarNumberHint;
        String verifyIdentityValue;
        String aadhaarOtpNoteValue;
        String tailoredExperienceValue;

        // 0x3fff covers bits 0 to 13; with none of them set, no LiveData is read or re-registered.
        if ((updateFlags & 0x3fffL) != 0L) {
            // A null view model or null value leaves the text null, which shows as empty.
            if ((updateFlags & 0x3001L) != 0L) {
                // updateLiveDataRegistration(slot, field) points the slot at the current LiveData,
                // dropping any earlier one, so a replaced LiveData or view model stops reaching
                // onFieldChange; with null the slot is left empty.
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.nomineeBenefitLabel;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(0, field);
                nomineeBenefitValue = field != null ? (String) field.getValue() : null;
            } else {
                nomineeBenefitValue = null;
            }

            if ((updateFlags & 0x3002L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.esignLabel;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(1, field);
                esignValue = field != null ? (String) field.getValue() : null;
            } else {
                esignValue = null;
            }

            if ((updateFlags & 0x3004L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.authenticDocsLabel;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(2, field);
                authenticDocsValue = field != null ? (String) field.getValue() : null;
            } else {
                authenticDocsValue = null;
            }

            // Example: with updateFlags = 0x8, only this block passes its mask among the twelve,
            // so only viewModel.securityBenefitLabel is read; with 0x2000 from invalidateAll,
            // every block passes.
            if ((updateFlags & 0x3008L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.securityBenefitLabel;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(3, field);
                securityBenefitValue = field != null ? (String) field.getValue() : null;
            } else {
                securityBenefitValue = null;
            }

            if ((updateFlags & 0x3010L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.skipButton;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(4, field);
                skipButtonValue = field != null ? (String) field.getValue() : null;
            } else {
                skipButtonValue = null;
            }

            if ((updateFlags & 0x3020L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.benefitsHeader;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(5, field);
                benefitsHeaderValue = field != null ? (String) field.getValue() : null;
            } else {
                benefitsHeaderValue = null;
            }

            if ((updateFlags & 0x3040L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.verifyButton;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(6, field);
                verifyButtonValue = field != null ? (String) field.getValue() : null;
            } else {
                verifyButtonValue = null;
            }

            if ((updateFlags & 0x3080L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    // The value read here becomes the input's hint further down.
                    field = viewModel.aadhaarNumberField;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(7, field);
                if (field != null) {
                    aadhaarNumberHint = (String) field.getValue();
                } else {
                    aadhaarNumberHint = null;
                }
            } else {
                aadhaarNumberHint = null;
            }

            if ((updateFlags & 0x3100L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.verifyIdentityTitle;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(8, field);
                verifyIdentityValue = field != null ? (String) field.getValue() : null;
            } else {
                verifyIdentityValue = null;
            }

            if ((updateFlags & 0x3200L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.aadhaarOtpNote;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(9, field);
                aadhaarOtpNoteValue = field != null ? (String) field.getValue() : null;
            } else {
                aadhaarOtpNoteValue = null;
            }

            if ((updateFlags & 0x3400L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.tailoredExperienceLabel;
                } else {
                    field = null;
                }
                updateLiveDataRegistration(10, field);
                tailoredExperienceValue = field != null ? (String) field.getValue() : null;
            } else {
                tailoredExperienceValue = null;
            }

            if ((updateFlags & 0x3800L) != 0L) {
                androidx.lifecycle.LiveData field;
                if (viewModel != null) {
                    field = viewModel.loginSubtitle;
                } else {
                    field = null;
                }
                // As in every block, the slot is registered before the value is read, so a null
                // field still clears slot 11.
                updateLiveDataRegistration(11, field);
                // When field is null, loginSubtitleValue keeps its initial null like the other texts.
                if (field != null) {
                    loginSubtitleValue = (String) field.getValue();
                }
            }
        } else {
            // These assignments only satisfy Java's definite-assignment rule: every setter mask
            // below lies inside 0x3fff, so in this branch none of the values is written to a view.
            loginSubtitleValue = null;
            nomineeBenefitValue = null;
            esignValue = null;
            authenticDocsValue = null;
            securityBenefitValue = null;
            skipButtonValue = null;
            benefitsHeaderValue = null;
            verifyButtonValue = null;
            aadhaarNumberHint = null;
            verifyIdentityValue = null;
            aadhaarOtpNoteValue = null;
            tailoredExperienceValue = null;
        }

        // Example: updateFlags = 0x80 passes only this test, so only the hint changes and every
        // text stays as it is.
        if ((updateFlags & 0x3080L) != 0L) {
            aadhaarNumberInput.setHint(aadhaarNumberHint);
        }
        if ((updateFlags & 0x3100L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text matches the old one,
            // so repeated passes with equal strings leave the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryValueText, verifyIdentityValue);
        }
        if ((updateFlags & 0x3400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryValueText, tailoredExperienceValue);
        }
        if ((updateFlags & 0x3200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(skipActionText, aadhaarOtpNoteValue);
        }
        if ((updateFlags & 0x3020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cancelActionText, benefitsHeaderValue);
        }
        if ((updateFlags & 0x3004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(securityBenefitLabel, authenticDocsValue);
        }
        if ((updateFlags & 0x3008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nomineeBenefitLabel, securityBenefitValue);
        }
        if ((updateFlags & 0x3001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryValueText, nomineeBenefitValue);
        }
        if ((updateFlags & 0x3002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(quaternaryValueText, esignValue);
        }
        if ((updateFlags & 0x3800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginSubtitleView, loginSubtitleValue);
        }
        if ((updateFlags & 0x3010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(skipButtonView, skipButtonValue);
        }
        if ((updateFlags & 0x3040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(verifyButtonView, verifyButtonValue);
        }
    }

    @Override
    public final void invalidateAll() {
        // Synchronized dirty flag update
        synchronized (this) {
            // Assigns instead of ORing: bit 13 is in every mask of executeBindings, so it alone
            // covers any bits that were pending; requestRebind then asks for a later pass rather
            // than binding now.
            dirtyFlags = 8192L;
        }

        // Trigger the update logic
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including bits 12 and 13.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id: returns false for every id and changes nothing, so the viewModel
        // field is not set through this method.
        return false;
    }
}
