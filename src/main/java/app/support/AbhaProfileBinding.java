package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The ABHA profile screen: card, records and facility-link buttons.
 * Plain view binding of layout/abha_profile: each field is the view of the same name (id in snake case).
 */
public final class AbhaProfileBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final AppToolbarBinding toolbarInclude;
    public final com.google.android.material.button.MaterialButton viewAbhaCardButton;
    public final com.google.android.material.button.MaterialButton recordsButton;
    public final com.google.android.material.button.MaterialButton linkFacilityButton;

    private AbhaProfileBinding(View root) {
        this.root = root;
        View toolbarIncludeView = root.findViewById(R.id.toolbar_include);
        this.toolbarInclude = new AppToolbarBindingImpl(null, toolbarIncludeView, toolbarIncludeView.findViewById(R.id.toolbar));
        this.viewAbhaCardButton = root.findViewById(R.id.view_abha_card_button);
        this.recordsButton = root.findViewById(R.id.records_button);
        this.linkFacilityButton = root.findViewById(R.id.link_facility_button);
    }

    public View getRoot() {
        return root;
    }

    public static AbhaProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbhaProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AbhaProfileBinding(inflater.inflate(R.layout.abha_profile, parent, attach));
    }
}
