/*
 * Keeps the browse layout's title and banner texts in step with the WelcomeViewModel's title and
 * bannerText LiveData, and drives the included toolbar binding alongside. Change events arrive in
 * onFieldChange, which only sets bits in mDirtyFlags. executeBindings later takes a snapshot of
 * those bits, rereads only the LiveData whose bits are set, and re-registers observers on them. It
 * then writes the strings into the two text views. setViewModel, invalidateAll and the toolbar
 * callbacks all feed the same flag word, so several changes made before a bind collapse into one
 * pass.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding {

    /**
     * sIncludes records that the view at index 1 holds the app_toolbar_with_images include at
     * index 4. sViewsWithIds gives indexes 5 to 9 to views known only by id, which together fill
     * the 10 declared slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for a new or wholly changed view model, 0x2 for the toolbar binding, 0x4
     * for the title, 0x8 for the banner text and 0x10 for a full refresh. Every read and write of
     * this word goes through synchronized(this).
     */
    public long mDirtyFlags;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar_with_images"},
            new int[] {4},
            new int[] {com.torvolin.android.R.layout.app_toolbar_with_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.browse_view_top_banner, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.image_filterview_browse, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.search_container, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.scroll_view, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.browse_fragment_view_vertical_container, 9);
    }

    public FragmentBrowseBindingImpl(Object bindingComponent, View root, AppBarLayout appBar,
            MaterialTextView bannerText, CircularRevealLinearLayout llContents, MotionLayout motionLayout,
            MaterialTextView titleText, AppToolbarWithImagesBinding toolbarBinding) {
        super(bindingComponent, root, appBar, bannerText, llContents, motionLayout, titleText, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 lies inside every mask executeBindings
                // tests. The included toolbar is invalidated as well because its dirty state lives
                // in that other binding.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own dirty state, so pending work there counts as pending
        // here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WelcomeViewModel ViewModel) {
        // Moves observable slot 0 onto the new view model and drops the listener on the old one
        // before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that one of its properties changed, then schedules a
        // rebind instead of binding immediately.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 is the view model, 1 the toolbar, 2 the title
        // LiveData and 3 the banner LiveData. Returning true makes the base class schedule a
        // rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarWithImagesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model changed. Ids 46 and 191 narrow the change to the banner
     * bit 0x8 and the title bit 0x4 respectively.
     */
    private boolean onChangeViewModel(in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets only 0x2, which no mask in executeBindings tests. It still keeps
     * hasPendingBindings true until the next pass clears the word and runs the toolbar's own
     * bindings.
     */
    private boolean onChangeToolbarBinding(in.gov.torvolin.databinding.AppToolbarWithImagesBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only the title bit, so the next pass leaves the banner text untouched.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel viewModel = mViewModel;
        java.lang.String viewModelBannerTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBannerText = null;

        // 0x1d is the union of the title mask 0x15 (0x10, 0x4 and 0x1) and the banner mask 0x19
        // (0x10, 0x8 and 0x1). For example, a banner update alone gives 0x8, which passes 0x1d and
        // 0x19 but not 0x15, so only bannerText is reread and set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 2 at whichever title LiveData is current. With a null view model
                // this clears the slot, and the title view is later set to null.
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerText
                    viewModelBannerText = viewModel.getBannerText();
                }
                updateLiveDataRegistration(3, viewModelBannerText);
                if (viewModelBannerText != null) {
                    // read viewModel.bannerText.getValue()
                    viewModelBannerTextGetValue = viewModelBannerText.getValue();
                }
            }
        }
        // Each write repeats its read mask, so a view whose bits are clear keeps its current text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, viewModelBannerTextGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        // Runs on every pass, after this layout's own writes, because the toolbar binding tracks
        // its own pending state.
        toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
