package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding made for activity_enter_identity (mapper row). */
public class EnterIdentityBindingImpl extends EnterIdentityBinding {
    /** The view model the screen hands over; l() binds it. */
    @Nullable public in.gov.torvolin.viewmodels.LoginViewModel mViewModel;
    public long mDirtyFlags;

    public EnterIdentityBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    /** Takes the handed-over view model and asks for the next rebind. */
    public void l() {
        viewModel = mViewModel;
        requestRebind();
    }
}
