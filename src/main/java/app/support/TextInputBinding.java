/*
 * Holds the view references for a data-bound form with an icon, a title, four text inputs, hint
 * and error text and a submit button. A generated subclass passes the views in once through the
 * constructor.
 */
package app.support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextView errorView;
    public final EditText firstInput;
    public final TextView hintView;
    public final ImageView iconView;
    public final EditText fourthInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView titleView;

    /**
     * Views must be passed in this parameter order (icon, title, button, the four inputs in
     * sequence, hint, error), which differs from the field declaration order.
     */
    public TextInputBinding(DataBindingComponent dataBindingComponent, View view,
                            ImageView iconView,
                            TextView titleView,
                            Button submitButton,
                            EditText firstInput,
                            EditText secondInput,
                            EditText thirdInput,
                            EditText fourthInput,
                            TextView hintView,
                            TextView errorView) {
        // A local field count of 0 means the base class tracks no observable fields for this
        // binding.
        super(dataBindingComponent, view, 0);

        this.iconView = iconView;
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.hintView = hintView;
        this.errorView = errorView;
    }
}
