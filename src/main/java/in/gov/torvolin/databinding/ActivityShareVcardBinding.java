/*
 * Declares the view fields and ProfileViewModel slot for the vCard sharing screen; the subclass
 * supplies seven views and keeps the view model current through setViewModel. The 3 sizes the
 * table of observed fields, one for each LiveData text the subclass watches.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.ProfileViewModel;

public abstract class ActivityShareVcardBinding extends ViewDataBinding {

    public ProfileViewModel viewModel;
    public final ImageView imageViewQr;
    public final LinearLayout downloadLayout;
    public final LinearLayout printLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout mainContainer;
    public final TextView nameView;

    /**
     * Arguments are positional. The subclass passes ll_download as downloadLayout, ll_print as
     * printLayout, ll_share as shareLayout, the root as fourthLayout and true_id_main_container
     * as mainContainer.
     */
    public ActivityShareVcardBinding(Object _bindingComponent, View _root, ImageView imageViewQr, LinearLayout downloadLayout, LinearLayout printLayout, LinearLayout shareLayout, LinearLayout fourthLayout, LinearLayout mainContainer, TextView nameView) {
        super(_bindingComponent, _root, 3);
        this.imageViewQr = imageViewQr;
        this.downloadLayout = downloadLayout;
        this.printLayout = printLayout;
        this.shareLayout = shareLayout;
        this.fourthLayout = fourthLayout;
        this.mainContainer = mainContainer;
        this.nameView = nameView;
    }
    public abstract void setViewModel(ProfileViewModel viewModel);
}
