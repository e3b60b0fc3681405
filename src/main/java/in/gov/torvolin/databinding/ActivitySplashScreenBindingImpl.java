/*
 * Binds the splash screen's main text view to the view model's tagline string. setViewModel stores
 * the model, watches it in slot 1 and marks it dirty. executeBindings then reads taglineText,
 * watches that observable in slot 0 and writes its value to mainTextView. Later changes reach
 * onFieldChange, set a dirty bit and lead to another pass that reads the fresh value.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel;

/**
 * Dirty bits: 0x1 means the main text LiveData changed, and it is also set when the view model
 * reports field 205. 0x2 means the view model was replaced or fully changed. 0x4 is written by
 * invalidateAll(). Any of these bits triggers the same text update.
 */
public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 4. Of these views, only the main text view receives a value in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_logo, 2);
        sViewsWithIds.put(R.id.main_textview, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    public long mDirtyFlags;

    public ActivitySplashScreenBindingImpl(Object bindingComponent, View root, MaterialTextView materialtextview0, ContentLoadingProgressBar contentloadingprogressbar0, ConstraintLayout constraintlayout0) {
        super(bindingComponent, root, materialtextview0, contentloadingprogressbar0, constraintlayout0);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which falls inside the 0x7 mask, so the next
                // pass reloads the text even if the view model has not changed.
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
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainText(observable, fieldId);
            case 1 :
                return onChangeViewModel((SplashScreenViewModel) observable, fieldId);
        }
        return false;
    }
    // fieldId 0 signals that every property of the observable changed
    private boolean onChangeViewModelMainText(Object viewModelMainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(SplashScreenViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 205: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashScreenViewModel viewModel = mViewModel;
        app.support.ObservableString viewModelMainText = null;
        String viewModelMainTextGetValue = null;

        // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the tagline is fetched.
        // With a null view model the registration receives null and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelMainText = viewModel.taglineText;
                }
                // Re-registering on each pass moves the slot 0 listener to whatever taglineText
                // holds now; passing null drops the earlier listener.
                updateRegistration(0, viewModelMainText);

                if (viewModelMainText != null) {
                    viewModelMainTextGetValue = viewModelMainText.get();
                }
        }
        // Uses the same mask as the read above, so the text is written exactly when it was just
        // read.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mainTextView, viewModelMainTextGetValue);
        }
    }

    @Override
    public final void setViewModel(SplashScreenViewModel viewModel) {
        // Registered before the field is stored, so change notifications from the new model route
        // to slot 1 in place of the old model's.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled. A value of another type for that id fails at the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((SplashScreenViewModel) variable);
            return true;
        }
        return false;
    }
}
