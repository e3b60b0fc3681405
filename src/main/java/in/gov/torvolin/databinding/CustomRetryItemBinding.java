/*
 * Abstract data-binding base for a retry item that holds its text and button, and passes zero
 * observable fields to ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomRetryItemBinding extends ViewDataBinding {
    /**
     * Zero, assigned once in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomRetryItemBinding(Object wxDataBindingComponent,
            View wxRoot, TextView retryText, Button retryButton) {
        // The zero means this binding observes no fields.
        super(wxDataBindingComponent, wxRoot, 0);
        this.retryText = retryText;
        this.retryButton = retryButton;
    }

    public final TextView retryText;

    public final Button retryButton;
}
