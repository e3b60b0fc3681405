package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/** A stored credential's data as text (layout fragment_vc_data, FragmentVCData). */
public abstract class FragmentVcDataBinding extends ViewDataBinding {
    public final TextView eText;
    @Nullable
    protected VCredentialsWalletViewModel mViewModel;

    protected FragmentVcDataBinding(DataBindingComponent bindingComponent, View root, TextView eText) {
        // Nothing in the layout is bound to a value, so no local fields.
        super(bindingComponent, root, 0);
        this.eText = eText;
    }

    public abstract void setViewModel(@Nullable VCredentialsWalletViewModel viewModel);

    @Nullable
    public VCredentialsWalletViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentVcDataBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vc_data, root, attachToRoot);
    }
}
