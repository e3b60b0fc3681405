/*
 * Wraps an inflated root view behind ViewBinding; because the constructor is private, bind is the
 * only entry point, and it stores the view without any lookup.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class AdapterTopBannerContainerBinding implements ViewBinding {
    private final View rootView;

    private AdapterTopBannerContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdapterTopBannerContainerBinding bind(View rootView) {
        return new AdapterTopBannerContainerBinding(rootView);
    }
}
