/*
 * Binding for the top banner with no variables and nothing written to views. executeBindings only
 * clears mDirtyFlags, invalidateAll sets bit 2 and schedules a rebind, and hasPendingBindings
 * reports whether any bit is set.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvolin.android.R;

import in.gov.torvolin.viewobjects.ImageSlider;
import app.support.HomeActivityViewModel;

public class FragmentTopBannerBindingImpl extends FragmentTopBannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View ids mapped to their binding index
    static {
        // The slider only gets a lookup index; it is not bound here.
        sViewsWithIds.put(R.id.top_banner_image_slider, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on the changed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on slot 0 with field id 0 sets bit 1 and returns true; any other slot or id
        // returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        HomeActivityViewModel model = (HomeActivityViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public FragmentTopBannerBindingImpl(Object bindingComponent, View root, ImageSlider imageSlider,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, imageSlider, rootLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so every id returns false.
        return false;
    }
}
