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
    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView rvHip;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout bottomPanel;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.LinearLayout container;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textfield.TextInputLayout hipSearchAbhaOtpInputLayout;
    public final com.google.android.material.textfield.TextInputEditText hipSearchAbhaOtpEditText;
    public final com.google.android.material.textview.MaterialTextView hipSearchAbhaResendMsgTextView;
    public final com.google.android.material.textview.MaterialTextView hipSearchAbhaResendTimerTextView;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton actionButton;

    private AbhaDetailBinding(View root) {
        this.root = root;
        View tbHeaderView = root.findViewById(R.id.tb_header);
        this.tbHeader = new ToolbarBinding(null, tbHeaderView, tbHeaderView.findViewById(R.id.toolbar));
        this.tvSearchHint = root.findViewById(R.id.tv_search_hint);
        this.searchView = root.findViewById(R.id.search_view);
        this.ivSearch = root.findViewById(R.id.iv_search);
        this.etSearchRegAbhaNumber = root.findViewById(R.id.et_search_reg_abha_number);
        this.tvError = root.findViewById(R.id.tv_error);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.rvHip = root.findViewById(R.id.rv_hip);
        this.recyclerView = root.findViewById(R.id.rv_hip);
        this.bottomPanel = root.findViewById(R.id.bottom_panel);
        this.footerLayout = root.findViewById(R.id.footer_layout);
        this.container = root.findViewById(R.id.container);
        this.titleText = root.findViewById(R.id.title_text);
        this.hipSearchAbhaOtpInputLayout = root.findViewById(R.id.hip_search_abha_otp_input_layout);
        this.hipSearchAbhaOtpEditText = root.findViewById(R.id.hip_search_abha_otp_edit_text);
        this.hipSearchAbhaResendMsgTextView = root.findViewById(R.id.hip_search_abha_resend_msg_text_view);
        this.hipSearchAbhaResendTimerTextView = root.findViewById(R.id.hip_search_abha_resend_timer_text_view);
        this.secondaryButton = root.findViewById(R.id.secondary_button);
        this.actionButton = root.findViewById(R.id.action_button);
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
