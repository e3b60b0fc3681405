package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import com.torvolin.android.R;

/**
 * The health facility search screen: search box, result list and error text.
 * Plain view binding of layout/abha_detail: each field is the view of the same name (id in snake case).
 */
public final class AbhaDetailBinding {
    public final View root;
    /** Kept for the screen; the screen and its callbacks set the texts themselves. */
    public Object viewModel;
    public LifecycleOwner lifecycleOwner;
    public final ToolbarBinding tbHeader;
    public final com.google.android.material.textview.MaterialTextView tvSearchHint;
    public final androidx.appcompat.widget.SearchView searchView;
    public final android.widget.ImageView ivSearch;
    public final com.google.android.material.textfield.TextInputLayout etSearchRegAbhaNumber;
    public final com.google.android.material.textview.MaterialTextView tvError;
    public final androidx.recyclerview.widget.RecyclerView rvHip;

    private AbhaDetailBinding(View root) {
        this.root = root;
        View tbHeaderView = root.findViewById(R.id.tb_header);
        this.tbHeader = new ToolbarBinding(null, tbHeaderView, tbHeaderView.findViewById(R.id.toolbar));
        this.tvSearchHint = root.findViewById(R.id.tv_search_hint);
        this.searchView = root.findViewById(R.id.search_view);
        this.ivSearch = root.findViewById(R.id.iv_search);
        this.etSearchRegAbhaNumber = root.findViewById(R.id.et_search_reg_abha_number);
        this.tvError = root.findViewById(R.id.tv_error);
        this.rvHip = root.findViewById(R.id.rv_hip);
    }

    public View getRoot() {
        return root;
    }

    public static AbhaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbhaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new AbhaDetailBinding(inflater.inflate(R.layout.abha_detail, parent, attach));
    }
}
