/*
 * Holds typed references to the credential wallet screen's views plus a view-model slot, so
 * callers can reach the views and bind data without lookups. The views are fixed in the
 * constructor. The view model is assigned later through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class ActivityCredentialWalletBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Not final: it stays null until setViewModel stores it, and the subclass reads it afresh on
     * each binding pass.
     */
    public VCredentialsWalletViewModel viewModel;

    public final MaterialButton actionButton;

    public final ImageView infoIcon;

    public final LinearLayout credentialsListLayout;

    public final NestedScrollView noCredentialsLayout;

    public final LinearLayout rootLayout;

    public final RecyclerView credentialsRecyclerView;

    public final Toolbar toolbar;

    public final TextView headerText;

    static {
        NONE = 0;
    }

    public ActivityCredentialWalletBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
            ImageView infoIcon, LinearLayout credentialsListLayout, NestedScrollView noCredentialsLayout,
            LinearLayout rootLayout, RecyclerView credentialsRecyclerView, Toolbar toolbar, TextView headerText) {
        // The 4 is the number of observable slots the subclass registers, numbered 0 to 3 in its
        // onFieldChange.
        super(_bindingComponent, _root, 4);
        this.actionButton = actionButton;
        this.infoIcon = infoIcon;
        this.credentialsListLayout = credentialsListLayout;
        this.noCredentialsLayout = noCredentialsLayout;
        this.rootLayout = rootLayout;
        this.credentialsRecyclerView = credentialsRecyclerView;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    public abstract void setViewModel(VCredentialsWalletViewModel viewModel);
}
