/*
 * Holds the issuer-selection screen's views and its IssuedDocViewModel, plus three views the
 * constructor looks up by id instead of receiving them. progressBar and contentLayout expose the
 * loader row and the issuer list under other names. The static inflate helpers build the binding
 * from the activity_select_vc_issuer layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public abstract class ActivitySelectVcIssuerBinding extends ViewDataBinding {
  public final android.view.View snackbarAnchor;

    public IssuedDocViewModel viewModel;
    public final static int defaultIndex = 0;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView issuerList;
    public final Toolbar toolbar;
    /** The loader row and the issuer list, under the names the issuers result handler uses. */
    public final android.view.View progressBar;
    public final android.view.View contentLayout;

    public ActivitySelectVcIssuerBinding(Object _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView issuerList, Toolbar toolbar) {
        super(_bindingComponent, _root, 2);
    // findViewById returns null when no snackbar_anchor view is in the tree, so snackbarAnchor can
    // be null.
    this.snackbarAnchor = _root.findViewById(com.torvolin.android.R.id.snackbar_anchor);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.issuerList = issuerList;
        this.toolbar = toolbar;
        this.progressBar = _root.findViewById(com.torvolin.android.R.id.progressBarLay);
        // contentLayout is the same object as issuerList, not a separate view.
        this.contentLayout = issuerList;
    }
    public abstract void setViewModel(IssuedDocViewModel viewModel);

  public static ActivitySelectVcIssuerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class registered for this layout and returns it
    // cast to this type.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_select_vc_issuer, root, attachToRoot);
  }

  public static ActivitySelectVcIssuerBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a tree that is not attached to any parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_select_vc_issuer, null, false);
  }
}
