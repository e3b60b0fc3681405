/*
 * Holds typed references to the views of one data-bound screen layout, on top of androidx
 * ViewDataBinding. The constructor takes the root view, each child view and an included toolbar
 * binding, and stores them in public final fields. It hands the component and root to the
 * superclass with a count of observed local fields. The view model is the only mutable field and
 * is left unset here. Being abstract, the class is only used through a subclass.
 */
package app.support;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

/**
 * Every field except viewModel is final, so callers can read the views directly but can only
 * replace the view model.
 */
public abstract class AbhaFormBinding extends androidx.databinding.ViewDataBinding {
	public static final int DEFAULT_MODE = 0;
	/**
	 * The constructor does not assign this, so it is null until a caller sets it, and any code
	 * reading it must expect null.
	 */
	public LoginAbhaViewModel viewModel;
	public final AppBarLayout appBar;
	public final MaterialButton primaryButton;
	public final RadioGroup choiceGroup;
	public final CircularRevealLinearLayout choiceLayout;
	public final MaterialCheckBox consentCheck;
	public final CircularRevealLinearLayout consentContainer;
	public final CircularRevealLinearLayout contentLayout;
	public final MaterialTextView helperText;
	public final TextInputEditText inputField;
	public final TextInputLayout inputFieldLayout;
	public final TextInputLayout inputLayout;
	public final MaterialTextView labelOne;
	public final MaterialTextView labelThree;
	public final MaterialTextView labelTwo;
	public final MotionLayout motionLayout;
	public final TextInputEditText nameInput;
	public final RadioGroup optionGroup;
	public final CircularRevealLinearLayout optionLayout;
	public final MaterialRadioButton optionRadioOne;
	public final MaterialRadioButton optionRadioTwo;
	public final MaterialButton secondaryButton;
	/**
	 * A nested binding for an included toolbar layout, stored as given; the toolbar's own views
	 * are reached through it.
	 */
	public final in.gov.torvolin.databinding.AppToolbarBinding toolbarBinding;
	public final MaterialTextView titleView;

	/**
	 * Parameter order differs from field declaration order, and several parameters share a type:
	 * three MaterialTextView labels plus two more, two TextInputLayout, two RadioGroup and four
	 * CircularRevealLinearLayout. A call site that swaps two same-typed arguments still compiles
	 * but binds the wrong view to a field.
	 */
	public AbhaFormBinding(
			DataBindingComponent component,
			View view,
			MaterialCheckBox consentCheck,
			CircularRevealLinearLayout consentContainer,
			TextInputEditText nameInput,
			MaterialTextView titleView,
			TextInputLayout inputLayout,
			AppBarLayout appBar,
			CircularRevealLinearLayout contentLayout,
			TextInputEditText inputField,
			TextInputLayout inputFieldLayout,
			MaterialTextView helperText,
			MaterialButton primaryButton,
			MaterialTextView labelOne,
			MaterialTextView labelTwo,
			MaterialTextView labelThree,
			MaterialButton secondaryButton,
			in.gov.torvolin.databinding.AppToolbarBinding toolbarBinding,
			MotionLayout motionLayout,
			RadioGroup choiceGroup,
			CircularRevealLinearLayout choiceLayout,
			RadioGroup optionGroup,
			CircularRevealLinearLayout optionLayout,
			MaterialRadioButton optionRadioOne,
			MaterialRadioButton optionRadioTwo) {
		// Passes 14 as ViewDataBinding's count of observable local fields, and this runs before
		// any field is set.
		super(component, view, 14);
		this.consentCheck = consentCheck;
		this.consentContainer = consentContainer;
		this.nameInput = nameInput;
		this.titleView = titleView;
		this.inputLayout = inputLayout;
		this.appBar = appBar;
		this.contentLayout = contentLayout;
		this.inputField = inputField;
		this.inputFieldLayout = inputFieldLayout;
		this.helperText = helperText;
		this.primaryButton = primaryButton;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.secondaryButton = secondaryButton;
		this.toolbarBinding = toolbarBinding;
		this.motionLayout = motionLayout;
		this.choiceGroup = choiceGroup;
		this.choiceLayout = choiceLayout;
		this.optionGroup = optionGroup;
		this.optionLayout = optionLayout;
		this.optionRadioOne = optionRadioOne;
		this.optionRadioTwo = optionRadioTwo;
	}
}
