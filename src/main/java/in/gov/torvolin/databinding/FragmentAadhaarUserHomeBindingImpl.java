/*
 * Binds three WelcomeViewModel LiveData strings: one becomes the content description of
 * profileImage, the other two are shown in firstTextView and secondTextView, and edits in those
 * views are written back. Observer callbacks and setViewModel only set bits in mDirtyFlags and
 * schedule a rebind; executeBindings takes the bits, re-reads the affected LiveData, re-registers
 * observers in slots 0, 1 and 3 and updates the views. On the initial pass it also attaches the
 * two InverseBindingListener fields as text watchers, closing the loop from view back to view
 * model.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentAadhaarUserHomeBindingImpl extends FragmentAadhaarUserHomeBinding  {

    /**
     * Maps layout view ids to indices 4 to 14 of the bindings array; indices 0 to 3 are the tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_login_scroll_view, 4);
        sViewsWithIds.put(R.id.postlogin_home_top_banner, 5);
        sViewsWithIds.put(R.id.profile_container, 6);
        sViewsWithIds.put(R.id.vertical_container, 7);
        sViewsWithIds.put(R.id.browse_view_vertical_container, 8);
        sViewsWithIds.put(R.id.postlogin_home_appbar_container, 9);
        sViewsWithIds.put(R.id.emblum, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.toolbar_image, 12);
        sViewsWithIds.put(R.id.qr_code_scanner, 13);
        sViewsWithIds.put(R.id.browse_document, 14);
    }
    // Writes the edited text of firstTextView back into viewModel.torvolinItActText (the title)
    public final InverseBindingListener firstTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the text first and the view model second, so an edit made while no view model
            // is set is dropped. The callback comes from a text watcher on the UI thread, where
            // LiveData.setValue is allowed.
            String callbackArg_0 = firstTextView.getText().toString();
            WelcomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelFirstText = viewModel.getTorvolinItActText();
                if (viewModelFirstText != null) {
                    // Setting the value fires the slot 1 observer, which sets bit 0x2 and
                    // schedules a rebind; that pass writes the same text back, and
                    // TextViewBindingAdapter.setText returns early for unchanged text, so the edit
                    // does not loop.
                    viewModelFirstText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text of secondTextView back into viewModel.activityHint (the subtitle)
    public final InverseBindingListener secondTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same flow as the listener above, for secondTextView and the LiveData observed in
            // slot 3 with bit 0x8.
            String callbackArg_0 = secondTextView.getText().toString();
            WelcomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelSecondText = viewModel.getActivityHint();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentAadhaarUserHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: indices 0 to 3 are tagged views and 4 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentAadhaarUserHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the view type at that position in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[14]
            , (CircularRevealLinearLayout) bindings[8]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[13]
            , (CircularImageView) bindings[3]
            , (CircularRevealLinearLayout) bindings[7]
            );
        // Clears the binding tags used to locate the four tagged views.
        this.firstTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit; it is part of every mask in executeBindings and
                // is the only bit that attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(WelcomeViewModel ViewModel) {
        // Registers on the new view model in slot 2, dropping any earlier registration; null only
        // unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the masks 0x15, 0x16 and 0x1c, so the next pass re-reads all three
            // LiveData objects from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding using binding property id 239.
        notifyPropertyChanged(239);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 profile description 0x1, 1 first text 0x2, 2 view model 0x4, 3 second
        // text 0x8; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileDescription((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFirstText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((WelcomeViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(MutableLiveData ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(MutableLiveData ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WelcomeViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole view model and sets 0x4, refreshing all three;
        // property ids 100, 215 and 162 each refresh one LiveData through bits 0x8, 0x2 and 0x1,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileDescription(MutableLiveData ViewModelProfileDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving mid-pass sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData viewModelProfileDescription = null;
        String viewModelFirstTextGetValue = null;
        MutableLiveData viewModelFirstText = null;
        String viewModelProfileDescriptionGetValue = null;
        MutableLiveData viewModelSecondText = null;
        String viewModelSecondTextGetValue = null;
        WelcomeViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with none set, no LiveData is read and every view write is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 = 0x10 | 0x4 | 0x1: the initial pass, a new view model or a profile description
            // change. A lone first-text change leaves dirtyFlags at 0x2, so only the 0x16 block
            // and the firstTextView write run.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profileDescription
                        viewModelProfileDescription = viewModel.getDisasterAlertsTitle();
                    }
                    // Registering null in slot 0 removes the observer on any earlier LiveData; the
                    // later blocks do the same for slots 1 and 3.
                    updateLiveDataRegistration(0, viewModelProfileDescription);


                    // The cast requires the LiveData to hold a String or null; an unset value or a
                    // missing view model gives null.
                    if (viewModelProfileDescription != null) {
                        // read viewModel.profileDescription.getValue()
                        viewModelProfileDescriptionGetValue = (String) viewModelProfileDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.getTorvolinItActText();
                    }
                    updateLiveDataRegistration(1, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.getValue()
                        viewModelFirstTextGetValue = (String) viewModelFirstText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelSecondText = viewModel.getActivityHint();
                    }
                    updateLiveDataRegistration(3, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.getValue()
                        viewModelSecondTextGetValue = (String) viewModelSecondText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGetValue);
        }
        // Only the initial bit attaches the watchers, so invalidateAll re-attaches them and a new
        // view model does not; the listeners read mViewModel when they fire, so they follow
        // setViewModel without being re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstTextView, null, null, null, firstTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondTextView, null, null, null, secondTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGetValue);
        }
        // The content description is set only when the build SDK int is at least 4, and a null
        // value is passed on as is.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 4) {
            this.profileImage.setContentDescription(viewModelProfileDescriptionGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileDescription
        flag 1 (0x2L): viewModel.firstText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.secondText
        flag 4 (0x10L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the viewModel binding id to setViewModel; a value of another type throws
        // ClassCastException, and other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
