/*
 * Declares the view fields and view-model slot for the address-update layout. The subclass
 * constructor hands in the views, except submitButton, which is looked up by id. The inflate
 * helpers inflate activity_address_update through DataBindingUtil, which returns the binding for
 * that layout, such as ActivityAddressUpdateBindingImpl.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public abstract class ActivityAddressUpdateBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton submitButton;

    public final ImageView expandIcon;
    public final LinearLayout contentLayout;
    public final RecyclerView docsRecycler;
    public final RecyclerView requestsRecycler;
    public final TextView toolbarTitle;
    public final NestedScrollView nestedScrollView;
    public final ProgressBinding progressLayout;
    public final LinearLayout requestsContainer;
    public final TextView sectionTitle;
    public AddressUpdateViewModel mViewModel;

    public ActivityAddressUpdateBinding(Object _bindingComponent, View _root
        , ImageView expandIcon
        , LinearLayout contentLayout
        , RecyclerView docsRecycler
        , RecyclerView requestsRecycler
        , TextView toolbarTitle
        , NestedScrollView nestedScrollView
        , ProgressBinding progressLayout
        , LinearLayout requestsContainer
        , TextView sectionTitle
                                                     ) {
        // 3 is the number of observable slots a subclass may register;
        // ActivityAddressUpdateBindingImpl uses ids 0 to 2 for its three LiveData labels.
        super(_bindingComponent, _root, 3);
    // Looked up after super rather than passed in, so it is null when the layout has no view with
    // the submit_button id.
    this.submitButton = _root.findViewById(com.torvolin.android.R.id.submit_button);
        this.expandIcon = expandIcon;
        this.contentLayout = contentLayout;
        this.docsRecycler = docsRecycler;
        this.requestsRecycler = requestsRecycler;
        this.toolbarTitle = toolbarTitle;
        this.nestedScrollView = nestedScrollView;
        this.progressLayout = progressLayout;
        this.requestsContainer = requestsContainer;
        this.sectionTitle = sectionTitle;
    }

    public abstract void setViewModel(AddressUpdateViewModel viewModel);

  public static ActivityAddressUpdateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_address_update, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the root is not
   * attached anywhere.
   */
  public static ActivityAddressUpdateBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_address_update, null, false);
  }
}
