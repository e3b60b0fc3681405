/*
 * Pushes the records view model's start text into the description button and keeps the included
 * toolbar binding in step. Changes arrive through onFieldChange, which turns a change in the hint
 * LiveData, the toolbar binding or the view model into dirty bits; setViewModel and invalidateAll
 * also set bits and ask for a rebind. executeBindings later clears the bits, reads the view model
 * and writes the views. A lifecycle owner must be set for the LiveData hint to be observed, and
 * setLifecycleOwner passes it on to the toolbar as well.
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
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.categories.viewmodel.RecordsContainerViewModel;

public class ActivityRecordsContainerBindingImpl extends ActivityRecordsContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 = hint, 0x2 = toolbar, 0x4 = view model, 0x8 = everything
    public long mDirtyFlags;

    static {
        // The app_toolbar layout is included inside the view at slot 1, and its binding fills slot
        // 3.
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{3}, new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id and placed at the given slots of the view array; slots
        // 4 to 10 follow the include at 3.
        sViewsWithIds.put(R.id.records_search_view_container, 4);
        sViewsWithIds.put(R.id.records_search_view, 5);
        sViewsWithIds.put(R.id.record_content_card_view, 6);
        sViewsWithIds.put(R.id.record_desc_textview, 7);
        sViewsWithIds.put(R.id.record_recycler_view, 8);
        sViewsWithIds.put(R.id.bottom_bar_container, 9);
        sViewsWithIds.put(R.id.preloginhome_bottom_appbar, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits set while the views are
            // written for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordsContainerViewModel viewModel = mViewModel;
        // 0xd is 0x1, 0x4 and 0x8 together, so a new hint value, a new or changed view model, or a
        // full invalidate rereads the hint. A toolbar-only change skips to the toolbar pass: flags
        // 0x2 give 0x2 & 0xd = 0.
        long hintDirty = dirtyFlags & 0xdL;
        String hint = null;
        if (hintDirty != 0L) {
            MutableLiveData viewModelHint;
            if (viewModel != null) {
                viewModelHint = viewModel.getGetStartedText();
            } else {
                viewModelHint = null;
            }
            // Re-registers slot 0 on the current LiveData, or clears it when the model is null, so
            // later value changes come back through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, viewModelHint);
            if (viewModelHint != null) {
                hint = (String) viewModelHint.getValue();
            }
        }
        if (hintDirty != 0L) {
            // Hint and text get the same string; a null model or an empty LiveData leaves it null,
            // which clears both.
            recordDescTextview.setHint(hint);
            TextViewBindingAdapter.setText(recordDescTextview, hint);
        }
        // Runs after this binding's own views so the toolbar catches up in the same pass.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included toolbar has unapplied changes.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit and falls inside the 0xd mask, so the next pass
            // rereads the hint; the toolbar is invalidated as well.
            mDirtyFlags = 8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId selects the watched object: 0 is the hint LiveData, 1 the toolbar binding
        // and 2 the view model; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                RecordsContainerViewModel viewModel = (RecordsContainerViewModel) object;
                // Field id 0 means every property changed and sets the view-model bit 0x4;
                // property id 159 sets only the hint bit 0x1, and any other property leaves the
                // flags alone and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    if (fieldId != 159) {
                        return changed;
                    }
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                }
                return true;
            }
            AppToolbarBinding toolbarBinding = (AppToolbarBinding) object;
            // Only a whole-binding change of the toolbar (field id 0) is recorded, as bit 0x2.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData viewModelHint = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the included toolbar binding so both observe under one
        // lifecycle.
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(RecordsContainerViewModel viewModel) {
        // Moves the slot-2 listener from the old model to this one before storing it, then sets
        // 0x4 so the next pass rereads the hint from the new model.
        updateRegistration(2, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }

    public ActivityRecordsContainerBindingImpl(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            MaterialButton recordDescTextview, RecyclerView recordsRecyclerView, AppBarLayout appBarLayout,
            ConstraintLayout signInLayout, SearchView recordsSearchView,
            CircularRevealLinearLayout searchLayout, AppToolbarBinding toolbarLayout) {
        super(bindingComponent, root, coordinatorLayout, recordDescTextview, recordsRecyclerView, appBarLayout,
                signInLayout, recordsSearchView, searchLayout, toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value that is not a RecordsContainerViewModel makes the
        // cast throw ClassCastException, while null passes.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((RecordsContainerViewModel) variable);
            return true;
        }
        return false;
    }
}
