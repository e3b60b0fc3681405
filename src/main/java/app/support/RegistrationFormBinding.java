/*
 * Data-binding class for a 19-slot registration form with no included layouts. It reads ten
 * observable strings from LoginViewModel and writes each as a hint or text on one view, guided by
 * mDirtyFlags. Bits 1 through 512 belong to the ten observables in registration order, bit 2048
 * marks a full refresh, and bit 1024 is also tested by every mask. onFieldChange sets bits as
 * observables change, and setVariable stores the view model and invalidates everything.
 * executeBindings consumes the bits and updates only the matching views.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewmodels.LoginViewModel;

public final class RegistrationFormBinding extends BaseBinding {
    /**
     * Maps ids of views without expressions to slots 11 to 18, so mapBindings places them there.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These four fields hold the views from slots 1, 2, 4 and 5, which the base class does not
     * keep.
     */
    public final TextView labelDay;
    public final TextView labelMonth;
    public long mDirtyFlags;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.rv_day, 12);
        sViewsWithIds.put(R.id.sp_day, 13);
        sViewsWithIds.put(R.id.rv_month, 14);
        sViewsWithIds.put(R.id.sp_month, 15);
        sViewsWithIds.put(R.id.rv_year, 16);
        sViewsWithIds.put(R.id.sp_year, 17);
        sViewsWithIds.put(R.id.radio_group_gender, 18);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String genderLabel;
        String otherOption;
        String fullNameLabel;
        String emailLabel;
        String faceIdPrompt;
        String verifyIdentityTitle;
        String enterDetailsLabel;
        String genderHeader;
        String otpHint;
        String maleOption;
        // The flags are read and zeroed together under the lock, so a change arriving while
        // bindings run sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // 4095 covers bits 1 through 2048. Each inner mask is 3072 (1024 plus 2048) plus one field
        // bit: 3073 for field 0, up to 3584 for field 9 with bit 512.
        if ((4095 & dirtyFlags) != 0) {
            // Example: after setVariable the flags are 2048, so 2048 & 3073 is nonzero and
            // genderLabel is reread. If only field 3 has changed, the flags are 8, only 3080
            // matches, and just emailLabel is refreshed.
            if ((dirtyFlags & 3073) != 0) {
                ObservableString observableString = loginViewModel != null ? loginViewModel.genderLabel : null;
                // updateRegistration ties this observable to local field 0, so its later changes
                // reach onFieldChange with index 0 and set bit 1.
                updateRegistration(0, observableString);
                // The value goes through String.valueOf(Object). A null view model, observable or
                // value therefore becomes the text "null" rather than a null reference.
                genderLabel = String.valueOf(observableString != null ? (String) observableString.getValue() : null);
            } else {
                genderLabel = null;
            }
            if ((dirtyFlags & 3074) != 0) {
                ObservableString observableString2 = loginViewModel != null ? loginViewModel.otherOption : null;
                // Field 1 uses bit 2. The remaining fields follow the same pattern up to field 9
                // with bit 512.
                updateRegistration(1, observableString2);
                otherOption = String.valueOf(observableString2 != null ? (String) observableString2.getValue() : null);
            } else {
                otherOption = null;
            }
            if ((dirtyFlags & 3076) != 0) {
                ObservableString observableString3 = loginViewModel != null ? loginViewModel.fullNameLabel : null;
                updateRegistration(2, observableString3);
                fullNameLabel = String.valueOf(observableString3 != null ? (String) observableString3.getValue() : null);
            } else {
                fullNameLabel = null;
            }
            if ((dirtyFlags & 3080) != 0) {
                ObservableString observableString4 = loginViewModel != null ? loginViewModel.emailLabel : null;
                updateRegistration(3, observableString4);
                emailLabel = String.valueOf(observableString4 != null ? (String) observableString4.getValue() : null);
            } else {
                emailLabel = null;
            }
            if ((dirtyFlags & 3088) != 0) {
                ObservableString observableString5 = loginViewModel != null ? loginViewModel.faceIdPrompt : null;
                updateRegistration(4, observableString5);
                faceIdPrompt = String.valueOf(observableString5 != null ? (String) observableString5.getValue() : null);
            } else {
                faceIdPrompt = null;
            }
            if ((dirtyFlags & 3104) != 0) {
                ObservableString observableString6 = loginViewModel != null ? loginViewModel.verifyIdentityTitle : null;
                updateRegistration(5, observableString6);
                verifyIdentityTitle = String.valueOf(observableString6 != null ? (String) observableString6.getValue() : null);
            } else {
                verifyIdentityTitle = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                ObservableString observableString7 = loginViewModel != null ? loginViewModel.enterDetailsLabel : null;
                updateRegistration(6, observableString7);
                enterDetailsLabel = String.valueOf(observableString7 != null ? (String) observableString7.getValue() : null);
            } else {
                enterDetailsLabel = null;
            }
            if ((dirtyFlags & 3200) != 0) {
                ObservableString observableString8 = loginViewModel != null ? loginViewModel.genderHeader : null;
                updateRegistration(7, observableString8);
                genderHeader = String.valueOf(observableString8 != null ? (String) observableString8.getValue() : null);
            } else {
                genderHeader = null;
            }
            if ((dirtyFlags & 3328) != 0) {
                ObservableString observableString9 = loginViewModel != null ? loginViewModel.maleOption : null;
                updateRegistration(8, observableString9);
                maleOption = String.valueOf(observableString9 != null ? (String) observableString9.getValue() : null);
            } else {
                maleOption = null;
            }
            if ((dirtyFlags & 3584) != 0) {
                ObservableString observableString10 = loginViewModel != null ? loginViewModel.otpHint : null;
                updateRegistration(9, observableString10);
                otpHint = String.valueOf(observableString10 != null ? (String) observableString10.getValue() : null);
            } else {
                otpHint = null;
            }
        } else {
            // When no bit in 4095 is set, every later mask is zero as well, so these nulls are
            // never written to any view.
            genderLabel = null;
            otherOption = null;
            fullNameLabel = null;
            emailLabel = null;
            faceIdPrompt = null;
            verifyIdentityTitle = null;
            enterDetailsLabel = null;
            genderHeader = null;
            maleOption = null;
            otpHint = null;
        }
        // genderLabel becomes the hint of faceIdInput and maleOption the hint of dobInput. Each
        // write is guarded by the same mask used to read its value, so an unchanged field keeps
        // its current text.
        if ((dirtyFlags & 3073) != 0) {
            this.faceIdInput.setHint(genderLabel);
        }
        if ((dirtyFlags & 3328) != 0) {
            this.dobInput.setHint(maleOption);
        }
        if ((dirtyFlags & 3080) != 0) {
            // The text pairs from here on are: emailLabel to labelDay, faceIdPrompt to labelMonth,
            // enterDetailsLabel to titleText, fullNameLabel to subtitleText, genderHeader to
            // mobileView, otherOption to femaleView, verifyIdentityTitle to otherView, and otpHint
            // to otpView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDay, emailLabel);
        }
        if ((dirtyFlags & 3088) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelMonth, faceIdPrompt);
        }
        if ((dirtyFlags & 3136) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, enterDetailsLabel);
        }
        if ((dirtyFlags & 3076) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, fullNameLabel);
        }
        if ((dirtyFlags & 3200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, genderHeader);
        }
        if ((dirtyFlags & 3074) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.femaleView, otherOption);
        }
        if ((dirtyFlags & 3104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherView, verifyIdentityTitle);
        }
        if ((dirtyFlags & 3584) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpView, otpHint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this object's flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 falls inside every mask in executeBindings, so the next pass rereads and
            // rewrites all ten values.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        // Index i maps to bit 1 shifted left by i, for i from 0 to 9. For example, index 6 sets
        // 64, which mask 3136 picks up to refresh titleText. Only fieldId 0 is accepted; other
        // field ids, and indexes outside 0 to 9, return false without marking anything.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                if (index != 6) {
                                    if (index != 7) {
                                        if (index != 8) {
                                            if (index != 9) {
                                                return false;
                                            }
                                            if (fieldId != 0) {
                                                return false;
                                            }
                                            // The lock guards mDirtyFlags against executeBindings
                                            // reading and clearing it at the same time.
                                            synchronized (this) {
                                                this.mDirtyFlags |= 512;
                                            }
                                            return true;
                                        }
                                        if (fieldId != 0) {
                                            return false;
                                        }
                                        synchronized (this) {
                                            this.mDirtyFlags |= 256;
                                        }
                                        return true;
                                    }
                                    if (fieldId != 0) {
                                        return false;
                                    }
                                    synchronized (this) {
                                        this.mDirtyFlags |= 128;
                                    }
                                    return true;
                                }
                                if (fieldId != 0) {
                                    return false;
                                }
                                synchronized (this) {
                                    this.mDirtyFlags |= 64;
                                }
                                return true;
                            }
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.mDirtyFlags |= 32;
                            }
                            return true;
                        }
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 16;
                        }
                        return true;
                    }
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Maps the inflated view tree into slots and hands the array to the private constructor.
     */
    public RegistrationFormBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 19-slot array. The null argument means there are no included
        // layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, sViewsWithIds));
    }

    private RegistrationFormBinding(DataBindingComponent component, View view, Object[] views) {
        // The base class receives the two EditTexts, the root layout, three radio buttons, the
        // gender group, three spinners and a text view. Slots 1, 2, 4 and 5 are kept in fields
        // here.
        super(component, view, (EditText) views[9], (EditText) views[3], (LinearLayout) views[0], (MaterialRadioButton) views[7], (RadioGroup) views[18], (MaterialRadioButton) views[6], (MaterialRadioButton) views[8], (Spinner) views[13], (Spinner) views[15], (Spinner) views[17], (TextView) views[10]);
        // All bits are set first. invalidateAll at the end replaces them with 2048.
        this.mDirtyFlags = -1L;
        if (views[11] != null) {
            // The toolbar view in slot 11 is bound only when present, and the returned binding is
            // not kept.
            ToolbarIncludeBinding.bind((View) views[11]);
        }
        // Views with expressions have their layout tags cleared once captured. setRootTag then
        // marks the root for this binding.
        this.faceIdInput.setTag(null);
        this.dobInput.setTag(null);
        TextView textView = (TextView) views[1];
        this.labelDay = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[2];
        this.labelMonth = textView2;
        textView2.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) views[4];
        this.titleText = materialTextView;
        materialTextView.setTag(null);
        MaterialTextView materialTextView2 = (MaterialTextView) views[5];
        this.subtitleText = materialTextView2;
        materialTextView2.setTag(null);
        this.genderGroup.setTag(null);
        this.mobileView.setTag(null);
        this.femaleView.setTag(null);
        this.otherView.setTag(null);
        this.otpView.setTag(null);
        setRootTag(view);
        // The flags end at 2048 with a rebind requested, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and storing it triggers a full refresh through
        // invalidateAll. Any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a LoginViewModel.
            this.viewModel = (LoginViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }
}
