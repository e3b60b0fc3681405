/*
 * Wraps a root view through a static factory. bind passes the view straight to the private
 * constructor without inspecting or casting it, so any View yields a binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; it holds only its root.
 */
public final class CustomWelcomeIssuedDocListBinding implements ViewBinding {
    private final View rootView;

    /**
     * Private, so instances come only from bind.
     */
    private CustomWelcomeIssuedDocListBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CustomWelcomeIssuedDocListBinding bind(View rootView) {
        return new CustomWelcomeIssuedDocListBinding(rootView);
    }
}
