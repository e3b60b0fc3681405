package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;
import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.databinding.AppToolbarBindingImpl;

/**
 * The CRS status screen: the linked record list, or a message with an action button.
 * Plain view binding of layout/abha_crs_status: each field is the view of the same name (id in snake case).
 */
public final class AbhaCrsBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final AppToolbarBinding toolbarInclude;
    public final com.google.android.material.textview.MaterialTextView hipIdTitle;
    public final com.google.android.material.textview.MaterialTextView recordsTitle;
    public final android.widget.LinearLayout loadingView;
    public final android.widget.LinearLayout contentView;
    public final android.widget.LinearLayout listContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout messageContainer;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final com.google.android.material.button.MaterialButton actionButton;

    private AbhaCrsBinding(View root) {
        this.root = root;
        View toolbarIncludeView = root.findViewById(R.id.toolbar_include);
        this.toolbarInclude = new AppToolbarBindingImpl(null, toolbarIncludeView, toolbarIncludeView.findViewById(R.id.toolbar));
        this.hipIdTitle = root.findViewById(R.id.hip_id_title);
        this.recordsTitle = root.findViewById(R.id.records_title);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.listContainer = root.findViewById(R.id.list_container);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.messageContainer = root.findViewById(R.id.message_container);
        this.messageText = root.findViewById(R.id.message_text);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public View getRoot() {
        return root;
    }

    public static AbhaCrsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbhaCrsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AbhaCrsBinding(inflater.inflate(R.layout.abha_crs_status, parent, attach));
    }
}
