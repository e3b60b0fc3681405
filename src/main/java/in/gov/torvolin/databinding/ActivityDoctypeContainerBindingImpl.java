/*
 * Shows one LiveData string from DocTypesViewModel in searchInput and drives the included toolbar
 * binding along with its own. Changes from the toolbar (slot 0), the LiveData (slot 1) or the view
 * model (slot 2) set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears
 * the bits, updates searchInput if the text path is dirty, then runs the toolbar's pending
 * bindings. The bits are 0x1 toolbar, 0x2 started text, 0x4 view model and 0x8 full invalidation.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel;

public class ActivityDoctypeContainerBindingImpl extends ActivityDoctypeContainerBinding  {

    /**
     * In these layout tables, slot 1 contains the app_toolbar include at slot 3, and the listed
     * ids take slots 4 to 10 of an 11-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"app_toolbar"}, new int[] {3}, new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctype_search_view_container, 4);
        sViewsWithIds.put(R.id.doctype_search_view, 5);
        sViewsWithIds.put(R.id.content_card_view, 6);
        sViewsWithIds.put(R.id.doctype_desc_textview, 7);
        sViewsWithIds.put(R.id.doctypes_recycler_view, 8);
        sViewsWithIds.put(R.id.bottom_bar_container, 9);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 10);
    }

    /**
     * Takes every view already resolved, so no mapping or tag clearing happens here. mDirtyFlags
     * has no initializer and starts at zero.
     */
    public ActivityDoctypeContainerBindingImpl(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            MaterialCardView contentCardView, MaterialTextView descriptionText, SearchView searchView,
            CircularRevealLinearLayout searchViewContainer, AppBarLayout bottomAppBar,
            ConstraintLayout bottomBarContainer, RecyclerView doctypesRecyclerView, MaterialButton searchInput,
            AppToolbarBinding appToolbar) {
        super(bindingComponent, root, coordinatorLayout, contentCardView, descriptionText, searchView,
                searchViewContainer, bottomAppBar, bottomBarContainer, doctypesRecyclerView, searchInput, appToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which the text mask 0xe includes. The toolbar is invalidated too,
                // so both redo their bindings.
                mDirtyFlags = 0x8L;
        }
        this.appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because this binding's pass
        // runs the toolbar's.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetStartedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets 0x1, which lies outside 0xe, so the next pass leaves searchInput alone
     * and only runs the toolbar bindings.
     */
    private boolean onChangeAppToolbar(in.gov.torvolin.databinding.AppToolbarBinding AppToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetStartedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetStartedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel ViewModel, int fieldId) {
        // Field id 0 sets the view-model bit. Id 159 sets 0x2, the same bit a started-text
        // LiveData change sets, so either one re-reads the text. Example: id 159 gives dirty 0x2,
        // and 0x2 & 0xe is non-zero, so the LiveData is fetched and observed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change made during the pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelGetStartedText = null;
        in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetStartedTextGetValue = null;

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStartedText
                    viewModelGetStartedText = viewModel.getGetStartedText();
                }
                // Points slot 1 at the current LiveData; with no view model, null is passed and
                // nothing is observed in that slot.
                updateLiveDataRegistration(1, viewModelGetStartedText);


                if (viewModelGetStartedText != null) {
                    // read viewModel.getStartedText.getValue()
                    viewModelGetStartedTextGetValue = viewModelGetStartedText.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same value, possibly null, becomes both the hint and the text of searchInput.
            this.searchInput.setHint(viewModelGetStartedTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelGetStartedTextGetValue);
        }
        // Runs on every pass, whichever bits were set.
        appToolbar.executePendingBindings();
    }

    @Override
    public final void setViewModel(in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel ViewModel) {
        // Observes the new view model in slot 2, then sets 0x4, which lies in 0xe, so the next
        // pass reads the text from it.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.views.categories.viewmodel.DocTypesViewModel) variable);
            return true;
        }
        return false;
    }
}
