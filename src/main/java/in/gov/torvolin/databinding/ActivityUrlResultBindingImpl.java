/*
 * Concrete URL result binding that sets no view values: executeBindings() only clears the pending
 * flag, and a static map ties the layout's six view ids to binding slots.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class ActivityUrlResultBindingImpl extends ActivityUrlResultBinding {

    /**
     * Maps six layout view ids to binding slots 1 through 6, filled once in the static block
     * before any instance is built.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar_layout, 1);
        viewIdMap.put(R.id.title_text, 2);
        viewIdMap.put(R.id.label_link, 3);
        viewIdMap.put(R.id.tv_link, 4);
        viewIdMap.put(R.id.ll_action_btn, 5);
        viewIdMap.put(R.id.tv_action_btn, 6);
    };

    /**
     * Guarded by the object lock in every method that touches it.
     */
    public long dirtyFlags;
    public ActivityUrlResultBindingImpl(Object object, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, textView, linearLayout, textView2, textView3, textView4);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int number) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 1 is the only flag this binding uses; hasPendingBindings() reports it until d() clears it.
        synchronized(this) {
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no variable can be set on this binding.
        return false;
    }
}
