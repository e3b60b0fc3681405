/*
 * Binding for the welcome layout that only tracks whether a rebind is pending. invalidateAll sets
 * bit 0x2, and a whole-model change on slot 0 sets 0x1. executeBindings clears both bits without
 * touching any view. setVariable accepts the viewModel id and stores the model through the
 * parent's setter.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * Maps the welcome layout's view ids to binding slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_view_fragment_container, 1);
        sViewsWithIds.put(R.id.mobile_text_container, 2);
        sViewsWithIds.put(R.id.mobile_image, 3);
        sViewsWithIds.put(R.id.add_mobile_text_msg, 4);
        sViewsWithIds.put(R.id.add_mobile_button, 5);
        sViewsWithIds.put(R.id.add_mobile_box_close_button, 6);
        sViewsWithIds.put(R.id.welcome_view_bottom_navigation, 7);
        sViewsWithIds.put(R.id.iv_umang, 8);
    }
    /**
     * Starts at 0, and no constructor here calls invalidateAll. hasPendingBindings therefore
     * reports false until a model change or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ActivityWelcomeBindingImpl(Object bindingComponent, View root, ShapeableImageView profileImage,
            MaterialTextView titleLabel, TextView welcomeLabel, ImageView welcomeLogo,
            CircularRevealLinearLayout welcomeTextContainer, BottomNavigationView welcomeViewBottomNavigation,
            RelativeLayout welcomeViewFragmentContainer) {
        super(bindingComponent, root, profileImage, titleLabel, welcomeLabel, welcomeLogo, welcomeTextContainer,
                welcomeViewBottomNavigation, welcomeViewFragmentContainer);
    }

    /**
     * Only field id 0 counts. Any other id returns false, so the parent schedules no rebind.
     */
    private boolean onChangeViewModel(WelcomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit in one step. No view is written, so a pass only resets the
        // pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only slot 0 is routed, and the cast expects the object observed on that slot to be a
        // WelcomeViewModel.
        switch (variableId) {
            case 0 :
                return onChangeViewModel((WelcomeViewModel) variable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setViewModel only stores the value, so accepting the variable neither registers an
        // observer nor schedules a rebind.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
            return true;
        }
        return false;
    }
}
