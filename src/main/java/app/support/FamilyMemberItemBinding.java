/*
 * Data-binding class for a family member list item whose five views are passed straight to
 * ItemBindingBase. No binding expressions or variables are handled, so the dirty flags only move
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;

public final class FamilyMemberItemBinding extends ItemBindingBase
{
    /**
     * Maps the four view ids to binding slots 1 to 4; it is filled once in the static block.
     */
    public static final SparseIntArray sIdsToViews;
    public long mDirtyFlags;

    public FamilyMemberItemBinding(final DataBindingComponent bindingComponent, final View root, final ImageView ivMenu, final LinearLayout llFamilyMember, final TextView tvInitials, final TextView tvName, final TextView tvRelation)
    {
        super(bindingComponent, root, ivMenu, llFamilyMember, tvInitials, tvName, tvRelation);
    }

    static
    {
        sIdsToViews = new SparseIntArray();
        FamilyMemberItemBinding.sIdsToViews.put(R.id.tv_initials, 1);
        FamilyMemberItemBinding.sIdsToViews.put(R.id.tv_name, 2);
        FamilyMemberItemBinding.sIdsToViews.put(R.id.tv_relation, 3);
        FamilyMemberItemBinding.sIdsToViews.put(R.id.iv_menu, 4);
    }

    @Override
    public final void executeBindings()
    {
        // Only clears the dirty flags; no view is written because nothing is bound.
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (this.mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2)
    {
        // No observable fields are registered, so every change reports false.
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released so the rebind request does not run while holding this
        // object's monitor.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables and returns false for every id.
        return false;
    }
}
