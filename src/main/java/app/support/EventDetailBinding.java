/*
 * Data-binding class for an event detail layout that hands the root and its child views to
 * DetailsBinding. All of its own state is one dirty-flag long, read and written under the instance
 * lock. invalidateAll marks the binding dirty and asks for a rebind, and hasPendingBindings
 * reports whether that pass is still outstanding.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

/**
 * A binding with no variables: onFieldChange never reports a change, and executeBindings() only clears the dirty flag.
 */
public final class EventDetailBinding extends DetailsBinding {
    /**
     * Maps layout view ids to binding slots 1 to 14, filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this); any nonzero value means a rebind is still pending.
     */
    public long dirtyFlags;

    public EventDetailBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView,
            TextView detailView, TextView detailTitle, TextView detailSubtitle, LinearLayout detailLayout, TextView detailLabel,
            TextView detailValue, TextView detailNote, TextView detailStatus, TextView detailAmount, TextView detailDate,
            TextView detailFooter)
    {
        super(component, root, titleView, subtitleView, detailView, detailTitle, detailSubtitle, detailLayout, detailLabel, detailValue, detailNote, detailStatus,
                detailAmount, detailDate, detailFooter);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that writes it, so a concurrent invalidateAll or
     * executeBindings is seen either fully before or fully after.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a rebind. executeBindings() clears it, since there is nothing to bind.
            this.dirtyFlags = 1;
        }
        // Runs after the flag is set, so the rebind it asks for finds the pending bit and
        // executeBindings then resets it to 0.
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.label_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.label_start_date, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.label_end_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.label_geo_location, 9);
        sViewsWithIds.put(R.id.tv_geo_location, 10);
        sViewsWithIds.put(R.id.label_desc, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.ll_action_btn, 13);
        sViewsWithIds.put(R.id.tv_action_btn, 14);
    }

    /**
     * Rejects every variable id, so callers are told that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
