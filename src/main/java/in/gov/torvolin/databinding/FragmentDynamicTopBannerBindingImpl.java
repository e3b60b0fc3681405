/*
 * Tracks change flags for the top banner binding but writes nothing to its views, so the WebView
 * and container are left to whoever holds the binding. invalidateAll sets a full-rebind flag and
 * requests a rebind. onFieldChange sets a flag only for a whole-object change in slot 0.
 * executeBindings clears all flags under the lock, and hasPendingBindings reports whether any flag
 * is still set.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.torvolin.android.R;

import app.support.HomeActivityViewModel;

public class FragmentDynamicTopBannerBindingImpl extends FragmentDynamicTopBannerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.web_view, 1);
    }
    public long dirtyFlags;

    public FragmentDynamicTopBannerBindingImpl(Object bindingComponent, View root, LinearLayout llWebView, WebView topBanner) {
        super(bindingComponent, root, llWebView, topBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is distinct from the bit 1 set by onChangeViewModel; either one keeps
            // hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // Only slot 0 is handled, matching the single slot given to the base constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HomeActivityViewModel) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModel(final HomeActivityViewModel Observable, final int fieldId) {

        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        // A specific property id sets no flag and reports false.
        return false;
    }

    // nothing is bound to views, so only the pending flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
