package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Holds the drive card views and a WelcomeViewModel, the same model type the non-Aadhaar home
 * binding uses.
 */
public abstract class FragmentShowDriveBinding extends ViewDataBinding {

	public static final int ZERO;

	public final MaterialTextView titleText;

	public final MaterialCardView driveCard;

	public final MaterialTextView driveNameText;

	public final CircularRevealLinearLayout driveContainer;

	public final MaterialTextView driveDateText;

	public WelcomeViewModel viewModel;

	static {
		ZERO = 0;
	}

	/**
	 * The argument types alternate, but titleText, driveNameText and driveDateText are all
	 * MaterialTextView, so mixing them up compiles.
	 */
	public FragmentShowDriveBinding(Object o, View root,
									MaterialTextView titleText,
									MaterialCardView driveCard,
									MaterialTextView driveNameText,
									CircularRevealLinearLayout driveContainer,
									MaterialTextView driveDateText) {
		super(o, root, 4);
		this.titleText = titleText;
		this.driveCard = driveCard;
		this.driveNameText = driveNameText;
		this.driveContainer = driveContainer;
		this.driveDateText = driveDateText;
	}

	public abstract void setViewModel(WelcomeViewModel viewModel);
}
