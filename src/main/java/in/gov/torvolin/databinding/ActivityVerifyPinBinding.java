/*
 * Abstract binding for the PIN check screen that keeps its submit button, PIN input field and
 * input layout, and the PIN view model that the subclass binds to their text.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.viewmodels.VerifyPinViewModel;

public abstract class ActivityVerifyPinBinding extends ViewDataBinding {

    public final Button submitButton;

    public final TextInputEditText pinEditText;

    public final TextInputLayout pinLayout;

    public VerifyPinViewModel viewModel;

    public ActivityVerifyPinBinding(Object object, View view, Button button0, TextInputEditText textInputEditText0, TextInputLayout textInputLayout0) {

        // Reserves 5 observed-field slots, one for each LiveData the subclass reads.
        super(object, view, 5);
        this.submitButton = button0;
        this.pinEditText = textInputEditText0;
        this.pinLayout = textInputLayout0;
    }

    public abstract void setViewModel(VerifyPinViewModel view);
}
