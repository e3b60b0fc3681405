/*
 * Keeps the "newly added" title text view in step with the newlyAddedTitle LiveData of a
 * BrowseViewModel. setViewModel and the change callbacks set bits in mDirtyFlags. executeBindings
 * takes those bits, re-reads the title through the current view model, re-registers its LiveData
 * and writes the text. Any set bit refreshes the single label.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.browse.viewmodel.BrowseViewModel;

public class FragmentNewAddedBindingImpl extends FragmentNewAddedBinding     {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newadded_recycler_view, 2);
    }

    /**
     * The views are passed straight to the base class. mDirtyFlags starts at zero and nothing here
     * sets it, so no pass is pending until setViewModel or invalidateAll runs.
     */
    public FragmentNewAddedBindingImpl(View view, RecyclerView view1, CircularRevealLinearLayout layout,
            MaterialTextView view2, Object o) {
        super(view, view1, layout, view2, o);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final void setViewModel(BrowseViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrowseViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNewlyAddedTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the view model dirty (0x1), and fieldId 149 marks only the title (0x2). Both
     * refresh the same label. Any other id is ignored.
     */
    private boolean onChangeViewModel(BrowseViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewlyAddedTitle(MutableLiveData<String> newlyAddedTitle, int fieldId) {
        // The title LiveData reports changes with fieldId 0. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are swapped out under the lock, so changes that arrive during this pass survive
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelNewlyAddedTitle = null;
        String viewModelNewlyAddedTitleGetValue = null;
        BrowseViewModel viewModel = this.viewModel;

        // Any of the three bits triggers a read. A null view model or null LiveData leaves the
        // text value null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newlyAddedTitle
                    viewModelNewlyAddedTitle = viewModel.newlyAddedTitle;
                }
                // Re-registering under local field 1 keeps callbacks on the LiveData instance the
                // view model currently holds.
                updateLiveDataRegistration(1, viewModelNewlyAddedTitle);


                if (viewModelNewlyAddedTitle != null) {
                    // read viewModel.newlyAddedTitle.getValue()
                    viewModelNewlyAddedTitleGetValue = viewModelNewlyAddedTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNewlyAddedTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.newlyAddedTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled, through setViewModel. Other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((BrowseViewModel) variable);
            return true;
        }
        return false;
    }
}
