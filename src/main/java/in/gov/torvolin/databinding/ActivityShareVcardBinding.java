package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.ProfileViewModel;

/**
 * The 3 passed to super is the number of observed field slots: downloadVCardText, nomineeText and
 * printQrCodeText.
 */
public abstract class ActivityShareVcardBinding extends ViewDataBinding {

    public ProfileViewModel viewModel;
    public final ImageView qrCodeImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final TextView nameView;

    /**
     * Arguments are positional. The subclass passes ll_download as firstLayout, ll_print as
     * secondLayout, ll_share as thirdLayout, the root as fourthLayout and true_id_main_container
     * as fifthLayout.
     */
    public ActivityShareVcardBinding(Object _bindingComponent, View _root, ImageView qrCodeImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, TextView nameView) {
        super(_bindingComponent, _root, 3);
        this.qrCodeImage = qrCodeImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.nameView = nameView;
    }
    public abstract void setViewModel(ProfileViewModel viewModel);
}
