/*
 * Holds typed references to the onboarding screen's views and the OnBoardingViewModel that a
 * subclass binds into them. Every view, including the pager and the skip, next and get-started
 * buttons, is passed into the constructor. The subclass implements setViewModel and reads the
 * viewModel field during its binding passes.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import in.gov.torvolin.views.onboarding.viewmodel.OnBoardingViewModel;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {

	public static final int ZERO;

	public final CircularRevealRelativeLayout topRelativeLayout;

	public final CircularRevealLinearLayout indicatorsLayout;

	public final ConstraintLayout rootConstraintLayout;

	public final MaterialButton getStartedButton;

	public final MaterialButton skipButton;

	public final ViewPager2 onboardingPager;

	public final MaterialButton nextButton;

	public final CircularRevealRelativeLayout bottomRelativeLayout;

	/**
	 * Null until setViewModel runs; while it is null the subclass binds null button texts.
	 */
	public OnBoardingViewModel viewModel;

	static {
		ZERO = 0;
	}

	public FragmentOnBoardingBinding(Object o, View root,
									 CircularRevealRelativeLayout topRelativeLayout,
									 CircularRevealLinearLayout indicatorsLayout,
									 ConstraintLayout rootConstraintLayout,
									 MaterialButton getStartedButton, MaterialButton skipButton,
									 ViewPager2 onboardingPager, MaterialButton nextButton,
									 CircularRevealRelativeLayout bottomRelativeLayout) {
		// 4 local observer slots, matching field ids 0 to 3 in the subclass's onFieldChange.
		super(o, root, 4);
		this.topRelativeLayout = topRelativeLayout;
		this.indicatorsLayout = indicatorsLayout;
		this.rootConstraintLayout = rootConstraintLayout;
		this.getStartedButton = getStartedButton;
		this.skipButton = skipButton;
		this.onboardingPager = onboardingPager;
		this.nextButton = nextButton;
		this.bottomRelativeLayout = bottomRelativeLayout;
	}

	public abstract void setViewModel(OnBoardingViewModel viewModel);
}
