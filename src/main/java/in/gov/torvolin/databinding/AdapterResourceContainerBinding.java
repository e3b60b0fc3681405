package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * View references for one resource row: a button and its container, both fixed at construction.
 */
public abstract class AdapterResourceContainerBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final CircularRevealLinearLayout container;
    public static final int layoutId = 0;
    public AdapterResourceContainerBinding(Object bindingComponent, View root, MaterialButton button, CircularRevealLinearLayout container) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.button = button;
        this.container = container;
    }

}
