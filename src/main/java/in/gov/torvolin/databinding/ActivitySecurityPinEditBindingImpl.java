/*
 * Keeps the security PIN edit screen's texts and hints in step with five string LiveData fields of
 * a SecurityPinEditViewModel. The constructor maps the inflated view tree into a slot array and
 * hands the typed views to the parent. It then binds the included toolbar and calls invalidateAll
 * to request a first full pass. Each change source sets one bit in mDirtyFlags under the object
 * lock: a LiveData emission arriving through onFieldChange, a new view model through setViewModel,
 * or invalidateAll. executeBindings takes and clears those bits, re-reads and re-observes only the
 * fields whose masks match, and writes them to the submit button, two labels and two input-layout
 * hints.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

public class ActivitySecurityPinEditBindingImpl extends ActivitySecurityPinEditBinding {

    /**
     * Maps layout view ids to slots in the binding array: ids go to slots 6 to 9, while slots 0 to
     * 5 hold the root and the views the constructor casts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.update_security_pin, 7);
        sViewsWithIds.put(R.id.edit_security_pin, 8);
        sViewsWithIds.put(R.id.new_security_pin_edit, 9);
    }
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ActivitySecurityPinEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, matching indices 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySecurityPinEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // binds the included toolbar layout
        if (bindings[6] != null) {
            // Slot 6 is only filled when a toolbar_layout view was found, so the include is bound
            // conditionally, and the returned binding is not kept.
            ToolbarBinding.bind((View) bindings[6]);
        }
        // The tags on these views are cleared once the slot array is built, since they were only
        // needed to locate the views during mapping.
        this.submitButton.setTag(null);
        this.confirmPinInputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pinInputLayout.setTag(null);
        // invalidateAll comes last, so the first pass is only requested once every view field
        // above has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is owned by no field but is part of every mask in
                // executeBindings, so this bit alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several flag
        // changes can collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(in.gov.torvolin.viewmodels.SecurityPinEditViewModel ViewModel) {
        // The reference is stored before the 0x20 bit is raised, so the pass that reads mViewModel
        // sees the new object. Because 0x20 is in every field mask, one view model swap re-reads
        // and re-registers all five LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings
        // (0 to 4), so the cases must keep that same numbering; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPinMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatePinTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditPinMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPinMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPinMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentPinMenu, int fieldId) {
        // Only fieldId 0 marks the field dirty; true tells the caller a rebind is needed, while
        // false leaves the screen untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is read only by the 0x61 block, so this refreshes just the mboundView1
                    // label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelPinMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x62 block, the confirmPinInputLayout hint.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatePinTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelUpdatePinTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x64 block, the submit button's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPinMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelEditPinMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only the 0x68 block, the pinInputLayout hint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPinMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelNewPinMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 reaches only the 0x70 block, the mboundView2 label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that lands while the
            // views are being written sets a fresh bit and schedules another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelCurrentPinMenu = null;
        MutableLiveData<java.lang.String> viewModelPinMenu = null;
        MutableLiveData<java.lang.String> viewModelUpdatePinTitle = null;
        MutableLiveData<java.lang.String> viewModelEditPinMenu = null;
        MutableLiveData<java.lang.String> viewModelNewPinMenu = null;
        java.lang.String viewModelCurrentPinMenuJavaLangObjectNullViewModelCurrentPinMenu = null;
        java.lang.String viewModelPinMenuJavaLangObjectNullViewModelPinMenu = null;
        java.lang.String viewModelUpdatePinTitleGetValue = null;
        java.lang.String viewModelEditPinMenuJavaLangObjectNullViewModelEditPinMenu = null;
        java.lang.String viewModelNewPinMenuJavaLangObjectNullViewModelNewPinMenu = null;
        // A null view model is allowed: every LiveData local then stays null and each slot's
        // registration is replaced with null.
        in.gov.torvolin.viewmodels.SecurityPinEditViewModel viewModel = mViewModel;

        // 0x7f covers all seven flag bits, so this block runs whenever any flag was set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is 0x40 (full invalidate), 0x20 (new view model) and 0x1 (currentPinMenu).
                // For a pass where only pinMenu changed, dirtyFlags is 0x2, and 0x2 & 0x61 is 0,
                // so this block is skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPinMenu
                            viewModelCurrentPinMenu = viewModel.currentPinMenu;
                        }
                        // Re-registering on each pass moves the observer to the current LiveData,
                        // so after a view model swap the old object's emissions no longer reach
                        // slot 0.
                        updateLiveDataRegistration(0, viewModelCurrentPinMenu);

                        // read String.valueOf(viewModel.currentPinMenu.getValue())
                        viewModelCurrentPinMenuJavaLangObjectNullViewModelCurrentPinMenu = String.valueOf((viewModelCurrentPinMenu != null) ? viewModelCurrentPinMenu.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pinMenu
                            viewModelPinMenu = viewModel.pinMenu;
                        }
                        updateLiveDataRegistration(1, viewModelPinMenu);

                        // read String.valueOf(viewModel.pinMenu.getValue())
                        viewModelPinMenuJavaLangObjectNullViewModelPinMenu = String.valueOf((viewModelPinMenu != null) ? viewModelPinMenu.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.updatePinTitle
                            viewModelUpdatePinTitle = viewModel.updatePinTitle;
                        }
                        updateLiveDataRegistration(2, viewModelUpdatePinTitle);

                        // read viewModel.updatePinTitle.getValue()
                        if (viewModelUpdatePinTitle != null) {
                            viewModelUpdatePinTitleGetValue = viewModelUpdatePinTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.editPinMenu
                            viewModelEditPinMenu = viewModel.editPinMenu;
                        }
                        updateLiveDataRegistration(3, viewModelEditPinMenu);

                        // read String.valueOf(viewModel.editPinMenu.getValue())
                        viewModelEditPinMenuJavaLangObjectNullViewModelEditPinMenu = String.valueOf((viewModelEditPinMenu != null) ? viewModelEditPinMenu.getValue() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPinMenu
                            viewModelNewPinMenu = viewModel.newPinMenu;
                        }
                        updateLiveDataRegistration(4, viewModelNewPinMenu);

                        // read String.valueOf(viewModel.newPinMenu.getValue())
                        viewModelNewPinMenuJavaLangObjectNullViewModelNewPinMenu = String.valueOf((viewModelNewPinMenu != null) ? viewModelNewPinMenu.getValue() : null);
                }
        }
        // The view writes reuse the field masks, so each view is touched only when its own source
        // or the whole binding is dirty; the writes do not depend on one another's order.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelUpdatePinTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // pinMenu feeds the hint of confirmPinInputLayout, and editPinMenu feeds
            // pinInputLayout.
            this.confirmPinInputLayout.setHint(viewModelPinMenuJavaLangObjectNullViewModelPinMenu);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentPinMenuJavaLangObjectNullViewModelCurrentPinMenu);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPinMenuJavaLangObjectNullViewModelNewPinMenu);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.pinInputLayout.setHint(viewModelEditPinMenuJavaLangObjectNullViewModelEditPinMenu);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPinMenu
        flag 1 (0x2L): viewModel.pinMenu
        flag 2 (0x4L): viewModel.updatePinTitle
        flag 3 (0x8L): viewModel.editPinMenu
        flag 4 (0x10L): viewModel.newPinMenu
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.SecurityPinEditViewModel) variable);
            return true;
        }
        return false;
    }
}
