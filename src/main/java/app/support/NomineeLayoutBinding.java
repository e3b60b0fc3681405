/*
 * Data binding for the nominee layout: it maps the layout's views into fields and keeps two text
 * views showing the view model's dobLabel LiveData. The long textField holds dirty flags guarded
 * by the instance lock. invalidateAll sets those flags and requests a rebind, and onFieldChange
 * marks the LiveData as changed. executeBindings clears the flags, registers the current LiveData
 * again and writes its value into both text views.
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

import in.gov.torvolin.viewmodels.NomineeViewModel;

public final class NomineeLayoutBinding extends ViewDataBindingBase3 {
    public static final SparseIntArray viewIds;
    public long textField = -1L;
    public final TextView textView;
    public final TextView textView2;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        // These entries map view ids to slots in the bindings array. Slots 0 to 2, the root and
        // the two text views, are not listed here.
        ids.put(R.id.progressBarLay, 3);
        viewIds.put(R.id.ll_nominee, 4);
        viewIds.put(R.id.rv_nominee, 5);
        viewIds.put(R.id.ll_no_nominee, 6);
    }

    public NomineeLayoutBinding(DataBindingComponent component, View root) {
        // The 7 is the slot count, indices 0 to 6, matching the highest slot put in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private NomineeLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[5]);
        LinearLayout noNomineeLayout = (LinearLayout) bindings[6];
        LinearLayout nomineeLayout = (LinearLayout) bindings[4];
        LinearLayout progressLayout = (LinearLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        TextView label = (TextView) bindings[1];
        this.textView = label;
        label.setTag(null);
        label = (TextView) bindings[2];
        this.textView2 = label;
        label.setTag(null);
        this.setRootTag(root);
        // All bindings are marked dirty so the first executeBindings writes the text.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.textField;
            // Flags are copied and reset under the lock, so a change that arrives during this
            // update sets fresh flags for the next pass.
            this.textField = 0L;
        }

        NomineeViewModel viewModel = this.viewModel;
        String label = null;
        // The mask 7 covers bits 1, 2 and 4. Both invalidateAll (4) and a LiveData change (1)
        // therefore reload the label.
        long changed = dirtyFlags & 7L;
        if (changed != 0L) {
            androidx.lifecycle.LiveData labelValue;
            if (viewModel != null) {
                labelValue = viewModel.dobLabel;
            } else {
                labelValue = null;
            }

            // Registering slot 0 keeps observing the current LiveData, or drops the observer when
            // the view model is null.
            this.updateLiveDataRegistration(0, labelValue);
            if (labelValue != null) {
                label = (String) labelValue.getValue();
            }

            // A missing label becomes empty text.
            label = label != null ? label : "";
        }

        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, label);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long flags = this.textField;
            // Any set flag counts as a pending rebind.
            boolean pending = true;
            if (flags == 0L) {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the invalidate-all flag, which falls within the mask 7 checked by
            // executeBindings.
            this.textField = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0, a change in the dobLabel LiveData itself, sets bit 1. Every
        // other notification reports no change.
        if (localFieldId != 0) {
            return false;
        } else {
            androidx.lifecycle.LiveData value = (androidx.lifecycle.LiveData) object;
            boolean changed = true;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    this.textField |= 1L;
                } return changed;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables, so every id returns false.
        return false;
    }
}
