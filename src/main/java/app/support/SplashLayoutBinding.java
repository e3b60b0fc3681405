/*
 * Acts as the data binding for the splash layout, keeping the main text view in step with the view
 * model's tagline. Changes are recorded as bits in mDirtyFlags. Bit 1 is for the tagline
 * observable or model field 164, bit 2 for the model itself, and bit 4 for invalidateAll.
 * executeBindings takes and clears the mask under the lock. If any of the three bits was set, it
 * re-registers the tagline in slot 0 and writes its value to the text view.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.textview.MaterialTextView;
import in.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel;

public final class SplashLayoutBinding extends SplashBindingBase {
    /**
     * Fixed map from three view ids to indices 2 to 4, filled once in the static block.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write holds this object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.splash_logo, 2);
        viewIdMap.put(R.id.main_textview, 3);
        viewIdMap.put(R.id.progress_bar, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7 tested by executeBindings, so a full invalidation
            // always rewrites the text.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object oj, int fieldId) {
        // Slot 0 holds the tagline observable and slot 1 the view model, as the casts show.
        if (index == 0) {
            ObservableString observableString = (ObservableString) oj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (index != 1) {
            return false;
        } else {
            SplashScreenViewModel splashScreenViewModel = (SplashScreenViewModel) oj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (fieldId != 164) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            // The mask is read and reset in one locked step, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SplashScreenViewModel splashScreenViewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4. Example: a model-only change (2) gives 2 & 7 = 2, so the
        // text is rebound.
        long textDirty = dirtyFlags & 7;
        if (textDirty != 0) {
            ObservableString observableString = splashScreenViewModel != null ? splashScreenViewModel.taglineText : null;
            // Registers the current tagline in slot 0, so its later changes reach onFieldChange
            // with index 0. A null model gives a null observable and sets the text to null.
            updateRegistration(0, observableString);
            if (observableString != null) {
                str = (String) observableString.getValue();
            }
        }
        if (textDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    public SplashLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialTextView mainTextView, ContentLoadingProgressBar contentLoadingProgressBar, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, mainTextView, contentLoadingProgressBar, constraintLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so nothing can be bound through this method.
        return false;
    }
}
