/*
 * Declares a data binding that keeps a title text, a content layout and a list from the inflated
 * view, along with an assignable issued-document view model.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public abstract class HomeListBinding extends ViewDataBinding {
    public static final int FLAGS;

    public final LinearLayout contentLayout;

    /**
     * Unlike the views it is not final; it is set after construction and starts out null.
     */
    public IssuedDocViewModel viewModel;

    public final RecyclerView itemList;

    public final TextView titleText;

    static {
        FLAGS = 0;
    }

    public HomeListBinding(DataBindingComponent component, View view, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(component, view, 2);
        this.titleText = textView;
        this.contentLayout = linearLayout;
        this.itemList = recyclerView;
    }
}
