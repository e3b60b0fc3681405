/*
 * Keeps the mobile-user health ID form's labels in step with eight String LiveData values held by
 * a HealthIDViewModel. The constructor maps the inflated layout into a 40-slot array, hands the
 * named views to the parent, keeps six more views of its own and asks for a full first pass.
 * Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-registers only the affected LiveData, and writes each value into one title, header, hint or
 * text.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public class ActivityRegisterHealthIdForMobileUserBindingImpl extends ActivityRegisterHealthIdForMobileUserBinding {

    /**
     * Maps view ids to slots 9 to 39 of the bindings array. Views found by their binding tags use
     * slots 0 to 8, so together they fill the 40 slots passed to mapBindings.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.linear_toolbar_holder, 9);
        idMap.put(R.id.back_image, 10);
        idMap.put(R.id.health_doc_for_mobile_custom_scrollview, 11);
        idMap.put(R.id.health_doc_for_mobile_main_layout, 12);
        // The id spelled main_lauout is the one the parent's mainLayout field receives, through
        // slot 13, not the main_layout id at slot 12.
        idMap.put(R.id.health_doc_for_mobile_main_lauout, 13);
        idMap.put(R.id.health_doc_for_mobile_profile_photo_imageview, 14);
        idMap.put(R.id.health_doc_for_mobile_name_container, 15);
        idMap.put(R.id.health_doc_for_mobile_first_name_edittext, 16);
        idMap.put(R.id.health_doc_for_mobile_middle_name_edittext, 17);
        idMap.put(R.id.health_doc_for_mobile_last_name_edittext, 18);
        idMap.put(R.id.dob_container, 19);
        idMap.put(R.id.health_id_dob_edit, 20);
        idMap.put(R.id.dob_healthid_picker, 21);
        idMap.put(R.id.health_doc_for_mobile_gender_radiogroup, 22);
        idMap.put(R.id.health_doc_for_mobile_male_female_container, 23);
        idMap.put(R.id.health_doc_for_mobile_male_radiobutton, 24);
        idMap.put(R.id.health_doc_for_mobile_female_radiobutton, 25);
        idMap.put(R.id.health_doc_for_mobile_other_container, 26);
        idMap.put(R.id.health_doc_for_mobile_other_radiobutton, 27);
        idMap.put(R.id.health_doc_for_mobile_nottodisclose_radiobutton, 28);
        idMap.put(R.id.health_doc_for_mobile_create_id_container, 29);
        idMap.put(R.id.health_doc_for_mobile_create_id_edittext, 30);
        idMap.put(R.id.health_doc_for_mobile_create_id_suffix_textview, 31);
        idMap.put(R.id.health_doc_for_mobile_state_list, 32);
        idMap.put(R.id.health_doc_for_mobile_district_list, 33);
        idMap.put(R.id.health_doc_for_mobile_success_container, 34);
        idMap.put(R.id.health_doc_for_mobile_ok_image_card_view, 35);
        idMap.put(R.id.health_doc_for_mobile_ok_image_view, 36);
        idMap.put(R.id.success_text_msg, 37);
        idMap.put(R.id.health_doc_for_mobile_issued_doc_call_text_view, 38);
        idMap.put(R.id.health_doc_for_mobile_submit_button, 39);
    }
    /**
     * Views at slots 3 to 8 that take bound values but have no field in the parent: five
     * TextInputLayouts get hints and the TextView at slot 7 gets text in executeBindings.
     */
    public final com.google.android.material.textfield.TextInputLayout mboundView3;
    public final com.google.android.material.textfield.TextInputLayout mboundView4;
    public final com.google.android.material.textfield.TextInputLayout mboundView5;
    public final com.google.android.material.textfield.TextInputLayout mboundView6;
    public final android.widget.TextView mboundView7;
    public final com.google.android.material.textfield.TextInputLayout mboundView8;

    /**
     * mapBindings walks root and returns the 40-slot array, with null meaning no included layouts;
     * the private constructor then unpacks that array.
     */
    public ActivityRegisterHealthIdForMobileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, idMap));
    }
    /**
     * Unpacks the array by fixed slot number. Slots 0 to 8 must be present in the layout, because
     * their views are dereferenced right below.
     */
    private ActivityRegisterHealthIdForMobileUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.RadioButton) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (in.gov.torvolin.utils.viewobjects.CircularImageView) bindings[14]
            , (android.widget.Spinner) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags by which mapBindings found slots 0 to 2; the same is done for slots 3 to
        // 8 as each is stored.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x200, the full-rebind bit, which every section
        // mask in executeBindings includes, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the same lock that onFieldChange and
        // setViewModel use. A change that arrives during this pass therefore sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDobDataVal = null;
        java.lang.String viewModelGenderDataVal = null;
        java.lang.String viewModelNationalHealthIdDataVal = null;
        java.lang.String viewModelUploadDataVal = null;
        java.lang.String viewModelGenderOptionsDataVal = null;
        java.lang.String viewModelNameDataVal = null;
        java.lang.String viewModelHealthIdInputDataVal = null;
        java.lang.String viewModelFirstNameDataVal = null;
        // The view model is read once, so every section in this pass works from the same object
        // even if setViewModel stores a new one meanwhile.
        in.gov.torvolin.viewmodels.HealthIDViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDobData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGenderData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNationalHealthIdData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUploadData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGenderOptionsData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHealthIdInputData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameData = null;

        // 0x3ff covers bits 0 to 9. When none is set, all reads are skipped, and every view write
        // below is skipped too because each of its masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section's mask is its own LiveData bit plus 0x300, the view-model and
            // full-rebind bits. Example: dobData changing sets only 0x1, so 0x1 & 0x301 is nonzero
            // and this section runs while the other seven masks give zero. setViewModel sets
            // 0x100, which runs all eight.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dobData
                        viewModelDobData = viewModel.dobData;
                    }
                    // Re-registers slot 0 on every run of this section, so a replaced view model
                    // moves the observer to its own dobData. With no view model the LiveData is
                    // null and the registration is dropped.
                    updateLiveDataRegistration(0, viewModelDobData);


                    if (viewModelDobData != null) {
                        // read viewModel.dobData.getValue()
                        viewModelDobDataVal = viewModelDobData.getValue();
                    }
                    // String.valueOf turns a missing view model or an unset value into the
                    // four-letter text "null", so the hint below is never set to a null reference.
                    viewModelDobDataVal = java.lang.String.valueOf(viewModelDobDataVal);
            }
            // Same steps as the dobData section, using bit 1 and registration slot 1 for
            // genderData; the sections for bits 2 to 7 follow the same steps in turn.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderData
                        viewModelGenderData = viewModel.genderData;
                    }
                    updateLiveDataRegistration(1, viewModelGenderData);


                    if (viewModelGenderData != null) {
                        // read viewModel.genderData.getValue()
                        viewModelGenderDataVal = viewModelGenderData.getValue();
                    }
                    viewModelGenderDataVal = java.lang.String.valueOf(viewModelGenderDataVal);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nationalHealthIdData
                        viewModelNationalHealthIdData = viewModel.nationalHealthIdData;
                    }
                    updateLiveDataRegistration(2, viewModelNationalHealthIdData);


                    if (viewModelNationalHealthIdData != null) {
                        // read viewModel.nationalHealthIdData.getValue()
                        viewModelNationalHealthIdDataVal = viewModelNationalHealthIdData.getValue();
                    }
                    viewModelNationalHealthIdDataVal = java.lang.String.valueOf(viewModelNationalHealthIdDataVal);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadData
                        viewModelUploadData = viewModel.uploadData;
                    }
                    // uploadData sits in slot 3, and its value is written to headerText further
                    // down.
                    updateLiveDataRegistration(3, viewModelUploadData);


                    if (viewModelUploadData != null) {
                        // read viewModel.uploadData.getValue()
                        viewModelUploadDataVal = viewModelUploadData.getValue();
                    }
                    viewModelUploadDataVal = java.lang.String.valueOf(viewModelUploadDataVal);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderOptionsData
                        viewModelGenderOptionsData = viewModel.genderOptionsData;
                    }
                    // genderOptionsData, slot 4, is written as plain text to the slot 7 TextView
                    // rather than as a hint.
                    updateLiveDataRegistration(4, viewModelGenderOptionsData);


                    if (viewModelGenderOptionsData != null) {
                        // read viewModel.genderOptionsData.getValue()
                        viewModelGenderOptionsDataVal = viewModelGenderOptionsData.getValue();
                    }
                    viewModelGenderOptionsDataVal = java.lang.String.valueOf(viewModelGenderOptionsDataVal);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameData
                        viewModelNameData = viewModel.nameData;
                    }
                    updateLiveDataRegistration(5, viewModelNameData);


                    if (viewModelNameData != null) {
                        // read viewModel.nameData.getValue()
                        viewModelNameDataVal = viewModelNameData.getValue();
                    }
                    viewModelNameDataVal = java.lang.String.valueOf(viewModelNameDataVal);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.healthIdInputData
                        viewModelHealthIdInputData = viewModel.healthIdInputData;
                    }
                    updateLiveDataRegistration(6, viewModelHealthIdInputData);


                    if (viewModelHealthIdInputData != null) {
                        // read viewModel.healthIdInputData.getValue()
                        viewModelHealthIdInputDataVal = viewModelHealthIdInputData.getValue();
                    }
                    viewModelHealthIdInputDataVal = java.lang.String.valueOf(viewModelHealthIdInputDataVal);
            }
            // Bit 7 is the highest LiveData bit, which is why the parent was told to track eight
            // local fields.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameData
                        viewModelFirstNameData = viewModel.firstNameData;
                    }
                    updateLiveDataRegistration(7, viewModelFirstNameData);


                    if (viewModelFirstNameData != null) {
                        // read viewModel.firstNameData.getValue()
                        viewModelFirstNameDataVal = viewModelFirstNameData.getValue();
                    }
                    viewModelFirstNameDataVal = java.lang.String.valueOf(viewModelFirstNameDataVal);
            }
        }
        // View writes come after every read and reuse the same masks, so a view changes only when
        // its value was re-read in this pass. For example, a change that sets only 0x80 updates
        // titleText and nothing else.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFirstNameDataVal);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelUploadDataVal);
        }
        // Hints go on the TextInputLayout wrappers kept at slots 3 to 8, not on the parent's
        // edit-text fields.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView3.setHint(viewModelNationalHealthIdDataVal);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView4.setHint(viewModelDobDataVal);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView5.setHint(viewModelNameDataVal);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView6.setHint(viewModelGenderDataVal);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGenderOptionsDataVal);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView8.setHint(viewModelHealthIdInputDataVal);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending LiveData bits; 0x200 alone
                // already makes every section re-read and every view update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 are the slots given to updateLiveDataRegistration in
        // executeBindings, and LiveData changes arrive with fieldId 0. Example: nameData in slot 5
        // sets 1 << 5, which is 0x20. Returning true makes the base class schedule a rebind; any
        // other id or fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
                // each observed LiveData owns the dirty flag at its local field index
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final void setViewModel(in.gov.torvolin.viewmodels.HealthIDViewModel viewModel) {
        // Stores the model before setting bit 8, so the pass that requestRebind schedules reads
        // the new object. All eight section masks include 0x100, so every LiveData is re-read and
        // re-registered against it, and a null model clears all eight registrations.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }
    // bits 0-7: observed LiveData fields, bit 8: view model, bit 9: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of another type throws ClassCastException at the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.HealthIDViewModel) variable);
            return true;
        }
        return false;
    }
}
