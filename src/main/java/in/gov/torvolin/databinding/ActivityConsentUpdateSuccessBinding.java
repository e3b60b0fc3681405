/*
 * Abstract data binding base holding one TextView, set once in the constructor, and declaring zero
 * locally observed fields to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityConsentUpdateSuccessBinding extends ViewDataBinding {

    public final TextView successTextView;

    public ActivityConsentUpdateSuccessBinding(Object bindingComponent, View root, TextView successTextView) {
        super(bindingComponent, root, 0);
        this.successTextView  = successTextView;
    }
}
