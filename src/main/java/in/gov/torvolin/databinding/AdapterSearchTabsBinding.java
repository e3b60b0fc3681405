/*
 * A search tab's divider view, button and buttons container, each stored once by the constructor
 * in a final field.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class AdapterSearchTabsBinding extends ViewDataBinding {

    public final View divider;
    public final MaterialButton button;
    public final CircularRevealLinearLayout buttonsContainer;
    public static final int layoutId = 0;
    public AdapterSearchTabsBinding(Object bindingComponent, View root, View divider, MaterialButton button, CircularRevealLinearLayout buttonsContainer) {
        // With 0 observable fields, no change listeners are created for this binding.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.button = button;
        this.buttonsContainer = buttonsContainer;
    }

}
