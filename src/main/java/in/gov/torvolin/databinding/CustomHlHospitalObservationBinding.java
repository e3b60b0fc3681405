/*
 * Exposes a root view through ViewBinding. The constructor keeps whatever view it receives, and
 * getRoot returns exactly that view.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CustomHlHospitalObservationBinding implements ViewBinding {
    private final View rootView;

    public CustomHlHospitalObservationBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
