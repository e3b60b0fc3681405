/*
 * Abstract binding for the scanned credential result screen that keeps final references to its
 * toolbar, card, image, text and layout views and to the wallet view model. Only the title text is
 * bound to data, by the subclass.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivityVcScannedResultBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * Stored by the subclass's setViewModel(), which also registers it for property callbacks.
     */
    public VCredentialsWalletViewModel viewModel;

    public final MaterialCardView cardView;

    public final LinearLayout contentLayout;

    public final LinearLayout dynamicLayout1;

    public final LinearLayout dynamicLayout2;

    public final TextView descriptionText;

    public final ImageView logoImage;

    public final LinearLayout imageLayout;

    public final ImageView profileImage;
    public final LinearLayout progressBarLayout;

    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Arguments are assigned in a different order from the field declarations, so callers must
     * follow this parameter order, not the field order.
     */
    public ActivityVcScannedResultBinding(Object object, View view, LinearLayout linearLayout, LinearLayout linearLayout1, ImageView imageView, ImageView imageView1, LinearLayout linearLayout2, MaterialCardView materialCardView, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, Toolbar toolbar0, TextView textView2, TextView textView3) {

        // Reserves 2 observed-field slots: index 0 for the view model and index 1 for its title
        // LiveData.
        super(object, view, 2);
        this.contentLayout = linearLayout;
        this.imageLayout = linearLayout1;
        this.logoImage = imageView;
        this.profileImage = imageView1;
        this.dynamicLayout1 = linearLayout2;
        this.cardView = materialCardView;
        this.dynamicLayout2 = linearLayout3;
        this.progressBarLayout = linearLayout4;
        this.titleText = textView;
        this.toolbar = toolbar0;
        this.descriptionText = textView2;
        this.subtitleText = textView3;
    }

    public abstract void setViewModel(VCredentialsWalletViewModel view);
}
