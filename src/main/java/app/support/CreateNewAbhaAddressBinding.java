package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;

/**
 * The new ABHA address screen: suggestions and the address input.
 * Plain view binding of layout/abha_create_address: each field is the view of the same name (id in snake case).
 */
public final class CreateNewAbhaAddressBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding appBar;
    public final com.google.android.material.textview.MaterialTextView titleTextView;
    public final android.widget.RadioGroup suggestionsRadioGroup;
    public final com.google.android.material.radiobutton.MaterialRadioButton firstOption;
    public final com.google.android.material.radiobutton.MaterialRadioButton secondOption;
    public final com.google.android.material.radiobutton.MaterialRadioButton thirdOption;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public final com.google.android.material.textfield.TextInputEditText aadhaarNumberInput;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText detailInput;
    public final com.google.android.material.button.MaterialButton actionButton;

    private CreateNewAbhaAddressBinding(View root) {
        this.root = root;
        View appBarView = root.findViewById(R.id.app_bar);
        this.appBar = new ToolbarBinding(null, appBarView, appBarView.findViewById(R.id.toolbar));
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.suggestionsRadioGroup = root.findViewById(R.id.suggestions_radio_group);
        this.firstOption = root.findViewById(R.id.first_option);
        this.secondOption = root.findViewById(R.id.second_option);
        this.thirdOption = root.findViewById(R.id.third_option);
        this.textInputLayout = root.findViewById(R.id.text_input_layout);
        this.aadhaarNumberInput = root.findViewById(R.id.aadhaar_number_input);
        this.addressInput = root.findViewById(R.id.aadhaar_number_input);
        this.detailInput = root.findViewById(R.id.detail_input);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public View getRoot() {
        return root;
    }

    public static CreateNewAbhaAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateNewAbhaAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new CreateNewAbhaAddressBinding(inflater.inflate(R.layout.abha_create_address, parent, attach));
    }
}
