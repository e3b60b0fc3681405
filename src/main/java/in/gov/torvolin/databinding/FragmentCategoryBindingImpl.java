/*
 * Binds the category layout's titleText to the title LiveData of a HomeActivityViewModel.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, re-registers on the current title LiveData and writes its
 * value into the text view.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    /**
     * Maps the recycler view's id to binding index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are 0x1 for the title, 0x2 for the view model and 0x4 for a full refresh.
     * Observable slot 0 is the title LiveData and slot 1 is the view model.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(com.torvolin.android.R.id.category_list_recycler_view, 2);
    }

    public FragmentCategoryBindingImpl(View root, RecyclerView recyclerView, CircularRevealLinearLayout container,
            MaterialTextView titleText, Object bindingComponent) {
        super(root, recyclerView, container, titleText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the single mask 0x7, so a full refresh rereads the title.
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
    public final void setViewModel(HomeActivityViewModel ViewModel) {
        // Slot 1 now watches the new view model, and the listener on any earlier one is dropped.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((app.support.HomeActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 flags the whole view model, while 50 flags only the title bit 0x1. Both lead to
     * the same work here, because one mask covers all bits.
     */
    private boolean onChangeViewModel(app.support.HomeActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during the bind
            // queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.support.HomeActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x7 covers all three bits, so any dirty bit leads to rereading the title. For example,
        // replacing the view model sets 0x2; 0x2 & 0x7 is nonzero, so the new model's title
        // LiveData is fetched and observed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // With a null view model this clears slot 0, and the title text is then set to null.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are rejected with false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
