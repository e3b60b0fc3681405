/*
 * Binds seven MutableLiveData string fields of an AccountsViewModel to two buttons and five
 * MaterialTextViews, and hosts an included toolbar binding. The LiveData fields are observed under
 * local ids 1 to 7 and the model under id 8, whose property ids set the same bits as the matching
 * fields; id 0 belongs to the toolbar. Changes set bits in mDirtyFlags, and executeBindings takes
 * those bits, rereads only the dirty fields, writes the views and then runs the toolbar's own
 * pass. Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar
 * binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;

public class ActivityAccountsBindingImpl extends ActivityAccountsBinding {

    /**
     * Declares one included layout. app_toolbar sits inside the view in slot 1, and its binding is
     * stored in slot 9 of an 11-slot array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1
            , new String[] {"app_toolbar"}
            , new int[] {9}
            , new int[] {R.layout.app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no binding tag, so mapBindings finds it by id and places it in slot 10.
        sViewsWithIds.put(R.id.home_view_linear_view, 10);
    }
    // views
    public final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Slots 2 and 5 to 8 hold the five text views. executeBindings shows headerText, title,
     * subtitle, summary and detail in them, in that slot order.
     */
    public final com.google.android.material.textview.MaterialTextView mboundView5;
    public final com.google.android.material.textview.MaterialTextView mboundView6;
    public final com.google.android.material.textview.MaterialTextView mboundView7;
    public final com.google.android.material.textview.MaterialTextView mboundView8;

    public ActivityAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds an 11-slot array that includes the toolbar binding and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 4, 1, 0, 3 and 9 as saveButton, appBarLayout,
        // rootLayout, actionButton and toolbarBinding, in the order of its parameters.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (in.gov.torvolin.databinding.AppToolbarBinding) bindings[9]
            );
        this.saveButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // This runs last because the first pass writes to every field assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set. Every mask in executeBindings contains it, so all seven
                // fields are reread; the toolbar is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check is true if this binding has any dirty bit or if the toolbar binding reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.views.account.viewmodel.AccountsViewModel ViewModel) {
        // The registration comes first, so the new model is watched under id 8 before the pass
        // that reads it. Bit 0x100 is in every mask, so all seven LiveData fields are fetched
        // again and re-registered on the next pass.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells this binding's own listeners that the variable changed; the property id is passed
        // as the literal 38.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar, so the toolbar's LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 7 are LiveData slots that set bits 0x2 to 0x80, id 8 is the model and id 0 is
        // the toolbar. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaveLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((in.gov.torvolin.views.account.viewmodel.AccountsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(in.gov.torvolin.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other notice from the toolbar returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummary, int fieldId) {
        // LiveData changes arrive with fieldId 0, and each of the seven LiveData handlers sets 1
        // << localFieldId. For example, summary, with id 1, sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSaveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // field ids are the view model's bindable properties
    private boolean onChangeViewModel(in.gov.torvolin.views.account.viewmodel.AccountsViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed. It sets the model bit 0x100, so all seven fields
        // are reread. Each other recognised id marks one field; for example, 213 sets 0x8, so only
        // headerText is reread and only mboundView2 is written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a copy of the dirty bits and clears them under the lock, so a change that arrives
        // during the pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionLabelGetValue = null;
        // The model field is read once, so the whole pass uses a single model reference.
        in.gov.torvolin.views.account.viewmodel.AccountsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;
        java.lang.String viewModelHeaderTextGetValue = null;
        java.lang.String viewModelDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActionLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelSummaryGetValue = null;
        java.lang.String viewModelSaveLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSaveLabel = null;

        // 0x3fe covers bits 1 to 9. Bit 0, the toolbar bit, is outside it, and the toolbar is
        // handled by its own pass at the end.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Mask 0x302 is the summary bit 0x2 plus the model bit 0x100 and the invalidation bit
            // 0x200. A summary change alone gives 0x2, which meets only this block and the
            // mboundView7 write.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.summary;
                    }
                    // The registration is renewed even when the field is null, which drops the
                    // observer on slot 1 in that case. The slot number must match case 1 in
                    // onFieldChange.
                    updateLiveDataRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryGetValue = viewModelSummary.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveLabel
                        viewModelSaveLabel = viewModel.saveLabel;
                    }
                    updateLiveDataRegistration(2, viewModelSaveLabel);


                    if (viewModelSaveLabel != null) {
                        // read viewModel.saveLabel.getValue()
                        viewModelSaveLabelGetValue = viewModelSaveLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.headerText;
                    }
                    updateLiveDataRegistration(3, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                    }
            }
            // actionLabel uses id 4 and bit 0x10, and its value feeds actionButton.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionLabel
                        viewModelActionLabel = viewModel.actionLabel;
                    }
                    updateLiveDataRegistration(4, viewModelActionLabel);


                    if (viewModelActionLabel != null) {
                        // read viewModel.actionLabel.getValue()
                        viewModelActionLabelGetValue = viewModelActionLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // detail uses id 7 and bit 0x80, the highest per-field bit.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateLiveDataRegistration(7, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.getValue()
                        viewModelDetailGetValue = viewModelDetail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // saveButton receives the same string as both hint and text.
            this.saveButton.setHint(viewModelSaveLabelGetValue);
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveLabelGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelSummaryGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // actionButton is handled like saveButton, with its label used as both hint and text.
            this.actionButton.setHint(viewModelActionLabelGetValue);
            TextViewBindingAdapter.setText(this.actionButton, viewModelActionLabelGetValue);
        }
        // Runs the toolbar binding's own pass at the end of every pass, whatever bits were set
        // here.
        executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel.saveLabel
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.actionLabel
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.detail
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is recognised. Any other id returns false, and an object of the wrong
        // type throws ClassCastException.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.account.viewmodel.AccountsViewModel) variable);
            return true;
        }
        return false;
    }
}
