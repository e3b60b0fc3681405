package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

/**
 * Base for the statistics binding, which has two count text views. Its three local fields are two
 * LiveData values and the view model.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
    public static final int ZERO;
    public HomeActivityViewModel mViewModel;
    public final CircularRevealLinearLayout container;
    public final MaterialTextView firstCountText;
    public final MaterialTextView secondCountText;

    static {
        ZERO = 0;
    }

    /**
     * Takes root first and bindingComponent last, unlike the sibling bindings, so callers must
     * pass arguments in this order.
     */
    public FragmentStatisticsBinding(View root, CircularRevealLinearLayout container, MaterialTextView firstCountText,
            MaterialTextView secondCountText, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.firstCountText = firstCountText;
        this.secondCountText = secondCountText;
    }

    public abstract void setViewModel(HomeActivityViewModel viewModel);
}
