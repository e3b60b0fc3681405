/*
 * Holds the statistics layout's two count texts and their container, plus the
 * HomeActivityViewModel that the concrete binding reads. The inflate overloads create it through
 * DataBindingUtil from the fragment_statistics layout. The HomeActivityViewModel accessors forward
 * to setViewModel and mViewModel.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentStatisticsBinding extends ViewDataBinding {
    public static final int ZERO;
    public HomeActivityViewModel mViewModel;
    public final CircularRevealLinearLayout statisticsViewMainLayout;
    public final MaterialTextView firstCountText;
    public final MaterialTextView secondCountText;

    static {
        ZERO = 0;
    }

    /**
     * Takes the root first and the binding component last, and reorders them for ViewDataBinding.
     * Three observable slots are reserved.
     */
    public FragmentStatisticsBinding(View root, CircularRevealLinearLayout statisticsViewMainLayout, MaterialTextView firstCountText,
            MaterialTextView secondCountText, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.statisticsViewMainLayout = statisticsViewMainLayout;
        this.firstCountText = firstCountText;
        this.secondCountText = secondCountText;
    }

    public abstract void setViewModel(HomeActivityViewModel viewModel);

  public static FragmentStatisticsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_statistics, root, attachToRoot);
  }

  public static FragmentStatisticsBinding inflate(android.view.LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds the root to a container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_statistics, null, false);
  }

  public void setHomeActivityViewModel(HomeActivityViewModel homeActivityViewModel) {
    // Goes through setViewModel, so the subclass's registration and rebind still happen.
    setViewModel(homeActivityViewModel);
  }

  public HomeActivityViewModel getHomeActivityViewModel() {
    return mViewModel;
  }
}
