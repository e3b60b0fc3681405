/*
 * Wraps a root view for view binding; it is built through its public constructor, with no static
 * bind factory and no child lookups.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public final class MetaDataDynamicViewBinding implements ViewBinding {
    private final android.view.View rootView;

    public MetaDataDynamicViewBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
