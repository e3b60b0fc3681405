/*
 * Concrete binding for the event result screen that receives its fifteen views from the caller and
 * binds no expressions. Like the email result binding, its hooks only track one invalidate bit.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class ActivityEventResultBindingImpl extends ActivityEventResultBinding {

    /**
     * Pairs fourteen view ids with slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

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

    // dirty flag
    public long mDirtyFlags;

    public ActivityEventResultBindingImpl(Object component, View view, TextView labelDesc, TextView labelEndDate,
                                          TextView labelGeoLocation, TextView labelStartDate, TextView labelTitle,
                                          LinearLayout llActionBtn, TextView titleText, TextView tvActionBtn,
                                          TextView tvDesc, TextView tvEndDate, TextView tvGeoLocation,
                                          TextView tvStartDate, TextView tvTitle) {
        // Passes the views to ActivityEventResultBinding in the order they arrive. That order must
        // match its constructor's parameters, because most of them share the TextView type and a
        // swap would still compile.
        super(component, view, labelDesc, labelEndDate, labelGeoLocation, labelStartDate, labelTitle, llActionBtn,
                titleText, tvActionBtn, tvDesc, tvEndDate, tvGeoLocation, tvStartDate, tvTitle);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single flag meaning a full refresh was asked for.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables and rejects every id.
        return false;
    }
}
