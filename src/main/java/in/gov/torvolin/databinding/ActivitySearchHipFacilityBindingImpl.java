/*
 * Drives the HIP facility search layout from a LoginAbhaViewModel, with a separate dirty bit for
 * each of four view-model fields. setViewModel and the property callbacks in onFieldChange set
 * bits under the object's lock and request a rebind. executeBindings snapshots and clears the
 * flags, then re-reads and writes only the strings whose own bit, the view-model bit or the
 * invalidate-all bit is set. It updates the OTP hint and three text views, then runs the included
 * toolbar binding. The toolbar's invalidation, lifecycle owner and pending state are forwarded
 * alongside this binding's own.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivitySearchHipFacilityBindingImpl extends ActivitySearchHipFacilityBinding  {

    /**
     * Sized for nineteen bound views, indices 0 to 18. The toolbar include sits at index 6 within
     * the view at index 1, and the IDs below fill indices 7 to 18.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    // dirty flag bits: 0x1 view model, 0x2 toolbar, 0x4 abha number, 0x8 otp hint,
    // 0x10 resend time message, 0x20 hip name, 0x40 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1,
            new String[] {"app_toolbar"},
            new int[] {6},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hip_search_view, 7);
        sViewsWithIds.put(R.id.hip_search_abha_image_container, 8);
        sViewsWithIds.put(R.id.hip_search_abha_image, 9);
        sViewsWithIds.put(R.id.hip_search_abha_recycler_view_container, 10);
        sViewsWithIds.put(R.id.hip_search_recycler_view, 11);
        sViewsWithIds.put(R.id.hip_search_abha_otp_container, 12);
        sViewsWithIds.put(R.id.hip_search_abha_hip_name_tv, 13);
        sViewsWithIds.put(R.id.hip_search_abha_otp_inner_container, 14);
        sViewsWithIds.put(R.id.hip_search_abha_otp_edit_text, 15);
        sViewsWithIds.put(R.id.hip_search_abha_resend_timer_text_view, 16);
        sViewsWithIds.put(R.id.hip_search_abha_button_layout, 17);
        sViewsWithIds.put(R.id.hip_search_abha_verify_button, 18);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed together under the lock, so a bit set during the view
        // updates below waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String viewModelAbhaNumber = null;
        String viewModelHipName = null;
        String viewModelOtpHint = null;
        String viewModelResendTimeMessage = null;
        LoginAbhaViewModel viewModel = mViewModel;

        // 0x7d covers every bit except the toolbar's 0x2, so a toolbar-only change reads nothing
        // from the view model.
        if ((dirtyFlags & 0x7dL) != 0L) {
            // Each mask is the view-model bit 0x1, the invalidate-all bit 0x40 and one field bit.
            // Here 0x45 = 0x1 | 0x4 | 0x40, so a change to field 198 re-reads only
            // getOtpInstruction.
            if ((dirtyFlags & 0x45L) != 0L) {
                // With a null view model the string stays null, and the matching view below is set
                // to null.
                if (viewModel != null) {
                    // read viewModel.abhaNumber
                    viewModelAbhaNumber = viewModel.getOtpInstruction();
                }
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.otpHint
                    viewModelOtpHint = viewModel.getOtpLabel();
                }
            }
            // 0x61 pairs field 184's bit 0x20 with 0x1 and 0x40; the value read here becomes the
            // verify button's text.
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.hipName
                    viewModelHipName = viewModel.getResendOtpLabel();
                }
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.resendTimeMessage
                    viewModelResendTimeMessage = viewModel.getOtpWaitText();
                }
            }
        }
        // Each write repeats its read mask, so a string is only written in a pass where it was
        // also read.
        if ((dirtyFlags & 0x49L) != 0L) {
            this.otpInputLayout.setHint(viewModelOtpHint);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.resendTimerText, viewModelResendTimeMessage);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.verifyButton, viewModelHipName);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.abhaNumberText, viewModelAbhaNumber);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(tbHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty toolbar alone also makes this binding report pending work.
        if (tbHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 alone passes every mask in executeBindings, so all four strings are re-read and
            // written.
            mDirtyFlags = 0x40L;
        }
        tbHeader.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit that belongs to the changed local field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LoginAbhaViewModel changedViewModel = (LoginAbhaViewModel) object;
                // Field ID 0 means the whole view model changed. It sets 0x1, which passes all
                // four masks, whereas each other ID marks only its own string.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // 0x4 leads to getOtpInstruction being written to abhaNumberText.
                if (fieldId == 198) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // 0x8 leads to getOtpLabel becoming the OTP input layout's hint.
                if (fieldId == 157) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                // 0x10 leads to getOtpWaitText being written to resendTimerText.
                if (fieldId == 185) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                // 0x20 leads to getResendOtpLabel being written to verifyButton.
                if (fieldId == 184) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                // Any other field ID returns false, so no rebind follows.
                return false;
            }
            case 1: {
                AppToolbarBinding changedToolbarBinding = (AppToolbarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(LoginAbhaViewModel viewModel) {
        // Registering in slot 0 before storing the model makes its property changes arrive as
        // onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property ID 236 is announced to this binding's listeners before the rebind is requested.
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    public ActivitySearchHipFacilityBindingImpl(Object bindingComponent, View root,
            CircularRevealLinearLayout buttonLayout, MaterialTextView hipNameText,
            CircularRevealLinearLayout abhaImageContainer, CircularRevealLinearLayout otpContainer,
            TextInputEditText otpEditText, TextInputLayout otpInputLayout,
            CircularRevealLinearLayout abhaRecyclerContainer, MaterialTextView resendTimerText,
            MaterialButton verifyButton, MaterialTextView abhaInfoText, MaterialTextView abhaNumberText,
            MaterialButton retryButton, AppBarLayout appBarLayout, RecyclerView rvHip,
            AppToolbarBinding tbHeader, ConstraintLayout constraintLayout, SearchView searchView) {
        super(bindingComponent, root, buttonLayout, hipNameText, abhaImageContainer, otpContainer, otpEditText,
                otpInputLayout, abhaRecyclerContainer, resendTimerText, verifyButton, abhaInfoText, abhaNumberText,
                retryButton, appBarLayout, rvHip, tbHeader, constraintLayout, searchView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable ID is accepted; others return false with nothing changed.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
