/*
 * Concrete binding for the email result screen that receives its views ready-made and binds no
 * expressions. Its data-binding hooks therefore only track a single invalidate bit and clear it on
 * each pass.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

public class ActivityEmailResultBindingImpl extends ActivityEmailResultBinding {

    /**
     * Pairs ten view ids with slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.label_email, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.label_subject, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
        sViewsWithIds.put(R.id.label_message, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.ll_action_btn, 9);
        sViewsWithIds.put(R.id.tv_action_btn, 10);
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityEmailResultBindingImpl(Object component, View view, TextView titleText,
                                          TextView labelEmail, TextView tvEmail, LinearLayout llActionBtn,
                                          TextView labelSubject, TextView tvSubject, TextView labelMessage,
                                          TextView tvMessage, TextView tvActionBtn) {
        super(component, view, titleText, labelEmail, tvEmail, llActionBtn, labelSubject, tvSubject,
                labelMessage, tvMessage, tvActionBtn);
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
            // Sets the only flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a pass only clears the flags, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
