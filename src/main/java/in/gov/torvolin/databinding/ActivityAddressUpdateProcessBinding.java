/*
 * Declares the fields of the address-update process layout binding: a checkbox, the scroll view,
 * the retry button, the included progress and retry bindings, and an AddressUpdateViewModel slot.
 * The constructor stores those five references, and setViewModel is left to subclasses.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import in.gov.torvolin.viewmodels.AddressUpdateViewModel;

public abstract class ActivityAddressUpdateProcessBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final NestedScrollView nestedScrollView;
    public final ProgressBinding progressBinding;
    public final Button retryButton;
    public final CustomRetryHlBinding retryLayout;
    public AddressUpdateViewModel mViewModel;

    public ActivityAddressUpdateProcessBinding(Object _bindingComponent, View _root
        , CheckBox checkBox
        , TextView descTextMostRecent
        , TextView descTextOlder
        , TextView infoTextHeading
        , TextView infoTextMostRecent
        , TextView infoTextOlder
        , TextView processHeading
        , NestedScrollView nestedScrollView
        , ProgressBinding progressBinding
        , Button retryButton
        , CustomRetryHlBinding retryLayout
        , TextView retryMessage
        , TextView retryMessageHint
                                                     ) {
        // 6 is the number of observable slots a subclass may register for the LiveData it watches.
        super(_bindingComponent, _root, 6);
        this.checkBox = checkBox;
        this.nestedScrollView = nestedScrollView;
        this.progressBinding = progressBinding;
        this.retryButton = retryButton;
        this.retryLayout = retryLayout;
    }

    public abstract void setViewModel(AddressUpdateViewModel viewModel);
}
