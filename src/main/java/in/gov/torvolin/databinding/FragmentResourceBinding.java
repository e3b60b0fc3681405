package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.home.viewmodel.HomeActivityViewModel;

/**
 * Holds the resource list layout's views and its HomeActivityViewModel.
 */
public abstract class FragmentResourceBinding extends ViewDataBinding {

	public static final int ZERO;

	public final MaterialTextView titleText;

	public final RecyclerView resourceRecyclerView;

	public final CircularRevealLinearLayout resourceContainer;

	public final MaterialTextView descriptionText;

	public HomeActivityViewModel viewModel;

	static {
		ZERO = 0;
	}

	/**
	 * Root comes first and the component last. titleText and descriptionText share a type, so
	 * swapping them compiles silently.
	 */
	public FragmentResourceBinding(View root, RecyclerView resourceRecyclerView,
								   CircularRevealLinearLayout resourceContainer,
								   MaterialTextView titleText, MaterialTextView descriptionText, Object o) {
		// 3 matches the field ids 0 to 2 in the implementation's m().
		super(o, root, 3);
		this.titleText = titleText;
		this.resourceRecyclerView = resourceRecyclerView;
		this.resourceContainer = resourceContainer;
		this.descriptionText = descriptionText;
	}

	public abstract void setViewModel(HomeActivityViewModel viewModel);
}
