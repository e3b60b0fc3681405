package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

public class AdapterTrendingRecordsBindingImpl extends AdapterTrendingRecordsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the adapter button gets an index, 1; each ID must map to a distinct index.
        sViewsWithIds.put(R.id.trending_record_adapter_button, 1);
    }

    public long dirtyFlags;

    public AdapterTrendingRecordsBindingImpl(Object bindingComponent, View root, MaterialButton trendingButton, LinearLayout trendingLayout
    ) {
        super(bindingComponent, root, trendingButton, trendingLayout
        );
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Reports pending work while any dirty bit is set; the read shares the lock with d() and invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks everything dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so this monitor is not held during the call.
        requestRebind();
    }
    /**
     * No fields are observed, so every change notification is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
