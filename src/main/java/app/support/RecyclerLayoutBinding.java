/*
 * Data binding holder for a titled RecyclerView inside a CircularRevealLinearLayout, with a
 * settable DashboardViewModel.
 */
package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_DIRTY_FLAGS = 0;
    public final MaterialTextView title;
    public final CircularRevealLinearLayout container;
    public final RecyclerView list;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public DashboardViewModel viewModel;

    /**
     * Here the View comes before the DataBindingComponent, the reverse of the superclass call
     * order.
     */
    public RecyclerLayoutBinding(View view, DataBindingComponent dataBindingComponent, RecyclerView recyclerView, CircularRevealLinearLayout circularRevealLinearLayout, MaterialTextView materialTextView) {
        // The 2 is the local field count for observable fields.
        super(dataBindingComponent, view, 2);
        this.title = materialTextView;
        this.container = circularRevealLinearLayout;
        this.list = recyclerView;
    }
}
