/*
 * Declares the views and the view-model slot of the OTP verification screen binding, leaving
 * setViewModel and the binding logic to a subclass. The constructor stores each argument in its
 * final field, and the 5 passed to the parent is the number of observable local fields, ids 0 to
 * 4, the subclass may register.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public abstract class ActivityAddressUpdateVerifyOtpactivityBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText inputField;
    /**
     * Binding of an included error layout; null when that layout is not present.
     */
    public final in.gov.torvolin.databinding.CustomErrorBinding errorBinding;
    public final android.widget.TextView headerText;
    public final android.widget.ImageView successImage;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout successHolder;
    public final android.widget.Button submitButton;
    public final android.widget.TextView messageView;
    /**
     * Set by setViewModel and read at the start of each binding pass.
     */
    public in.gov.torvolin.viewmodels.AddressUpdateViewModel mViewModel;

    public ActivityAddressUpdateVerifyOtpactivityBinding(Object _bindingComponent, View _root
        , com.google.android.material.textfield.TextInputEditText inputField
        , in.gov.torvolin.databinding.CustomErrorBinding errorBinding
        , android.widget.TextView headerText
        , android.widget.ImageView successImage
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout successHolder
        , android.widget.Button submitButton
        , android.widget.TextView messageView
    ) {
        super(_bindingComponent, _root, 5);
        this.inputField = inputField;
        this.errorBinding = errorBinding;
        this.headerText = headerText;
        this.successImage = successImage;
        this.scrollView = scrollView;
        this.successHolder = successHolder;
        this.submitButton = submitButton;
        this.messageView = messageView;
    }
    public abstract void setViewModel(in.gov.torvolin.viewmodels.AddressUpdateViewModel viewModel);
}
