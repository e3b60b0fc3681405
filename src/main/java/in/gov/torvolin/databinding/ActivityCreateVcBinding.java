package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * Base binding for the credential creation screen. ActivityCreateVcBindingImpl binds the view
 * model's LiveData labels into it.
 */
public abstract class ActivityCreateVcBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Written through setViewModel and read fresh on every binding pass. It is null until the
     * first call.
     */
    public VCredentialsWalletViewModel viewModel;
    public final MaterialButton btnCredentialCreate;
    public final LinearLayout dynamicLay;
    public final LinearLayout layoutMainContent;
    public final TextView tvCredentialDesc;
    public final TextView tvCredentialTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityCreateVcBinding(Object bindingComponent, View root, MaterialButton btnCredentialCreate, LinearLayout dynamicLay, LinearLayout layoutMainContent, TextView tvCredentialDesc, TextView tvCredentialTitle) {
        // There are 5 observed local fields: four LiveData labels and the view model itself.
        super(bindingComponent, root, 5);
        this.btnCredentialCreate  = btnCredentialCreate;
                this.dynamicLay  = dynamicLay;
                this.layoutMainContent  = layoutMainContent;
                this.tvCredentialDesc  = tvCredentialDesc;
                this.tvCredentialTitle  = tvCredentialTitle;
    }

    /**
     * Implementations register the model at local id 3 and request a rebind.
     */
    public abstract void setViewModel(VCredentialsWalletViewModel viewModel);
}
