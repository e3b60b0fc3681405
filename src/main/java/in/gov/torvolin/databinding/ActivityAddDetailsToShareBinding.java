/*
 * Declares the views of a layout with a button, a scroll view and a recycler view, two included
 * bindings for progress and the toolbar, and a SharedProfileViewModel slot that a subclass fills
 * through setViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.SharedProfileViewModel;

public abstract class ActivityAddDetailsToShareBinding extends ViewDataBinding {
    public final Button button;
    public final ProgressBinding progressBinding;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public SharedProfileViewModel mViewModel;
    public final ToolbarWithAppColorBinding toolbarBinding;
    public ActivityAddDetailsToShareBinding(Object _bindingComponent, View _root, Button button,
        ProgressBinding progressBinding, NestedScrollView scrollView, RecyclerView recyclerView,
        ToolbarWithAppColorBinding toolbarBinding) {
        // The count 2 reserves local field ids 0 and 1 for the objects the subclass observes.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.progressBinding = progressBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setViewModel(SharedProfileViewModel viewModel);
}
