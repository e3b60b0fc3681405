/*
 * Binds a ProfileEmailUpdateViewodel to the email-edit screen by copying five of its LiveData
 * strings into three input-layout hints, a title and a submit button. Each LiveData owns one bit
 * of mDirtyFlags. The view model reference owns 0x20 and invalidateAll owns 0x40, and change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, reads only the LiveData whose own bit, 0x20 or 0x40 is set,
 * re-registers observers for them and writes just the matching views. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel;

public class ActivityEmailEditBindingImpl extends ActivityEmailEditBinding {

    /**
     * Maps each listed view id to its slot in the 17-entry bindings array that mapBindings fills;
     * the constructor reads views back by these indexes.
     */
    public static final SparseIntArray viewIds;
    /**
     * Lives on this class rather than the base and is read from slot 5; it shows the current email
     * label as its hint.
     */
    public final TextInputLayout emailHintLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_layout, 7);
        viewIds.put(R.id.error_layout, 8);
        viewIds.put(R.id.update_email_holder, 9);
        viewIds.put(R.id.title_text_email, 10);
        viewIds.put(R.id.header_text_email, 11);
        viewIds.put(R.id.profile_email_edit, 12);
        viewIds.put(R.id.profile_new_email_edit, 13);
        viewIds.put(R.id.edit_email_otp_holder, 14);
        viewIds.put(R.id.enter_otp_email_profile, 15);
        viewIds.put(R.id.wait_for_otp_text, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public ActivityEmailEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the view array from root with 17 slots and no included layouts, then hands it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ActivityEmailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, so this order must match that
        // constructor's parameters; the error view at slot 8 becomes a CustomErrorBinding only
        // when it exists.
        super(bindingComponent, root
                , (TextInputLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[15]
                , (TextView) bindings[4]
                , bindings[8] != null ? CustomErrorBinding.bind((View) bindings[8]) : null
                , (TextView) bindings[11]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[13]
                , (Button) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
        );
        // The toolbar view at slot 7 is bound when present, but the returned binding is not
        // stored.
        if (bindings[7] != null) {
            ToolbarBinding.bind((View) bindings[7]);
        }
        // Clears the tags that mapBindings used to locate these views.
        this.emailLayout.setTag(null);
        this.confirmEmailLayout.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Assigned here because the base class has no field for slot 5.
        this.emailHintLayout = (TextInputLayout) bindings[5];
        this.emailHintLayout.setTag(null);
        this.submitButton.setTag(null);
        // Links root to this binding, then marks everything dirty so the first executeBindings
        // writes all five views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, which also drops the initial -1; 0x40 alone is
            // in every update mask, so it forces every view to refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the current email label, 1 the heading, 2 the OTP title, 3 the OTP label and 4 the new
        // email label. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEditTextHint1((LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelButtonTxt((LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEditTextHint2((LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEditTextHint3((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 reports a change of the whole observed value.
    private boolean onChangeViewModelEmail(LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 makes the next pass re-read only the current email label and rewrite the
                // emailHintLayout hint.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Sets 0x2 for slot 1, which refreshes only titleText.
     */
    private boolean onChangeViewModelEditTextHint1(LiveData<java.lang.String> ViewModelEditTextHint1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Sets 0x4 for slot 2, which refreshes only the submit button text.
     */
    private boolean onChangeViewModelButtonTxt(LiveData<java.lang.String> ViewModelButtonTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Sets 0x8 for slot 3, which refreshes only the confirmEmailLayout hint.
     */
    private boolean onChangeViewModelEditTextHint2(LiveData<java.lang.String> ViewModelEditTextHint2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Sets 0x10 for slot 4, which refreshes only the emailLayout hint.
     */
    private boolean onChangeViewModelEditTextHint3(LiveData<java.lang.String> ViewModelEditTextHint3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEditTextHint1GetValue = null;
        java.lang.String viewModelButtonTxtGetValue = null;
        java.lang.String viewModelEditTextHint2GetValue = null;
        java.lang.String viewModelEditTextHint3GetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        ProfileEmailUpdateViewodel viewModel = mViewModel;
        MutableLiveData viewModelEditTextHint1 = null;
        MutableLiveData viewModelEmail = null;
        MutableLiveData viewModelButtonTxt = null;
        MutableLiveData viewModelEditTextHint2 = null;
        MutableLiveData viewModelEditTextHint3 = null;

        // 0x7f covers all seven bits; with none set, nothing is read and every later mask also
        // fails.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block mask is its own bit plus 0x20 and 0x40. Example: a change on slot 0
            // leaves dirtyFlags at 0x1, so 0x1 & 0x61 is nonzero while 0x62, 0x64, 0x68 and 0x70
            // give zero, and only this block and the emailHintLayout write run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.currentEmailLabel;
                }
                // Moves the slot 0 observer onto the current model's LiveData, or drops it when
                // the model is null, so later emissions reach onFieldChange case 0. String.valueOf
                // then turns a missing LiveData or value into the text null.
                updateLiveDataRegistration(0, viewModelEmail);


                // read viewModel.email.getValue()
                viewModelEmailGetValue = String.valueOf(viewModelEmail != null ? (String) viewModelEmail.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editTextHint1
                    viewModelEditTextHint1 = viewModel.emailHeading;
                }
                updateLiveDataRegistration(1, viewModelEditTextHint1);


                // read viewModel.editTextHint1.getValue()
                viewModelEditTextHint1GetValue = String.valueOf(viewModelEditTextHint1 != null ? (String) viewModelEditTextHint1.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTxt
                    viewModelButtonTxt = viewModel.emailOtpTitle;
                }
                updateLiveDataRegistration(2, viewModelButtonTxt);


                // Unlike the other four values, this one is not passed through String.valueOf, so
                // a missing LiveData or value leaves the button text null.
                if (viewModelButtonTxt != null) {
                    // read viewModel.buttonTxt.getValue()
                    viewModelButtonTxtGetValue = (String) viewModelButtonTxt.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editTextHint2
                    viewModelEditTextHint2 = viewModel.otpLabel;
                }
                updateLiveDataRegistration(3, viewModelEditTextHint2);


                // read viewModel.editTextHint2.getValue()
                viewModelEditTextHint2GetValue = String.valueOf(viewModelEditTextHint2 != null ? (String) viewModelEditTextHint2.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editTextHint3
                    viewModelEditTextHint3 = viewModel.newEmailLabel;
                }
                updateLiveDataRegistration(4, viewModelEditTextHint3);


                // read viewModel.editTextHint3.getValue()
                viewModelEditTextHint3GetValue = String.valueOf(viewModelEditTextHint3 != null ? (String) viewModelEditTextHint3.getValue() : null);
            }
        }
        // Apply step: each view is written only when its mask matched above, using the value read
        // there.
        if ((dirtyFlags & 0x70L) != 0) {

            this.emailLayout.setHint(viewModelEditTextHint3GetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.confirmEmailLayout.setHint(viewModelEditTextHint2GetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelEditTextHint1GetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.emailHintLayout.setHint(viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTxtGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.editTextHint1
        flag 2 (0x4L): viewModel.buttonTxt
        flag 3 (0x8L): viewModel.editTextHint2
        flag 4 (0x10L): viewModel.editTextHint3
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    @Override
    public final void setViewModel(ProfileEmailUpdateViewodel ViewModel) {
        // Stores the model without observing it as a whole; only its LiveData fields are observed,
        // once executeBindings re-registers them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of all five masks, so the next pass re-reads every LiveData from the
            // new model and moves each observer onto it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(163);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and leaves state
        // unchanged.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((ProfileEmailUpdateViewodel) variable);
            return true;
        }
        return false;
    }
}
