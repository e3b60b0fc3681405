/*
 * Data binding for the security PIN screen that copies five observable strings from the view model
 * into a button, two input layouts' hints and two text views. Each source has its own dirty bit,
 * set by onFieldChange. executeBindings takes and clears the bits under the lock, re-registers and
 * reads only the changed sources, and then pushes only those values to views. invalidateAll sets a
 * separate bit that every mask includes, which forces a full pass.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.SecurityPinEditViewModel;

public final class SecurityPinBinding extends BindingBase {
    /**
     * Maps ids of views that carry no binding expression to their slot in the array mapBindings
     * fills; these are slots 6 to 14, and the lower slots hold the views this class tags and
     * clears in its constructor.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    public long fieldDirty;
    public final TextView value;
    public final TextView title;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 6);
        sparseIntArray.put(R.id.update_security_pin, 7);
        sparseIntArray.put(R.id.ll1, 8);
        sparseIntArray.put(R.id.edit_security_pin, 9);
        sparseIntArray.put(R.id.iv_toggle_old, 10);
        sparseIntArray.put(R.id.ll2, 11);
        sparseIntArray.put(R.id.new_security_pin_edit, 12);
        sparseIntArray.put(R.id.iv_toggle_new, 13);
        sparseIntArray.put(R.id.tv_msg, 14);
    }

    public SecurityPinBinding(DataBindingComponent component, View view) {
        // 15 is the total slot count, one more than the highest index in VIEW_INDEX_MAP.
        this(component, view, mapBindings(component, view, 15, null, VIEW_INDEX_MAP));
    }

    private SecurityPinBinding(DataBindingComponent component, View view, final Object[] objects) {
        super(component, view, (Button) objects[5], (TextInputEditText) objects[9], (TextInputLayout) objects[3], (ImageView) objects[13], (ImageView) objects[10], (TextInputEditText) objects[12], (TextInputLayout) objects[4], (TextView) objects[14]);
        // All bits are set so the first executeBindings call treats every source as changed.
        this.fieldDirty = -1;
        LinearLayout oldPinRow = (LinearLayout) objects[8];
        LinearLayout newPinRow = (LinearLayout) objects[11];
        if (objects[6] != null) {
            ViewUtils.bind((View) objects[6]);
        }
        LinearLayout linearLayout = (LinearLayout) objects[7];
        // Tags on the bound views are cleared once mapBindings has located them.
        this.updatePinButton.setTag(null);
        this.currentPinLayout.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        title = (TextView) objects[1];
        title.setTag((Object) null);
        value = (TextView) objects[2];
        value.setTag((Object) null);
        this.pinFormLayout.setTag((Object) null);
        setRootTag(view);
        g();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.fieldDirty;
            this.fieldDirty = 0;
        }
        SecurityPinEditViewModel securityPinEditViewModel = this.viewModel;
        String valueText = null;
        String currentPinHint;
        String pinFormHint;
        String titleText;
        String buttonText;
        // Bits 0 to 4 each stand for one source, in the order currentPinHint, pinFormHint,
        // titleLabel, buttonLabel, valueLabel; bits 0x20 and 0x40 belong to every mask, so setting
        // either refreshes all five. With fieldDirty equal to 2, only the 0x62 mask matches, and
        // only the pin form hint is read and set.
        if ((0x7fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // With no view model the source is null, and String.valueOf below then yields the
                // text 'null' rather than a null hint.
                ObservableString currentPinHintSource = securityPinEditViewModel != null ? securityPinEditViewModel.currentPinHint : null;
                // The index passed to updateRegistration() is the localFieldId that j() later receives for this
                // source.
                this.updateRegistration(0, currentPinHintSource);
                currentPinHint = String.valueOf(currentPinHintSource != null ? (String) currentPinHintSource.get() : null);
            } else {
                currentPinHint = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableString pinFormHintSource = securityPinEditViewModel != null ? securityPinEditViewModel.pinFormHint : null;
                this.updateRegistration(1, pinFormHintSource);
                pinFormHint = String.valueOf(pinFormHintSource != null ? (String) pinFormHintSource.get() : null);
            } else {
                pinFormHint = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableString titleSource = securityPinEditViewModel != null ? securityPinEditViewModel.titleLabel : null;
                this.updateRegistration(2, titleSource);
                titleText = String.valueOf(titleSource != null ? (String) titleSource.get() : null);
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableString buttonSource = securityPinEditViewModel != null ? securityPinEditViewModel.buttonLabel : null;
                this.updateRegistration(3, buttonSource);
                // The button text is passed on as is, so a missing source leaves it null rather
                // than the string 'null'.
                if (buttonSource != null) {
                    buttonText = (String) buttonSource.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableString valueSource = securityPinEditViewModel != null ? securityPinEditViewModel.valueLabel : null;
                this.updateRegistration(4, valueSource);
                if (valueSource != null) {
                    valueText = (String) valueSource.get();
                }
                valueText = String.valueOf(valueText);
            }
        } else {
            valueText = null;
            currentPinHint = null;
            pinFormHint = null;
            titleText = null;
            buttonText = null;
        }
        // View updates use the same masks as the reads, so a value left null by the else branches
        // is never written to a view.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePinButton, buttonText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.currentPinLayout.setHint(currentPinHint);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.pinFormLayout.setHint(pinFormHint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit, including the invalidate bit 64, counts as pending.
        synchronized (this) {
            return this.fieldDirty != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 rather than OR-ing it drops other bits, but 0x40 is in every mask, so
            // all five values are refreshed anyway.
            this.fieldDirty = 64;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 4 set bits 1, 2, 4, 8 and 16; a change on slot 3 ORs in 8, and the next pass
        // then matches only the 0x68 mask and refreshes just the button text.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData changedValue = (androidx.lifecycle.LiveData) object;
                // Only fieldId 0 marks the source dirty; any other id returns false and leaves the
                // flags untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.fieldDirty |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData changedValue = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.fieldDirty |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData changedValue = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.fieldDirty |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.LiveData changedValue = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.fieldDirty |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.LiveData changedValue = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.fieldDirty |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so viewModel has to be assigned by other code.
        return false;
    }
}
