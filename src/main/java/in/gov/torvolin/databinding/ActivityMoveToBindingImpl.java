/*
 * Keeps the move-to screen's title text and move button label in step with an UploadViewModel. Two
 * LiveData holders own bits 0x1 and 0x2 of mDirtyFlags. setViewModel adds 0x4 and invalidateAll
 * sets 0x8. executeBindings clears the flags, re-reads each holder whose own bit or a global bit
 * is set, moves its observer and writes the text.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.UploadViewModel;

public class ActivityMoveToBindingImpl extends ActivityMoveToBinding {

    /**
     * Pending-update bits: 0x1 for the folder title, 0x2 for the same-path label, 0x4 for a new
     * view model and 0x8 for a full refresh. It is touched only while holding this binding's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * 0x4 is in both masks, so a new view model rewrites both texts and re-registers both holders.
     */
    @Override
    public final void setViewModel(UploadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    /**
     * These ids fill slots 3 to 10 of the mapped array; slots 0 to 2 come from layout tags. The
     * toolbar in slot 3 and progress_bar in slot 10 are mapped but not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_breadcrumb, 5);
        sViewsWithIds.put(R.id.ll_rv, 6);
        sViewsWithIds.put(R.id.rv_folder, 7);
        sViewsWithIds.put(R.id.tv_same_path, 8);
        sViewsWithIds.put(R.id.ll_progress, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }

    public ActivityMoveToBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMoveToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which view each field gets: moveButton slot 2, contentLayout slot 9
        // (ll_progress), secondaryLayout slot 6 (ll_rv), breadcrumbRecyclerView slot 5,
        // folderRecyclerView slot 7, titleText slot 1, errorText slot 8 (tv_same_path) and
        // statusText slot 4 (tv_title).
        super(bindingComponent, root
                , (Button) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.moveButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so the first pass finds both texts' views in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits; 0x8 alone passes both masks, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds getFolderTitle's holder and slot 1 getSamePathLabel's. Only fieldId 0, a value
     * change, sets a bit; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelV((LiveData<String>)object, fieldId);
            case 1 :
                return onChangeViewModelU((LiveData<String>)object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelV(LiveData<String> ViewModelV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelU(LiveData<String> ViewModelU, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change arriving mid-pass schedules another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        UploadViewModel viewModel = this.viewModel;
        String viewModelVGetValue = null;
        String viewModelUGetValue = null;
        MutableLiveData viewModelV = null;
        MutableLiveData viewModelU = null;

        // 0xd is 0x8|0x4|0x1 and gates the title; 0xe is 0x8|0x4|0x2 and gates the button. For
        // example, a folder-title change alone leaves 0x1, which passes 0xd but not 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.v
                    viewModelV = viewModel.getFolderTitle();
                }
                updateLiveDataRegistration(0, viewModelV);
                // A missing holder or a null value becomes the text "null".
                viewModelVGetValue = String.valueOf(viewModelV != null ? (String) viewModelV.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.u: the holder that the view model's label chain gives "MOVE HERE"
                    viewModelU = viewModel.getSamePathLabel();
                }
                updateLiveDataRegistration(1, viewModelU);

                if (viewModelU != null) {
                    // read viewModel.u.getValue()
                    viewModelUGetValue = (String) viewModelU.getValue();
                }
                // Converted after the null checks, so this label likewise shows "null" when the
                // holder or its value is missing.
                viewModelUGetValue = String.valueOf(viewModelUGetValue);
            }
        }
        // Same masks as the reads, so each text is written only in a pass that has just read its
        // value.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.moveButton, viewModelUGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelVGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.v
        flag 1 (0x2L): viewModel.u
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((UploadViewModel) variable);
            return true;
        }
        return false;
    }
}
