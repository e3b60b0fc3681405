/*
 * Binds a login screen layout to a LoginAbhaViewModel. The constructor fills a 32-slot view array
 * from the inflated tree, keeps the views, and calls invalidateAll, which schedules the first
 * executeBindings pass. Pending work is a bit set in dirtyFlags, shared under the object's lock:
 * change callbacks OR bits in, and executeBindings takes and clears them. It then re-reads only
 * the getters whose bits are set and pushes those strings into view text or hints. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one, and
 * setVariable swaps the model and forces a full pass.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

/**
 * Data binding for the ABHA number login screen. Thirteen labels of the observable
 * LoginAbhaViewModel feed the text or hints of views. The toolbar is an included binding whose own
 * bindings run at the end of each pass.
 */
public final class AbhaNumberLoginBinding extends AbhaFormBinding {
    
    /**
     * Include table handed to mapBindings; it is filled once in the static block below.
     */
    public static final IncludedLayouts INCLUDES;
    
    /**
     * Maps plain view ids to array slots 16 to 31. Slots 0 to 14 come from the layout's binding
     * tags, and slot 15 comes from the toolbar include.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    
    /**
     * Bits 0x1 through 0x800 and 0x2000 each stand for one view-model string, 0x1000 stands for
     * the toolbar binding, and 0x8000 for a full refresh. The field is touched only inside
     * synchronized(this). The constructor's invalidateAll replaces this all-ones start with
     * 0x8000.
     */
    public long dirtyFlags = -1L;
    
    /**
     * View from slot 2; it shows the view model's getTitle() text, refreshed by bit 0x1.
     */
    public final TextView aadhaarOtpLabel;

    /**
     * View from slot 6; it shows getValidateUsingLabel(), refreshed by bit 0x40.
     */
    public final MaterialTextView mobileOtpLabel;

    /**
     * View from slot 9; it shows getSelectAddressLabel(), refreshed by bit 0x4.
     */
    public final MaterialTextView resendTimerLabel;

    static {
        // The 32 here must equal the slot count given to mapBindings. The include declared next
        // belongs to the view in slot 1, the app bar, and its binding is stored in slot 15.
        INCLUDES = new IncludedLayouts(32);
        INCLUDES.setIncludes(1, new String[]{"app_toolbar"}, new int[]{15}, new int[]{R.layout.app_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.abha_number_login_title_layout, 16);
        VIEW_ID_MAP.put(R.id.abha_number_login_all_data_container, 17);
        VIEW_ID_MAP.put(R.id.abha_number_login_sub_title_container, 18);
        VIEW_ID_MAP.put(R.id.abha_number_nested_input_data_container, 19);
        VIEW_ID_MAP.put(R.id.abha_number_login_input_data_container, 20);
        VIEW_ID_MAP.put(R.id.abha_number_edit_text, 21);
        VIEW_ID_MAP.put(R.id.abha_number_radio_group_container, 22);
        VIEW_ID_MAP.put(R.id.abha_number_radio_group, 23);
        VIEW_ID_MAP.put(R.id.abha_number_select_address_radio_group_container, 24);
        VIEW_ID_MAP.put(R.id.abha_number_select_abha_address_radio_group, 25);
        VIEW_ID_MAP.put(R.id.abha_number_consent_checkbox_container, 26);
        VIEW_ID_MAP.put(R.id.abha_number_login_otp_container, 27);
        VIEW_ID_MAP.put(R.id.abha_number_login_server_otp_message, 28);
        VIEW_ID_MAP.put(R.id.abha_number_login_otp_edit_text, 29);
        VIEW_ID_MAP.put(R.id.abha_number_login_resend_timer_text_view, 30);
        VIEW_ID_MAP.put(R.id.abha_number_button_container, 31);
    }

    /**
     * Inflates the screen's layout with no parent and without attaching it. DataBindingUtil
     * creates the binding, and the return type is inferred as this class.
     */
    public static AbhaNumberLoginBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login_abha_via_abha_number, null, false);
    }

    /**
     * Walks the view tree once with mapBindings, gathering tagged views, the toolbar include and
     * the id-mapped views into a 32-element array, then passes that array to the private
     * constructor.
     */
    public AbhaNumberLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Passes to the superclass the slots it keeps as fields, in the order of its constructor's
     * parameters. Each cast states the type that position expects, so a wrong slot or view type
     * throws ClassCastException during construction.
     */
    private AbhaNumberLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,(MaterialCheckBox)bindings[10]
                ,(CircularRevealLinearLayout)bindings[26]
                ,(TextInputEditText)bindings[21]
                ,(MaterialTextView)bindings[5]
                ,(TextInputLayout)bindings[4]
                ,(AppBarLayout)bindings[1]
                ,(CircularRevealLinearLayout)bindings[27]
                ,(TextInputEditText)bindings[29]
                ,(TextInputLayout)bindings[11]
                ,(MaterialTextView)bindings[12]
                ,(MaterialButton)bindings[13]
                ,(MaterialTextView)bindings[30]
                ,(MaterialTextView)bindings[28]
                ,(MaterialTextView)bindings[3]
                ,(MaterialButton)bindings[14]
                ,(in.gov.torvolin.databinding.AppToolbarBinding)bindings[15]
                ,(MotionLayout)bindings[0]
                ,(RadioGroup)bindings[23]
                ,(CircularRevealLinearLayout)bindings[22]
                ,(RadioGroup)bindings[25]
                ,(CircularRevealLinearLayout)bindings[24]
                ,(MaterialRadioButton)bindings[8]
                ,(MaterialRadioButton)bindings[7]
                                );
        final CircularRevealLinearLayout buttonContainer = (CircularRevealLinearLayout) bindings[31];
        final CircularRevealRelativeLayout allDataContainer = (CircularRevealRelativeLayout) bindings[17];
        final CircularRevealLinearLayout loginInputDataContainer = (CircularRevealLinearLayout) bindings[20];
        final CircularRevealLinearLayout subTitleContainer = (CircularRevealLinearLayout) bindings[18];
        final CircularRevealLinearLayout titleLayout = (CircularRevealLinearLayout) bindings[16];
        final NestedScrollView nestedInputDataContainer = (NestedScrollView) bindings[19];

        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry the layout's markers.
        this.consentCheck.setTag(null);
        this.titleView.setTag(null);
        this.inputLayout.setTag(null);
        this.appBar.setTag(null);
        this.inputFieldLayout.setTag(null);
        this.helperText.setTag(null);
        this.primaryButton.setTag(null);
        this.labelThree.setTag(null);
        this.secondaryButton.setTag(null);
        // the included toolbar binding is contained in this one
        ViewDataBinding includedBinding = this.toolbarBinding;
        // The null check covers this registration only. A non-null toolbar binding is still
        // required, because invalidateAll, hasPendingBindings and setLifecycleOwner call it
        // directly, and this constructor reaches invalidateAll at its end.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.motionLayout.setTag(null);
        // The two radio buttons get string tags naming their OTP option instead of having their
        // tags cleared like the other views.
        this.optionRadioOne.setTag("AADHAAR_OTP");
        this.optionRadioTwo.setTag("MOBILE_OTP");
        // These three views are held by this class rather than by the superclass.
        this.aadhaarOtpLabel = (TextView) bindings[2];
        this.aadhaarOtpLabel.setTag(null);
        this.mobileOtpLabel = (MaterialTextView) bindings[6];
        this.mobileOtpLabel.setTag(null);
        this.resendTimerLabel = (MaterialTextView) bindings[9];
        this.resendTimerLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets dirtyFlags to 0x8000 and schedules a pass, so every text and hint is filled before
        // any change callback arrives.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the pending bits and zeroes them under the lock. A callback firing during this
        // pass then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each string stays null unless its bit is dirty and viewModel is non-null. With a null
        // model, every dirty view is therefore passed null.
        String viewModelOtpLabel = null;
        LoginAbhaViewModel viewModel = this.viewModel;
        String viewModelAadhaarExampleHint = null;
        String viewModelAbhaAddressExampleHint = null;
        String viewModelResendOtpWaitText = null;
        String viewModelConsentText = null;
        String viewModelGetHealthIdCardTitle = null;
        String viewModelGetOtpLabel = null;
        String viewModelMobileOtpOption = null;
        String viewModelResendOtpLabel = null;
        String viewModelAadhaarOtpLabel = null;
        String viewModelAbhaCardLabel = null;
        String viewModelConsentSubtext = null;
        String viewModelAadhaarOtpOption = null;

        // 0xefff is every bit except the toolbar's 0x1000. A toolbar-only change (dirtyFlags ==
        // 0x1000) therefore skips all view-model reads and setters and runs only the toolbar pass
        // at the end.
        if ((dirtyFlags & 0xefffL) != 0) {
                // The view model is one Observable: any change of its labels re-reads them all.
                updateRegistration(0, viewModel);
                // Each test ORs one label bit with 0xc000, the refresh bits 0x4000 and 0x8000.
                // After invalidateAll (0x8000) every test passes and all thirteen getters run;
                // with only 0x1 dirty, just getTitle() is read.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otpLabel (the screen's title, as the other ABHA logins show it)
                            viewModelOtpLabel = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.aadhaarExampleHint
                            viewModelAadhaarExampleHint = viewModel.getAbhaNumberExample();
                        }
                }
                if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.abhaAddressExampleHint
                            viewModelAbhaAddressExampleHint = viewModel.getSelectAddressLabel();
                        }
                }
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consentText
                            viewModelConsentText = viewModel.getAbhaNumberLabel();
                        }
                }
                if ((dirtyFlags & 0xc010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHealthIdCardTitle
                            viewModelGetHealthIdCardTitle = viewModel.getCardSubtitle();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOtpLabel
                            viewModelGetOtpLabel = viewModel.getGetOtpLabel();
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileOtpOption
                            viewModelMobileOtpOption = viewModel.getValidateUsingLabel();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resendOtpLabel
                            viewModelResendOtpLabel = viewModel.getResendOtpLabel();
                        }
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileOtpLabel (the mobile-OTP radio's label)
                            viewModelAadhaarOtpLabel = viewModel.getMobileOtpLabel();
                        }
                }
                if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.abhaCardLabel
                            viewModelAbhaCardLabel = viewModel.getOtpLabel();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consentSubtext
                            viewModelConsentSubtext = viewModel.getConsentCheckText();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.aadhaarOtpOption
                            viewModelAadhaarOtpOption = viewModel.getAadhaarOtpLabel();
                        }
                }
                // The wait text's own bit is 0x2000, so its mask is 0xe000 rather than the 0xc0xx
                // pattern used above.
                if ((dirtyFlags & 0xe000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resendOtpWaitText
                            viewModelResendOtpWaitText = viewModel.getOtpWaitText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc400L) != 0) {
            // Setters reuse the read masks, so a view is only touched when its string was just
            // re-read. For example, dirtyFlags 0x400 updates consentCheck and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentCheck, viewModelConsentSubtext);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelAadhaarExampleHint);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Bits 0x8 and 0x200 go to the two TextInputLayouts as hints rather than as text.
            this.inputLayout.setHint(viewModelConsentText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.inputFieldLayout.setHint(viewModelAbhaCardLabel);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, viewModelResendOtpWaitText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelGetOtpLabel);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, viewModelGetHealthIdCardTitle);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelResendOtpLabel);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionRadioOne, viewModelAadhaarOtpOption);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionRadioTwo, viewModelAadhaarOtpLabel);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Bits 0x1, 0x40 and 0x4 feed the three views held as fields of this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarOtpLabel, viewModelOtpLabel);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileOtpLabel, viewModelMobileOtpOption);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendTimerLabel, viewModelAbhaAddressExampleHint);
        }
        // Runs the toolbar's pending bindings last on every pass, whatever bits were dirty here.
        executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included toolbar does. The
        // toolbar is queried outside the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any bits already pending are replaced by 0x8000, which on
            // its own passes every check in executeBindings.
            dirtyFlags = 0x8000L;
        }
        // The toolbar's own bindings are marked for a full refresh as well.
        this.toolbarBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations can share one pass.
        requestRebind();
    }
    // fieldId 0 means that all properties of the observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Returning true reports a
        // change that needs a rebind; false reports one that is ignored, including any unknown
        // slot.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // 0x2fff sets all thirteen label bits (0x1 to 0x800 and 0x2000) but not the
                    // toolbar bit 0x1000, so the next pass re-reads every getter.
                    dirtyFlags |= 0x2fffL;
                }
                return true;
            case 1 :
                return onChangeViewModelAadhaarExampleHint((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelAbhaAddressExampleHint((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelConsentText((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelGetHealthIdCardTitle((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelGetOtpLabel((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelMobileOtpOption((ObservableString) object, fieldId);
            case 7 :
                // Slot 7 sets bit 0x80, which executeBindings uses for getResendOtpLabel() on
                // primaryButton.
                return onChangeViewModelContinueLabel((ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelAadhaarOtpLabel((ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelAbhaCardLabel((ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelConsentSubtext((ObservableString) object, fieldId);
            case 11 :
                return onChangeViewModelAadhaarOtpOption((ObservableString) object, fieldId);
            case 12 :
                // Slot 12 is the included toolbar; its bit 0x1000 only makes hasPendingBindings
                // report work.
                return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 13 :
                return onChangeViewModelResendOtpWaitText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpLabel(ObservableString ViewModelOtpLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarExampleHint(ObservableString ViewModelAadhaarExampleHint, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the bit; a change reported
        // for one property id returns false. Bit 0x2 re-reads getAbhaNumberExample() into
        // titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbhaAddressExampleHint(ObservableString ViewModelAbhaAddressExampleHint, int fieldId) {
        // Bit 0x4 re-reads getSelectAddressLabel() into resendTimerLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentText(ObservableString ViewModelConsentText, int fieldId) {
        // Bit 0x8 re-reads getAbhaNumberLabel() as the hint of inputLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHealthIdCardTitle(ObservableString ViewModelGetHealthIdCardTitle, int fieldId) {
        // Bit 0x10 re-reads getCardSubtitle() into labelThree.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetOtpLabel(ObservableString ViewModelGetOtpLabel, int fieldId) {
        // Bit 0x20 re-reads getGetOtpLabel() into secondaryButton.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileOtpOption(ObservableString ViewModelMobileOtpOption, int fieldId) {
        // Bit 0x40 re-reads getValidateUsingLabel() into mobileOtpLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueLabel(ObservableString ViewModelContinueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarOtpLabel(ObservableString ViewModelAadhaarOtpLabel, int fieldId) {
        // Bit 0x100 re-reads getMobileOtpLabel() into optionRadioTwo.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbhaCardLabel(ObservableString ViewModelAbhaCardLabel, int fieldId) {
        // Bit 0x200 re-reads getOtpLabel() as the hint of inputFieldLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsentSubtext(ObservableString ViewModelConsentSubtext, int fieldId) {
        // Bit 0x400 re-reads getConsentCheckText() into consentCheck.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarOtpOption(ObservableString ViewModelAadhaarOtpOption, int fieldId) {
        // Bit 0x800 re-reads getAadhaarOtpLabel() into optionRadioOne.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(in.gov.torvolin.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendOtpWaitText(ObservableString ViewModelResendOtpWaitText, int fieldId) {
        // Bit 0x2000 re-reads getOtpWaitText() into helperText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so its observers follow the same lifecycle as
        // this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. A value of another type throws
        // ClassCastException at the cast, and other ids return false to say this layout has no
        // such variable.
        if (com.torvolin.android.BR.viewModel == variableId) {
            this.viewModel = (LoginAbhaViewModel) variable;
            // A new model makes every string stale, so a full refresh is scheduled. That pass also
            // moves the slot-0 registration to the new model.
            invalidateAll();
            return true;
        }
        return false;
    }
}
