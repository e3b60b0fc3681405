/*
 * Holds the views of the web activity layout and tracks whether a rebind is pending. The pending
 * state is one flag word, mDirtyFlags, guarded by the instance lock. invalidateAll sets it and
 * requests a rebind. executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is nonzero. setVariable and onFieldChange both return false, so no variable
 * or field change is ever taken up.
 */
package com.normevik.umangwebview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

public class ActivityUmangWebBindingImpl extends ActivityUmangWebBinding   {

    /**
     * Maps each view's resource id to an index from 1 to 16, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.ll_header, 1);
        sViewsWithIds.put(com.torvolin.android.R.id.toolBar, 2);
        sViewsWithIds.put(com.torvolin.android.R.id.img_logo, 3);
        sViewsWithIds.put(com.torvolin.android.R.id.header_txt, 4);
        sViewsWithIds.put(com.torvolin.android.R.id.fl_header, 5);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_dept_header, 6);
        sViewsWithIds.put(com.torvolin.android.R.id.tv_dept_name, 7);
        sViewsWithIds.put(com.torvolin.android.R.id.main, 8);
        sViewsWithIds.put(com.torvolin.android.R.id.customViewContainer, 9);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_footer, 10);
        sViewsWithIds.put(com.torvolin.android.R.id.fl_footer, 11);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_version, 12);
        sViewsWithIds.put(com.torvolin.android.R.id.bottomVersion, 13);
        sViewsWithIds.put(com.torvolin.android.R.id.txtVersion, 14);
        sViewsWithIds.put(com.torvolin.android.R.id.bottomVersion2, 15);
        sViewsWithIds.put(com.torvolin.android.R.id.txtVersion2, 16);
    }
    /**
     * Zero means nothing is waiting to be bound. Read and written only inside synchronized blocks
     * on this instance.
     */
    public long mDirtyFlags;

    public ActivityUmangWebBindingImpl(Object bindingComponent, View root, FrameLayout flHeader, FrameLayout customViewContainer, FrameLayout flFooter, AppCompatTextView headerTxt, AppCompatImageView imgLogo, LinearLayout llHeader, LinearLayout llDeptHeader, LinearLayout llFooter, LinearLayoutCompat main, LinearLayout llVersion, Toolbar toolBar, AppCompatTextView tvDeptName, AppCompatTextView bottomVersion, AppCompatTextView txtVersion) {
        super(bindingComponent, root, flHeader, customViewContainer, flFooter, headerTxt, imgLogo, llHeader, llDeptHeader, llFooter, main, llVersion, toolBar, tvDeptName, bottomVersion, txtVersion);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole of the work.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before the rebind is requested, so a check made in between
                // already sees a pending binding.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only 0 and 1 are ever stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no observable fields, so no change is ever handled.
    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id is not a variable of this layout.
        return false;
    }
}
