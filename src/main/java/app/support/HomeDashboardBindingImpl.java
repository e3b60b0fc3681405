/*
 * Data-binding class that binds a NomineeViewModel's two LiveData labels to a nominee screen's
 * text views. Dirty bits in mDirtyFlags track what changed: bit 1 is the relation label, bit 2 the
 * form label, bit 4 the view model and bit 8 a full invalidation. setVariable, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose masks match.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.viewmodels.NomineeViewModel;

public final class HomeDashboardBindingImpl extends HomeDashboardBinding {
    /**
     * Maps layout ids to slots 4 through 9 of the ten-slot array filled by mapBindings. Slots 0 to
     * 3 hold the root, subtitle, label and submit button, which the constructor reads directly.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1, with every bit set, so a pending-bindings check before the first pass reports
     * true.
     */
    public long mDirtyFlags = -1;
    public final TextView label;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.progressBarLay, 4);
        sparseIntArray.put(R.id.ll_nominee, 5);
        sparseIntArray.put(R.id.rv_nominee, 6);
        sparseIntArray.put(R.id.ll_add_nominee, 7);
        sparseIntArray.put(R.id.tv_count, 8);
        sparseIntArray.put(R.id.ll_no_nominee, 9);
    }

    public HomeDashboardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private HomeDashboardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts each slot to the view type of the matching base-class field. The slot order must
        // agree with viewIds and the layout.
        super(dataBindingComponent, view, (MaterialButton) objArr[3], (LinearLayout) objArr[7], (LinearLayout) objArr[9],
                (LinearLayout) objArr[5], (LinearLayout) objArr[4], (RecyclerView) objArr[6], (TextView) objArr[8],
                (TextView) objArr[1]);
        this.submitButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[2];
        this.label = textView;
        textView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Sets bit 8 so the first executeBindings pass fills every text view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2;
        // Taking and clearing the bits under the lock means any change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NomineeViewModel nomineeViewModel = this.mViewModel;
        // 15 is 1|2|4|8, so the view model is read only when at least one bit is dirty.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                androidx.lifecycle.LiveData<String> relationLabel;
                if (nomineeViewModel != null) {
                    relationLabel = nomineeViewModel.getNomineeRelationLabel();
                } else {
                    relationLabel = null;
                }
                // Slot 0 watches the relation label, so its later changes reach onFieldChange with
                // id 0. Passing null drops any earlier registration.
                updateLiveDataRegistration(0, relationLabel);
                // String.valueOf turns a null value into the text "null" instead of clearing the
                // view.
                str2 = String.valueOf(relationLabel != null ? (String) relationLabel.getValue() : null);
            } else {
                str2 = null;
            }
            if ((j & 14) != 0) {
                androidx.lifecycle.LiveData<String> formLabel = nomineeViewModel != null ? nomineeViewModel.getNomineeFormLabel() : null;
                updateLiveDataRegistration(1, formLabel);
                if (formLabel != null) {
                    str = (String) formLabel.getValue();
                }
                str = String.valueOf(str);
            }
        } else {
            str2 = null;
        }
        // Mask 14 is 2|4|8. For example, a form-label change sets only bit 2, so the button and
        // label are updated while the subtitle, with mask 13 = 1|4|8, is left alone.
        if ((j & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str);
        }
        if ((j & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. This does no harm because
            // masks 13 and 14 both include bit 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the relation label and field 1 the form label. Only property id 0 marks
        // a bit dirty and returns true. Anything else returns false, so no rebind is triggered.
        if (i != 0) {
            if (i == 1) {
                androidx.lifecycle.LiveData liveValue = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
            return false;
        } else {
            androidx.lifecycle.LiveData liveValue = (androidx.lifecycle.LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel variable. It sets bit 4, notifies observers and schedules a
        // rebind, and returns false for every other id.
        if (com.torvolin.android.BR.viewModel == variableId) {
            this.mViewModel = (NomineeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(com.torvolin.android.BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
