/*
 * Declares the views and the view-model variable for the add-mobile layout, and leaves
 * setViewModel to a subclass such as ActivityAddMobileBindingImpl. The constructor stores the
 * views it is given, finds parent_layout on its own, and then points a second set of fields at
 * some of those same views. The static inflate methods create a binding from the layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddMobileBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final android.widget.TextView errorView;
  public final com.google.android.material.textfield.TextInputEditText secondaryInput;
  public final com.google.android.material.textfield.TextInputEditText inputField;
  public final android.widget.Button submitButton;
  public final android.widget.LinearLayout parentLayout;
    // views
    public final android.widget.LinearLayout mEditOtpHolder;
    public final com.google.android.material.textfield.TextInputLayout mMobileInputLayout;
    public final com.google.android.material.textfield.TextInputEditText mOtpInput;
    public final android.widget.TextView mOtpTextView;
    public final in.gov.torvolin.databinding.CustomErrorBinding mErrorLayout;
    public final com.google.android.material.textfield.TextInputEditText mNewMobileInput;
    public final android.widget.Button mSubmitButton;
    public final android.widget.TextView mWaitOtpText;
    // variables
    public in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel mViewModel;

    public ActivityAddMobileBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout EditOtpHolder
        , com.google.android.material.textfield.TextInputLayout MobileInputLayout
        , com.google.android.material.textfield.TextInputEditText OtpInput
        , android.widget.TextView OtpTextView
        , in.gov.torvolin.databinding.CustomErrorBinding ErrorLayout
        , com.google.android.material.textfield.TextInputEditText NewMobileInput
        , android.widget.Button SubmitButton
        , android.widget.TextView WaitOtpText
    ) {
        // 5 is the number of observable slots the binding may register, one for each LiveData slot
        // that the implementation watches.
        super(_bindingComponent, _root, 5);
    // This view is looked up by id instead of being passed in, so it is null when the layout has
    // no parent_layout view.
    this.parentLayout = _root.findViewById(com.torvolin.android.R.id.parent_layout);
        this.mEditOtpHolder = EditOtpHolder;
        this.mMobileInputLayout = MobileInputLayout;
        this.mOtpInput = OtpInput;
        this.mOtpTextView = OtpTextView;
        this.mErrorLayout = ErrorLayout;
        this.mNewMobileInput = NewMobileInput;
        this.mSubmitButton = SubmitButton;
        this.mWaitOtpText = WaitOtpText;
    // These aliases read the fields assigned just above and so must stay after them. Each alias
    // refers to the same view object as its source field.
    this.inputField = mNewMobileInput;
    this.submitButton = mSubmitButton;
      this.errorView = this.mWaitOtpText;
    this.secondaryInput = this.mOtpInput;
  }
    public abstract void setViewModel(in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel viewModel);

  /**
   * DataBindingUtil inflates activity_add_mobile and returns the binding built for it.
   * attachToRoot decides whether the inflated view is added to root.
   */
  public static ActivityAddMobileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_add_mobile, root, attachToRoot);
  }

  public static ActivityAddMobileBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_add_mobile, null, false);
  }
}
