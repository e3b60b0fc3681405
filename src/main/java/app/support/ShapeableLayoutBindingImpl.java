package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.torvolin.android.R;

import in.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel;

/**
 * The binding of layout authenticator_bottom_sheet_content: its views found by id, and the FAQ's labels of
 * AuthenticatorViewModel shown in them (each label is watched, so a changed one shows again).
 */
public class ShapeableLayoutBindingImpl extends ShapeableLayoutBinding {
    private boolean dirty = true;

    public ShapeableLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.avatar_one), root.findViewById(R.id.avatar_two),
                root.findViewById(R.id.avatar_three), root.findViewById(R.id.title_text), root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.expandable_layout_1), root.findViewById(R.id.expandable_layout_2),
                root.findViewById(R.id.expandable_layout_3), root.findViewById(R.id.first_label),
                root.findViewById(R.id.second_label), root.findViewById(R.id.third_label), root.findViewById(R.id.fourth_label),
                root.findViewById(R.id.fifth_label), root.findViewById(R.id.sixth_label), root.findViewById(R.id.first_container),
                root.findViewById(R.id.second_container), root.findViewById(R.id.third_container),
                root.findViewById(R.id.header_image), root.findViewById(R.id.footer_image), root.findViewById(R.id.caption),
                root.findViewById(R.id.detail_one), root.findViewById(R.id.detail_two), root.findViewById(R.id.detail_three),
                root.findViewById(R.id.detail_four), root.findViewById(R.id.detail_five));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        AuthenticatorViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        TextView[] views = {titleText, subtitleText, caption, firstLabel, detailOne, secondLabel, detailTwo, thirdLabel,
                detailThree, fourthLabel, detailFour, fifthLabel, sixthLabel, detailFive};
        LiveData[] texts = {vm.whatIsTitleText, vm.whatIsBodyText, vm.howItWorksText, vm.signInTitleText, vm.signInBodyText,
                vm.chooseTotpTitleText, vm.chooseTotpBodyText, vm.openAuthenticatorTitleText, vm.openAuthenticatorBodyText,
                vm.enterTotpTitleText, vm.enterTotpBodyText, vm.supportedServicesText, vm.firstServiceText, vm.secondServiceText};
        for (int i = 0; i < views.length; i++) {
            updateLiveDataRegistration(i, texts[i]);
            views[i].setText((CharSequence) texts[i].getValue());
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == com.torvolin.android.BR.viewModel) {
            viewModel = (AuthenticatorViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }
}
