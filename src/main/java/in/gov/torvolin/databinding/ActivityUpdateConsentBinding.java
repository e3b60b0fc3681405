/*
 * Declares the consent update screen binding: an action button, an app icon, an expiry container,
 * a consent recycler view, title and expiry date texts, and a nullable consent view model set
 * through setViewModel. The 4 passed to the superclass reserves four observed slots, which the
 * concrete class fills with four LiveData values from the model.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.MyConsentViewModel;

public abstract class ActivityUpdateConsentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final LinearLayout expiryLayout;
    @androidx.annotation.NonNull
    public final RecyclerView consentRecyclerView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView appIcon;
    @androidx.annotation.NonNull
    public final TextView expiryDate;
    /**
     * Null until setViewModel runs. The concrete class calls its LiveData getters on each binding
     * pass.
     */
    @androidx.annotation.Nullable
    public MyConsentViewModel mViewModel;

    /**
     * Fields are filled by parameter position. titleText takes textview0 and expiryDate takes
     * textview1.
     */
    public ActivityUpdateConsentBinding(Object _bindingComponent, View _root
        , Button button0, ImageView imageview0, LinearLayout linearlayout0, RecyclerView recyclerview0, TextView textview0, TextView textview1) {
        super(_bindingComponent, _root, 4);
        this.actionButton = button0;
        this.appIcon = imageview0;
        this.expiryLayout = linearlayout0;
        this.consentRecyclerView = recyclerview0;
        this.titleText = textview0;
        this.expiryDate = textview1;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable MyConsentViewModel viewModel);
}
