package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/** The card binding's views by their binding_N tags; the view model is held, nothing is bound to it. */
public class FragmentVcCardBindingImpl extends FragmentVcCardBinding {

    public FragmentVcCardBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText,
            TextView issuerText, LinearLayout photoLayout, ImageView photoImage, LinearLayout primaryFieldsLayout,
            LinearLayout secondaryFieldsLayout, Button presentButton) {
        super(bindingComponent, root, titleText, issuerText, photoLayout, photoImage, primaryFieldsLayout,
                secondaryFieldsLayout, presentButton);
    }

    @Override
    public void setViewModel(@Nullable VCredentialsWalletViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
