/*
 * Holds the views of the state-wise records layout and the BrowseViewModel that the concrete
 * binding reads. The records button and count text are bound there; the containers and recycler
 * view are only exposed.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.browse.viewmodel.BrowseViewModel;

public abstract class FragmentStateWiseRecordsBinding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Set by the subclass's setViewModel and read on each binding pass.
     */
    public BrowseViewModel mViewModel;
    public final MaterialButton recordsButton;
    public final CircularRevealLinearLayout statewiseContainer;
    public final RecyclerView stateRecyclerView;
    public final MaterialTextView countTextView;
    public final CircularRevealLinearLayout summaryContainer;

    static {
        ZERO = 0;
    }

    public FragmentStateWiseRecordsBinding(Object bindingComponent, View root, MaterialButton recordsButton,
            CircularRevealLinearLayout statewiseContainer, RecyclerView stateRecyclerView,
            MaterialTextView countTextView, CircularRevealLinearLayout summaryContainer) {
        // Reserves three observable slots: the view model and its two LiveData fields.
        super(bindingComponent, root, 3);
        this.recordsButton = recordsButton;
        this.statewiseContainer = statewiseContainer;
        this.stateRecyclerView = stateRecyclerView;
        this.countTextView = countTextView;
        this.summaryContainer = summaryContainer;
    }

    public abstract void setViewModel(BrowseViewModel viewModel);
}
