/*
 * Shows the view model's resource headline in titleText and its resource text in descriptionText,
 * rereading each only when its bit is set. Slot 0 watches the view model, and slots 1 and 2 watch
 * the two LiveData values. Their changes arrive through onFieldChange as OR'd bits, and
 * executeBindings takes and clears the bits, rereads what matches and writes it out.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import app.support.HomeActivityViewModel;

public class FragmentResourceBindingImpl extends FragmentResourceBinding {

	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.resource_view_content_recycler_view, 3);
	}

	// bits of the bindings that still have to be executed
	public long dirtyFlags = 0L;

	/**
	 * Calls no invalidateAll(), so nothing is pending until invalidateAll() or setViewModel marks bits.
	 */
	public FragmentResourceBindingImpl(View root,
									   RecyclerView rvResourceItems,
									   CircularRevealLinearLayout resourceContainer,
									   MaterialTextView titleText, MaterialTextView descriptionText,
									   Object component) {
		super(root, rvResourceItems, resourceContainer, titleText, descriptionText, component);
	}

	@Override
	public final void executeBindings() {
		long cleanDirtyFlags;
		synchronized (this) {
			cleanDirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String viewModelResourceText = null;
		String viewModelResourceHeadline = null;
		HomeActivityViewModel viewModel = this.viewModel;
		// Bits: 0x01 view model, 0x02 text, 0x04 headline, 0x08 full rebind. 0xb = full, model or
		// text; 0xd = full, model or headline; 0xf is their union.
		if ((cleanDirtyFlags & 0xfL) != 0) {

			if ((cleanDirtyFlags & 0xbL) != 0) {
				MutableLiveData resourceText = null;
				if (viewModel != null) {
					resourceText = viewModel.getResourceText();
				}
				// Slot 1 is the text LiveData, reported back as field id 1 and bit 0x02.
				updateLiveDataRegistration(1, resourceText);

				if (resourceText != null) {
					viewModelResourceText = (String) resourceText.getValue();
				}
			}
			if ((cleanDirtyFlags & 0xdL) != 0) {
				MutableLiveData resourceHeadline = null;
				if (viewModel != null) {
					resourceHeadline = viewModel.getResourceHeadline();
				}
				updateLiveDataRegistration(2, resourceHeadline);

				if (resourceHeadline != null) {
					viewModelResourceHeadline = (String) resourceHeadline.getValue();
				}
			}
		}
		// Writes use the read masks, so a text view whose value was not reread is not reset to
		// null.
		if ((cleanDirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.titleText, viewModelResourceHeadline);
		}
		if ((cleanDirtyFlags & 0xbL) != 0) {
			TextViewBindingAdapter.setText(this.descriptionText, viewModelResourceText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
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
			// Assigns 0x8 rather than ORing, as that bit alone satisfies both masks.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	// maps a change of an observed field to its dirty-flag bit
	@Override
	public final boolean onFieldChange(int fieldId, Object object, int state) {
		switch (fieldId) {
			case 0:
				return invokeChANGE_viewModel((HomeActivityViewModel) object, fieldId, state);
			case 1:
				return invokeChANGE_viewModelResourceText((MutableLiveData) object, fieldId, state);
			case 2:
				return invokeChANGE_viewModelResourceHeadline((MutableLiveData) object, fieldId, state);
		}
		return false;
	}

	private boolean invokeChANGE_viewModel(HomeActivityViewModel viewModel, int fieldId, int state) {
		// state is the notified property id: 0 marks the whole model (0x01), 187 only the text
		// (0x02) and 194 only the headline (0x04). Example: id 194 gives flags 0x04, which passes
		// 0xd but not 0xb, so only titleText is rewritten.
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x01L;
				}
				return true;
			case 187:
				synchronized (this) {
					dirtyFlags |= 0x02L;
				}
				return true;
			case 194:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModelResourceText(
			MutableLiveData viewModelResourceText, int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x02L;
				}
				return true;
		}
		return false;
	}

	private boolean invokeChANGE_viewModelResourceHeadline(
			MutableLiveData viewModelResourceHeadline, int fieldId, int state) {
		switch (state) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x04L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(HomeActivityViewModel viewModel) {
		// Slot 0 now receives this model's notifications; bit 0x01 makes the next pass reread both
		// texts.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x01L;
		}
		notifyPropertyChanged(186);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
