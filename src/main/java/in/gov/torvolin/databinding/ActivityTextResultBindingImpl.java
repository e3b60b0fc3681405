/*
 * Concrete binding for the text result layout. It maps five view ids to slots and tracks only
 * whether invalidateAll has asked for a rebind.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

/**
 * Nothing here is bound to data. m() always returns false and d() only clears the flags, so bit
 * 0x1 from invalidateAll() is the only state hasPendingBindings() can see.
 */
public class ActivityTextResultBindingImpl extends ActivityTextResultBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.ll_action_btn, 4);
        sViewsWithIds.put(R.id.tv_action_btn, 5);
    }
    public long mDirtyFlags;

    public ActivityTextResultBindingImpl(Object bindingComponent, View root, LinearLayout linearlayout0, TextView textview0, TextView textview1, TextView textview2) {
        super(bindingComponent, root, linearlayout0, textview0, textview1, textview2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no view receives a bound value.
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
        // No variable is accepted, so setting one through the generic API is reported as
        // unhandled.
        return false;
    }
}
