/*
 * Holds the resource screen's views and the HomeActivityViewModel whose texts a subclass binds
 * into them. The recycler, container and two text views come from the constructor, while the
 * back-button card is found by id. The static inflate methods go through DataBindingUtil with the
 * fragment_resource layout.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public abstract class FragmentResourceBinding extends ViewDataBinding {
  public final com.google.android.material.card.MaterialCardView cvBackButtonResources;

	public static final int ZERO;

	public final MaterialTextView titleText;

	public final RecyclerView rvResourceItems;

	public final CircularRevealLinearLayout resourceContainer;

	public final MaterialTextView descriptionText;

	public HomeActivityViewModel viewModel;

	static {
		ZERO = 0;
	}

	public FragmentResourceBinding(View root, RecyclerView rvResourceItems,
								   CircularRevealLinearLayout resourceContainer,
								   MaterialTextView titleText, MaterialTextView descriptionText, Object o) {
		// This constructor takes root first and the component last; 3 is the number of local
		// observer slots, field ids 0 to 2 in the subclass.
		super(o, root, 3);
    // Null if the inflated tree has no view with that id.
    this.cvBackButtonResources = root.findViewById(com.torvolin.android.R.id.cv_back_button_resources);
		this.titleText = titleText;
		this.rvResourceItems = rvResourceItems;
		this.resourceContainer = resourceContainer;
		this.descriptionText = descriptionText;
	}

	public abstract void setViewModel(HomeActivityViewModel viewModel);

  public static FragmentResourceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_resource, root, attachToRoot);
  }

  public static FragmentResourceBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_resource, null, false);
  }
}
