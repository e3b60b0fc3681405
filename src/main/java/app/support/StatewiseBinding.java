/*
 * Data binding for a card layout with an image and a text view; whether a rebind is pending is
 * tracked by one dirty-flag word guarded by the instance lock.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class StatewiseBinding extends StatewiseBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the single flag bit marks everything dirty before a rebind is requested.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    static {
        // Maps the three view ids to binding indices 1 to 3.
        sViewsWithIds.put(R.id.statewise_main_cardview, 1);
        sViewsWithIds.put(R.id.statewise_imageview, 2);
        sViewsWithIds.put(R.id.statewise_textview, 3);
    }

    public StatewiseBinding(View root, DataBindingComponent bindingComponent, CircularRevealLinearLayout mainCardView,
            ShapeableImageView imageView, MaterialTextView textView) {
        super(root, bindingComponent, mainCardView, imageView, textView);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
