/*
 * Abstract binding for the credential info screen: it holds the info layout, the toolbar and the
 * wallet view model, and leaves observing that model to its subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivityVcInfoBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public VCredentialsWalletViewModel viewModel;

    public final LinearLayout infoLayout;

    public final Toolbar toolbar;

    public ActivityVcInfoBinding(Object object, View view, LinearLayout linearLayout, Toolbar toolbar0) {

        // Reserves 3 observed-field slots, which the subclass uses for the description LiveData,
        // the view model and the title LiveData.
        super(object, view, 3);
        this.infoLayout = linearLayout;
        this.toolbar = toolbar0;
    }

    public static ActivityVcInfoBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_vc_info, null, false);
    }

    public abstract void setViewModel(VCredentialsWalletViewModel view);
}
