/*
 * Binds a shared-profile email screen to a SharedProfileViewModel. Four observable labels from the
 * view model fill a TextView, an input hint and two other text views. When an observable reports a
 * change, onFieldChange sets that label's dirty bit. executeBindings reads and clears all bits,
 * re-registers each needed observable, reads its value and writes it to the matching view.
 * invalidateAll marks everything dirty and requests a rebind; the constructor calls it so the
 * first pass fills every view.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.SharedProfileViewModel;

public final class SharedProfileEmailBinding extends AbstractSharedProfileEmailBinding {

    /**
     * Gives slots 5 to 11 of the mapBindings array to seven views by layout ID; slots 0 to 4 are
     * not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits 1, 2, 4 and 8 follow observable indices 0 to 3, and invalidateAll sets 32. The initial
     * all-ones value is replaced by 32 in the constructor before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView label;

    static {
        viewIndexMap.put(R.id.toolbar_layout, 5);
        viewIndexMap.put(R.id.shared_profile_email_holder, 6);
        viewIndexMap.put(R.id.edit_new_email_holder, 7);
        viewIndexMap.put(R.id.shared_profile_new_email_edit, 8);
        viewIndexMap.put(R.id.add_email_holder, 9);
        viewIndexMap.put(R.id.image_plus_symbol, 10);
        viewIndexMap.put(R.id.add_email_recyclerView, 11);
    }

    public SharedProfileEmailBinding(DataBindingComponent component, View root) {
        // Requests twelve view slots, matching indices 0 to 11 read in the next constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIndexMap));
    }

    private SharedProfileEmailBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[9], (RecyclerView) views[11], (TextView) views[3], (ImageView) views[10],
                (TextInputLayout) views[2], (Button) views[4], (TextInputEditText) views[8]);
        LinearLayout addEmailHolder = (LinearLayout) views[9];
        RecyclerView addEmailRecycler = (RecyclerView) views[11];
        TextView addEmailButton = (TextView) views[3];
        RelativeLayout editEmailHolder = (RelativeLayout) views[7];
        ImageView plusSymbol = (ImageView) views[10];
        TextInputLayout newEmailInput = (TextInputLayout) views[2];
        LinearLayout sharedProfileEmailHolder = (LinearLayout) views[6];
        Button shareButton = (Button) views[4];
        TextInputEditText newEmailEditText = (TextInputEditText) views[8];
        View toolbarLayout = (View) views[5];
        // The toolbar slot may be null, so it is bound only when mapBindings found it.
        if (toolbarLayout != null) {
            ToolbarBinding3.bindChecked(toolbarLayout);
        }

        // Tags on the root and on the four bound views are cleared after mapping, and setRootTag
        // then ties the root view to this binding.
        this.addEmailButton.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        label = (TextView) views[1];
        label.setTag(null);
        newEmailInputLayout.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String newEmailLabel = null;
        String addButtonLabel = null;
        String shareByEmailLabel = null;
        String shareButtonLabel = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change reported during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        SharedProfileViewModel viewModel = this.viewModel;
        // Every mask includes 16 and 32: 49=32+16+1, 50=32+16+2, 52=32+16+4, 56=32+16+8, and 63
        // covers all six bits. So invalidateAll's 32 refreshes all four views at once.
        if ((63 & flags) != 0L) {
            if ((flags & 49) != 0L) {
                ValueHolder3 val = viewModel != null ? viewModel.newEmailLabel : null;
                // Registration slot 0 is what onFieldChange later sees as index 0; passing null
                // when there is no view model unregisters the slot.
                updateLiveDataRegistration(0, val);
                String labelValue = val != null ? (String) val.getValue() : null;
                // String.valueOf turns a missing value into the text "null", whereas
                // shareButtonLabel below stays null when absent.
                newEmailLabel = String.valueOf(labelValue);
            }

            if ((flags & 50) != 0L) {
                ValueHolder3 val1 = viewModel != null ? viewModel.shareButtonLabel : null;
                updateLiveDataRegistration(1, val1);
                if (val1 != null) {
                    shareButtonLabel = (String) val1.getValue();
                }
            }

            if ((flags & 52) != 0L) {
                ValueHolder3 val2 = viewModel != null ? viewModel.addButtonLabel : null;
                updateLiveDataRegistration(2, val2);
                String labelValue = val2 != null ? (String) val2.getValue() : null;
                addButtonLabel = String.valueOf(labelValue);
            }

            if ((flags & 56) != 0L) {
                ValueHolder3 val3 = viewModel != null ? viewModel.shareByEmailText : null;
                updateLiveDataRegistration(3, val3);
                String labelValue = val3 != null ? (String) val3.getValue() : null;
                shareByEmailLabel = String.valueOf(labelValue);
            }
        }

        if ((flags & 52) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addEmailButton, addButtonLabel);
        }
        if ((flags & 56) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, shareByEmailLabel);
        }
        if ((flags & 49) != 0L) {
            // This label becomes the input layout's hint rather than text.
            newEmailInputLayout.setHint(newEmailLabel);
        }
        if ((flags & 50) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shareButton, shareButtonLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 32 from the constructor before the first pass, counts as
            // pending.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    // Marks the observed field's bit dirty when it reports a change
    @Override
    public final boolean onFieldChange(int index, Object data, int status) {
        // Index n maps to bit 1<<n. A nonzero status or an unknown index returns false, and
        // returning true lets ViewDataBinding request a rebind.
        switch (index) {
            case 0: {
                tz3 liveData = (tz3) data;
                if (status != 0) break;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            case 1: {
                tz3 liveData = (tz3) data;
                if (status != 0) break;
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            case 2: {
                tz3 liveData = (tz3) data;
                if (status != 0) break;
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            case 3: {
                tz3 liveData = (tz3) data;
                if (status != 0) break;
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is recognised, so every call reports false.
        return false;
    }
}
