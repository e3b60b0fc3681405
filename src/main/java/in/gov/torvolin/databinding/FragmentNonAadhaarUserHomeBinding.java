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

/**
 * Holds the views of the non-Aadhaar home layout and its WelcomeViewModel. The implementation
 * fills each final field from one bindings array.
 */
public abstract class FragmentNonAadhaarUserHomeBinding extends ViewDataBinding {

	public static final int ZERO;

	public final AppBarLayout appBar;

	public final CardView card;

	public final MaterialTextView userNameText;

	public final CircularRevealLinearLayout nonAadhaarVerticalContainer;

	public final ConstraintLayout rootLayout;

	public final AppToolbarWithImagesBinding toolbarBinding;

	public final CircularImageView userProfileImage;

	public final TextView secondaryText;

	public final TextView headerText;

	public WelcomeViewModel viewModel;

	static {
		ZERO = 0;
	}

	/**
	 * secondaryText and headerText share a type, so swapping them compiles but shows the subtitle
	 * and the header in each other's place.
	 */
	public FragmentNonAadhaarUserHomeBinding(Object o, View root,
											 AppBarLayout appBar, CardView card,
											 MaterialTextView userNameText,
											 CircularRevealLinearLayout nonAadhaarVerticalContainer,
											 ConstraintLayout rootLayout,
											 AppToolbarWithImagesBinding toolbarBinding,
											 CircularImageView userProfileImage,
											 TextView secondaryText, TextView headerText) {
		// The count 5 matches the field ids 0 to 4 that the implementation's m() dispatches on.
		// Change both together.
		super(o, root, 5);
		this.appBar = appBar;
		this.card = card;
		this.userNameText = userNameText;
		this.nonAadhaarVerticalContainer = nonAadhaarVerticalContainer;
		this.rootLayout = rootLayout;
		this.toolbarBinding = toolbarBinding;
		this.userProfileImage = userProfileImage;
		this.secondaryText = secondaryText;
		this.headerText = headerText;
	}

	public abstract void setViewModel(WelcomeViewModel viewModel);
}
