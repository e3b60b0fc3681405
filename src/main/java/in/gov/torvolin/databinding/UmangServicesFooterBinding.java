/*
 * Wraps an inflated view as a ViewBinding without looking up any child. The private constructor
 * leaves bind() as the only way to create one, and bind() cannot fail on missing views.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references besides its root.
 */
public final class UmangServicesFooterBinding implements ViewBinding {
    private final View rootView;

    private UmangServicesFooterBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UmangServicesFooterBinding bind(View rootView) {
        return new UmangServicesFooterBinding(rootView);
    }
}
