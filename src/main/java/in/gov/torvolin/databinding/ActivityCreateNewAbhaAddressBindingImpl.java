/*
 * Binds a plain observable view model to a form: eight string getters feed the toolbar title,
 * labels, the action button, two input-layout hints and a suffix. The constructor resolves views
 * by slot through mapBindings, clears their tags, marks the included toolbar as contained and
 * calls invalidateAll, so the first pass writes everything. setViewModel registers the model in
 * slot 1, and each property callback in onChangeViewModel sets one bit. executeBindings re-reads
 * only the getters whose masks meet the taken bits, then runs the toolbar's bindings. Each mask
 * combines one property bit with the view model bit 0x2 and the invalidate-all bit 0x400.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel;

public class ActivityCreateNewAbhaAddressBindingImpl extends ActivityCreateNewAbhaAddressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots. The view at slot 1 includes the app_toolbar layout as slot 9, and
        // sViewsWithIds gives nine ids the slots 10 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1, new String[] {"app_toolbar"},
            new int[] {9},
            new int[] { com.torvolin.android.R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_title_container, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_all_data_container, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_doc_desc_container, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_nested_data_container, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_input_data_container, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.create__new_abha_address_aadhaar_edit_text, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_edit_text, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_suggestions_radio_group, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.create_new_abha_address_button_container, 18);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.docName
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.aadharHint
        flag 5 (0x20L): viewModel.abhaAddressHint
        flag 6 (0x40L): viewModel.suffixText
        flag 7 (0x80L): viewModel.doc_name_suggestion_text
        flag 8 (0x100L): viewModel.docDesc
        flag 9 (0x200L): viewModel.buttonText
        flag 10 (0x400L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 2 in the constructor and written with the view model's getTitle value.
     */
    public final TextView tvToolbarTitle;

    /**
     * Maps the inflated tree into 19 slots and hands the array to the private constructor.
     */
    public ActivityCreateNewAbhaAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots into the parent's fields in parameter order. For example, slot 15 becomes
     * aadhaarNumberInput, slot 9 the included toolbar binding and slot 0 the root MotionLayout.
     */
    private ActivityCreateNewAbhaAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[4]
            , (AppBarLayout) bindings[1]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[5]
            , (MaterialButton) bindings[8]
            , (MaterialTextView) bindings[6]
            , (RadioGroup) bindings[17]
            , (AppToolbarBinding) bindings[9]
            , (MotionLayout) bindings[0]
            );
        // Slots 0 to 8 are not in sViewsWithIds, so mapBindings found those views by their tags.
        // Each tag is reset to null once the view is held.
        this.createNewAbhaAddressAadhaarEditTextContainer.setTag(null);
        this.createNewAbhaAddressAppbar.setTag(null);
        this.createNewAbhaAddressDocDesc.setTag(null);
        this.titleTextView.setTag(null);
        this.textInputLayout.setTag(null);
        this.actionButton.setTag(null);
        this.createNewAbhaAddressSuggestionDocDesc.setTag(null);
        // mark this binding as the container of the included toolbar binding
        ViewDataBinding include = this.appBar;
        if (include != null) {
            setContainedBinding(include);
        }
        this.root.setTag(null);
        this.tvToolbarTitle = (TextView) bindings[2];
        this.tvToolbarTitle.setTag(null);
        // Stores this binding as the root's tag. invalidateAll then sets 0x400, which every read
        // mask contains, so the first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending if any own bit is set or the included toolbar has work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 1024 is 0x400, flag 10. Assigning it drops other bits without loss, because 0x400 is in
     * every read mask.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Shares the owner with the included toolbar binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the included toolbar and slot 1 the view model registered by setViewModel. Unknown
     * slots return false and trigger nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((CreateNewAbhaViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. Bit 0x1 lies outside 0x7fe, so toolbar changes re-read no getter,
     * though executeBindingsOn still runs the toolbar itself.
     */
    private boolean onChangeInclude(AppToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model; each of the other eight ids sets the bit of one getter.
     * For example, 59 sets 0x20, which only mask 0x422 picks up, so only textInputLayout's hint is
     * re-read. Ids not listed return false.
     */
    private boolean onChangeViewModel(CreateNewAbhaViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock in one step, so changes arriving during the
        // pass set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String docName = null;
        String aadharHint = null;
        String descriptionText = null;
        String buttonText = null;
        String doc_name_suggestion_text = null;
        String suffixText = null;
        String docDesc = null;
        String abhaAddressHint = null;
        CreateNewAbhaViewModel viewModel = this.viewModel;

        // 0x7fe is bits 0x2 to 0x400, everything except the toolbar bit, so a toolbar-only change
        // skips all getters.
        if ((dirtyFlags & 0x7feL) != 0) {

            if ((dirtyFlags & 0x412L) != 0) {

                    // With no view model each string stays null, and null is written to its view.
                    if (viewModel != null) {
                        // read viewModel.aadharHint
                        aadharHint = viewModel.getAadhaarHint();
                    }
            }
            // 0x406 = 0x400 | 0x4 | 0x2: the docName property, the whole model or invalidate-all
            // re-reads getTitle, whose value goes to tvToolbarTitle.
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docName
                        docName = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abhaAddressHint
                        abhaAddressHint = viewModel.getHeading();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suffixText
                        suffixText = viewModel.getSuffixText();
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        descriptionText = viewModel.getSubtitle();
                    }
            }
            // 0x602 = 0x400 | 0x200 | 0x2: the buttonText property re-reads getSubmitLabel, whose
            // value becomes actionButton's text.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        buttonText = viewModel.getSubmitLabel();
                    }
            }
            // 0x482 = 0x400 | 0x80 | 0x2: getDescriptionText is re-read for
            // createNewAbhaAddressSuggestionDocDesc.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doc_name_suggestion_text
                        doc_name_suggestion_text = viewModel.getDescriptionText();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docDesc
                        docDesc = viewModel.getClearLabel();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when its string
        // was just read in this pass.
        if ((dirtyFlags & 0x412L) != 0) {
            this.createNewAbhaAddressAadhaarEditTextContainer.setHint(aadharHint);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.createNewAbhaAddressDocDesc, docDesc);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, descriptionText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.textInputLayout.setHint(abhaAddressHint);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.textInputLayout.setSuffixText(suffixText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.createNewAbhaAddressSuggestionDocDesc, doc_name_suggestion_text);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            TextViewBindingAdapter.setText(this.tvToolbarTitle, docName);
        }
        // Runs the included toolbar's pending bindings after this layout's own views are written.
        executeBindingsOn(appBar);
    }

    /**
     * Registers in slot 1 before storing, matching case 1 of onFieldChange. Bit 0x2 is in every
     * read mask, so all eight getters are re-read.
     */
    @Override
    public final void setViewModel(CreateNewAbhaViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((CreateNewAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
