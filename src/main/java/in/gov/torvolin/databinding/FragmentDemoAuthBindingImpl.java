/*
 * Binds the demo-auth form to a WelcomeViewModel. Ten String LiveData values supply the header,
 * the subtitle, the three radio-button labels and the submit label. They also supply the hints of
 * the three input layouts and of the hintText view. The constructor resolves all 20 views from the
 * inflated tree, clears their lookup tags, binds the optional error include and requests a full
 * first bind. After that, setViewModel and every observed change set a bit in mDirtyFlags.
 * executeBindings turns a snapshot of those bits into reads of only the affected LiveData, fresh
 * observer registrations, and writes to the matching views.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentDemoAuthBindingImpl extends FragmentDemoAuthBinding {

    /**
     * Gives the views found only by id the binding indexes 13 to 19. Indexes 0 to 12 belong to the
     * tagged views that mapBindings finds by itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.demo_auth_scroll_view, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.demo_auth_image, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.aadhaar_number_edittext, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.aadhaar_name_edittext, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.aadhaar_dob_edittext, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.dob_picker, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.radio_group_gender, 19);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x800. Bits
     * 0x1 to 0x200 are the ten LiveData values in slot order, 0x400 is the view model and 0x800 is
     * a full refresh.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views have no field in the base class; they are kept here so executeBindings can set
     * their hints.
     */
    public final TextInputLayout aadhaarNumberLayout;
    public final TextInputLayout aadhaarNameLayout;
    public final TextInputLayout aadhaarDobLayout;
    public final MaterialTextView hintText;

    public FragmentDemoAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 20-entry array indexed as the layout
        // declares. An entry whose view is not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentDemoAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions follow the layout's indexes, not the parameter order. For example, the
        // dob edit is at 17, the header at 3 and the submit button at 11.
        super(bindingComponent, root
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[15]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[18]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[19]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[10]
            , (MaterialButton) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CircularRevealLinearLayout) bindings[1]).setTag(null);
        // the included error layout is bound when present
        Object customErrorView = bindings[12];
        if (customErrorView != null) {
            CustomErrorBinding.bind((View) customErrorView);
        }
        this.aadhaarNumberLayout = (TextInputLayout) bindings[4];
        this.aadhaarNumberLayout.setTag(null);
        this.aadhaarNameLayout = (TextInputLayout) bindings[5];
        this.aadhaarNameLayout.setTag(null);
        this.aadhaarDobLayout = (TextInputLayout) bindings[6];
        this.aadhaarDobLayout.setTag(null);
        this.hintText = (MaterialTextView) bindings[7];
        this.hintText.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root so it can be found from the view later. It then
        // schedules the first bind, which fills every text and hint.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask in executeBindings, so this alone rereads all ten values.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings to ask, so this flag word alone decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(WelcomeViewModel ViewModel) {
        // Slot 10 holds the view model, and registering replaces the listener on any earlier one.
        // Bit 0x400 is in every per-value mask, so a new model rereads all ten values.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 9 are the LiveData registered in executeBindings, and slot 10 is the view
        // model. Returning true schedules a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOption2Button((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOption1Button((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAadhaarNumberHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAadhaarNameHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOption3Button((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAadhaarDobHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubmitButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler flags only its own bit, so a single value change makes executeBindings
     * touch one view.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData from getGenderValue, and its bit 0x2 leads to hintText.setHint.
     */
    private boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds femaleValue, which labels secondRadioButton.
     */
    private boolean onChangeViewModelOption2Button(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOption2Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds maleValue, which labels firstRadioButton.
     */
    private boolean onChangeViewModelOption1Button(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOption1Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds aadhaarValue, which becomes the number layout's hint.
     */
    private boolean onChangeViewModelAadhaarNumberHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAadhaarNumberHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the header LiveData, which fills headerText.
     */
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds nameValue, which becomes the name layout's hint.
     */
    private boolean onChangeViewModelAadhaarNameHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAadhaarNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds otherValue, which labels thirdRadioButton.
     */
    private boolean onChangeViewModelOption3Button(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOption3Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds dobValue, which becomes the dob layout's hint.
     */
    private boolean onChangeViewModelAadhaarDobHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAadhaarDobHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds submitValue, which labels submitButton.
     */
    private boolean onChangeViewModelSubmitButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model with bit 0x400, and every other recognised id marks one
     * value's bit. For example, id 147 sets 0x40; in executeBindings only the 0xc40 test passes,
     * so only the name layout's hint is reread and set. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears under the lock, so a value changing during this
            // pass flags the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model even if the field changes meanwhile.
        in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel viewModel = mViewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelHeaderGetValue = null;
        java.lang.String viewModelOption3ButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelOption1ButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitButton = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAadhaarDobHint = null;
        java.lang.String viewModelSubmitButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOption3Button = null;
        java.lang.String viewModelAadhaarNumberHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelAadhaarNameHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOption2Button = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelOption2ButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAadhaarNumberHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAadhaarNameHint = null;
        java.lang.String viewModelAadhaarDobHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOption1Button = null;
        java.lang.String viewModelHintTextGetValue = null;

        // 0xfff covers every bit, so any flag enters this block. Each inner mask is 0x800, 0x400
        // and that value's own bit combined.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 selects the subtitle, bit 0x1. With a null model the LiveData stays null, slot
            // 0 is cleared and the subtitle text is set to null.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Re-registering on each pass keeps the slot pointed at the LiveData of the
                // current model.
                updateLiveDataRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            // 0xc02 selects bit 0x2, genderValue, which ends up as hintText's hint.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderValue
                    viewModelHintText = viewModel.getGenderValue();
                }
                updateLiveDataRegistration(1, viewModelHintText);
                if (viewModelHintText != null) {
                    // read viewModel.genderValue.getValue()
                    viewModelHintTextGetValue = viewModelHintText.getValue();
                }
            }
            // 0xc04 selects bit 0x4, femaleValue, for secondRadioButton.
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.femaleValue
                    viewModelOption2Button = viewModel.getFemaleValue();
                }
                updateLiveDataRegistration(2, viewModelOption2Button);
                if (viewModelOption2Button != null) {
                    // read viewModel.femaleValue.getValue()
                    viewModelOption2ButtonGetValue = viewModelOption2Button.getValue();
                }
            }
            // 0xc08 selects bit 0x8, maleValue, for firstRadioButton.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maleValue
                    viewModelOption1Button = viewModel.getMaleValue();
                }
                updateLiveDataRegistration(3, viewModelOption1Button);
                if (viewModelOption1Button != null) {
                    // read viewModel.maleValue.getValue()
                    viewModelOption1ButtonGetValue = viewModelOption1Button.getValue();
                }
            }
            // 0xc10 selects bit 0x10, aadhaarValue, for the number layout's hint.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aadhaarValue
                    viewModelAadhaarNumberHint = viewModel.getAadhaarValue();
                }
                updateLiveDataRegistration(4, viewModelAadhaarNumberHint);
                if (viewModelAadhaarNumberHint != null) {
                    // read viewModel.aadhaarValue.getValue()
                    viewModelAadhaarNumberHintGetValue = viewModelAadhaarNumberHint.getValue();
                }
            }
            // 0xc20 selects bit 0x20, the header, for headerText.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                }
                updateLiveDataRegistration(5, viewModelHeader);
                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader.getValue();
                }
            }
            // 0xc40 selects bit 0x40, nameValue, for the name layout's hint.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameValue
                    viewModelAadhaarNameHint = viewModel.getNameValue();
                }
                updateLiveDataRegistration(6, viewModelAadhaarNameHint);
                if (viewModelAadhaarNameHint != null) {
                    // read viewModel.nameValue.getValue()
                    viewModelAadhaarNameHintGetValue = viewModelAadhaarNameHint.getValue();
                }
            }
            // 0xc80 selects bit 0x80, otherValue, for thirdRadioButton.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherValue
                    viewModelOption3Button = viewModel.getOtherValue();
                }
                updateLiveDataRegistration(7, viewModelOption3Button);
                if (viewModelOption3Button != null) {
                    // read viewModel.otherValue.getValue()
                    viewModelOption3ButtonGetValue = viewModelOption3Button.getValue();
                }
            }
            // 0xd00 combines 0x800, 0x400 and 0x100, selecting dobValue for the dob layout's hint.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dobValue
                    viewModelAadhaarDobHint = viewModel.getDobValue();
                }
                updateLiveDataRegistration(8, viewModelAadhaarDobHint);
                if (viewModelAadhaarDobHint != null) {
                    // read viewModel.dobValue.getValue()
                    viewModelAadhaarDobHintGetValue = viewModelAadhaarDobHint.getValue();
                }
            }
            // 0xe00 combines 0x800, 0x400 and 0x200, selecting submitValue for submitButton.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitValue
                    viewModelSubmitButton = viewModel.getSubmitValue();
                }
                updateLiveDataRegistration(9, viewModelSubmitButton);
                if (viewModelSubmitButton != null) {
                    // read viewModel.submitValue.getValue()
                    viewModelSubmitButtonGetValue = viewModelSubmitButton.getValue();
                }
            }
        }
        // Each write repeats its read block's mask, so a view is set only when its value was
        // reread. Views whose bits are clear keep their current text or hint.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.aadhaarDobLayout.setHint(viewModelAadhaarDobHintGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.aadhaarNameLayout.setHint(viewModelAadhaarNameHintGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.aadhaarNumberLayout.setHint(viewModelAadhaarNumberHintGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRadioButton, viewModelOption1ButtonGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // hintText receives its string as a hint, not as text.
            this.hintText.setHint(viewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRadioButton, viewModelOption2ButtonGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdRadioButton, viewModelOption3ButtonGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
