/*
 * Keeps descriptionText in step with the view model's knowMoreText LiveData. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, reads and observes the LiveData again, and writes its value into the text view. The
 * view model is observed in slot 0 and the LiveData in slot 1. Every read or write of the flags
 * happens under the binding's own lock.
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

public class FragmentKnowMoreBindingImpl extends FragmentKnowMoreBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotions_recycler_view, 2);
    }

    public FragmentKnowMoreBindingImpl(View root, RecyclerView promotionsRecyclerView,
            CircularRevealLinearLayout revealLayout, MaterialTextView descriptionText, Object bindingComponent) {
        super(root, promotionsRecyclerView, revealLayout, descriptionText, bindingComponent);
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
    public final void setViewModel(@androidx.annotation.Nullable app.support.HomeActivityViewModel ViewModel) {
        // Observes the new view model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    /**
     * Returns true only for changes the text depends on. On the view model, fieldId 0 sets 0x1 and
     * fieldId 167 sets 0x2. A LiveData update in slot 1, which arrives as fieldId 0, sets 0x2. Any
     * other change leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // the cast checks the type of the observed view model
            HomeActivityViewModel viewModel = (HomeActivityViewModel) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 167) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            // the cast checks the type of the observed text
            MutableLiveData<?> viewModelKnowMoreText = (MutableLiveData<?>) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change during the rest of this
        // pass sets fresh bits and gets its own rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.support.HomeActivityViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKnowMoreText = null;
        java.lang.String viewModelKnowMoreTextGet = null;

        // Mask 0x7 covers all three flags. For example, a lone LiveData update leaves 0x2, and 0x2
        // & 0x7 = 2 is non-zero, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.knowMoreText
                    viewModelKnowMoreText = viewModel.getKnowMoreText();
                }
                // Registering again on each pass keeps slot 1 on whatever LiveData the view model
                // now returns. With no view model, null is registered and the text below is set to
                // null.
                updateLiveDataRegistration(1, viewModelKnowMoreText);


                if (viewModelKnowMoreText != null) {
                    // read viewModel.knowMoreText.getValue()
                    viewModelKnowMoreTextGet = viewModelKnowMoreText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelKnowMoreTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.knowMoreText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unknown, so the view model reaches this binding only
        // through setViewModel.
        return false;
    }
}
