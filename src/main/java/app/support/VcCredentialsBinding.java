/*
 * Abstract binding for a credentials wallet screen that holds two images, a content layout, a
 * toolbar and three text views. It also has a view-model slot that is assigned after construction.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public abstract class VcCredentialsBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TextView headerView;
    public final TextView footerView;

    /**
     * Neither final nor set by the constructor, so it stays null until a view model is assigned.
     */
    public VCredentialsWalletViewModel viewModel;

    public VcCredentialsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageLeft, ImageView imageRight, LinearLayout contentLayout, TextView titleView, Toolbar toolbar, TextView headerView, TextView footerView) {
        // The 5 is the count of local observable fields that the base binding tracks for this
        // layout.
        super(dataBindingComponent, view, 5);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.footerView = footerView;
    }
}
