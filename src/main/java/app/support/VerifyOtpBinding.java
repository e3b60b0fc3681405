/*
 * Binds five observable text values of an AddressUpdateViewModel to a screen: the title, the input
 * hint, a message, a value line and the submit button's label. The constructor resolves the
 * layout's views into a 17-slot array, hands most of them to FormBindingBase and keeps four for
 * itself. The long dirtyFlags records what must be refreshed. Bit values 1, 2, 4, 8 and 16 each
 * mark one value and are set by onFieldChange, and 64 marks everything and is set by
 * invalidateAll. executeBindings takes and clears the flags, re-registers the listeners and writes
 * only the views whose bits are set.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public final class VerifyOtpBinding extends FormBindingBase {

    /**
     * Maps layout view ids to their slots in the views array, slots 7 to 16, for mapBindings to
     * fill.
     */
    public static final SparseIntArray viewIndexes;

    public final TextInputLayout inputLayout;

    public final TextView messageText;

    public final TextView title;

    public final TextView valueText;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 7);
        sparseIntArray.put(R.id.error_layout, 8);
        sparseIntArray.put(R.id.nestedScollVerifyOTP, 9);
        sparseIntArray.put(R.id.update_mobile_holder, 10);
        sparseIntArray.put(R.id.headerVerifyOtp, 11);
        sparseIntArray.put(R.id.enter_otp_text_address_update, 12);
        sparseIntArray.put(R.id.enter_otp_address_update, 13);
        sparseIntArray.put(R.id.wait_for_otp_text, 14);
        sparseIntArray.put(R.id.successSubmitHolder, 15);
        sparseIntArray.put(R.id.imageviewSuccess, 16);
    }

    public VerifyOtpBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 17 slots cover indexes 0 to 16; slots 7 and 8 are null-checked below before their
        // nested bindings are built, so an absent toolbar or error layout is skipped rather than
        // bound.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, viewIndexes));
    }

    private VerifyOtpBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Argument order must match FormBindingBase's constructor; slot 8 is bound through
        // EditTextState only when present.
        super(dataBindingComponent, view, (TextInputEditText) views[13], (views[8] != null ? EditTextState.bind((View) views[8]) : null), (TextView) views[11], (ImageView) views[16], (NestedScrollView) views[9], (LinearLayout) views[15], (Button) views[6], (TextView) views[14]);
        TextView otpLabel = (TextView) views[12];
        Object toolbarView = views[7];
        if (toolbarView != null) {
            ToolbarBinding3.bind((View) toolbarView);
        }
        LinearLayout linearLayout = (LinearLayout) views[10];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        this.title = (TextView) views[2];
        this.title.setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) views[3];
        this.inputLayout = textInputLayout;
        textInputLayout.setTag(null);
        this.messageText = (TextView) views[4];
        this.messageText.setTag(null);
        this.valueText = (TextView) views[5];
        this.valueText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit and requests a rebind, so every view gets its first values;
        // the -1 written above is replaced.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableString titleSource;
        ObservableString hintSource;
        ObservableString messageSource;
        ObservableString submitTextSource;
        ObservableString valueSource;
        // Flags are read and zeroed under the same lock that onFieldChange and invalidateAll use,
        // so a change arriving during this pass sets a fresh bit for the next pass instead of
        // being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressUpdateViewModel addressUpdateViewModel = this.viewModel;
        String valueString = null;
        String messageString = null;
        String messageValue = null;
        String submitString = null;
        String titleString = null;
        String hintString = null;
        // 127 is the union of all seven flag bits, so the whole read phase is skipped when nothing
        // is dirty.
        if ((flags & 127) != 0) {
            // Each mask is one value's own bit plus 32 and 64; for example, 97 = 64 + 32 + 1
            // refreshes the value text on a full invalidation or when observable 0 changes.
            if ((flags & 97) != 0) {
                if (addressUpdateViewModel != null) {
                    valueSource = addressUpdateViewModel.value;
                } else {
                    valueSource = null;
                }
                // Registers a listener on the observable in slot 0, replacing any earlier one, so
                // later changes reach onFieldChange with index 0; a null source clears the slot.
                updateRegistration(0, valueSource);
                if (valueSource != null) {
                    valueString = (String) valueSource.getValue();
                }
                // String.valueOf turns a missing value into the text "null", so the view shows
                // that word rather than going blank; the submit label below is not converted this
                // way.
                valueString = String.valueOf(valueString);
            }
            if ((flags & 98) != 0) {
                if (addressUpdateViewModel != null) {
                    submitTextSource = addressUpdateViewModel.submitText;
                } else {
                    submitTextSource = null;
                }
                updateRegistration(1, submitTextSource);
                if (submitTextSource != null) {
                    submitString = (String) submitTextSource.getValue();
                }
            }
            if ((flags & 100) != 0) {
                if (addressUpdateViewModel != null) {
                    messageSource = addressUpdateViewModel.message;
                } else {
                    messageSource = null;
                }
                updateRegistration(2, messageSource);
                if (messageSource != null) {
                    messageValue = (String) messageSource.getValue();
                }
                messageString = String.valueOf(messageValue);
            }
            if ((flags & 104) != 0) {
                if (addressUpdateViewModel != null) {
                    hintSource = addressUpdateViewModel.inputHint;
                } else {
                    hintSource = null;
                }
                updateRegistration(3, hintSource);
                if (hintSource != null) {
                    hintString = (String) hintSource.getValue();
                }
                hintString = String.valueOf(hintString);
            }
            if ((flags & 112) != 0) {
                if (addressUpdateViewModel != null) {
                    titleSource = addressUpdateViewModel.title;
                } else {
                    titleSource = null;
                }
                updateRegistration(4, titleSource);
                if (titleSource != null) {
                    titleString = (String) titleSource.getValue();
                }
                titleString = String.valueOf(titleString);
            }
        }
        // Writes happen only after all values are read, and each is guarded by the same mask used
        // to compute its string, so a string that was not computed is never written to a view.
        if ((flags & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
        }
        if ((flags & 104) != 0) {
            this.inputLayout.setHint(hintString);
        }
        if ((flags & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageString);
        }
        if ((flags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((flags & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the full-refresh bit alone.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Each observable slot index maps to the flag bit 1 << index, and only fieldId 0 sets it; true
     * tells the caller a rebind is needed. Example: a change to inputHint arrives as index 3 and
     * sets bit 8, so the next executeBindings matches only mask 104 and updates only the hint.
     */
    @Override
    public final boolean onFieldChange(int index, Object source, int fieldId) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) source;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16L;
                                }
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) source;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                        return true;
                    }
                    return false;
                }
                androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) source;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) source;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) source;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
