/*
 * Binding for a result screen of name, address, phone, company, email and website rows plus an
 * action button. It binds no data, so one dirty flag, raised by invalidateAll() and cleared by
 * executeBindings(), is its only state.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding with no observed fields: invalidateAll() sets the only flag, bit 1, and d() just clears it.
 */
public class ActivityVcardResultBindingImpl extends ActivityVcardResultBinding {

    /**
     * Maps sixteen layout view ids to slots 1 to 16: the toolbar and title first, then six label
     * and value pairs, then the action layout and its text.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        viewIdMap = sparseIntArray0;
        sparseIntArray0.put(com.torvolin.android.R.id.toolbar_layout, 1);
        sparseIntArray0.put(com.torvolin.android.R.id.title_text, 2);
        sparseIntArray0.put(com.torvolin.android.R.id.label_name, 3);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_name, 4);
        sparseIntArray0.put(com.torvolin.android.R.id.label_address, 5);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_address, 6);
        sparseIntArray0.put(com.torvolin.android.R.id.label_phone, 7);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_phone, 8);
        sparseIntArray0.put(com.torvolin.android.R.id.label_company, 9);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_company, 10);
        sparseIntArray0.put(com.torvolin.android.R.id.label_email, 11);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_email, 12);
        sparseIntArray0.put(com.torvolin.android.R.id.label_website, 13);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_website, 14);
        sparseIntArray0.put(com.torvolin.android.R.id.ll_action_btn, 15);
        sparseIntArray0.put(com.torvolin.android.R.id.tv_action_btn, 16);
    }

    /**
     * 0 when no rebind is pending, 1 after invalidateAll().
     */
    public long dirtyFlags;
    public ActivityVcardResultBindingImpl(Object object, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // Passes the fourteen text views and one layout straight through in the superclass's
        // parameter order.
        super(object, view, textView, textView2, textView3, textView4, textView5, textView6, linearLayout, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
    }
    @Override
    public final void executeBindings() {
        // The lock matches the one in invalidateAll(), so a concurrent set is either cleared here or kept
        // whole.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll() and the next executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int number) {
        // No fields are observed, so every callback is ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
