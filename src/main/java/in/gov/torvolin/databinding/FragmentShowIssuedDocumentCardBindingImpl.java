/*
 * Binds the issued-document card's title and action-button text to a WelcomeViewModel:
 * getDriveValue feeds titleText and getSeeAllLabel feeds actionButton. Changes reach the object as
 * bits in mDirtyFlags, set by onFieldChange, setViewModel or invalidateAll. executeBindings takes
 * the bits under the lock, re-registers the LiveData slots 0 and 1 as it reads them, and writes
 * only the views whose masks hit. The view model is observed at slot 2.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentShowIssuedDocumentCardBindingImpl extends FragmentShowIssuedDocumentCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 drive-value LiveData, 2 see-all-label LiveData, 4 view model, 8 full refresh. The
     * field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        // The recycler view only gets a lookup index; nothing here binds it.
        sViewsWithIds.put(R.id.issueddoc_card_content_recycler_view, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so an update during binding sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelcomeViewModel model = mViewModel;
        String actionTextValue = null;
        String issuedDocumentTitleValue = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8, the inputs to the title.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData issuedDocumentTitle;
                if (model != null) {
                    issuedDocumentTitle = model.getDriveValue();
                } else {
                    issuedDocumentTitle = null;
                }
                // Keeps slot 0 on the current model's LiveData, so its changes come back through
                // onFieldChange. A null model leaves the title null.
                updateLiveDataRegistration(0, issuedDocumentTitle);
                if (issuedDocumentTitle != null) {
                    issuedDocumentTitleValue = (String) issuedDocumentTitle.getValue();
                }
            }
            // 0xe is bits 2, 4 and 8, the inputs to the button text.
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData actionText;
                if (model != null) {
                    actionText = model.getSeeAllLabel();
                } else {
                    actionText = null;
                }
                updateLiveDataRegistration(1, actionText);
                if (actionText != null) {
                    actionTextValue = (String) actionText.getValue();
                }
            }
        }
        // For example, a see-all-label change alone sets 0x2: 0x2 & 0xe hits and 0x2 & 0xd does
        // not, so only actionButton is rewritten.
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(actionButton, actionTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(titleText, issuedDocumentTitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 8 lies in both masks, so both texts are refreshed on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 1 and slot 1 sets bit 2, only for field id 0. For the view model at slot
        // 2, id 0 sets 4, id 115 sets 1 and id 194 sets 2, so those property notifications refresh
        // the same view as the matching LiveData. Other ids and slots return false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                WelcomeViewModel model = (WelcomeViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else if (fieldId == 115) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    if (fieldId != 194) {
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
        MutableLiveData data = (MutableLiveData) object;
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
        // Registering at slot 2 and setting bit 4, which both masks contain, makes the next pass
        // read both values from the new model. With null, both texts get null.
        updateRegistration(2, model);
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Sends a property notification with id 236, then schedules the rebind.
        notifyPropertyChanged(236);
        requestRebind();
    }

    public FragmentShowIssuedDocumentCardBindingImpl(Object bindingComponent, View root,
            CircularRevealLinearLayout container, MaterialButton actionButton, MaterialTextView titleText) {
        super(bindingComponent, root, container, actionButton, titleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel is rejected with false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
