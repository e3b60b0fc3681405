package app.support;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torvolin.android.BR;
import com.torvolin.android.R;

import in.gov.torvolin.databinding.AppToolbarBinding;
import in.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel;

/**
 * The pull-document form binding made from layout activity_pull_document: each view found by
 * its id, the toolbar include bound as app_toolbar. The screen fills the views itself.
 */
public class PullDocBindingImpl extends PullDocBinding {

    public PullDocBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.pull_doc_top_panel),
                root.findViewById(R.id.pull_doc_email_input),
                root.findViewById(R.id.pull_doc_email_layout),
                root.findViewById(R.id.pull_doc_remember_check_box),
                root.findViewById(R.id.pull_doc_password_panel),
                root.findViewById(R.id.pull_doc_password_input),
                root.findViewById(R.id.pull_doc_password_layout),
                root.findViewById(R.id.pull_doc_app_bar),
                (ConstraintLayout) root,
                root.findViewById(R.id.pull_doc_button_panel),
                root.findViewById(R.id.pull_doc_footer_panel),
                root.findViewById(R.id.pull_doc_name_input),
                root.findViewById(R.id.pull_doc_name_layout),
                root.findViewById(R.id.pull_doc_submit_button),
                root.findViewById(R.id.pull_doc_status_panel),
                root.findViewById(R.id.pull_doc_phone_input),
                root.findViewById(R.id.pull_doc_phone_layout),
                root.findViewById(R.id.pull_doc_code_panel),
                root.findViewById(R.id.pull_doc_code_input),
                root.findViewById(R.id.pull_doc_code_layout),
                root.findViewById(R.id.pull_doc_resend_panel),
                root.findViewById(R.id.pull_doc_otp_input),
                root.findViewById(R.id.pull_doc_otp_panel),
                root.findViewById(R.id.pull_doc_title_text),
                (AppToolbarBinding) DataBindingUtil.bind(root.findViewById(R.id.pull_doc_toolbar)));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        extras.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return extras.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        extras.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (PullDocViewModel) variable;
            return true;
        }
        return false;
    }
}
