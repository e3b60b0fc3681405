package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Binding for the trending documents layout. It declares no observed local fields, only a
 * container and a list view.
 */
public abstract class FragmentTrendingDocumentsBinding extends ViewDataBinding {
    public static final int ZERO;
    public final CircularRevealLinearLayout container;
    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public FragmentTrendingDocumentsBinding(Object bindingComponent, View root, CircularRevealLinearLayout container,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
