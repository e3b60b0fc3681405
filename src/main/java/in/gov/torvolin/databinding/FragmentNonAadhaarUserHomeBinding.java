/*
 * Holds typed references to the non-Aadhaar user home views and the WelcomeViewModel they show,
 * for a subclass to bind. Most views arrive through the constructor from the subclass's slot
 * array, while primaryButton and secondaryButton are found by id on the root. The inflate methods
 * create the binding through DataBindingUtil with the fragment_non_aadhaar_user_home layout.
 * setViewModel is left to the subclass, which reads the viewModel field during its binding passes.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public abstract class FragmentNonAadhaarUserHomeBinding extends ViewDataBinding {
  /**
   * Looked up by id rather than passed in, so each is null when the inflated tree has no view with
   * that id.
   */
  public final com.google.android.material.button.MaterialButton primaryButton;
  public final com.google.android.material.button.MaterialButton secondaryButton;

	public static final int ZERO;

	public final AppBarLayout appBar;

	public final CardView card;

	public final MaterialTextView userNameText;

	public final CircularRevealLinearLayout homeContainer;

	public final ConstraintLayout rootLayout;

	public final AppToolbarWithImagesBinding toolbarLayout;

	public final CircularImageView userProfileImage;

	public final TextView secondaryText;

	public final TextView titleText;

	public WelcomeViewModel viewModel;

	static {
		ZERO = 0;
	}

	/**
	 * secondaryText and titleText share a type, so swapping them compiles but shows the subtitle
	 * and the header in each other's place.
	 */
	public FragmentNonAadhaarUserHomeBinding(Object o, View root,
											 AppBarLayout appBar, CardView card,
											 MaterialTextView userNameText,
											 CircularRevealLinearLayout homeContainer,
											 ConstraintLayout rootLayout,
											 AppToolbarWithImagesBinding toolbarLayout,
											 CircularImageView userProfileImage,
											 TextView secondaryText, TextView titleText) {
		// 5 local observer slots, matching field ids 0 to 4 in the subclass's onFieldChange.
		super(o, root, 5);
    this.primaryButton = root.findViewById(com.torvolin.android.R.id.primary_button);
    this.secondaryButton = root.findViewById(com.torvolin.android.R.id.secondary_button);
		this.appBar = appBar;
		this.card = card;
		this.userNameText = userNameText;
		this.homeContainer = homeContainer;
		this.rootLayout = rootLayout;
		this.toolbarLayout = toolbarLayout;
		this.userProfileImage = userProfileImage;
		this.secondaryText = secondaryText;
		this.titleText = titleText;
	}

	public abstract void setViewModel(WelcomeViewModel viewModel);

  /**
   * A parent supplies layout parameters; attachToRoot decides whether the root is also added to
   * it.
   */
  public static FragmentNonAadhaarUserHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_non_aadhaar_user_home, root, attachToRoot);
  }

  /**
   * With no parent and no attaching, the caller adds the root to a container itself.
   */
  public static FragmentNonAadhaarUserHomeBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.fragment_non_aadhaar_user_home, null, false);
  }
}
