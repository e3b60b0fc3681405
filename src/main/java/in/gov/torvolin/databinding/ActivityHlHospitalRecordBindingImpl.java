/*
 * Concrete binding for the hospital record screen with no variables and no observed data.
 * invalidateAll sets a pending flag and requests a rebind, and executeBindings only clears it, so
 * no view content is set here. viewsWithIds maps layout ids to slot numbers 2 to 11.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

public class ActivityHlHospitalRecordBindingImpl
extends ActivityHlHospitalRecordBinding {
    /**
     * refresh_image and toolbar_holder have slots here although the binding exposes no field for
     * either.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.progress_layout, 2);
        viewsWithIds.put(R.id.retry_layout, 3);
        viewsWithIds.put(R.id.toolbar_holder, 4);
        viewsWithIds.put(R.id.back_image, 5);
        viewsWithIds.put(R.id.refresh_image, 6);
        viewsWithIds.put(R.id.hip_name_title, 7);
        viewsWithIds.put(R.id.hip_id_text, 8);
        viewsWithIds.put(R.id.all_data_holder, 9);
        viewsWithIds.put(R.id.recycler_hospita_data, 10);
        viewsWithIds.put(R.id.retry_button, 11);
    }

    public ActivityHlHospitalRecordBindingImpl(Object bindingComponent, View view, LinearLayout allDataHolder, ImageView backImage, TextView hipIdText, TextView hipNameTitle, ProgressBinding progressLayout, RecyclerView recyclerHospitaData, Button retryButton, CustomRetryHlBinding retryLayout) {
        super(bindingComponent, view, allDataHolder, backImage, hipIdText, hipNameTitle, progressLayout, recyclerHospitaData, retryButton, retryLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is the only bit used here; hasPendingBindings tests for any non-zero
            // value, so the chosen bit does not change its answer.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes never reach this method with anything to
        // track.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }
}
