/*
 * Keeps three text views of the drive card in step with a WelcomeViewModel: the notice, hint and
 * menu-title LiveData values go to driveNameText, titleText and driveDateText. Each source owns
 * one bit of mDirtyFlags. onFieldChange and setViewModel set bits, and requestRebind schedules a
 * pass. executeBindings takes and clears the bits under the object lock, then reads and writes
 * only the views whose masks hit. The view model is observed at slot 2 and the three LiveData
 * objects at slots 0, 1 and 3. executeBindings re-registers those slots each time it reads them,
 * so a new view model moves the observers to its LiveData.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentShowDriveBindingImpl extends FragmentShowDriveBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 1 notice LiveData, 2 hint LiveData, 4 view model, 8 menu-title
     * LiveData, 16 full refresh. The field is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        // Only the card has an entry here, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.drive_card, 4);
    }

    @Override
    public final void executeBindings() {
        // Copy and clear the bits in one locked step, so a change that arrives while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelcomeViewModel model = viewModel;
        String viewDriveNameValue = null;
        String viewDriveTitleValue = null;
        String viewDriveDateValue = null;
        // 0x1f covers all five bits; with none set, no LiveData is read.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x15 is bits 1, 4 and 16: the notice LiveData changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0x15L) != 0L) {
                MutableLiveData viewDriveName;
                if (model != null) {
                    viewDriveName = model.getAuthenticNotice();
                } else {
                    viewDriveName = null;
                }
                // Re-registering slot 0 on each pass keeps the observer on the current model's
                // LiveData. With a null model the value stays null.
                updateLiveDataRegistration(0, viewDriveName);
                if (viewDriveName != null) {
                    viewDriveNameValue = (String) viewDriveName.getValue();
                }
            }
            // 0x16 is bits 2, 4 and 16, the inputs to the title.
            if ((dirtyFlags & 0x16L) != 0L) {
                MutableLiveData viewDriveTitle;
                if (model != null) {
                    viewDriveTitle = model.getUploadFirstDocHint();
                } else {
                    viewDriveTitle = null;
                }
                updateLiveDataRegistration(1, viewDriveTitle);
                if (viewDriveTitle != null) {
                    viewDriveTitleValue = (String) viewDriveTitle.getValue();
                }
            }
            // 0x1c is bits 4, 8 and 16. This LiveData is observed at slot 3, because slot 2 holds
            // the view model.
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData viewDriveDate;
                if (model != null) {
                    viewDriveDate = model.getServicesMenuTitle();
                } else {
                    viewDriveDate = null;
                }
                updateLiveDataRegistration(3, viewDriveDate);
                if (viewDriveDate != null) {
                    viewDriveDateValue = (String) viewDriveDate.getValue();
                }
            }
        }
        // Each view is written only when its own mask hits. For example, a notice change alone
        // gives flags 0x1: 0x1 & 0x15 is nonzero while 0x1 & 0x16 and 0x1 & 0x1c are zero, so only
        // driveNameText is updated. A null value is passed through as is.
        if ((0x16L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, viewDriveTitleValue);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(driveNameText, viewDriveNameValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(driveDateText, viewDriveDateValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set; executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 is in all three masks, so the next pass refreshes
            // every text and any other set bits add nothing.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its bit and returns whether a bit was set. Slot 0 maps to 1,
        // slot 1 to 2 and slot 3 to 8, each only for field id 0. For slot 2, the view model, id 0
        // sets 4, id 84 sets 8 and id 80 sets 2, so those property notifications refresh the same
        // view as the matching LiveData. Any other id or slot returns false and marks nothing.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                WelcomeViewModel model = (WelcomeViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else if (fieldId == 84) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    if (fieldId != 80) {
                        return changed;
                    }
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                }
                return true;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(WelcomeViewModel model) {
        // Observes the model at slot 2 before storing it. Bit 4 is in every mask, so the next pass
        // reads all three LiveData objects from the new model. A null model leaves each text null.
        updateRegistration(2, model);
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Notifies listeners of this binding with id 239, then schedules the pass.
        notifyPropertyChanged(239);
        requestRebind();
    }

    /**
     * Hands the views to the superclass in its parameter order. The card and container are held
     * but not bound here.
     */
    public FragmentShowDriveBindingImpl(Object bindingComponent, View root, MaterialTextView titleText,
            MaterialCardView driveCard, MaterialTextView driveNameText, CircularRevealLinearLayout container,
            MaterialTextView driveDateText) {
        super(bindingComponent, root, titleText, driveCard, driveNameText, container, driveDateText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
