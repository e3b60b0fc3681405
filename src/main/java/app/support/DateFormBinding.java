/*
 * Data binding for a form with day, month and year spinners. It copies four observable strings
 * from a LoginViewModel into four TextViews. A dirty-flag bitmask drives it: invalidateAll sets
 * bit 32, onFieldChange sets bit 1, 2, 4 or 8 when a watched holder changes, and executeBindings
 * takes and clears the mask under a lock. It then rebinds only the texts whose bit is set. Each
 * holder is registered under the local field id (0 to 3) that onFieldChange later receives for it.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.viewmodels.LoginViewModel;

public final class DateFormBinding extends ForgotPinBinding {
    /**
     * Maps layout view ids to their slots in the 18-slot array that mapBindings fills; the
     * constructor reads views back out by these slot numbers.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public final TextView firstTextView;
    /**
     * Pending-rebind bits: 1 recover label, 2 verify text, 4 identity prompt, 8 date-of-birth
     * prompt. Every mask tested also includes 16 and 32, for example 49 = 1|16|32. The starting
     * value of -1 has every bit set.
     */
    public long dirtyFlags = -1L;
    public final TextView secondTextView;

    static {
        VIEW_INDICES.put(R.id.toolbar_layout, 5);
        VIEW_INDICES.put(R.id.ll_profile, 6);
        VIEW_INDICES.put(R.id.cv_name, 7);
        VIEW_INDICES.put(R.id.tv_name_initials, 8);
        VIEW_INDICES.put(R.id.tv_name, 9);
        VIEW_INDICES.put(R.id.tv_verified, 10);
        VIEW_INDICES.put(R.id.iv_verified, 11);
        VIEW_INDICES.put(R.id.rv_day, 12);
        VIEW_INDICES.put(R.id.sp_day, 13);
        VIEW_INDICES.put(R.id.rv_month, 14);
        VIEW_INDICES.put(R.id.sp_month, 15);
        VIEW_INDICES.put(R.id.rv_year, 16);
        VIEW_INDICES.put(R.id.sp_year, 17);
    }

    public DateFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 18 slots from the inflated tree, and the private constructor casts
        // each one by its slot index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, VIEW_INDICES));
    }

    private DateFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, (MaterialCardView) objectArr[7], (ImageView) objectArr[11],
                (LinearLayout) objectArr[0], (Spinner) objectArr[13], (Spinner) objectArr[15], (Spinner) objectArr[17],
                (TextView) objectArr[2], (TextView) objectArr[9], (TextView) objectArr[8], (TextView) objectArr[4],
                (TextView) objectArr[10]);
        MaterialCardView nameCard = (MaterialCardView) objectArr[7];
        ImageView verifiedImage = (ImageView) objectArr[11];
        LinearLayout profileLayout = (LinearLayout) objectArr[6];
        LinearLayout rootView = (LinearLayout) objectArr[0];
        RelativeLayout dayLayout = (RelativeLayout) objectArr[12];
        RelativeLayout monthLayout = (RelativeLayout) objectArr[14];
        RelativeLayout yearLayout = (RelativeLayout) objectArr[16];
        Spinner daySpinner = (Spinner) objectArr[13];
        Spinner monthSpinner = (Spinner) objectArr[15];
        Spinner yearSpinner = (Spinner) objectArr[17];
        Object toolbar = objectArr[5];
        // The toolbar slot is bound only when mapBindings found a view for it; a null slot is
        // skipped.
        if (toolbar != null) {
            ToolbarBinding3.bind((View) toolbar);
        }
        this.firstTextView = (TextView) objectArr[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) objectArr[3];
        this.secondTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.identityPromptText.setTag(null);
        this.verifyButtonText.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings, so the texts are filled
        // without waiting for any field change.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step keeps a change flagged during this
            // pass pending for the next one instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        String enterDobText = null;
        String recoverText;
        String verifyText;
        String identityText;
        // 63 covers every bit; with none set nothing is read. Example: a change to the verify
        // holder alone sets bit 2, so only the 50 branch runs and only verifyButtonText is
        // written.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                // With no view model the holder is null, and String.valueOf turns the missing
                // value into the text "null". The same holds for the other three texts.
                ObservableString recoverHolder = loginViewModel != null ? loginViewModel.recoverAccountLabel : null;
                // Points listener slot 0 at the current holder, or drops it when the holder is
                // null. Later changes to that holder then reach onFieldChange with localFieldId 0.
                updateRegistration(0, recoverHolder);
                recoverText = String.valueOf(recoverHolder != null ? (String) recoverHolder.getValue() : null);
            } else {
                recoverText = null;
            }
            if ((flags & 50) != 0) {
                ObservableString verifyHolder = loginViewModel != null ? loginViewModel.verifyButton : null;
                updateRegistration(1, verifyHolder);
                verifyText = String.valueOf(verifyHolder != null ? (String) verifyHolder.getValue() : null);
            } else {
                verifyText = null;
            }
            if ((flags & 52) != 0) {
                ObservableString identityHolder = loginViewModel != null ? loginViewModel.identityOtpPrompt : null;
                updateRegistration(2, identityHolder);
                identityText = String.valueOf(identityHolder != null ? (String) identityHolder.getValue() : null);
            } else {
                identityText = null;
            }
            if ((flags & 56) != 0) {
                ObservableString enterDobHolder = loginViewModel != null ? loginViewModel.enterDobPrompt : null;
                updateRegistration(3, enterDobHolder);
                if (enterDobHolder != null) {
                    enterDobText = (String) enterDobHolder.getValue();
                }
                enterDobText = String.valueOf(enterDobText);
            }
        } else {
            recoverText = null;
            verifyText = null;
            identityText = null;
        }
        // Each TextView is written only when its bit is set, so the text of an unchanged holder
        // stays as it is.
        if ((flags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, recoverText);
        }
        if ((flags & 56) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, enterDobText);
        }
        if ((flags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityPromptText, identityText);
        }
        if ((flags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButtonText, verifyText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask tested in executeBindings includes it.
            this.dirtyFlags = 32L;
        }
        // Schedules executeBindings to consume the new mask.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets one bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8. Only fieldId 0
        // marks the text dirty and returns true; any other fieldId returns false and changes
        // nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                } else {
                    androidx.lifecycle.LiveData observable2 = (androidx.lifecycle.LiveData) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else {
                androidx.lifecycle.LiveData observable3 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else {
            androidx.lifecycle.LiveData observable4 = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Local field ids other than 0 to 3 are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled, so viewModel is never assigned through this
        // method.
        return false;
    }
}
