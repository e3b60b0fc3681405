package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * The credential info panel (layout fragment_vc_info, FragmentVCInfo): two sections that open from their
 * title rows (firstToggle, secondToggle), each with its arrow, and the wallet view model whose texts it shows.
 */
public abstract class FragmentVcInfoBinding extends ViewDataBinding {
    /** The arrow of the second section's title row (iv_arrow2); InfoToggleListener turns it with llInfo2. */
    public final ImageView arrow1;
    /** The arrow of the first section's title row (iv_arrow1), turned with llInfo1. */
    public final ImageView arrow2;
    public final LinearLayout llInfo1;
    public final RelativeLayout llInfo2;
    public final LinearLayout firstToggle;
    public final LinearLayout secondToggle;
    public final TextView vcpInformationText;
    public final TextView validityDateText;
    public final TextView credentialTypeText;
    @Nullable
    public VCredentialsWalletViewModel walletViewModel;

    protected FragmentVcInfoBinding(DataBindingComponent bindingComponent, View root, ImageView arrow2, ImageView arrow1,
            LinearLayout llInfo1, RelativeLayout llInfo2, LinearLayout firstToggle, LinearLayout secondToggle,
            TextView vcpInformationText, TextView validityDateText, TextView credentialTypeText) {
        // Thirteen local fields: the twelve texts and the view model (10).
        super(bindingComponent, root, 13);
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.llInfo1 = llInfo1;
        this.llInfo2 = llInfo2;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.vcpInformationText = vcpInformationText;
        this.validityDateText = validityDateText;
        this.credentialTypeText = credentialTypeText;
    }

    public abstract void setWalletViewModel(@Nullable VCredentialsWalletViewModel viewModel);

    public static FragmentVcInfoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vc_info, root, attachToRoot);
    }
}
