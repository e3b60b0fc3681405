/*
 * Declares the two views and the view model field shared by the account selection screen's
 * binding; the subclass supplies the views and stores the view model through setViewModel. The 3
 * passed up sizes the observed-field table, one entry per LiveData the subclass watches.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.SelectAccountViewModel;

public abstract class ActivitySelectAccountBinding extends ViewDataBinding {

    public SelectAccountViewModel viewModel;
    public final LinearLayout containerLayout;
    public final RecyclerView accountsList;

    public ActivitySelectAccountBinding(Object _bindingComponent, View _root, LinearLayout containerLayout, RecyclerView accountsList) {
        super(_bindingComponent, _root, 3);
        this.containerLayout = containerLayout;
        this.accountsList = accountsList;
    }
    public abstract void setViewModel(SelectAccountViewModel viewModel);
}
