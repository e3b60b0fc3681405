/*
 * Keeps the skip, next and get-started button labels of the onboarding screen in step with three
 * LiveData strings on the view model. Observers feed onFieldChange, whose handlers OR one bit each
 * into dirtyFlags. setViewModel and invalidateAll set bits and call requestRebind. executeBindings
 * then takes and clears the bits, rereads only the strings whose masks match, and writes them to
 * the buttons.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import in.gov.torvolin.views.onboarding.viewmodel.OnBoardingViewModel;

public class FragmentOnBoardingBindingImpl extends FragmentOnBoardingBinding {

	/**
	 * Ids of views with no binding expression, each keyed to a slot number from 4 to 8.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	// bits of the bindings that still have to be executed
	public long dirtyFlags;

	static {
		VIEW_ID_MAP.put(R.id.language_top_logo, 4);
		VIEW_ID_MAP.put(R.id.onboarding_viewpager, 5);
		VIEW_ID_MAP.put(R.id.indicators_container, 6);
		VIEW_ID_MAP.put(R.id.skip_and_next_button_container, 7);
		VIEW_ID_MAP.put(R.id.get_started_button_container, 8);
	}

	public FragmentOnBoardingBindingImpl(Object component, View root,
										 CircularRevealRelativeLayout topRelativeLayout,
										 CircularRevealLinearLayout indicatorsLayout,
										 ConstraintLayout rootConstraintLayout,
										 MaterialButton getStartedButton, MaterialButton skipButton,
										 ViewPager2 onboardingPager, MaterialButton nextButton,
										 CircularRevealRelativeLayout bottomRelativeLayout) {
		// This constructor neither tags views nor calls invalidateAll(), so dirtyFlags stays 0 until invalidateAll() or
		// setViewModel marks bits.
		super(component, root, topRelativeLayout, indicatorsLayout, rootConstraintLayout, getStartedButton, skipButton, onboardingPager, nextButton, bottomRelativeLayout);
	}

	@Override
	public final void executeBindings() {
		long cleanDirtyFlags;
		synchronized (this) {
			cleanDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String viewModelPagesNextHint = null;
		String viewModelPagesSkipJavalangString = null;
		String viewModelPagesGetStartedNowJavalangString = null;
		OnBoardingViewModel viewModel = this.viewModel;

		// Bits: 0x01 next, 0x02 view model, 0x04 skip, 0x08 get-started, 0x10 full rebind; 0x1f is
		// their union.
		if ((cleanDirtyFlags & 0x1fL) != 0) {

			// 0x13 = full, view model or next; 0x16 and 0x1a do the same for skip and get-started.
			if ((cleanDirtyFlags & 0x13L) != 0) {
				MutableLiveData viewModelPagesNext = null;
				if (viewModel != null) {
					viewModelPagesNext = viewModel.next;
				}
				// Slot 0 is the next LiveData, reported back as field id 0 and bit 0x01.
				updateLiveDataRegistration(0, viewModelPagesNext);

				if (viewModelPagesNext != null) {
					viewModelPagesNextHint = (String) viewModelPagesNext.getValue();
				}
			}
			if ((cleanDirtyFlags & 0x16L) != 0) {
				MutableLiveData viewModelPagesSkip = null;
				if (viewModel != null) {
					viewModelPagesSkip = viewModel.skip;
				}
				updateLiveDataRegistration(2, viewModelPagesSkip);

				if (viewModelPagesSkip != null) {
					viewModelPagesSkipJavalangString = (String) viewModelPagesSkip.getValue();
				}
			}
			if ((cleanDirtyFlags & 0x1aL) != 0) {
				MutableLiveData viewModelPagesGetStartedNow = null;
				if (viewModel != null) {
					viewModelPagesGetStartedNow = viewModel.getStartedNow;
				}
				updateLiveDataRegistration(3, viewModelPagesGetStartedNow);

				if (viewModelPagesGetStartedNow != null) {
					viewModelPagesGetStartedNowJavalangString = (String) viewModelPagesGetStartedNow.getValue();
				}
			}
		}
		// Writes follow the read masks, so a button whose string was not reread keeps its current
		// text.
		if ((cleanDirtyFlags & 0x1aL) != 0) {
			TextViewBindingAdapter.setText(this.getStartedButton, viewModelPagesGetStartedNowJavalangString);
		}
		if ((cleanDirtyFlags & 0x16L) != 0) {
			TextViewBindingAdapter.setText(this.skipButton, viewModelPagesSkipJavalangString);
		}
		if ((cleanDirtyFlags & 0x13L) != 0) {
			// The next string becomes both the hint and the text of nextButton; a null value is
			// passed to both.
			this.nextButton.setHint(viewModelPagesNextHint);
			TextViewBindingAdapter.setText(this.nextButton, viewModelPagesNextHint);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Only this binding's own bits count; it has no included bindings to ask.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x10 alone already satisfies every mask in
			// executeBindings.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	// maps a change of an observed field to its dirty-flag bit
	@Override
	public final boolean onFieldChange(int fieldId, Object object, int state) {
		// fieldId is the registration slot: 0 next, 1 view model, 2 skip, 3 get-started; any other
		// id returns false.
		switch (fieldId) {
			case 0:
				return invokeChANGE_nextButton((MutableLiveData) object, fieldId, state);
			case 1:
				return invokeChANGE_viewModel((OnBoardingViewModel) object, fieldId, state);
			case 2:
				return invokeChANGE_skipButton((MutableLiveData) object, fieldId, state);
			case 3:
				return invokeChANGE_getStartedButton((MutableLiveData) object, fieldId, state);
		}
		return false;
	}

	private boolean invokeChANGE_nextButton(MutableLiveData nextButton, int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x01L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModel(OnBoardingViewModel viewModel, int fieldId, int state) {
		// state is the property id of the view model's notification. Example: id 159 sets 0x01, so
		// the next pass rereads viewModel.next and rewrites only nextButton; 204 and 152 do the
		// same for skip (0x04) and get-started (0x08), and 0 marks the whole model (0x02).
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x02L;
				}
				return true;
			case 204:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
			case 152:
				synchronized (this) {
					dirtyFlags |= 0x08L;
				}
				return true;
			case 159:
				synchronized (this) {
					dirtyFlags |= 0x01L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_skipButton(MutableLiveData skipButton, int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_getStartedButton(MutableLiveData getStartedButton, int fieldId,
												  int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x08L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(OnBoardingViewModel viewModel) {
		// Registering slot 1 routes this model's notifications to field id 1; bit 0x02 then makes
		// the next pass reread all three strings from it.
		updateRegistration(1, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x02L;
		}
		notifyPropertyChanged(155);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel returns false and changes nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((OnBoardingViewModel) variable);
            return true;
        }
        return false;
    }
}
