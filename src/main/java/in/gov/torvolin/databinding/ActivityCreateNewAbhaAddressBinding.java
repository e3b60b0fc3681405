/*
 * Abstract data binding base for a form layout. It holds the inputs, labels, suggestion radio
 * group, included toolbar binding and root motion layout, all final and set once in the
 * constructor. A public viewModel field is stored and read by the concrete subclass. The static
 * inflate methods pass the layout resource to DataBindingUtil, which inflates it and returns its
 * binding.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel;

public abstract class ActivityCreateNewAbhaAddressBinding extends ViewDataBinding {
  /** Second names over the same views, as the screens and handlers name them. */
  public final TextInputEditText abhaAddressEditText;
  public final MaterialTextView clearSelectionButton;

    public static final int DEFAULT_VALUE;
    /**
     * Public and mutable. The concrete binding stores the object given to setViewModel here and
     * reads it on every binding pass, so writing this field directly skips observer registration
     * and the rebind request.
     */
    public CreateNewAbhaViewModel viewModel;
    public final TextInputEditText aadhaarNumberInput;
    public final TextInputLayout createNewAbhaAddressAadhaarEditTextContainer;
    public final AppBarLayout createNewAbhaAddressAppbar;
    public final MaterialTextView createNewAbhaAddressDocDesc;
    public final MaterialTextView titleTextView;
    public final TextInputEditText createNewAbhaAddressEditText;
    public final TextInputLayout textInputLayout;
    public final MaterialButton actionButton;
    public final MaterialTextView createNewAbhaAddressSuggestionDocDesc;
    public final RadioGroup suggestionsRadioGroup;
    public final AppToolbarBinding appBar;
    public final MotionLayout root;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCreateNewAbhaAddressBinding(Object bindingComponent, View rootView, TextInputEditText aadhaarNumberInput, TextInputLayout createNewAbhaAddressAadhaarEditTextContainer, AppBarLayout createNewAbhaAddressAppbar, MaterialTextView createNewAbhaAddressDocDesc, MaterialTextView titleTextView, TextInputEditText createNewAbhaAddressEditText, TextInputLayout textInputLayout, MaterialButton actionButton, MaterialTextView createNewAbhaAddressSuggestionDocDesc, RadioGroup suggestionsRadioGroup, AppToolbarBinding appBar, MotionLayout root) {
        // 2 is the count of locally observed slots; the concrete binding uses slot 0 for the
        // included toolbar and slot 1 for the view model.
        super(bindingComponent, rootView, 2);
        this.aadhaarNumberInput  = aadhaarNumberInput;
                this.createNewAbhaAddressAadhaarEditTextContainer  = createNewAbhaAddressAadhaarEditTextContainer;
                this.createNewAbhaAddressAppbar  = createNewAbhaAddressAppbar;
                this.createNewAbhaAddressDocDesc  = createNewAbhaAddressDocDesc;
                this.titleTextView  = titleTextView;
                this.createNewAbhaAddressEditText  = createNewAbhaAddressEditText;
                this.textInputLayout  = textInputLayout;
                this.actionButton  = actionButton;
                this.createNewAbhaAddressSuggestionDocDesc  = createNewAbhaAddressSuggestionDocDesc;
                this.suggestionsRadioGroup  = suggestionsRadioGroup;
                this.appBar  = appBar;
                this.root  = root;
        // The aliases copy fields already assigned above, so they must come after those
        // assignments.
        this.abhaAddressEditText = this.createNewAbhaAddressEditText;
        this.clearSelectionButton = this.createNewAbhaAddressDocDesc;
  }

    /**
     * The concrete binding registers the model for change callbacks, stores it and requests a
     * rebind.
     */
    public abstract void setViewModel(CreateNewAbhaViewModel viewModel);

  /**
   * Inflates into the given parent; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  public static ActivityCreateNewAbhaAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_create_new_abha_address, root, attachToRoot);
  }

  /**
   * No parent and no attaching, so the root's layout parameters from the file are not applied
   * until the caller adds the view somewhere.
   */
  public static ActivityCreateNewAbhaAddressBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_create_new_abha_address, null, false);
  }
}
