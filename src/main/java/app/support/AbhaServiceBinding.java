package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;

/**
 * The ABHA service screen: the list of linked ABHA accounts with create and refresh actions.
 * Plain view binding of layout/abha_service: each field is the view of the same name (id in snake case).
 */
public final class AbhaServiceBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding toolbarLayout;
    public final android.widget.LinearLayout loadingView;
    public final android.widget.LinearLayout contentView;
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    public final android.widget.LinearLayout emptyView;
    public final com.google.android.material.button.MaterialButton createButton;
    public final com.google.android.material.button.MaterialButton refreshButton;

    private AbhaServiceBinding(View root) {
        this.root = root;
        View toolbarLayoutView = root.findViewById(R.id.toolbar_layout);
        this.toolbarLayout = new ToolbarBinding(null, toolbarLayoutView, toolbarLayoutView.findViewById(R.id.toolbar));
        this.loadingView = root.findViewById(R.id.loading_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.serviceList = root.findViewById(R.id.service_list);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.createButton = root.findViewById(R.id.create_button);
        this.refreshButton = root.findViewById(R.id.refresh_button);
    }

    public View getRoot() {
        return root;
    }

    public static AbhaServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbhaServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AbhaServiceBinding(inflater.inflate(R.layout.abha_service, parent, attach));
    }
}
