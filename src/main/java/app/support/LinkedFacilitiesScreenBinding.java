package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The linked health facilities screen: list, loading skeleton, empty state and the link-new action.
 * Plain view binding of layout/abha_linked_facilities: each field is the view of the same name (id in snake case).
 */
public final class LinkedFacilitiesScreenBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final AppToolbarBinding toolbarLayout;
    public final com.google.android.material.textview.MaterialTextView loginDescText;
    public final com.google.android.material.textview.MaterialTextView abhaAddressView;
    public final androidx.core.widget.ContentLoadingProgressBar skeletonContainer;
    public final androidx.recyclerview.widget.RecyclerView linkedFacilityRecyclerView;
    public final android.widget.LinearLayout emptyStateLayout;
    public final android.widget.ImageView emptyStateImage;
    public final com.google.android.material.textview.MaterialTextView emptyStateText;
    public final com.google.android.material.button.MaterialButton refreshButton;

    private LinkedFacilitiesScreenBinding(View root) {
        this.root = root;
        View toolbarLayoutView = root.findViewById(R.id.toolbar_layout);
        this.toolbarLayout = new AppToolbarBindingImpl(null, toolbarLayoutView, toolbarLayoutView.findViewById(R.id.toolbar));
        this.loginDescText = root.findViewById(R.id.login_desc_text);
        this.abhaAddressView = root.findViewById(R.id.abha_address_view);
        this.skeletonContainer = root.findViewById(R.id.skeleton_container);
        this.linkedFacilityRecyclerView = root.findViewById(R.id.linked_facility_recycler_view);
        this.emptyStateLayout = root.findViewById(R.id.empty_state_layout);
        this.emptyStateImage = root.findViewById(R.id.empty_state_image);
        this.emptyStateText = root.findViewById(R.id.empty_state_text);
        this.refreshButton = root.findViewById(R.id.refresh_button);
    }

    public View getRoot() {
        return root;
    }

    public static LinkedFacilitiesScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinkedFacilitiesScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LinkedFacilitiesScreenBinding(inflater.inflate(R.layout.abha_linked_facilities, parent, attach));
    }
}
