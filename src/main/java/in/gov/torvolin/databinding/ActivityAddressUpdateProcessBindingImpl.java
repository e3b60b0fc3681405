/*
 * Connects the views of an address-update screen to an AddressUpdateViewModel through six string
 * LiveData values. The constructor locates 23 view slots, hands typed views and two
 * included-layout bindings to the parent, clears binding tags and requests a first pass. After
 * that, setViewModel and the LiveData observers registered in executeBindings each set a bit of
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock on
 * this object, re-reads only the sources whose own bit, the view-model bit or the full-invalidate
 * bit is set, and writes the strings into five text views, the check box and the retry button.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public class ActivityAddressUpdateProcessBindingImpl extends ActivityAddressUpdateProcessBinding {

    /**
     * Maps layout ids of views found by id to slots 8 to 22 of the array mapBindings fills; slots
     * 0 to 7 are the root and the tagged views the constructor reads. These slot numbers must
     * match the indexes the constructor reads; for example, the included progress layout is read
     * back from slot 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.progress_layout, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.retry_layout, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.nestedScrollAddressUpdateProcess, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.update_mobile_holder, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.content_card_view, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.currentAddressTitleText, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.docNumberTitleText, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.docNumberText, 16);
        sViewsWithIds.put(com.torvolin.android.R.id.currentAddressText, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.updateAddressTitleText, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.docNumberTitleText2, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.docNumberText2, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.updateAddressText, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.bottomHolder, 22);
    }
    /**
     * Text views from slots 1 to 5 that only receive bound text and have no field in the parent
     * class. mboundView1 shows the select-doc hint, mboundView2 the page title, mboundView3 the
     * caution text, and mboundView4 and mboundView5 both show the request description.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;

    public ActivityAddressUpdateProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 23 is one more than the highest slot used, 22 for bottomHolder, so a new
        // slot above 22 needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityAddressUpdateProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides what the parent receives: slot 6 is the check box, slot 7 the retry
        // button, and slots 9 and 10 are included layouts, wrapped in their own bindings and
        // passed as null when that view is absent. Every other slot is cast directly, so a layout
        // change that puts a different widget type in a slot throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , bindings[9] != null ? in.gov.torvolin.databinding.ProgressBinding.bind((View) bindings[9]) : null
            , (android.widget.Button) bindings[7]
            , bindings[10] != null ? in.gov.torvolin.databinding.CustomRetryHlBinding.bind((View) bindings[10]) : null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // binds the included toolbar layout; the result is not kept
        if (bindings[8] != null) {
            app.support.ToolbarBinding3.bind((View) bindings[8]);
        }
        // The tags were only needed so mapBindings could locate these views; clearing them frees
        // each view's plain tag.
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.retryButton.setTag(null);
        // Stores this binding on the root view so binding lookups on that root return this
        // instance.
        setRootTag(root);
        // invalidateAll sets flag 0x80, which every section mask in executeBindings includes, so
        // the first pass reads and registers all six LiveData sources.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any per-field bits instead of adding to them; nothing is lost
                // because 0x80 alone matches every mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass takes the flags, and again after any
            // change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for
        // getPageTitle, 1 for getRequestDescription, 2 for getTermsLabel, 3 for
        // getRequestButtonLabel, 4 for getSelectDocHint and 5 for getCautionText. The casts match
        // those sources; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGuideNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelect((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtp((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPageTitle, int fieldId) {
        // A LiveData change reports fieldId 0; any other id leaves the flags untouched and returns
        // false. Returning true makes the base class request a rebind, which redraws mboundView2
        // through the 0xc1 section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Bit 0x2 selects the 0xc2 section, which writes one description string to both
        // mboundView4 and mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelGuideNote, int fieldId) {
        // Bit 0x4 selects the 0xc4 section, which relabels the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.LiveData<java.lang.String> ViewModelNote, int fieldId) {
        // Bit 0x8 selects the 0xc8 section, which relabels the retry button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelect, int fieldId) {
        // Bit 0x10 selects the 0xd0 section, which updates mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.LiveData<java.lang.String> ViewModelOtp, int fieldId) {
        // Bit 0x20 selects the 0xe0 section, which updates mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.viewmodels.AddressUpdateViewModel ViewModel) {
        // Bit 0x40 is part of every section mask, so a new view model makes the next pass read all
        // six sources from it and move each observer from the old LiveData to the new one. Passing
        // null leaves every source null, which drops the observers and shows the text "null" in
        // each view fed through String.valueOf.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row share one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a change that lands during
        // this pass sets a fresh bit and schedules another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitleGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelGuideNoteGetValue = null;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.String viewModelSelectGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOtp = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPageTitle = null;
        // Read once so every section of this pass works against the same view model instance.
        in.gov.torvolin.viewmodels.AddressUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGuideNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelOtpGetValue = null;
        java.lang.String viewModelOtpGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelect = null;
        java.lang.String viewModelDescriptionGetValueJavaLangString = null;
        java.lang.String viewModelPageTitleGetValueJavaLangString = null;
        java.lang.String viewModelSelectGetValueJavaLangString = null;
        java.lang.String viewModelGuideNoteGetValueJavaLangString = null;

        // 0xff covers all eight flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the page-title bit 0x1 plus the view-model bit 0x40 and the full-invalidate
            // bit 0x80. Example: when only the description changed, dirtyFlags is 0x2; 0x2 & 0xc1
            // is 0, so this section is skipped, while 0x2 & 0xc2 is 2 and that section runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                }
                // Registering even when the value is null replaces the observer held for local
                // field 0, so updates from a previous view model's LiveData stop.
                updateLiveDataRegistration(0, viewModelPageTitle);

                // String.valueOf turns a null LiveData, or one whose value was never set, into the
                // text "null", which mboundView2 then shows.
                if (viewModelPageTitle != null) {
                    // read viewModel.pageTitle.getValue()
                    viewModelPageTitleGetValue = viewModelPageTitle.getValue();
                }

                // read String.valueOf(viewModel.pageTitle.getValue())
                viewModelPageTitleGetValueJavaLangString = java.lang.String.valueOf(viewModelPageTitleGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getRequestDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }

                // read String.valueOf(viewModel.description.getValue())
                viewModelDescriptionGetValueJavaLangString = java.lang.String.valueOf(viewModelDescriptionGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.guideNote
                    viewModelGuideNote = viewModel.getTermsLabel();
                }
                updateLiveDataRegistration(2, viewModelGuideNote);

                if (viewModelGuideNote != null) {
                    // read viewModel.guideNote.getValue()
                    viewModelGuideNoteGetValue = viewModelGuideNote.getValue();
                }

                // read String.valueOf(viewModel.guideNote.getValue())
                viewModelGuideNoteGetValueJavaLangString = java.lang.String.valueOf(viewModelGuideNoteGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // getRequestButtonLabel supplies the retry button's label.
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getRequestButtonLabel();
                }
                updateLiveDataRegistration(3, viewModelNote);

                // Unlike the other sections, this value skips String.valueOf, so a null value
                // reaches setText as null and the button shows empty text, not "null".
                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelectDocHint();
                }
                updateLiveDataRegistration(4, viewModelSelect);

                if (viewModelSelect != null) {
                    // read viewModel.select.getValue()
                    viewModelSelectGetValue = viewModelSelect.getValue();
                }

                // read String.valueOf(viewModel.select.getValue())
                viewModelSelectGetValueJavaLangString = java.lang.String.valueOf(viewModelSelectGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.getCautionText();
                }
                updateLiveDataRegistration(5, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }

                // read String.valueOf(viewModel.otp.getValue())
                viewModelOtpGetValueJavaLangString = java.lang.String.valueOf(viewModelOtpGetValue);
            }
        }
        // Writes come after all reads and reuse the same masks, so a view is touched only when its
        // source, the view model or the full-invalidate bit is marked.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDescriptionGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The string from getTermsLabel becomes the check box label; CheckBox extends
            // TextView, so the TextView adapter applies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelGuideNoteGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPageTitleGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectGetValueJavaLangString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOtpGetValueJavaLangString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80. Bits
     * 0x1 to 0x20 follow the local field ids 0 to 5 used in onFieldChange.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageTitle
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.guideNote
        flag 3 (0x8L): viewModel.note
        flag 4 (0x10L): viewModel.select
        flag 5 (0x20L): viewModel.otp
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; an object of another type makes the cast
        // throw ClassCastException, and any other id returns false so the caller knows nothing was
        // applied.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.AddressUpdateViewModel) variable);
            return true;
        }
        return false;
    }
}
