/*
 * Data binding class for a profile card with no variables and no observed fields, so binding only
 * tracks a dirty flag. invalidateAll sets the flag and asks for a rebind. executeBindings clears
 * the flag without writing to any view, and hasPendingBindings reports whether the flag is set. A
 * static table maps six layout view ids to the slots 1 to 6.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * This is 0 when clean and 1 after invalidateAll. Every read and write locks on this.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_profile, 1);
        sparseIntArray.put(R.id.cv_name, 2);
        sparseIntArray.put(R.id.tv_name_initials, 3);
        sparseIntArray.put(R.id.tv_name, 4);
        sparseIntArray.put(R.id.tv_verified, 5);
        sparseIntArray.put(R.id.iv_verified, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ProfileCardBinding(DataBindingComponent dataBindingComponent, View view, MaterialCardView materialCardView, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, materialCardView, imageView, linearLayout, textView, textView2, textView3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
