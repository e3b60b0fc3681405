/*
 * Shows a BrowseViewModel's records text on recordsButton and its count text on countTextView,
 * reading the public LiveData fields records and countText directly. The view model is observed at
 * slot 0 and the two LiveData values at slots 1 and 2, each mapped to a bit of mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, re-registers the LiveData it reads,
 * and writes only the views whose masks hit.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.browse.viewmodel.BrowseViewModel;

public class FragmentStateWiseRecordsBindingImpl extends FragmentStateWiseRecordsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 view model, 2 count LiveData, 4 records LiveData, 8 full refresh. The field is
     * guarded by synchronized(this).
     */
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        // The container and recycler view only get lookup indices; no text is bound to them.
        sViewsWithIds.put(R.id.statewise_textview_container, 3);
        sViewsWithIds.put(R.id.state_recycler_view, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change during binding causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrowseViewModel model = mViewModel;
        String recordsValue = null;
        String countTextValue = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xb is bits 1, 2 and 8, the inputs of the count text.
            if ((dirtyFlags & 0xbL) != 0L) {
                MutableLiveData countText;
                if (model != null) {
                    countText = model.countText;
                } else {
                    countText = null;
                }
                // Keeps slot 1 on the current model's LiveData. A null model leaves the text null.
                updateLiveDataRegistration(1, countText);
                if (countText != null) {
                    countTextValue = (String) countText.getValue();
                }
            }
            // 0xd is bits 1, 4 and 8, the inputs of the button text.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData records;
                if (model != null) {
                    records = model.records;
                } else {
                    records = null;
                }
                updateLiveDataRegistration(2, records);
                if (records != null) {
                    recordsValue = (String) records.getValue();
                }
            }
        }
        // For example, a records change alone sets 0x4: 0x4 & 0xd hits and 0x4 & 0xb does not, so
        // only recordsButton is rewritten.
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(recordsButton, recordsValue);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(countTextView, countTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks, so both texts refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model here. Id 0 sets 1, id 207 sets 2 and id 88 sets 4, so those
        // property notifications refresh the same view as the count and records LiveData. Slots 1
        // and 2 set bits 2 and 4 for field id 0 only. Any other slot or id returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        BrowseViewModel model = (BrowseViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 207) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            if (fieldId != 88) {
                return changed;
            }
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(BrowseViewModel model) {
        // Uses slot 0 and bit 1 here. Bit 1 is in both masks, so the next pass reads both values
        // from the new model.
        updateRegistration(0, model);
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Sends a property notification with id 47, then schedules the rebind.
        notifyPropertyChanged(47);
        requestRebind();
    }

    public FragmentStateWiseRecordsBindingImpl(Object bindingComponent, View root, MaterialButton recordsButton,
            CircularRevealLinearLayout statewiseContainer, RecyclerView stateRecyclerView,
            MaterialTextView countTextView, CircularRevealLinearLayout summaryContainer) {
        super(bindingComponent, root, recordsButton, statewiseContainer, stateRecyclerView, countTextView,
                summaryContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted; other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((BrowseViewModel) variable);
            return true;
        }
        return false;
    }
}
