/*
 * Declares the typed view references and the view-model slot for the credential viewing screen. A
 * subclass supplies the views through the constructor and implements setViewModel to push the
 * model into them. The parent is told to track 3 observable fields, which matches the registration
 * ids 0 to 2 used by the binding subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivityViewVcBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityViewVcBinding(Object _bindingComponent, View _root
            , MaterialButton actionButton, LinearLayout dynamicLay1, LinearLayout dynamicLay2, ImageView ivDelete, ImageView ivLogo, ImageView ivProfile, MaterialCardView cardView, LinearLayout llImage, TextView tvVerification, Toolbar toolbar, TextView tvCredentialTitle, TextView tvCredentialDesc) {
        // The count of 3 sizes the parent's observer table, so registration ids used by subclasses
        // must stay in the range 0 to 2.
        super(_bindingComponent, _root, 3
                );
        this.actionButton = actionButton;
        this.dynamicLay1 = dynamicLay1;
        this.dynamicLay2 = dynamicLay2;
        this.ivDelete = ivDelete;
        this.ivLogo = ivLogo;
        this.ivProfile = ivProfile;
        this.cardView = cardView;
        this.llImage = llImage;
        this.tvVerification = tvVerification;
        this.toolbar = toolbar;
        this.tvCredentialTitle = tvCredentialTitle;
        this.tvCredentialDesc = tvCredentialDesc;
    }

    public final MaterialButton actionButton;
    public final LinearLayout dynamicLay1;
    public final LinearLayout dynamicLay2;
    public final ImageView ivDelete;
    public final ImageView ivLogo;
    public final ImageView ivProfile;
    public final MaterialCardView cardView;
    public final LinearLayout llImage;
    public final TextView tvVerification;
    public final Toolbar toolbar;
    public final TextView tvCredentialTitle;
    public final TextView tvCredentialDesc;
    /**
     * Holds the model last passed to setViewModel, and the subclass's executeBindings reads it. It
     * stays null until a model is set.
     */
    public VCredentialsWalletViewModel mViewModel;

    public abstract void setViewModel(VCredentialsWalletViewModel viewModel);
}
