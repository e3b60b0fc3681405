/*
 * Data binding for a search screen layout that includes a toolbar layout and shows a
 * SearchViewModel hint on its button. Dirty bits record what changed: 1 is the included toolbar, 2
 * the view model object, 4 its hint, and 8 a full invalidation. onFieldChange sets these bits, and
 * executeBindings reads and clears them to refresh the hint. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach the toolbar binding, and executeBindings ends by calling its b().
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class SearchFragmentBinding extends ViewBindingBase2 {
    public static final WorkDaoImpl INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        int i;
        // Declares the include of layout app_toolbar at view index 3 through setRows; VIEW_IDS
        // then maps the remaining views to indexes 4 to 10.
        WorkDaoImpl workDaoImpl = new WorkDaoImpl(11);
        INCLUDES = workDaoImpl;
        i = R.layout.app_toolbar;
        workDaoImpl.setRows(1, new String[]{"app_toolbar"}, new int[]{3}, new int[]{i});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.state_search_view_container, 4);
        sparseIntArray.put(R.id.search_view, 5);
        sparseIntArray.put(R.id.state_content_card_view, 6);
        sparseIntArray.put(R.id.state_desc_textview, 7);
        sparseIntArray.put(R.id.state_recycler_view, 8);
        sparseIntArray.put(R.id.bottom_bar_container, 9);
        sparseIntArray.put(R.id.preloginhome_bottom_appbar, 10);
    }

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton closeSearch, SearchView searchView, AppBarLayout preloginhomeBottomAppbar, ConstraintLayout bottomBarContainer, RecyclerView stateRecyclerView, CircularRevealLinearLayout stateSearchViewContainer, ToolbarBinding toolbar) {
        super(bindingComponent, root, closeSearch, searchView, preloginhomeBottomAppbar, bottomBarContainer, stateRecyclerView, stateSearchViewContainer, toolbar);
    }

    // Applies the view model's hint to the button and runs the included toolbar's bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableString observableString;
        synchronized(this) {
            // The flags are read and reset under the lock, so changes reported while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintText = null;
        SearchViewModel viewModel = this.viewModel;
        // Mask 14 covers bits 2, 4 and 8, so the hint is refreshed after any view model, hint or
        // full change. With only bit 1 (toolbar) set, the button is left alone.
        boolean condition = (dirtyFlags & 14) == 0;
        if (!condition) {
            if (viewModel != null) {
                observableString = viewModel.hint;
            } else {
                observableString = null;
            }
            // Registering the hint as local field 2 routes its later changes to onFieldChange with
            // localFieldId 2. With no view model, hintText stays null and null is applied to the
            // button.
            updateRegistration(2, observableString);
            if (observableString != null) {
                hintText = (String) observableString.get();
            }
        }
        if (!condition) {
            this.closeSearch.setHint(hintText);
            TextBindingAdapter.setHint(this.closeSearch, hintText);
        }
        // toolbarBinding.b() runs on every pass, whatever the dirty bits.
        this.toolbarBinding.b();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 falls inside mask 14, so the next executeBindings re-reads the hint even if
            // nothing else changed.
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Sets the dirty bit of the field that changed; field id 133 is the view model's hint.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, 1 the view model, and 2 the hint observable; field id 0
        // means the whole object changed. Example: a change to the hint observable gives
        // localFieldId 2 and fieldId 0, and sets bit 4.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableString hintValue = (ObservableString) object;
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else {
                SearchViewModel model = (SearchViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 133) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            ToolbarBinding toolbar = (ToolbarBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar through its m().
        this.toolbarBinding.m(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
