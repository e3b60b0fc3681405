/*
 * Builds the Wi-Fi result binding from a root view. mapBindings walks the view tree into an
 * 11-slot array, and the private constructor casts slots 2 to 10 into the parent's typed fields.
 * It also binds the toolbar include from slot 1 when present and marks the binding dirty. There
 * are no variables, so executeBindings only clears the flag.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

public class ActivityWifiResultBindingImpl extends ActivityWifiResultBinding  {

    /**
     * The slot numbers here must match the indices the private constructor reads. Slot 0 is the
     * root LinearLayout and slot 1 is the toolbar include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.label_ssid, 3);
        sViewsWithIds.put(R.id.tv_ssid, 4);
        sViewsWithIds.put(R.id.label_network_type, 5);
        sViewsWithIds.put(R.id.tv_network_type, 6);
        sViewsWithIds.put(R.id.label_password, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.ll_action_btn, 9);
        sViewsWithIds.put(R.id.tv_action_btn, 10);
    }
    /**
     * Starts with every bit set and becomes 0x1 once the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ActivityWifiResultBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityWifiResultBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // labelNetworkType comes from slot 5, labelPassword from slot 7 and labelSsid from slot 3.
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                );
        if (bindings[1] != null) {
            ToolbarWithAppColorBinding.bind((View) bindings[1]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, so DataBindingUtil.getBinding can later find the
        // binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
