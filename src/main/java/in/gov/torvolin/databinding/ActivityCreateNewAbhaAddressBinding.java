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

/**
 * Base binding for the ABHA address screen. It holds the view fields that
 * ActivityCreateNewAbhaAddressBindingImpl fills from its mapped bindings array.
 */
public abstract class ActivityCreateNewAbhaAddressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Written through setViewModel and read fresh on every binding pass. It is null until the
     * first call.
     */
    public CreateNewAbhaViewModel viewModel;
    public final TextInputEditText createNewAbhaAddressAadhaarEditText;
    public final TextInputLayout createNewAbhaAddressAadhaarEditTextContainer;
    public final AppBarLayout createNewAbhaAddressAppbar;
    public final MaterialTextView createNewAbhaAddressDocDesc;
    public final MaterialTextView createNewAbhaAddressDocDescTextView;
    public final TextInputEditText createNewAbhaAddressEditText;
    public final TextInputLayout createNewAbhaAddressEditTextContainer;
    public final MaterialButton createNewAbhaAddressFrgamentContianerButton;
    public final MaterialTextView createNewAbhaAddressSuggestionDocDesc;
    public final RadioGroup createNewAbhaAddressSuggestionsRadioGroup;
    public final AppToolbarBinding createNewAbhaAddressToolbar;
    /**
     * Top-level MotionLayout of the layout. This is a separate field from the root view passed in
     * as rootView.
     */
    public final MotionLayout root;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCreateNewAbhaAddressBinding(Object bindingComponent, View rootView, TextInputEditText createNewAbhaAddressAadhaarEditText, TextInputLayout createNewAbhaAddressAadhaarEditTextContainer, AppBarLayout createNewAbhaAddressAppbar, MaterialTextView createNewAbhaAddressDocDesc, MaterialTextView createNewAbhaAddressDocDescTextView, TextInputEditText createNewAbhaAddressEditText, TextInputLayout createNewAbhaAddressEditTextContainer, MaterialButton createNewAbhaAddressFrgamentContianerButton, MaterialTextView createNewAbhaAddressSuggestionDocDesc, RadioGroup createNewAbhaAddressSuggestionsRadioGroup, AppToolbarBinding createNewAbhaAddressToolbar, MotionLayout root) {
        // 2 is the number of observed local fields: the included toolbar (id 0) and the view model
        // (id 1).
        super(bindingComponent, rootView, 2);
        this.createNewAbhaAddressAadhaarEditText  = createNewAbhaAddressAadhaarEditText;
                this.createNewAbhaAddressAadhaarEditTextContainer  = createNewAbhaAddressAadhaarEditTextContainer;
                this.createNewAbhaAddressAppbar  = createNewAbhaAddressAppbar;
                this.createNewAbhaAddressDocDesc  = createNewAbhaAddressDocDesc;
                this.createNewAbhaAddressDocDescTextView  = createNewAbhaAddressDocDescTextView;
                this.createNewAbhaAddressEditText  = createNewAbhaAddressEditText;
                this.createNewAbhaAddressEditTextContainer  = createNewAbhaAddressEditTextContainer;
                this.createNewAbhaAddressFrgamentContianerButton  = createNewAbhaAddressFrgamentContianerButton;
                this.createNewAbhaAddressSuggestionDocDesc  = createNewAbhaAddressSuggestionDocDesc;
                this.createNewAbhaAddressSuggestionsRadioGroup  = createNewAbhaAddressSuggestionsRadioGroup;
                this.createNewAbhaAddressToolbar  = createNewAbhaAddressToolbar;
                this.root  = root;
    }

    /**
     * Implementations register the model for change notices, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(CreateNewAbhaViewModel viewModel);
}
