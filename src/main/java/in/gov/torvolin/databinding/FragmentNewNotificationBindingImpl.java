/*
 * Keeps a notification title text view in step with a title LiveData obtained from a
 * HomeActivityViewModel through getNewNotificationTitle. setViewModel and the change callbacks set
 * bits in mDirtyFlags. executeBindings takes those bits, fetches the LiveData again, re-registers
 * it and writes its value. Any set bit refreshes the single label.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewobjects.NotificationImageSlider;
import app.support.HomeActivityViewModel;

public class FragmentNewNotificationBindingImpl extends FragmentNewNotificationBinding     {

    /**
     * Maps the notification layout id to slot 2 and the image slider id to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_notification_layout, 2);
        sViewsWithIds.put(R.id.new_notification_image_slider, 3);
    }

    /**
     * Views are forwarded to the base class unchanged. mDirtyFlags starts at zero and nothing here
     * sets it, so hasPendingBindings is false until setViewModel or invalidateAll runs.
     */
    public FragmentNewNotificationBindingImpl(Object o, View view, NotificationImageSlider slider,
            CircularRevealLinearLayout layout, MaterialTextView view1) {
        super(o, view, slider, layout, view1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final void setViewModel(HomeActivityViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeActivityViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNewNotificationTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the view model dirty (0x1), while fieldId 150 marks only the title (0x2).
     * Since every bit falls under 0x7, either one leads to the same refresh. Other ids return
     * false.
     */
    private boolean onChangeViewModel(HomeActivityViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewNotificationTitle(MutableLiveData<String> newNotificationTitle, int fieldId) {
        // The title LiveData reports changes with fieldId 0. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and zeroed in one locked step, so a change during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelNewNotificationTitle = null;
        String viewModelNewNotificationTitleGetValue = null;
        HomeActivityViewModel viewModel = this.viewModel;

        // All three bits share the 0x7 mask. With a null view model or a null LiveData, setText
        // receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newNotificationTitle
                    viewModelNewNotificationTitle = viewModel.getNewNotificationTitle();
                }
                // Registering again under local field 1 makes callbacks follow the LiveData that
                // getNewNotificationTitle now returns.
                updateLiveDataRegistration(1, viewModelNewNotificationTitle);


                if (viewModelNewNotificationTitle != null) {
                    // read viewModel.newNotificationTitle.getValue()
                    viewModelNewNotificationTitleGetValue = viewModelNewNotificationTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNewNotificationTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.newNotificationTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is handled, through setViewModel. Other ids return false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((HomeActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
