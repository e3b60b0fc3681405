package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * A stored credential as a card (layout fragment_vc_card, FragmentVCCard): title, issuer, photo, the first
 * three fields and the rest in two row lists, and the Present button.
 */
public abstract class FragmentVcCardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView issuerText;
    public final LinearLayout photoLayout;
    public final ImageView photoImage;
    public final LinearLayout primaryFieldsLayout;
    public final LinearLayout secondaryFieldsLayout;
    public final Button presentButton;
    @Nullable
    protected VCredentialsWalletViewModel mViewModel;

    protected FragmentVcCardBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
            TextView issuerText, LinearLayout photoLayout, ImageView photoImage, LinearLayout primaryFieldsLayout,
            LinearLayout secondaryFieldsLayout, Button presentButton) {
        // Nothing in the layout is bound to a value, so no local fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.issuerText = issuerText;
        this.photoLayout = photoLayout;
        this.photoImage = photoImage;
        this.primaryFieldsLayout = primaryFieldsLayout;
        this.secondaryFieldsLayout = secondaryFieldsLayout;
        this.presentButton = presentButton;
    }

    public abstract void setViewModel(@Nullable VCredentialsWalletViewModel viewModel);

    @Nullable
    public VCredentialsWalletViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentVcCardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vc_card, root, attachToRoot);
    }
}
