/*
 * Keeps firstCountText and secondCountText equal to a HomeActivityViewModel's two count-header
 * LiveData values. Sources set bits of mDirtyFlags through onFieldChange, setViewModel and
 * invalidateAll. executeBindings takes and clears the bits under the lock, re-registers LiveData
 * slots 0 and 1 as it reads them, and writes only the texts whose masks hit. The view model sits
 * at slot 2.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {
    /**
     * Bits: 1 first header LiveData, 2 second header LiveData, 4 view model, 8 full refresh. The
     * field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so a change during binding sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeActivityViewModel model = mViewModel;
        String countText1Value = null;
        String countText2Value = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8, the inputs of the first text.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData countHeaderText1;
                if (model != null) {
                    countHeaderText1 = model.getCountHeaderText1();
                } else {
                    countHeaderText1 = null;
                }
                // Keeps slot 0 on the current model's LiveData. With a null model the text stays
                // null.
                updateLiveDataRegistration(0, countHeaderText1);
                if (countHeaderText1 != null) {
                    countText1Value = (String) countHeaderText1.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8, the inputs of the second text.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData countHeaderText2;
                if (model != null) {
                    countHeaderText2 = model.getCountHeaderText2();
                } else {
                    countHeaderText2 = null;
                }
                updateLiveDataRegistration(1, countHeaderText2);
                if (countHeaderText2 != null) {
                    countText2Value = (String) countHeaderText2.getValue();
                }
            }
        }
        // For example, if only the second header changes, flags are 0x2: 0x2 & 0xe hits and 0x2 &
        // 0xd does not, so firstCountText is left alone.
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(firstCountText, countText1Value);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(secondCountText, countText2Value);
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
            // Bit 8 is in both masks, so both texts refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 set bits 1 and 2 for field id 0 only. For the view model at slot 2, id 0
        // sets 4, id 209 sets 2 and id 208 sets 1. Other ids and slots return false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                HomeActivityViewModel model = (HomeActivityViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else if (fieldId == 209) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    if (fieldId != 208) {
                        return changed;
                    }
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                }
                return true;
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
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(HomeActivityViewModel model) {
        // Registered at slot 2 with bit 4, which both masks contain, so the next pass reads both
        // headers from the new model.
        updateRegistration(2, model);
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Sends a property notification with id 210, then schedules the rebind.
        notifyPropertyChanged(210);
        requestRebind();
    }

    public FragmentStatisticsBindingImpl(View root, CircularRevealLinearLayout statisticsViewMainLayout,
            MaterialTextView firstCountText, MaterialTextView secondCountText, Object bindingComponent) {
        // Same argument order as the superclass: root first, binding component last.
        super(root, statisticsViewMainLayout, firstCountText, secondCountText, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted; other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
