package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvolin.android.R;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

/**
 * The binding of layout/activity_abha_profile_download (the ABHA card screen): the card's views
 * by id. The screen fills the texts and images itself, so no expression is bound here.
 */
public final class LayoutBindingBaseImpl extends LayoutBindingBase {

    private LayoutBindingBaseImpl(View root, View toolbarView) {
        super(null, root,
                root.findViewById(R.id.title_text),
                (ConstraintLayout) root,
                root.findViewById(R.id.fab_abha_card_download),
                root.findViewById(R.id.health_card_abha_address),
                root.findViewById(R.id.address_text),
                root.findViewById(R.id.health_card_abha_number),
                root.findViewById(R.id.email_text),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.health_card_dob),
                root.findViewById(R.id.dob_text),
                root.findViewById(R.id.health_card_gender),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.mobile_text),
                root.findViewById(R.id.health_card_mobile_no),
                root.findViewById(R.id.health_card_name),
                root.findViewById(R.id.name_text),
                root.findViewById(R.id.health_card_profile_image),
                root.findViewById(R.id.health_card_qr_image),
                new ToolbarBinding(null, toolbarView, toolbarView.findViewById(R.id.toolbar)));
    }

    public static LayoutBindingBaseImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.activity_abha_profile_download, parent, attach);
        return new LayoutBindingBaseImpl(root, root.findViewById(R.id.toolbar_binding));
    }

    @Override
    public void executeBindings() {
        innerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return innerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        innerBinding.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof LoginAbhaViewModel) {
            viewModel = (LoginAbhaViewModel) variable;
            return true;
        }
        return false;
    }
}
