/*
 * Implements the non-Aadhaar home binding by keeping a bit set of stale bindings and recomputing
 * only the affected texts. Observers report changes through onFieldChange, whose handlers OR one
 * bit each into dirtyFlags. setViewModel and invalidateAll also set bits and call requestRebind,
 * and executeBindings then takes and clears the bits, rereads the header, user name and subtitle
 * as needed, and writes them to their text views. The user name runs both ways: nameListener
 * copies edits of userNameText back into the view model's LiveData. The included toolbar binding
 * is invalidated, checked and executed together with this one.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentNonAadhaarUserHomeBindingImpl extends FragmentNonAadhaarUserHomeBinding {

	/**
	 * 13 binding slots; the app_toolbar_with_images include sits in slot 5, inside the view in
	 * slot 1 (appBar).
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	/**
	 * Ids of views with no binding expression, each keyed to its slot, 6 to 12.
	 */
	public static final SparseIntArray VIEW_ID_MAP;

	// bits of the bindings that still have to be executed
	public long dirtyFlags = -1L;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(13);
		includedLayouts.setIncludes(1, new String[]{"app_toolbar_with_images"}, new int[]{5}, new int[]{com.torvolin.android.R.layout.app_toolbar_with_images});
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(com.torvolin.android.R.id.post_login_scroll_view, 6);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.postlogin_home_top_banner, 7);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.profile_container, 8);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.user_profile_image, 9);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.vertical_container, 10);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.card_non_aadhaaar, 11);
		VIEW_ID_MAP.put(com.torvolin.android.R.id.non_aadhaar_vertical_container, 12);
	}

	public FragmentNonAadhaarUserHomeBindingImpl(DataBindingComponent component, View root) {
		// mapBindings walks the inflated tree and fills a 13-slot array using includedLayouts and
		// VIEW_ID_MAP; the private constructor below casts each slot to its type, slot 5 being the
		// toolbar's own binding object.
		this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, VIEW_ID_MAP));
	}

	private FragmentNonAadhaarUserHomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (AppBarLayout) bindings[1],
				(CardView) bindings[11], (MaterialTextView) bindings[2], (CircularRevealLinearLayout) bindings[12], (ConstraintLayout) bindings[0], (AppToolbarWithImagesBinding) bindings[5], (CircularImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[4]);
		NestedScrollView scrollView = (NestedScrollView) bindings[6];
		CircularRevealRelativeLayout topBanner = (CircularRevealRelativeLayout) bindings[7];
		MaterialCardView profileContainer = (MaterialCardView) bindings[8];
		CircularRevealLinearLayout verticalContainer = (CircularRevealLinearLayout) bindings[10];
		this.appBar.setTag(null);
		this.userNameText.setTag(null);
		this.rootLayout.setTag(null);
		setContainedBinding(this.toolbarLayout);
		this.secondaryText.setTag(null);
		this.titleText.setTag(null);
		// Links this binding to root, so DataBindingUtil.getBinding(root) can find it.
		setRootTag(root);
		// invalidateAll() replaces the initial -1 flags with 0x20 alone, so the first pass rebinds every text
		// and attaches the listener.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Bits: 0x01 header, 0x02 toolbar, 0x04 user name, 0x08 subtitle, 0x10 view model, 0x20
		// full rebind.
		long cleanDirtyFlags;
		// Take and clear the bits under the lock, so a change arriving during this pass sets a
		// fresh bit for the next pass instead of being wiped.
		synchronized (this) {
			cleanDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String headerString = null;
		String subtitleString = null;
		WelcomeViewModel welcomeVM = viewModel;
		String userNameString = null;
		// 0x3d is the union of the three masks below; bit 0x02 is in none of them, and the
		// toolbar's own texts are rebound by executeBindingsOn at the end of the pass.
		if ((cleanDirtyFlags & 0x3dL) != 0) {

			// 0x31 = full, view model or header. Example: a header change alone gives flags 0x01,
			// which passes 0x31 but fails 0x34 and 0x38, so only titleText is rewritten.
			if ((cleanDirtyFlags & 0x31L) != 0) {
				MutableLiveData welcomeVMHeader = null;
				if (welcomeVM != null) {
					welcomeVMHeader = welcomeVM.getHeader();
				}
				// Points slot 0's observer at this LiveData, so its changes return as field id 0
				// and bit 0x01.
				updateLiveDataRegistration(0, welcomeVMHeader);

				// A missing view model or header value leaves the text null.
				// The subtitle and the user name do the same.
				headerString = welcomeVMHeader != null ? (String) welcomeVMHeader.getValue() : null;
			}
			if ((cleanDirtyFlags & 0x34L) != 0) {
				MutableLiveData welcomeVMUserName = null;
				if (welcomeVM != null) {
					welcomeVMUserName = welcomeVM.getUserName();
				}
				updateLiveDataRegistration(2, welcomeVMUserName);

				if (welcomeVMUserName != null) {
					userNameString = (String) welcomeVMUserName.getValue();
				}
			}
			if ((cleanDirtyFlags & 0x38L) != 0) {
				MutableLiveData welcomeVMSubtitle = null;
				if (welcomeVM != null) {
					welcomeVMSubtitle = welcomeVM.getSubtitle();
				}
				updateLiveDataRegistration(3, welcomeVMSubtitle);

				String subtitleValue = null;
				if (welcomeVMSubtitle != null) {
					subtitleValue = (String) welcomeVMSubtitle.getValue();
				}

				subtitleString = subtitleValue;
			}
		}
		// Each write uses the mask of its read, so a text that was not reread is not overwritten
		// with null.
		if ((cleanDirtyFlags & 0x34L) != 0) {
			TextViewBindingAdapter.setText(this.userNameText, userNameString);
		}
		// Only the full-rebind bit attaches the listener, so it is set once per invalidateAll() and not on
		// each text change.
		if ((cleanDirtyFlags & 0x20L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.userNameText, null, null, null, nameListener);
		}
		if ((cleanDirtyFlags & 0x38L) != 0) {
			TextViewBindingAdapter.setText(this.secondaryText, subtitleString);
		}
		if ((cleanDirtyFlags & 0x31L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, headerString);
		}
		executeBindingsOn(this.toolbarLayout);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x20 alone already passes every mask in
			// executeBindings.
			dirtyFlags = 0x20L;
		}
		toolbarLayout.invalidateAll();
		requestRebind();
	}

	// maps a change of an observed field to its dirty-flag bit
	@Override
	public final boolean onFieldChange(int fieldId, Object object, int state) {
		// fieldId is the registration slot: 0 header, 1 toolbar, 2 user name, 3 subtitle, 4 view
		// model; any other returns false.
		switch (fieldId) {
			case 0:
				return invokeChANGE_viewModelHeader((LiveData) object, fieldId, state);
			case 1:
				return invokeChANGE_toolbarBinding((AppToolbarWithImagesBinding) object, fieldId, state);
			case 2:
				return invokeChANGE_viewModelUserName((MutableLiveData) object, fieldId, state);
			case 3:
				return invokeChANGE_viewModelSubtitle((LiveData) object, fieldId, state);
			case 4:
				return invokeChANGE_viewModel((WelcomeViewModel) object, fieldId, state);
		}
		return false;
	}

	private boolean invokeChANGE_viewModelHeader(LiveData viewModelHeader,
												 int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x01L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_toolbarBinding(AppToolbarWithImagesBinding toolbarLayout, int fieldId,
												int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x02L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModelUserName(
			MutableLiveData viewModelUserName, int fieldId,
			int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModelSubtitle(
			LiveData viewModelSubtitle, int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x08L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModel(WelcomeViewModel viewModel,
										   int fieldId, int state) {
		// state is the property id of the view model's notification: 0, the whole object, marks
		// 0x10 so all three texts are reread; 100 marks only 0x04, the user name; other ids return
		// false.
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			case 100:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(WelcomeViewModel viewModel) {
		// Registering slot 4 routes this model's notifications to field id 4; bit 0x10 then makes
		// the next pass reread all three texts from it.
		updateRegistration(4, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(236);
		requestRebind();
	}

	// Inverse Binding Event Handlers
	public final InverseBindingListener nameListener =
			new InverseBindingListener() {

				@Override
				public final void onChange() {
					// Copies the edited text into the view model's user name LiveData; with no
					// view model or no LiveData the edit is dropped. That setValue can fire the
					// slot 2 observer, marking 0x04 so a later pass writes the same value back.
					String userNameTextGetTextToString = userNameText.getText().toString();
					WelcomeViewModel viewModel = FragmentNonAadhaarUserHomeBindingImpl.this.viewModel;
					if (viewModel != null) {

						MutableLiveData viewModelUserName = viewModel.getUserName();
						if (viewModelUserName != null) {
							viewModelUserName.setValue(userNameTextGetTextToString);
						}
					}

				}
			};

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel returns false and changes nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
