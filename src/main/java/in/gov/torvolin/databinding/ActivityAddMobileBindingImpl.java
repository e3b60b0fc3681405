/*
 * Binds the add-mobile layout to a ProfileMobileUpdateViewodel and keeps two text views, two
 * input-layout hints and the submit button text in step with five LiveData<String> fields of that
 * model. Construction maps the view tree into a 15-slot array, passes the typed views to
 * ActivityAddMobileBinding, clears binding tags and schedules a first pass. setViewModel and the
 * LiveData callbacks only set bits in mDirtyFlags: 0x1 to 0x10 for the five values, 0x20 for a new
 * model and 0x40 for a full invalidation. executeBindings reads and clears those bits, re-reads
 * only the matching LiveData and then writes only the matching views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolin.android.R;

public class ActivityAddMobileBindingImpl extends ActivityAddMobileBinding  {

    /**
     * Maps layout ids of untagged views to their slot in the bindings array. Slots 0 to 6 are
     * tagged views and slots 7 to 14 come from this table, so the array size passed below is 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.error_layout, 8);
        sViewsWithIds.put(R.id.add_mobile_holder, 9);
        sViewsWithIds.put(R.id.profile_new_mobile_edit, 10);
        sViewsWithIds.put(R.id.edit_mobile_otp_holder, 11);
        sViewsWithIds.put(R.id.enter_otp_text_profile, 12);
        sViewsWithIds.put(R.id.enter_otp_mobile_profile, 13);
        sViewsWithIds.put(R.id.wait_for_otp_text, 14);
    }
    // views
    public final android.widget.TextView mTitleView;
    public final android.widget.TextView mLabelView;
    public final com.google.android.material.textfield.TextInputLayout mMobileHintLayout;

    public ActivityAddMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAddMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in slot order: slot 4 is the mobile input layout, slot
        // 6 the submit button, slot 8 the included error layout, and slots 10 to 14 the untagged
        // OTP views.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , bindings[8] != null ? CustomErrorBinding.bind((android.view.View) bindings[8]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mMobileInputLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mLabelView = (android.widget.TextView) bindings[3];
        this.mLabelView.setTag(null);
        this.mMobileHintLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mMobileHintLayout.setTag(null);
        this.mSubmitButton.setTag(null);
        // The toolbar include is bound here, but the returned binding is not kept, so this class
        // cannot reach its views later.
        if (bindings[7] != null) { ToolbarBinding.bind((android.view.View) bindings[7]); }
        setRootTag(root);
        // This replaces the all-ones field initializer with only bit 0x40. Every mask in
        // executeBindings contains 0x40, so the first pass fills all five views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in all five masks, so a new model makes every LiveData be read and
            // registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 label, 1 hint, 2 progressbutton,
        // 3 mobilehint and 4 title. Each handler sets bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressbutton((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMobilehint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressbutton(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressbutton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilehint(androidx.lifecycle.LiveData<java.lang.String> ViewModelMobilehint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change flagged during this pass
        // triggers another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelLabel;
        java.lang.String viewModelHint;
        java.lang.String viewModelProgressbutton;
        java.lang.String viewModelMobilehint;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressbuttonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobilehintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGetValue = null;

        // 0x7f covers all seven bits. When none is set, the else branch nulls every value, and no
        // view write below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is one LiveData bit plus 0x20 and 0x40. For example, a change to the hint
            // LiveData alone gives flags 0x2, which matches only 0x62, so only the hint of
            // mMobileInputLayout is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.label
                viewModelLabelGetValue = (viewModel != null) ? viewModel.addMobileTitle : null;
                // Slot 0 watches the model's addMobileTitle, whose value becomes the text of
                // mLabelView. With no model the slot is given null, and String.valueOf turns the
                // missing value into the text "null".
                updateLiveDataRegistration(0, viewModelLabelGetValue);
                // read String.valueOf(viewModel.label.getValue())
                viewModelLabel = String.valueOf(viewModelLabelGetValue != null ? (String) viewModelLabelGetValue.getValue() : null);
            } else {
                viewModelLabel = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.hint
                viewModelHintGetValue = (viewModel != null) ? viewModel.newMobileLabel : null;
                // Slot 1 watches newMobileLabel, which becomes the hint of mMobileInputLayout in
                // slot 4.
                updateLiveDataRegistration(1, viewModelHintGetValue);
                // read String.valueOf(viewModel.hint.getValue())
                viewModelHint = String.valueOf(viewModelHintGetValue != null ? (String) viewModelHintGetValue.getValue() : null);
            } else {
                viewModelHint = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.progressbutton
                viewModelProgressbuttonGetValue = (viewModel != null) ? viewModel.continueButton : null;
                // Slot 2 watches continueButton. Unlike the other slots, its value skips
                // String.valueOf, so a null value stays null for the submit button text.
                updateLiveDataRegistration(2, viewModelProgressbuttonGetValue);
                // read viewModel.progressbutton.getValue()
                viewModelProgressbutton = viewModelProgressbuttonGetValue != null ? (String) viewModelProgressbuttonGetValue.getValue() : null;
            } else {
                viewModelProgressbutton = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.mobilehint
                viewModelMobilehintGetValue = (viewModel != null) ? viewModel.mobileHeader : null;
                // Slot 3 watches mobileHeader, which becomes the hint of mMobileHintLayout in slot
                // 5.
                updateLiveDataRegistration(3, viewModelMobilehintGetValue);
                // read String.valueOf(viewModel.mobilehint.getValue())
                viewModelMobilehint = String.valueOf(viewModelMobilehintGetValue != null ? (String) viewModelMobilehintGetValue.getValue() : null);
            } else {
                viewModelMobilehint = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.title
                viewModelTitleGetValue = (viewModel != null) ? viewModel.mobileSection : null;
                // Slot 4 watches mobileSection and feeds mTitleView.
                updateLiveDataRegistration(4, viewModelTitleGetValue);
                // read String.valueOf(viewModel.title.getValue())
                viewModelTitle = String.valueOf(viewModelTitleGetValue != null ? (String) viewModelTitleGetValue.getValue() : null);
            }
        } else {
            viewModelTitle = null;
            viewModelLabel = null;
            viewModelMobilehint = null;
            viewModelHint = null;
            viewModelProgressbutton = null;
        }
        // Each view is written only under its own mask, so a view whose value was not recomputed
        // keeps its current text or hint.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mMobileInputLayout.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelView, viewModelLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mMobileHintLayout.setHint(viewModelMobilehint);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mSubmitButton, viewModelProgressbutton);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel) variable);
            return true;
        }
        return false;
    }
}
