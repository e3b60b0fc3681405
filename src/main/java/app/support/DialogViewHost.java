/*
 * Lets a dialog fragment serve as a ToastUtils view source. Lookups go to the wrapped ViewLookup
 * while it has a view, and otherwise to the fragment's dialog, with null when neither is
 * available.
 */
package app.support;

import android.app.Dialog;
import android.view.View;

public final class DialogViewHost extends ToastUtils {

    public final BaseDialogFragment fragment;
    public final ViewLookup host;

    public DialogViewHost(BaseDialogFragment fragment, ViewLookup host) {
        this.fragment = fragment;
        this.host = host;
    }

    // Looks up views in the wrapped host first, then in the fragment's dialog
    @Override
    public final View findViewById(int id) {
        ViewLookup host = this.host;
        if (host.hasView()) {
            return host.findViewById(id);
        }
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        // True as soon as either source is ready, so findViewById can still return null when
        // viewCreated is set but the dialog field is null.
        return host.hasView() || fragment.viewCreated;
    }
}
