/*
 * Binds three text views of a welcome screen to observable strings on a welcome view model, using
 * a set of dirty bits so that only what changed is redrawn. Change callbacks set bits under the
 * object's lock, and invalidateAll sets one bit that covers everything. executeBindings takes and
 * clears the bits, re-registers each observable it reads, and writes only the texts whose mask is
 * hit.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public final class WelcomeBinding extends DataBindingBase2 {
    /**
     * Maps the drive card's view id to 4; no other entry is added.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    // bit flags of the bindings that still have to be evaluated
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.drive_card, 4);
    }

    public WelcomeBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView hintView, MaterialCardView driveCard, MaterialTextView noticeView, CircularRevealLinearLayout rootLayout, MaterialTextView menuTitleView) {
        super(dataBindingComponent, view, hintView, driveCard, noticeView, rootLayout, menuTitleView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Bits are 1 notice, 2 hint, 4 view model, 8 menu title and 16 full rebind; clearing
            // them under the same lock the callbacks use means a change arriving mid-rebind sets a
            // fresh bit for the next pass.
            this.dirtyFlags = 0L;
        }
        WelcomeViewModel welcomeViewModel = this.viewModel;
        String menuTitle = null;
        String notice;
        String hint;
        if ((flags & 31) != 0) {
            // Mask 21 is 16, 4 and 1: the notice is reread after a full rebind, a view model
            // change or a notice change, but not after a hint change alone (flags 2).
            if ((flags & 21) != 0) {
                ObservableString noticeValue;
                if (welcomeViewModel != null) {
                    noticeValue = welcomeViewModel.authenticNotice;
                } else {
                    noticeValue = null;
                }
                // Called even when the value is null, which drops any listener left in slot 0 from
                // an earlier view model.
                updateRegistration(0, noticeValue);
                if (noticeValue != null) {
                    notice = (String) noticeValue.getValue();
                } else {
                    notice = null;
                }
            } else {
                notice = null;
            }
            if ((flags & 22) != 0) {
                ObservableString hintValue;
                if (welcomeViewModel != null) {
                    hintValue = welcomeViewModel.uploadFirstDocHint;
                } else {
                    hintValue = null;
                }
                updateRegistration(1, hintValue);
                if (hintValue != null) {
                    hint = (String) hintValue.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            // Mask 28 is 16, 8 and 4, so a menu title change and view model field id 66 both reach
            // this branch.
            if ((flags & 28) != 0) {
                ObservableString menuTitleValue;
                if (welcomeViewModel != null) {
                    menuTitleValue = welcomeViewModel.servicesMenuTitle;
                } else {
                    menuTitleValue = null;
                }
                updateRegistration(3, menuTitleValue);
                if (menuTitleValue != null) {
                    menuTitle = (String) menuTitleValue.getValue();
                }
            }
        } else {
            hint = null;
            notice = null;
        }
        if ((22 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((flags & 21) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, notice);
        }
        if ((flags & 28) != 0) {
            // With no view model the title stays null and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitleText, menuTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, which every mask in executeBindings includes, so all three texts
            // are rebuilt on the next pass.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration (0 notice, 1 hint, 2 view
        // model, 3 menu title); any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeAuthenticNotice((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeUploadFirstDocHint((ObservableString) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModel((WelcomeViewModel) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeServicesMenuTitle((ObservableString) object, fieldId);
    }

    private boolean onChangeAuthenticNotice(androidx.lifecycle.LiveData bindableValue, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadFirstDocHint(ObservableString observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeServicesMenuTitle(ObservableString observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WelcomeViewModel welcomeViewModel, int fieldId) {
        // Field id 0 sets bit 4, which every text mask covers; 66 redraws only the menu title (bit
        // 8) and 62 only the hint (bit 2).
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 62) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id returns false and nothing is stored.
        return false;
    }
}
