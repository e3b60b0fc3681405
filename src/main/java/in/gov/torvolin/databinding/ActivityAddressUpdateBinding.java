package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

/**
 * Base binding for the address-update layout. It holds the views the activity reaches directly and
 * the AddressUpdateViewModel that the implementation reads.
 */
public abstract class ActivityAddressUpdateBinding extends ViewDataBinding {

    public final ImageView docListShowImage;
    public final LinearLayout docsUpdateHolder;
    public final RecyclerView docsUpdateRecyclerView;
    public final RecyclerView docsUpdateStatusRecyclerView;
    public final TextView toolbarTitle;
    public final NestedScrollView nestedScrollView;
    /**
     * Binding of an included layout; it is null when the include is absent from the inflated tree.
     */
    public final ProgressBinding progressBinding;
    public final LinearLayout requestListHolder;
    public final TextView titleTextDocList;
    public AddressUpdateViewModel mViewModel;

    public ActivityAddressUpdateBinding(Object _bindingComponent, View _root
        , ImageView docListShowImage
        , LinearLayout docsUpdateHolder
        , RecyclerView docsUpdateRecyclerView
        , RecyclerView docsUpdateStatusRecyclerView
        , TextView toolbarTitle
        , NestedScrollView nestedScrollView
        , ProgressBinding progressBinding
        , LinearLayout requestListHolder
        , TextView titleTextDocList
                                                     ) {
        // 3 is the number of LiveData slots registered (0 to 2). Observing another field needs
        // this raised.
        super(_bindingComponent, _root, 3);
        this.docListShowImage = docListShowImage;
        this.docsUpdateHolder = docsUpdateHolder;
        this.docsUpdateRecyclerView = docsUpdateRecyclerView;
        this.docsUpdateStatusRecyclerView = docsUpdateStatusRecyclerView;
        this.toolbarTitle = toolbarTitle;
        this.nestedScrollView = nestedScrollView;
        this.progressBinding = progressBinding;
        this.requestListHolder = requestListHolder;
        this.titleTextDocList = titleTextDocList;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(AddressUpdateViewModel viewModel);
}
