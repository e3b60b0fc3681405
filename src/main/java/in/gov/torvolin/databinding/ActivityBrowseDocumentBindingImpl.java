/*
 * Keeps three text views of a screen in step with a view model. The model's title, subtitle and
 * hint LiveData strings go to titleText, subtitleText and actionButton. Each change handler ORs
 * one bit into dirtyFlags under the object's lock, and setViewModel and invalidateAll also ask for
 * a rebind. executeBindings then takes and clears the bits in one step, re-reads only the values
 * whose bits are set, moves each LiveData observer to the current object and writes the views.
 * Invalidation, the lifecycle owner and pending work are all passed on to the included
 * toolbarBinding.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.browse.viewmodel.BrowseViewModel;

public class ActivityBrowseDocumentBindingImpl extends ActivityBrowseDocumentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Layout lookup tables for 13 slots. The view at slot 1 includes the
        // app_toolbar_with_images layout as slot 5, and sViewsWithIds gives seven view ids the
        // slots 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[] {"app_toolbar_with_images"},
            new int[] {5},
            new int[] { R.layout.app_toolbar_with_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browse_view_top_banner, 6);
        sViewsWithIds.put(R.id.image_filterview_browse, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.browse_view_vertical_container, 10);
        sViewsWithIds.put(R.id.bottom_appbar_container, 11);
        sViewsWithIds.put(R.id.browse_bottom_bar, 12);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): include5
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.hint
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    public long dirtyFlags;

    /**
     * Takes views the caller has already resolved and passes them unchanged to the parent. Nothing
     * here sets dirtyFlags, so it stays 0 until a setter, a change callback or invalidateAll runs.
     */
    public ActivityBrowseDocumentBindingImpl(Object bindingComponent, View root, CoordinatorLayout appMviContainer, AppBarLayout appbarLayout, MaterialTextView bottomAppTitle, MotionLayout browseViewTopContainer, CircularRevealLinearLayout bottomAppbarContainer, MaterialButton browseBottomAppCta, NestedScrollView scrollView, MaterialTextView bottomAppSubTitle, AppToolbarWithImagesBinding include5) {
        super(bindingComponent, root, appMviContainer, appbarLayout, bottomAppTitle, browseViewTopContainer, bottomAppbarContainer, browseBottomAppCta, scrollView, bottomAppSubTitle, include5);
    }

    /**
     * Reports pending work if any own bit is set or the toolbar binding has its own. The lock
     * covers only the read of dirtyFlags, not the nested call.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces every bit with 0x20 (flag 5), which each of the masks 0x25, 0x29 and 0x31 in
     * executeBindings contains, so the next pass rewrites all three texts. The toolbar is
     * invalidated as well before the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The toolbar binding gets the same owner, so its LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local slot it was registered under. Slot 0 comes from setViewModel,
     * slots 2 to 4 from updateLiveDataRegistration in executeBindings, and slot 1 is the included
     * toolbar. It returns true only when a bit was set, which is what makes the caller request a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrowseViewModel) object, fieldId);
            case 1 :
                return onChangeInclude5((AppToolbarWithImagesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHint((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole view model as changed. The ids 46, 191 and 104 set only the
     * title, subtitle or hint bit, the same bits their LiveData handlers set, and any other id is
     * ignored.
     */
    private boolean onChangeViewModel(BrowseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar counts. Its bit 0x2 is in none of the read masks, so it
     * rewrites no text here.
     */
    private boolean onChangeInclude5(AppToolbarWithImagesBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler accepts only field id 0, the value change, and sets the single bit of
     * its own string.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringViewModelHintGetValue = null;
        String javaLangStringViewModelTitleGetValue = null;
        String javaLangStringViewModelSubtitleGetValue = null;
        BrowseViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelSubtitle = null;
        MutableLiveData<String> viewModelTitle = null;
        MutableLiveData<String> viewModelHint = null;

        // 0x3d is every bit but the toolbar's 0x2, and each inner mask is the invalidate-all bit
        // 0x20, the view model bit 0x1 and one value bit. Example: if only the title LiveData
        // changed, the flags are 0x8; 0x8 & 0x29 is nonzero while 0x25 and 0x31 give 0, so only
        // titleText is rewritten.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel != null ? viewModel.subtitle : null
                    viewModelSubtitle = (viewModel != null) ? viewModel.subtitle : null;
                    // Moves observer slot 2 onto the current subtitle LiveData, or unregisters it
                    // when there is none, so a replaced view model is not left observed through
                    // its old LiveData.
                    updateLiveDataRegistration(2, viewModelSubtitle);

                    // With no view model or no LiveData the string stays null, and that null is
                    // what gets written to the view.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        javaLangStringViewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        javaLangStringViewModelTitleGetValue = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.hint : null
                    viewModelHint = (viewModel != null) ? viewModel.hint : null;
                    updateLiveDataRegistration(4, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        javaLangStringViewModelHintGetValue = (String) viewModelHint.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The same hint string is set as both the button's hint and its text.
            this.actionButton.setHint(javaLangStringViewModelHintGetValue);
            TextViewBindingAdapter.setText(this.actionButton, javaLangStringViewModelHintGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringViewModelSubtitleGetValue);
        }
        // Runs the toolbar's pending bindings after this layout's views are written, even when
        // none of this binding's own bits were set.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final void setViewModel(BrowseViewModel viewModel) {
        // Registers the view model in slot 0 before storing it, so its property changes reach
        // onChangeViewModel. The 0x1 bit is in all three read masks, so all three texts are
        // re-read.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((BrowseViewModel) variable);
            return true;
        }
        return false;
    }
}
