/*
 * Concrete binding for the SMS result layout. It maps eight view ids to binding slots and keeps
 * one dirty flag, so callers can tell that an invalidateAll call is still waiting for
 * executeBindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

/**
 * No view here is bound to data. d() only clears the flags and m() always returns false, so bit
 * 0x1 from invalidateAll() is the only state.
 */
public class ActivitySmsResultBindingImpl extends ActivitySmsResultBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The eight ids take slots 1 to 8 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.label_contact, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.label_sms_content, 5);
        sViewsWithIds.put(R.id.tv_sms_content, 6);
        sViewsWithIds.put(R.id.ll_action_btn, 7);
        sViewsWithIds.put(R.id.tv_action_btn, 8);
    }
    public long mDirtyFlags;

    public ActivitySmsResultBindingImpl(Object bindingComponent, View root, TextView textview0, TextView textview1, LinearLayout linearlayout0, TextView textview2, TextView textview3, TextView textview4, TextView textview5) {
        super(bindingComponent, root, textview0, textview1, linearlayout0, textview2, textview3, textview4, textview5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view here receives a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag rather than ORing it in. hasPendingBindings then reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a layout variable set through the generic API is reported
        // as not handled.
        return false;
    }
}
