package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The fetch-ABHA screen: category choice and Aadhaar number.
 * Plain view binding of layout/abha_fetch: each field is the view of the same name (id in snake case).
 */
public final class FetchAbhaBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final AppToolbarBinding appBar;
    public final android.widget.RadioGroup rgCategory;
    public final com.google.android.material.textfield.TextInputEditText aadhaarNumberInput;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final com.google.android.material.button.MaterialButton cancelButton;

    private FetchAbhaBinding(View root) {
        this.root = root;
        View appBarView = root.findViewById(R.id.app_bar);
        this.appBar = new AppToolbarBindingImpl(null, appBarView, appBarView.findViewById(R.id.toolbar));
        this.rgCategory = root.findViewById(R.id.rg_category);
        this.aadhaarNumberInput = root.findViewById(R.id.aadhaar_number_input);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public View getRoot() {
        return root;
    }

    public static FetchAbhaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FetchAbhaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FetchAbhaBinding(inflater.inflate(R.layout.abha_fetch, parent, attach));
    }
}
