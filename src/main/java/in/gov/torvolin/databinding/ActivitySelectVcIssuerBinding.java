package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

/**
 * The 2 passed to super is the number of observed field slots, one each for firstText and
 * secondText.
 */
public abstract class ActivitySelectVcIssuerBinding extends ViewDataBinding {

    /**
     * Assigned through setViewModel and read on each bind pass.
     */
    public IssuedDocViewModel viewModel;
    public final static int defaultIndex = 0;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView issuersList;
    public final Toolbar toolbar;

    /**
     * Arguments are positional, and the subclass passes the root view as firstLayout.
     */
    public ActivitySelectVcIssuerBinding(Object _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView issuersList, Toolbar toolbar) {
        super(_bindingComponent, _root, 2);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.issuersList = issuersList;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(IssuedDocViewModel viewModel);
}
