/*
 * Concrete help-screen binding with no variables and no observed data, so its update cycle only
 * keeps a pending flag in step. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then clears the flag without touching any view. viewsWithIds maps layout ids to
 * slot numbers for use when the binding is built from a view tree.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityHelpBindingImpl
extends ActivityHelpBinding {
    /**
     * Keys are resource ids, values the slot each view takes; slots run 1 to 14, one id each.
     * linear_toolbar_holder has a slot but no matching field.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending; invalidateAll only ever sets bit 0.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(com.torvolin.android.R.id.linear_toolbar_holder, 1);
        viewsWithIds.put(com.torvolin.android.R.id.back_image, 2);
        viewsWithIds.put(com.torvolin.android.R.id.tv_header, 3);
        viewsWithIds.put(com.torvolin.android.R.id.ll_profile, 4);
        viewsWithIds.put(com.torvolin.android.R.id.tv_profile, 5);
        viewsWithIds.put(com.torvolin.android.R.id.ll_issued, 6);
        viewsWithIds.put(com.torvolin.android.R.id.tv_issued, 7);
        viewsWithIds.put(com.torvolin.android.R.id.ll_drive, 8);
        viewsWithIds.put(com.torvolin.android.R.id.tv_drive, 9);
        viewsWithIds.put(com.torvolin.android.R.id.ll_misc, 10);
        viewsWithIds.put(com.torvolin.android.R.id.tv_misc, 11);
        viewsWithIds.put(com.torvolin.android.R.id.tv_did_not_find, 12);
        viewsWithIds.put(com.torvolin.android.R.id.ll_raise_query, 13);
        viewsWithIds.put(com.torvolin.android.R.id.tv_qyery, 14);
    }

    public ActivityHelpBindingImpl(Object bindingComponent, View view, ImageView backImage, LinearLayout llDrive, LinearLayout llIssued, LinearLayout llMisc, LinearLayout llProfile, LinearLayout llRaiseQuery, TextView tvDidNotFind, TextView tvDrive, TextView tvHeader, TextView tvIssued, TextView tvMisc, TextView tvProfile, TextView tvQyery) {
        super(bindingComponent, view, backImage, llDrive, llIssued, llMisc, llProfile, llRaiseQuery, tvDidNotFind, tvDrive, tvHeader, tvIssued, tvMisc, tvProfile, tvQyery);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only resets the flag, after which
            // hasPendingBindings reports false.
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
            // Set under the lock, while requestRebind runs outside it so the lock is not held
            // during scheduling.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables; callers see the
        // variable as not accepted.
        return false;
    }
}
