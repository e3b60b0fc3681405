/*
 * Abstract data-binding class for a layout that holds a button, a nested scroll view, a recycler
 * view and two included bindings. It also has a mutable slot for a SharedProfileViewModel.
 */
package app.support;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.torvolin.viewmodels.SharedProfileViewModel;

public abstract class DocumentLayoutBinding extends ViewDataBinding {
    /**
     * The constructor never sets this field and it is not final, so it stays null until someone
     * assigns it.
     */
    public SharedProfileViewModel viewModel;
    public final Button button;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final UploadLauncher toolbar;
    public final ToolbarBinding3 contentBinding;

    public DocumentLayoutBinding(DataBindingComponent bindingComponent, View view, Button button, UploadLauncher toolbar, NestedScrollView scrollView, RecyclerView recyclerView, ToolbarBinding3 contentBinding) {
        // The 2 is ViewDataBinding's local field count, the number of observable fields this
        // binding tracks.
        super(bindingComponent, view, 2);
        this.button = button;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }
}
